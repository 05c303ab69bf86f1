/*
 * Requirement that adds one free-text field, kept by plain accessors.
 */
package modelo;

public class Requisito_funcional extends Requisito
{
 private String Texto;
 
 
	public String getTexto()
	{
			return Texto;
	}
	

	public void setTexto(String val)
	{
			Texto = val;
	}
}
