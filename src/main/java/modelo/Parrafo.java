/*
 * Traceable paragraph that adds its text, results, trace-from and trace-to strings and a glossary
 * flag, each kept through plain getters and setters without checks.
 */
package modelo;

public class Parrafo extends Elemento_rastreable
{
	private String Texto;
	/**
	 * Defaults to false until setEleGlosario is called.
	 */
	private boolean eleGlosario;
	private String Resultados ;
    private String TrazasDesde;
    private String TrazasHacia;


public String getResultados()
{
		return Resultados ;
}

public void setResultados(String val)
{
		Resultados  = val;
}

	
	public String getTexto()
	{
			return Texto;
	}
	
	
	public void setTexto(String val)
	{
			Texto = val;
	}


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
	
	public boolean getEleGlosario()
	{
			return eleGlosario;
	}
	
	public void setEleGlosario(boolean val)
	{
			eleGlosario = val;
	}
}
