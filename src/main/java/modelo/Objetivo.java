/*
 * Observable goal holding descriptive strings, a date and a list of SubObj. nuevoSubObj builds a
 * SubObj from its arguments, appends it to that list and notifies observers. Unlike CasodeUso,
 * nothing is saved to a database.
 */
package modelo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;

public class Objetivo extends Observable
{
	private Date fecha;
    private String nombre;
    private String importancia;
    private String urgencia;
    private String estadodeDesarrollo;
    private String estabilidad;
    private String descripcion;
    private String Comentarios;
    /**
     * Starts empty. The getter returns this same list, so anything added through it reaches no
     * observer.
     */
    private ArrayList<SubObj> mSubObj=new ArrayList<>();
    
    public ArrayList<SubObj> getSubObjetivo()
	{
			return mSubObj;
	}


	
	/**
	 * Replaces the list; if it is set to null, nuevoSubObj throws at add after building the
	 * SubObj.
	 */
	public void setSubObjetivo(ArrayList<SubObj> val)
	{
			mSubObj = val;
	}

	public void añadir_nuevo_objetivo()
	{
	}

public String getImportancia()
{
		return importancia;
}

public void setImportancia(String val)
{
		importancia = val;
}

public String getUrgencia()
{
		return urgencia;
}

public void setUrgencia(String val)
{
		urgencia = val;
}

public String getEstabilidad()
{
		return estabilidad;
}

public void setEstabilidad(String val)
{
		estabilidad = val;
}

public String getEstadodeDesarrollo()
{
		return estadodeDesarrollo;
}

public void setEstadodeDesarrollo(String val)
{
		estadodeDesarrollo = val;
}

public String getDescripcion()
{
		return descripcion;
}

public void setDescripcion(String val)
{
		descripcion = val;
}

public String getComentarios()
{
		return Comentarios;
}

public void setComentarios(String val)
{
		Comentarios = val;
}

public String getNombre()
{
		return nombre;
}

public void setNombre(String val)
{
		nombre = val;
}

public SubObj AñadirSubObjetivo()
{
	return null;
}

public Date getFecha()
{
		return fecha;
}

public void setFecha(Date val)
{
		fecha = val;
}

/**
 * nombreObj comes from auxObj, which need not be this goal; a null auxObj throws before the list
 * changes.
 */
public SubObj nuevoSubObj(Date fecha, String Nombre, String Descripcion, String Importancia, String Urgencia, String Estadodesarrollo, String Estabilidad, String Comentarios,Objetivo auxObj)
{
	SubObj auxSubObj = new SubObj();
	auxSubObj.setFecha(fecha);
	auxSubObj.setNombre(Nombre);
	auxSubObj.setDescripcion(Descripcion);
	auxSubObj.setImportancia(Importancia);
	auxSubObj.setUrgencia(Urgencia);
	auxSubObj.setEstadodesarrollo(Estadodesarrollo);
	auxSubObj.setEstabilidad(Estabilidad);
	auxSubObj.setComentarios(Comentarios);
    auxSubObj.setNombreObj(auxObj.getNombre());
	this.getSubObjetivo().add(auxSubObj);
	this.setChanged();
    // No argument is passed, so observers receive null and must read the list themselves.
    this.notifyObservers();
	return auxSubObj;
}

}
