/*
 * Drives each form reachable from the root's toolbar through Pantalla. Each test selects a tree
 * node, presses a button, fills the form's fields by their field names and presses Aceptar. It
 * then checks three results: the new tree child's label, the block of lines the pane shows for it,
 * and that the main window is enabled again. ConPrincipal starts a fresh program for every test,
 * so the document holds only what that test added. Fields that were left empty show up as "fecha:
 * null", or as the text PD where the comment field was not written.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.List;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.Test;

/** The jobs whose forms came with the first commit. */
class FormulariosTest extends ConPrincipal {

    /**
     * Writes the four priority fields that the objective, sub-objective and requirement forms
     * share. The development-state field name is passed in because it differs between forms:
     * jtxtEstadoDesarrollo in most, jtxtEstadodesarrollo in jfrmSubObjetivo.
     */
    static void prioridad(Object form, String estadoDesarrollo) throws Exception {
        Pantalla.escribir(form, "jtxtImportancia", "vital");
        Pantalla.escribir(form, "jtxtUrgencia", "alta");
        Pantalla.escribir(form, estadoDesarrollo, "nuevo");
        Pantalla.escribir(form, "jtxtEstabilidad", "media");
    }

    @Test
    void seccionTrasElNodoSeleccionado() throws Exception {
        // A first section under the root gives a section node to select, so the second form checks
        // where a section lands when a section node, not the root, is selected.
        jfrmSeccionApendice primera = p.abrir("Documento ER", "Seccion", jfrmSeccionApendice.class);
        Pantalla.escribir(primera, "jtxtSeccion", "Introduccion");
        Pantalla.aceptar(primera);
        jfrmSeccionApendice form = p.abrir("SE Introduccion", "Seccion", jfrmSeccionApendice.class);
        // A fixed instant. The expected pane text is built from this same Date's toString, so the
        // check matches whatever default time zone the JVM uses.
        Date fecha = new Date(1700000000000L);
        Pantalla.edt(() -> Pantalla.<JDateChooser>campo(form, "jDateSeccion").setDate(fecha));
        Pantalla.escribir(form, "jtxtSeccion", "Anexo");
        // Both radio buttons are set in turn, and the pane is expected to show only the later one:
        // esSeccionNormal false and esApendice true.
        Pantalla.marcar(form, "jradesNormal");
        Pantalla.marcar(form, "jradesApendice");
        Pantalla.marcar(form, "jchbOrdenarNombre");
        Pantalla.escribir(form, "jtxtComentarios", "final");
        Pantalla.aceptar(form);

        // The new section becomes a sibling after Introduccion under the root, not a child of the
        // selected section.
        assertEquals(List.of("SE Introduccion", "SE Anexo"), p.hijos("Documento ER"));
        // The first section, accepted with only a name, keeps the defaults: no date, a normal
        // section, not an appendix.
        assertTrue(p.panel().contains("nombre: Introduccion\nfecha: null\nesSeccionNormal: true\nesApendice: false\n"), p.panel());
        assertTrue(p.panel().contains("SeccionApendice\nnombre: Anexo\nfecha: " + fecha + "\nesSeccionNormal: false\n"
                + "esApendice: true\nordenarNombre: true\ncomentarios: final\n"), p.panel());
        // Accepting the form must leave the main window usable again.
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void participante() throws Exception {
        jfrmParticipantes form = p.abrir("Documento ER", "Participante", jfrmParticipantes.class);
        Pantalla.escribir(form, "jtxtNombreParticipante", "Ana");
        Pantalla.escribir(form, "jtxtRol", "analista");
        Pantalla.escribir(form, "jtxtOrganizacion", "Universidad");
        Pantalla.marcar(form, "jchbesCliente");
        Pantalla.marcar(form, "jchbesDesarrollador");
        Pantalla.aceptar(form);

        assertEquals(List.of("Participantes Ana"), p.hijos("Documento ER"));
        // esUsuario was never marked, and the comment field was never written, so the pane shows
        // false and PD.
        assertTrue(p.panel().contains("Participantes\nnombre: Ana\nfecha: null\nRol: analista\norganizacion: Universidad\n"
                + "esCliente: true\nesUsuario: false\nesDesarrollador: true\nComentarios: PD\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void reunion() throws Exception {
        jfrmReunion form = p.abrir("Documento ER", "Reunion", jfrmReunion.class);
        Pantalla.escribir(form, "jtxtReunion", "Inicio");
        Pantalla.escribir(form, "jtxtLugar", "Sevilla");
        Pantalla.escribir(form, "jtxtHora", "10:30");
        Pantalla.escribir(form, "jtxtAsistente", "Ana");
        Pantalla.escribir(form, "jtxtResultados", "acta");
        // Aceptar with "10:30" as the hour throws inside the form's listener, and invokeAndWait
        // rethrows it wrapped in InvocationTargetException. Nothing is added to the tree and the
        // form stays open, so it can still be corrected.
        assertThrows(InvocationTargetException.class, () -> Pantalla.aceptar(form));
        assertEquals(List.of(), p.hijos("Documento ER"));
        assertTrue(form.isDisplayable());
        // A bare "10" is accepted on the same form, which is still open.
        Pantalla.escribir(form, "jtxtHora", "10");
        Pantalla.aceptar(form);

        assertEquals(List.of("Reunion Inicio"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("Reunion\nnombre: Inicio\nfecha: null\ndireccion: Sevilla\nfechanuev: null\nhora: 10\n"
                + "asistentes: Ana\nresultado: acta\ncomentarios: PD\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    /**
     * Creates an objective named nombre under the root. Both the objective test and the
     * sub-objective test use it; the sub-objective test needs an objective node to select.
     */
    void objetivo(String nombre) throws Exception {
        jfrmObjetivo form = p.abrir("Documento ER", "Objetivo", jfrmObjetivo.class);
        Pantalla.escribir(form, "jtxtNombreObjetivo", nombre);
        Pantalla.escribir(form, "jtxtDescripcion", "vender mas");
        prioridad(form, "jtxtEstadoDesarrollo");
        Pantalla.escribir(form, "jtxtcomentarios", "2027");
        Pantalla.aceptar(form);
    }

    @Test
    void objetivo() throws Exception {
        objetivo("Ventas");

        assertEquals(List.of("Obj Ventas"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("Objetivo\nnombre: Ventas\nfecha: null\nDescripcion: vender mas\nImportancia: vital\n"
                + "Urgencia: alta\nEstado_de_desarrollo: nuevo\nEstabilidad: media\nComentarios: 2027\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void subObjetivoEsPrimerHijoDelObjetivo() throws Exception {
        objetivo("Ventas");
        // The sub-objective button needs the objective node "Obj Ventas" selected.
        jfrmSubObjetivo form = p.abrir("Obj Ventas", "SubObjetivo", jfrmSubObjetivo.class);
        Pantalla.escribir(form, "jtxtNombreSubObjetivo", "Tienda");
        Pantalla.escribir(form, "jtxtDescripcion", "abrir tienda");
        prioridad(form, "jtxtEstadodesarrollo");
        Pantalla.aceptar(form);

        assertEquals(List.of("SubObjetivo Tienda"), p.hijos("Obj Ventas"));
        // The sub-objective's lines follow straight after the parent objective's last line,
        // "Comentarios: 2027".
        assertTrue(p.panel().contains("Comentarios: 2027\nSubObjetivo\nNombre: Tienda\nfecha: null\nDescripcion: abrir tienda\n"
                + "Importancia: vital\nUrgencia: alta\nEstadodesarrollo: nuevo\nEstabilidad: media\nComentarios: PD\n"), p.panel());
        // In the model the sub-objective is stored inside the first objective and carries that
        // objective's name.
        assertEquals("Ventas", p.documento().getObjetivo().get(0).getSubObjetivo().get(0).getNombreObj());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void requisitoFuncional() throws Exception {
        jfrmRequisitoFuncional form = p.abrir("Documento ER", "R.Funcional", jfrmRequisitoFuncional.class);
        Pantalla.escribir(form, "jtxtNombre", "Alta");
        Pantalla.escribir(form, "jtxtTextoRequisitoFuncional", "registrar clientes");
        prioridad(form, "jtxtEstadoDesarrollo");
        Pantalla.aceptar(form);

        assertEquals(List.of("RequisitoFuncional Alta"), p.hijos("Documento ER"));
        // The pane puts the fixed text Elsistemadebera before the typed requirement text, and the
        // two requirement tests below expect the same prefix.
        assertTrue(p.panel().contains("RequisitoFuncional\nnombre: Alta\nfecha: null\nTexto: Elsistemadebera registrar clientes\n"
                + "Importancia: vital\nUrgencia: alta\nEstado_de_desarrollo: nuevo\nEstabilidad: media\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void requisitoNoFuncional() throws Exception {
        jfrmRequisitoNoFuncional form = p.abrir("Documento ER", "R. No Funcional", jfrmRequisitoNoFuncional.class);
        Pantalla.escribir(form, "jtxtNombre", "Rapidez");
        Pantalla.escribir(form, "jtxtTextoRequisitoNoFuncional", "responder en 1 s");
        prioridad(form, "jtxtEstadoDesarrollo");
        Pantalla.aceptar(form);

        assertEquals(List.of("RequisitoNoFuncional Rapidez"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("RequisitoNoFuncional\nnombre: Rapidez\nfecha: null\nTexto: Elsistemadebera responder en 1 s\n"
                + "Importancia: vital\nUrgencia: alta\nEstado_de_desarrollo: nuevo\nEstabilidad: media\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void requisitoRestriccion() throws Exception {
        jfrmRequisitoRestriccion form = p.abrir("Documento ER", "R.Restriccion", jfrmRequisitoRestriccion.class);
        Pantalla.escribir(form, "jtxtNombre", "Memoria");
        Pantalla.escribir(form, "jtxtDescripcion", "usar 1 GB");
        prioridad(form, "jtxtEstadoDesarrollo");
        Pantalla.aceptar(form);

        assertEquals(List.of("RequisitoRestriccion Memoria"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("RequisitoRestriccion\nnombre: Memoria\nfecha: null\nTexto: Elsistemadebera usar 1 GB\n"
                + "Importancia: vital\nUrgencia: alta\nEstado_de_desarrollo: nuevo\nEstabilidad: media\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }
}
