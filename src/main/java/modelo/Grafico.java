/*
 * Traceable graphic element that adds three free-text strings (a search text and the traces from
 * and to it), each kept by a plain getter and setter.
 */
package modelo;

public class Grafico extends Elemento_rastreable
{
 	private String buscar;
    private String TrazasDesde;
    private String TrazasHacia;


	public String getTrazasDesde()
	{
			return TrazasDesde;
	}
	
	
	public void setTrazasDesde(String val)
	{
			TrazasDesde = val;
	}
	
	public String getTrazasHacia()
	{
			return TrazasHacia;
	}
	
	public void setTrazasHacia(String val)
	{
			TrazasHacia = val;
	}
	
	public String getbuscar()
	{
			return buscar;
	}
	
	public void setbuscar(String val)
	{
			buscar = val;
	}
}
