/*
 * JPA entity for one use-case exception, with plain properties behind getters and setters and with
 * equality and hashing based on the generated id alone. CasodeUso.anadirExcepcion creates and
 * saves it, filling the condition, termination, action type, text, rendimiento, unidad and
 * nombreCU. In that method accionActor, Inclusion_Extension and nombreActor keep their defaults.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "Excepcion")
public class ExcepcionCU implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "Excepcionid")//columna id para la tabla
	private Long id;

    private String Condicion;
    private String Terminacion;
    private String tipoAccion;
    private boolean accionActor;
    private boolean Inclusion_Extension;
    private String Texto;
    private int Rendimiento;
    private String Unidad;
    private String nombreActor;
    /**
     * A copy of the use case's name taken at creation, not a relation, so renaming the use case
     * later does not change it.
     */
    private String nombreCU;

	public String getCondicion()
	{
			return Condicion;
	}
	public void setCondicion(String val)
	{
			Condicion = val;
	}
	
	public String getTerminacion()
	{
			return Terminacion;
	}
	public void setTerminacion(String val)
	{
			Terminacion = val;
	}
	
	public String gettipoAccion()
	{
			return tipoAccion;
	}
	public void settipoAccion(String val)
	{
			tipoAccion = val;
	}
	
	public boolean getAccionActor()
	{
			return accionActor;
	}
	public void setAccionActor(boolean val)
	{
			accionActor = val;
	}
	
	public boolean getInclusion_Extension()
	{
			return Inclusion_Extension;
	}
	public void setInclusion_Extension(boolean val)
	{
			Inclusion_Extension = val;
	}
	
	public String getTexto()
	{
			return Texto;
	}
	public void setTexto(String val)
	{
			Texto = val;
	}
	
	public int getRendimiento()
	{
			return Rendimiento;
	}
	public void setRendimiento(int val)
	{
			Rendimiento = val;
	}
	
	public String getUnidad()
	{
			return Unidad;
	}
	public void setUnidad(String val)
	{
			Unidad = val;
	}
	
	public String getNombreActor()
	{
			return nombreActor;
	}
	public void setNombreActor(String val)
	{
			nombreActor = val;
	}
    
	public String getNombreCU()
	{
		return nombreCU;
}
public void setNombreCU(String val)
{
		nombreCU = val;
}

	@Override
	public boolean equals(Object obj) {
		if(obj == null) {
			return false;
		}

		if(getClass() != obj.getClass() ) {
			return false;
		}
		final ExcepcionCU other = (ExcepcionCU) obj;
		// Two exceptions match only by id; two unsaved ones, both with null ids, count as equal.
		if (this.id == null ? other.id != null : !this.id.equals(other.id)) {
			return false;
		}
    
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// A null id gives 97 * 3 = 291; an id of 7 gives 291 + 7 = 298.
		hash = 97 * hash + (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// Uses the overridden hashCode, so an unsaved exception prints as modelo.ExcepcionCU@123,
		// which is 291 in hex.
		return super.toString();
	}
}
