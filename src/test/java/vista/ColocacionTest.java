/*
 * Checks where the toolbar handlers place new nodes in the tree. With the root selected a node
 * goes first, and with any other node selected it goes right after it. Steps, exceptions,
 * subobjectives and specific data go only under their owner, newest first. seccion opens, names
 * and accepts a section form from the given selection.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Where the toolbar handlers put the new node. */
class ColocacionTest extends ConPrincipal {

    void seccion(String seleccionado, String nombre) throws Exception {
        jfrmSeccionApendice form = p.abrir(seleccionado, "Seccion", jfrmSeccionApendice.class);
        Pantalla.escribir(form, "jtxtSeccion", nombre);
        Pantalla.aceptar(form);
    }

    @Test
    void enLaRaizEntraPrimeroYSiNoJustoTrasElSeleccionado() throws Exception {
        seccion("Documento ER", "A");
        // With SE A selected, B becomes a sibling after A rather than a child.
        seccion("SE A", "B");
        jfrmGrafico form = p.abrir("SE A", "Grafico", jfrmGrafico.class);
        Pantalla.escribir(form, "jtxtGrafico", "C");
        Pantalla.aceptar(form);
        seccion("Documento ER", "D");

        // Trace: A; then A,B; C after the selected A gives A,C,B; D with the root selected goes
        // first, giving D,A,C,B.
        assertEquals(List.of("SE D", "SE A", "GR C", "SE B"), p.hijos("Documento ER"));
    }

    @Test
    void casoDeUsoSoloEnLaRaizYLosHijosSoloEnSuDueno() throws Exception {
        seccion("Documento ER", "A");
        // With a section selected, none of these buttons may open a form or leave the main window
        // disabled.
        for (String boton : List.of("Caso de Uso", "Paso", "Excepcion", "SubObjetivo", "Dato Especifico")) {
            p.seleccionar("SE A");
            p.pulsar(boton);
            // Every form class is checked after each button, so a button opening the wrong form
            // also fails.
            for (Class<? extends java.awt.Frame> form : List.of(jfrmCasodeUso.class, jfrmNuevoPaso.class,
                    jfrmNuevaExcepcion.class, jfrmSubObjetivo.class, jfrmDatoEspecifico.class)) {
                assertNull(Pantalla.abierto(form), boton);
            }
            assertTrue(p.principal.isEnabled(), boton);
        }
        assertEquals(List.of("SE A"), p.hijos("Documento ER"));
        assertTrue(p.hijos("SE A").isEmpty());
    }

    @Test
    void pasoExcepcionSubObjetivoYDatoEntranComoPrimerHijo() throws Exception {
        jfrmCasodeUso cu = p.abrir("Documento ER", "Caso de Uso", jfrmCasodeUso.class);
        Pantalla.escribir(cu, "jtxtNombreCU", "Login");
        Pantalla.aceptar(cu);
        Pantalla.aceptar(p.abrir("CasodeUso Login", "Paso", jfrmNuevoPaso.class));
        Pantalla.aceptar(p.abrir("CasodeUso Login", "Excepcion", jfrmNuevaExcepcion.class));
        // Both forms were accepted empty and are labelled with PD; the exception, added last, is
        // listed first.
        assertEquals(List.of("NuevaExcepcion PD", "NuevoPaso PD"), p.hijos("CasodeUso Login"));

        jfrmObjetivo obj = p.abrir("Documento ER", "Objetivo", jfrmObjetivo.class);
        Pantalla.escribir(obj, "jtxtNombreObjetivo", "Ventas");
        Pantalla.aceptar(obj);
        for (String nombre : List.of("Uno", "Dos")) {
            jfrmSubObjetivo form = p.abrir("Obj Ventas", "SubObjetivo", jfrmSubObjetivo.class);
            Pantalla.escribir(form, "jtxtNombreSubObjetivo", nombre);
            Pantalla.aceptar(form);
        }
        assertEquals(List.of("SubObjetivo Dos", "SubObjetivo Uno"), p.hijos("Obj Ventas"));

        jfrmRequisitoInformacion ri = p.abrir("Documento ER", "R.Informacion", jfrmRequisitoInformacion.class);
        Pantalla.escribir(ri, "jtxtNombre", "Clientes");
        Pantalla.aceptar(ri);
        for (String descripcion : List.of("DNI", "Nombre")) {
            jfrmDatoEspecifico form = p.abrir("RequisitoInformacion Clientes", "Dato Especifico", jfrmDatoEspecifico.class);
            Pantalla.escribir(form, "jtxtDescripcion", descripcion);
            Pantalla.aceptar(form);
        }
        // Nombre was added after DNI and so comes first.
        assertEquals(List.of("DatoEspecifico Nombre", "DatoEspecifico DNI"), p.hijos("RequisitoInformacion Clientes"));
    }
}
