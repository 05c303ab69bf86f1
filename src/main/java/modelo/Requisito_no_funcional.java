/*
 * Non-functional requirement: a Requisito plus one free-text field, Texto.
 */
package modelo;

public class Requisito_no_funcional extends Requisito {

	private String Texto;

	public String getTexto(){
		return this.Texto;
	}
	public void setTexto(String val){
		this.Texto = val;
	}

}
