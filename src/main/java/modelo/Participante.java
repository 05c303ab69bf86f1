/*
 * Participant record with its own identifier, version, date and text fields, a role, an
 * organization string and four boolean flags, each set and read through plain accessors without
 * checks. It extends neither element base class, so it shares no code with them and is not
 * Observable.
 */
package modelo;

import java.util.Date;

public class Participante
{
	/**
	 * Both ints read 0 until set.
	 */
	private int identificador;
	private int version;
	/**
	 * Kept by reference, so changing the Date after setFecha also changes this participant's date.
	 */
	private Date fecha;
	private String Nombre;
	private String Fuentes;
	private String Rol;
	/**
	 * Free text; nothing ties it to an Organizacion object.
	 */
	private String Organizacion;
	private String historia;
	private String Comentarios;
	private String Autores;
	/**
	 * All four flags default to false, and nothing here keeps tipoParticipante consistent with the
	 * other three, so any mix can be stored.
	 */
	private boolean tipoParticipante;
    private boolean esUsuario;
    private boolean esDesarrollador;
    private boolean esCliente;

public String getAutores()
{
		return Autores;
}


public void setAutores(String val)
{
		Autores = val;
}

public String getComentarios()
{
		return Comentarios;
}

public void setComentarios(String val)
{
		Comentarios = val;
}

public String getOrganizacion()
{
		return Organizacion;
}

public void setOrganizacion(String val)
{
		Organizacion = val;
}

public String getRol()
{
		return Rol;
}

public void setRol(String val)
{
		Rol = val;
}

public boolean gettipoParticipante()
{
		return tipoParticipante;
}

public void settipoParticipante(boolean val)
{
		tipoParticipante = val;
}

public boolean getEsCliente()
{
		return esCliente;
}

public void setEsCliente(boolean val)
{
		esCliente = val;
}

public boolean getEsDesarrollador()
{
		return esDesarrollador;
}

public void setEsDesarrollador(boolean val)
{
		esDesarrollador = val;
}

public boolean getEsUsuario()
{
		return esUsuario;
}

public void setEsUsuario(boolean val)
{
		esUsuario = val;
}

public Date getFecha()
{
		return fecha;
}

public void setFecha(Date val)
{
		fecha = val;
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



public int getVersion()
{
		return version;
}

public void setVersion(int val)
{
		version = val;
}

public void crear_participante()
{
}

	
	public void crear_documento_html()
	{
	}
	
	public void clonar()
	{
	}
	
	public void eliminar()
	{
	}
	
	public void editar()
	{
	}


public String getFuentes()
{
		return Fuentes;
}

public void setFuentes(String val)
{
		Fuentes = val;
}


public String getNombre()
{
		return Nombre;
}

public void setNombre(String val)
{
		Nombre = val;
}

}
