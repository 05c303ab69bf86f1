/*
 * Information requirement that extends Requisito with a relevant concept, maximum and average
 * values, units and counts, plus a list of DEspecifico entries that nuevoDEspecifico fills and
 * announces to observers.
 */
package modelo;

import java.util.ArrayList;

public class Requisito_informacion extends Requisito {

	private String ConceptoRelevante;
	/**
	 * Plain ints and free-string units, with no range checks and nothing pairing a value with its
	 * unit; unset ints read 0.
	 */
	private  int	ValorMaximo;
	private  String	UnidadMaxima;
	private  int	ValorMedio;
	private  String	UnidadMedia;
	private  int	Nummaximo;
	private  int	NumMedio;

	public String getConceptoRelevante(){
		return this.ConceptoRelevante;
	}
	public void setConceptoRelevante(String val){
		this.ConceptoRelevante = val;
	}


	public int getNumMedio(){
		return this.NumMedio;
	}
	public void setNumMedio(int val){
		this.NumMedio = val;
	}

	public int getNummaximo(){
		return this.Nummaximo;
	}
	public void setNummaximo(int val){
		this.Nummaximo = val;
	}


	public String getUnidadMaxima(){
		return this.UnidadMaxima;
	}
	public void setUnidadMaxima(String val){
		this.UnidadMaxima = val;
	}


	public String getUnidadMedia(){
		return this.UnidadMedia;
	}
	public void setUnidadMedia(String val){
		this.UnidadMedia = val;
	}


	public int getValorMaximo(){
		return this.ValorMaximo;
	}
	public void setValorMaximo(int val){
		this.ValorMaximo = val;
	}


	public int getValorMedio(){
		return this.ValorMedio;
	}
	public void setValorMedio(int val){
		this.ValorMedio = val;
	}

		/**
		 * Starts empty; the getter hands out this live list and the setter keeps the caller's list
		 * itself, so outside edits show here.
		 */
		private ArrayList<DEspecifico> mDEspecifico = new ArrayList<DEspecifico>();
	
	public ArrayList< DEspecifico> getDEspecifico(){
		return mDEspecifico;
	}
	public void setDEspecifico(ArrayList<DEspecifico> val){
		this.mDEspecifico=val;
	}

	public DEspecifico AñadirDEspecifico() {
		// TODO implement here
		return null;
	}
	/**
	 * Tags the entry with auxri's name, which need not be this object's, appends it, then sets the
	 * changed flag before notifying; a null auxri throws before anything is added.
	 */
	public DEspecifico nuevoDEspecifico(String Comentarios, String Descripcion, Requisito_informacion auxri){
		DEspecifico auxDEspecifico=new DEspecifico();
		auxDEspecifico.setComentarios(Comentarios);
		auxDEspecifico.setDescripcion(Descripcion);
		auxDEspecifico.setNombreRI(auxri.getNombre());
		getDEspecifico().add(auxDEspecifico);
		setChanged();
		notifyObservers();
		return auxDEspecifico;
	}


}
