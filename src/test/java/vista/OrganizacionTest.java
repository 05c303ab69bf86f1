/*
 * Tests the organization form together with the participants window it opens. While that window is
 * open it takes input and the form waits disabled. Aceptar copies the typed names into the form
 * and closes the window. Cancelar or the title-bar close button closes it without copying
 * anything.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class OrganizacionTest extends ConPrincipal {

    /**
     * Presses the form's add-participants button and returns the window it opened, checking that
     * only that window accepts input in the meantime.
     */
    jfrmAnadirParticipante participantes(jfrmOrganizacion form) throws Exception {
        Pantalla.pulsar(form, "jbtnAnadirParticipante");
        jfrmAnadirParticipante ventana = Pantalla.abierto(jfrmAnadirParticipante.class);
        assertTrue(ventana.isEnabled());
        assertFalse(form.isEnabled());
        return ventana;
    }

    @Test
    void organizacionConLosParticipantesAceptados() throws Exception {
        jfrmOrganizacion form = p.abrir("Documento ER", "Organizacion", jfrmOrganizacion.class);
        Pantalla.escribir(form, "jtxtOrganizacion", "Universidad");
        Pantalla.escribir(form, "jtxtDireccion", "Calle Mayor 1");
        Pantalla.escribir(form, "jtxtTelefono", "959123456");
        jfrmAnadirParticipante ventana = participantes(form);
        // The names are copied exactly as typed, comma included, into ParticipantesAsociados.
        Pantalla.escribir(ventana, "jtxtaParticipantes", "Ana, Luis");
        Pantalla.aceptar(ventana);
        assertFalse(ventana.isDisplayable());
        assertTrue(form.isEnabled());
        Pantalla.aceptar(form);

        assertEquals(List.of("Organizacion Universidad"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("Organizacion\nnombre: Universidad\nfecha: null\nDireccion: Calle Mayor 1\n"
                + "Telefono: 959123456\nParticipantesAsociados: Ana, Luis\nComentarios: PD\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void cancelarLosParticipantesDevuelveElFormulario() throws Exception {
        jfrmOrganizacion form = p.abrir("Documento ER", "Organizacion", jfrmOrganizacion.class);
        jfrmAnadirParticipante ventana = participantes(form);
        Pantalla.escribir(ventana, "jtxtaParticipantes", "Ana");
        Pantalla.pulsar(ventana, "jbtnCancelar");

        assertNull(Pantalla.abierto(jfrmAnadirParticipante.class));
        assertTrue(form.isEnabled());
        // Reopens the window and this time closes it from the title bar instead of with Cancelar.
        Pantalla.cerrarVentana(participantes(form));

        assertNull(Pantalla.abierto(jfrmAnadirParticipante.class));
        assertTrue(form.isEnabled());
        // Neither close path copied "Ana", so the form's field still holds its starting text PD.
        assertEquals("PD", ((javax.swing.JTextField) Pantalla.campo(form, "jtxtParticipantes")).getText());
    }
}
