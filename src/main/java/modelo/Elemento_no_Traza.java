/*
 * Holds an identifier, name, version, date, authors, sources, history and comments. Each setter
 * stores its value exactly as given, with no validation, so null and any number are accepted.
 */
package modelo;

import java.util.Date;

/**
 * Base for Matriz, Organizacion and Seccion. Unlike Elemento_rastreable it is not Observable, so
 * changes here notify nobody.
 */
public class Elemento_no_Traza
{
	/**
	 * identificador and version are plain ints that read 0 until set.
	 */
	private int identificador;
	private String nombre;
	private int version;
	/**
	 * Stored and returned by reference, so mutating the Date a caller passed in or got back also
	 * changes this field.
	 */
	private Date fecha;
	private String autores;
	private String fuentes;
	private String historia;
	private String comentarios;

	public String getAutores()
	{
			return autores;
	}
	
	public void setAutores(String val)
	{
			autores = val;
	}
	
	public String getComentarios()
	{
			return comentarios;
	}
	
	public void setComentarios(String val)
	{
			comentarios = val;
	}
	
	public Date getFecha()
	{
			return fecha;
	}
	
	public void setFecha(Date val)
	{
			fecha = val;
	}
	
	public String getFuentes()
	{
			return fuentes;
	}
	
	public void setFuentes(String val)
	{
			fuentes = val;
	}
	
	public String getHistoria()
	{
			return historia;
	}
	
	public void setHistoria(String val)
	{
			historia = val;
	}
	
	
	public int getIdentificador()
	{
			return identificador;
	}



	public void setIdentificador(int val)
	{
			identificador = val;
	}

    
	public String getNombre()
	{
			return nombre;
	}
	
	public void setNombre(String val)
	{
			nombre = val;
	}
	
	public int getVersion()
	{
			return version;
	}
	
	public void setVersion(int val)
	{
			version = val;
	}
}
