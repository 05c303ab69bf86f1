/*
 * JPA entity for a use case: descriptive strings, a date, a frequency and two one-to-many lists,
 * one of steps (PasoCU) and one of exceptions (ExcepcionCU). nuevopasoCU and anadirExcepcion each
 * build a child, save it through persist in its own transaction, append it to the matching
 * in-memory list and then notify this Observable's observers. persist creates and closes its own
 * EntityManagerFactory on every call, using the persistence unit named Persistencia. Equality and
 * hashing look only at the generated id.
 */
package modelo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Persistence;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CasodeUso")
public class CasodeUso extends Observable implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "CasodeUsoid")//columna id para la tabla
    private Long id;


    @Temporal(TemporalType.DATE)
    private Date fecha;
    private String nombre;
    private boolean esAbstracto;
    private String eventoActivacion;
    private int frecuencia;
    private String unidadFrecuencia;
    private String precondicion;
    private String postcondicion;
    private String importancia;
    private String urgencia;
    private String estadodeDesarrollo;
    private String estabilidad;

    /**
     * With no mappedBy, JPA maps this list by default through a join table. It starts empty, so
     * nuevopasoCU can add to a new instance.
     */
    @OneToMany
    private List<PasoCU> mPasoCU = new ArrayList<>();
    @OneToMany
    private List<ExcepcionCU> mExcepcionCU = new ArrayList<>();

    public List<PasoCU> getPasoCU() {
        return mPasoCU;
    }

    /**
     * Replaces the list reference; if it is set to null, nuevopasoCU would throw at add after the
     * step has already been saved.
     */
    public void setPasoCU(List<PasoCU> val) {
        mPasoCU = val;
    }

    public List<ExcepcionCU> getExcepcionCU() {
        return mExcepcionCU;
    }

    public void setExcepcionCU(List<ExcepcionCU> val) {
        mExcepcionCU = val;
    }

    public boolean getEsAbstracto() {
        return esAbstracto;
    }

    public void setEsAbstracto(boolean val) {
        esAbstracto = val;
    }

    public String getEstabilidad() {
        return estabilidad;
    }

    public void setEstabilidad(String val) {
        estabilidad = val;
    }

    public String getEstadodeDesarrollo() {
        return estadodeDesarrollo;
    }

    public void setEstadodeDesarrollo(String val) {
        estadodeDesarrollo = val;
    }

    public String getEventoActivacion() {
        return eventoActivacion;
    }

    public void setEventoActivacion(String val) {
        eventoActivacion = val;
    }

    public int getFrecuencia() {
        return frecuencia;
    }

    public void setFrecuencia(int val) {
        frecuencia = val;
    }

    public String getImportancia() {
        return importancia;
    }

    public void setImportancia(String val) {
        importancia = val;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String val) {
        nombre = val;
    }

    public String getPostcondicion() {
        return postcondicion;
    }

    public void setPostcondicion(String val) {
        postcondicion = val;
    }

    public String getPrecondicion() {
        return precondicion;
    }

    public void setPrecondicion(String val) {
        precondicion = val;
    }

    public String getUnidadFrecuencia() {
        return unidadFrecuencia;
    }

    public void setUnidadFrecuencia(String val) {
        unidadFrecuencia = val;
    }

    public String getUrgencia() {
        return urgencia;
    }

    public void setUrgencia(String val) {
        urgencia = val;
    }

    public Date getfecha() {
        return fecha;
    }

    public void setfecha(Date val) {
        fecha = val;
    }

    /**
     * The step's nombreCU is copied from auxCU, which need not be this instance, and a null auxCU
     * throws before anything is saved. Example: called on use case A with an auxCU named B, the
     * step joins A's list but carries the name B.
     */
    public PasoCU nuevopasoCU(boolean esCondicional,String Condicion,String tipoAccion,String Texto,int Rendimiento,String Unidad,CasodeUso auxCU) {
        PasoCU auxpaso=new PasoCU();
        auxpaso.setEsCondicional(esCondicional);
        auxpaso.setCondicion(Condicion);
        auxpaso.settipoAccion(tipoAccion);
        auxpaso.setTexto(Texto);
        auxpaso.setRendimiento(Rendimiento);
        auxpaso.setUnidad(Unidad);
        auxpaso.setNombreCU(auxCU.getNombre());
        // Only the step is persisted; the list change on this use case stays in memory. If the
        // database write fails, persist rethrows before the step is added.
        this.persist(auxpaso);
        this.getPasoCU().add(auxpaso);
        // notifyObservers does nothing unless setChanged is called first.
        setChanged();
        notifyObservers();
        return auxpaso;
    }

    /**
     * Same flow as nuevopasoCU, but the exception's nombreCU is taken from this use case's own
     * nombre.
     */
    public ExcepcionCU anadirExcepcion(String Condicion,String Terminacion,String tipoAccion,String Texto,int Rendimiento,String Unidad,CasodeUso auxcu) {
        ExcepcionCU auxexcepcion=new ExcepcionCU();
        auxexcepcion.setCondicion(Condicion);
        auxexcepcion.setTerminacion(Terminacion);
        auxexcepcion.settipoAccion(tipoAccion);
        auxexcepcion.setTexto(Texto);
        auxexcepcion.setRendimiento(Rendimiento);
        auxexcepcion.setUnidad(Unidad);
        auxexcepcion.setNombreCU(this.nombre);
        // Saved first, so if the write throws, the list is left unchanged and no observer is
        // notified.
        this.persist(auxexcepcion);
        this.getExcepcionCU().add(auxexcepcion);
        setChanged();
        notifyObservers();
        return auxexcepcion;
    }

    //Hashcode y equals
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CasodeUso other = (CasodeUso) obj;
        // Compares ids only. Two saved use cases with the same id are equal whatever their other
        // fields hold, and two unsaved ones, both with null ids, are also equal.
        if (this.id == null ? other.id != null : !this.id.equals(other.id)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int hash = 5;
        // Example: a null id gives 89 * 5 + 0 = 445; an id of 7 gives 445 + 7 = 452, since a
        // Long's hash of 7 is 7.
        hash = 89 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    //toString
    @Override
    public String toString() {
        // Object's toString prints the class name and the overridden hashCode in hex, so an
        // unsaved use case shows as modelo.CasodeUso@1bd, which is 445.
        return super.toString();
    }

    //Persistencia
    public void persist(Object object) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("Persistencia");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            em.persist(object);
            em.getTransaction().commit();
        } catch (Exception e) {
            e.printStackTrace();
            em.getTransaction().rollback();
            throw e;
        }
        finally {
            em.close();
            emf.close();
        }
    }

}
