/*
 * Meeting record extending Elemento_rastreable with place, date, hour, a second date, attendees
 * and results, each kept as a plain field that is set and read on its own.
 */
package modelo;

import java.util.Date;

public class Reunion extends Elemento_rastreable {

	private String lugar;
    private Date fecha;
    private int hora;
    private Date fecharu;
    private String asistentes,resultados;
	
	
	public String getAsistentes(){
		return this.asistentes;
	}
	public void setAsistentes(String val){
		this.asistentes = val;
	}


	/**
	 * Overrides the inherited date accessors to use this class's own fecha field; fecharu is a
	 * separate date, and hora takes any int.
	 */
	@Override
	public Date getFecha(){
		return this.fecha;
	}
	@Override
	public void setFecha(Date val){
		this.fecha = val;
	}


	public int gethora(){
		return this.hora;
	}
        
        public Date getFecharu(){
		return this.fecharu;
	}
	public void setFecharu(Date val){
		this.fecharu = val;
	}


	public void sethora(int val){
		this.hora = val;
	}


	public String getLugar(){
		return this.lugar;
	}
	public void setLugar(String val){
		this.lugar = val;
	}


	public String getResultados(){
		return this.resultados;
	}
	public void setResultados(String val){
		this.resultados = val;
	}

}
