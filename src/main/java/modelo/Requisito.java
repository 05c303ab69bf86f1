/*
 * Requirement as a traceable element with four priority-related strings (importance, urgency,
 * stability and development state), each kept through plain getters and setters with no check on
 * its value.
 */
package modelo;

public class Requisito extends Elemento_rastreable
{
	private String Importancia;
	private String Urgencia;
	private String Estabilidad;
	private String Estado_desarrollo;
	
	

	
	public String definirPrioridad()
	{
		return null;
	}
	
	public Requisito elaborarRequisito()
	{
		return null;
	}

	
	public String getEstabilidad()
	{
			return Estabilidad;
	}

	public void setEstabilidad(String val)
	{
			Estabilidad = val;
	}
	
	public String getEstado_desarrollo()
	{
			return Estado_desarrollo;
	}
	

	public void setEstado_desarrollo(String val)
	{
			Estado_desarrollo = val;
	}
	
	public String getImportancia()
	{
			return Importancia;
	}
	

	public void setImportancia(String val)
	{
			Importancia = val;
	}
	
	
	public String getUrgencia()
	{
			return Urgencia;
	}
	

	public void setUrgencia(String val)
	{
			Urgencia = val;
	}

}
