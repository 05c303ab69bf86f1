/*
 * Holds the metadata shared by traceable elements: the same fields as Elemento_no_Traza plus an
 * organization. Each is stored exactly as given by a plain setter with no checks.
 */
package modelo;

import java.util.Date;
import java.util.Observable;

/**
 * Base for Grafico, Parrafo, Requisito and Reunion. It extends Observable, but no setter here calls
 * setChanged or notifyObservers, so field changes reach no observer by themselves.
 */
public class Elemento_rastreable extends Observable
{
	/**
	 * identificador and version are ints that read 0 until set.
	 */
	private int identificador;
	private String nombre;
	private int version;
	/**
	 * Kept by reference, so mutating the Date given to setFecha or returned by getFecha changes
	 * this element's date.
	 */
	private Date fecha;
	private String fuentes;
	/**
	 * Free text; nothing here links it to an Organizacion object.
	 */
	private String organizacion;
	private String historia;
	private String comentarios;
	private String autores;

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
	
	public String getOrganizacion()
	{
			return organizacion;
	}
	
	public void setOrganizacion(String val)
	{
			organizacion = val;
	}
	
	public int getVersion()
	{
			return version;
	}
	
	public void setVersion(int val)
	{
			version = val;
	}
	
	public void crear_documento_html()
	{
	}
	
	public void editar()
	{
	}
	
	public void clonar()
	{
	}
	
	public void eliminar()
	{
	}

}
