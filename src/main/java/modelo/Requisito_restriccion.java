/*
 * Restriction requirement: a Requisito with one free-text field, Texto.
 */
package modelo;

public class Requisito_restriccion extends Requisito {
    
	private String Texto;

	public String getTexto(){
		return this.Texto;
	}
	public void setTexto(String val){
		this.Texto = val;
	}

}
