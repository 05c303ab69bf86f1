/*
 * JPA entity for one step of a use case, holding plain properties and its own one-to-many list of
 * ExcepcionCU, with equality and hashing based on the generated id alone. CasodeUso.nuevopasoCU
 * creates and saves each step, setting esCondicional, the condition, action type, text,
 * rendimiento, unidad and nombreCU. In that method accionActor, Inclusion_Extension and
 * nombreActor keep their defaults.
 */
package modelo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "Paso")
public class PasoCU implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "Pasoid")//columna id para la tabla
    private Long id;

    private boolean esCondicional;
    private String Condicion;
    private String tipoAccion;
    private boolean accionActor;
    private boolean Inclusion_Extension;
    private String Texto;
    private int Rendimiento;
    private String Unidad;
    private String nombreActor;
    private String nombreCU;
    /**
     * Without mappedBy, JPA maps this by default through a join table; the list starts empty.
     */
    @OneToMany
    private List<ExcepcionCU> mExcepcionCU = new ArrayList<>();

    public boolean getEsCondicional()
    {
        return esCondicional;
    }


    public void setEsCondicional(boolean val)
    {
        esCondicional = val;
    }

    public String getCondicion()
    {
        return Condicion;
    }


    public void setCondicion(String val)
    {
        Condicion = val;
    }

    public String gettipoAccion()
    {
        return tipoAccion;
    }


    public void settipoAccion(String val)
    {
        tipoAccion = val;
    }

    public boolean getAccionActor()
    {
        return accionActor;
    }


    public void setAccionActor(boolean val)
    {
        accionActor = val;
    }

    public boolean getInclusion_Extension()
    {
        return Inclusion_Extension;
    }


    /**
     * Spelled with a lowercase e, unlike getInclusion_Extension, so callers must use this exact
     * name to set the flag.
     */
    public void setInclusion_extension(boolean val)
    {
        Inclusion_Extension = val;
    }

    public String getTexto()
    {
        return Texto;
    }


    public void setTexto(String val)
    {
        Texto = val;
    }

    public int getRendimiento()
    {
        return Rendimiento;
    }


    public void setRendimiento(int val)
    {
        Rendimiento = val;
    }

    public String getUnidad()
    {
        return Unidad;
    }


    public void setUnidad(String val)
    {
        Unidad = val;
    }

    public String getNombreActor()
    {
        return nombreActor;
    }


    public void setNombreActor(String val)
    {
        nombreActor = val;
    }


    public String getNombreCU()
    {
        return nombreCU;
    }


    public void setNombreCU(String val)
    {
        nombreCU = val;
    }

    //hashcode y equals
    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }

        if(getClass() != obj.getClass() ) {
            return false;
        }
        final PasoCU other = (PasoCU) obj;
        // Matches by id only; two unsaved steps, both with null ids, are equal.
        if (this.id == null ? other.id != null : !this.id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // A null id gives 97 * 3 = 291. A step and an exception with the same id hash alike, since
        // ExcepcionCU uses the same formula.
        hash = 97 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Prints modelo.PasoCU@ followed by the overridden hashCode in hex, for example @123 for
        // an unsaved step.
        return super.toString();
    }

}
