/*
 * Checks the main window as a whole: its state at start-up and that every toolbar button refuses
 * to act without a selected node. It also checks that closing any form from its title bar leaves
 * the document unchanged, and that accepting a form writes resultado.xml and refreshes the pane.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

class PrincipalTest extends ConPrincipal {

    @Test
    void arrancaConArbolBarraYPanelVacio() throws Exception {
        assertTrue(p.principal.isShowing());
        assertEquals("Documento ER", p.principal.getJtreDocumento().getModel().getRoot().toString());
        JToolBar barra = Pantalla.campo(p.principal, "jToolBar2");
        // Only JButton children of the toolbar are counted; any other components on it are
        // ignored.
        assertEquals(17, java.util.Arrays.stream(barra.getComponents()).filter(c -> c instanceof JButton).count());
        assertTrue(p.panel().isBlank());
    }

    @Test
    void cadaBotonSinNodoSeleccionadoLoPide() throws Exception {
        JToolBar barra = Pantalla.campo(p.principal, "jToolBar2");
        for (java.awt.Component c : barra.getComponents()) {
            if (c instanceof JButton) {
                // The selection and the message are reset before each button, so each message
                // check reflects that button alone.
                Pantalla.edt(() -> p.principal.getJtreDocumento().clearSelection());
                Pantalla.edt(() -> Pantalla.<javax.swing.JLabel>campo(p.principal, "jlblMensaje").setText(""));
                Pantalla.edt(((JButton) c)::doClick);
                assertEquals("Seleccione un nodo, antes", p.mensaje(), ((JButton) c).getText());
                assertTrue(p.principal.isEnabled());
                for (Frame f : Frame.getFrames()) {
                    // Apart from the main window, no frame may still be displayable.
                    assertTrue(f == p.principal || !f.isDisplayable(), ((JButton) c).getText() + " abre " + f);
                }
            }
        }
    }

    @Test
    void cerrarUnFormularioDesdeSuVentanaSoloLoCierra() throws Exception {
        // Three nodes are created with empty fields, so that the buttons needing an objective, an
        // information requirement or a use case have a node to select.
        for (String dueno : new String[] {"Objetivo", "R.Informacion", "Caso de Uso"}) {
            p.seleccionar("Documento ER");
            p.pulsar(dueno);
            // abierto(Frame.class) returns the last displayable frame, which here is the form just
            // opened.
            Pantalla.aceptar(Pantalla.abierto(Frame.class));
        }
        List<String> antes = p.hijos("Documento ER");
        // Maps button text to the label prefix of the node that button needs, and the first root
        // child starting with that prefix is selected. Buttons that are not listed are pressed
        // with the root selected.
        Map<String, String> nodoDe = Map.of("SubObjetivo", "Obj ", "Dato Especifico", "RequisitoInformacion ",
                "Paso", "CasodeUso ", "Excepcion", "CasodeUso ");
        JToolBar barra = Pantalla.campo(p.principal, "jToolBar2");
        for (java.awt.Component c : barra.getComponents()) {
            if (c instanceof JButton) {
                String boton = ((JButton) c).getText();
                String prefijo = nodoDe.get(boton);
                p.seleccionar(prefijo == null ? "Documento ER" : antes.stream().filter(n -> n.startsWith(prefijo)).findFirst().get());
                p.pulsar(boton);
                Frame form = Pantalla.abierto(Frame.class);
                assertTrue(form != p.principal, boton + " no abre su formulario");
                Pantalla.cerrarVentana(form);
                assertFalse(form.isDisplayable(), boton);
                assertTrue(p.principal.isEnabled(), boton);
            }
        }
        // None of the title-bar closes added a node.
        assertEquals(antes, p.hijos("Documento ER"));
    }

    @Test
    void unCambioReescribeResultadoXmlYElPanelLoMuestra() throws Exception {
        File xml = new File("resultado.xml");
        // Deleting the file first means the read below succeeds only if accepting the form wrote
        // the file again, in the working directory.
        xml.delete();
        jfrmSeccionApendice form = p.abrir("Documento ER", "Seccion", jfrmSeccionApendice.class);
        assertNotNull(form);
        Pantalla.escribir(form, "jtxtSeccion", "Introduccion");
        Pantalla.aceptar(form);

        String contenido = Files.readString(xml.toPath());
        assertTrue(contenido.contains("<SeccionApendice><nombre>Introduccion</nombre>"), contenido);
        assertTrue(p.panel().contains("SeccionApendice\nnombre: Introduccion\n"), p.panel());
        // Aceptar disposes the form.
        assertNull(Pantalla.abierto(jfrmSeccionApendice.class));
    }
}
