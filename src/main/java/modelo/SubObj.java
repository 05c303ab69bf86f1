/*
 * Standalone data holder that extends nothing, for an entry with name, description, several rating
 * strings, comments and a date; it has only getters and setters, with no checks.
 */
package modelo;

import java.util.Date;

public class SubObj {

    private String Nombre;
    private String Descripcion;
    /**
     * Importancia, Urgencia, Estadodesarrollo and Estabilidad are free strings, so any value,
     * including null or empty, is accepted.
     */
    private String Importancia;
    private String Urgencia;
    private String Estadodesarrollo;
    private String Estabilidad;
    /**
     * Holds another element's name as text rather than a reference, so renaming that element
     * leaves this value unchanged.
     */
    private String NombreObj;
    private String Comentarios;
    private Date fecha;

    public String getNombreObj() {
        return NombreObj;
    }

    public void setNombreObj(String val) {
        this.NombreObj = val;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String val) {
        this.Descripcion = val;
    }

    public String getComentarios() {
        return Comentarios;
    }

    public void setComentarios(String val) {
        this.Comentarios = val;
    }

    public String getEstabilidad() {
        return Estabilidad;
    }

    public void setEstabilidad(String val) {
        this.Estabilidad = val;
    }

    public String getEstadodesarrollo() {
        return Estadodesarrollo;
    }

    public void setEstadodesarrollo(String val) {
        this.Estadodesarrollo = val;
    }

    public String getImportancia() {
        return Importancia;
    }

    public void setImportancia(String val) {
        this.Importancia = val;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String val) {
        this.Nombre = val;
    }

    public String getUrgencia() {
        return Urgencia;
    }

    public void setUrgencia(String val) {
        this.Urgencia = val;
    }

    /**
     * Returns the stored Date object itself, so a caller mutating it changes this entry's date;
     * null until setFecha is called.
     */
    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date val) {
        this.fecha = val;
    }
}
