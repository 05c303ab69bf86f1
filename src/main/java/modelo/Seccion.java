/*
 * Section element with three independent boolean flags; each setter changes only its own flag, so
 * nothing keeps esSeccionNormal and esApendice from both being true.
 */
package modelo;

public class Seccion extends Elemento_no_Traza {

	private boolean esSeccionNormal;
    private boolean esApendice;
    private boolean OrdenarNombre;



	public boolean getOrdenarNombre(){
		return this.OrdenarNombre;
	}
	public void setOrdenarNombre(boolean val){
		this.OrdenarNombre = val;
	}


	public boolean getEsApendice(){
		return this.esApendice;
	}
	public void setEsApendice(boolean val){
		this.esApendice = val;
	}


	public boolean getEsSeccionNormal(){
		return this.esSeccionNormal;
	}
	public void setEsSeccionNormal(boolean val){
		this.esSeccionNormal = val;
	}
}
