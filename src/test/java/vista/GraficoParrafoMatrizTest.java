/*
 * Checks the graphic, paragraph and matrix forms in the same way: open each from the root, fill it
 * and accept it, then compare the new child's label, the pane lines and whether the main window is
 * enabled again.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class GraficoParrafoMatrizTest extends ConPrincipal {

    @Test
    void grafico() throws Exception {
        jfrmGrafico form = p.abrir("Documento ER", "Grafico", jfrmGrafico.class);
        Pantalla.escribir(form, "jtxtGrafico", "Arquitectura");
        Pantalla.escribir(form, "jtxtBuscar", "capas");
        Pantalla.escribir(form, "jtxtComentarios", "v1");
        Pantalla.aceptar(form);

        assertEquals(List.of("GR Arquitectura"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("Grafico\nnombre: Arquitectura\nfecha: null\nbuscar: capas\ncomentarios: v1\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void parrafo() throws Exception {
        jfrmParrafoGlosario form = p.abrir("Documento ER", "Parrafo", jfrmParrafoGlosario.class);
        Pantalla.escribir(form, "jtxtParrafo", "Alcance");
        Pantalla.escribir(form, "jtxaTexto", "El sistema cubre ventas");
        // Marking the glossary box shows up as "elementoGlosario: true" in the pane.
        Pantalla.marcar(form, "jchbEleGlosario");
        Pantalla.escribir(form, "jtxtResultados", "ninguno");
        Pantalla.escribir(form, "jtxtComentarios", "v1");
        Pantalla.aceptar(form);

        assertEquals(List.of("Parrafo Alcance"), p.hijos("Documento ER"));
        assertTrue(p.panel().contains("ParrafoGlosario\nnombre: Alcance\nfecha: null\ntexto: El sistema cubre ventas\n"
                + "elementoGlosario: true\nresultados: ninguno\ncomentarios: v1\n"), p.panel());
        // The paragraph's trace field was never written, so the stored paragraph keeps PD as its
        // trazasDesde.
        assertEquals("PD", p.documento().getParrafo().get(0).getTrazasDesde());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void matriz() throws Exception {
        jfrmMatriz form = p.abrir("Documento ER", "Matriz", jfrmMatriz.class);
        Pantalla.escribir(form, "jtxtMatriz", "Trazas");
        Pantalla.escribir(form, "jtxaFila", "RF-1");
        Pantalla.escribir(form, "jtxaColumna", "OBJ-1");
        Pantalla.aceptar(form);

        assertEquals(List.of("Matriz Trazas"), p.hijos("Documento ER"));
        // The matrix form's comment field is not filled here, so the pane shows PD.
        assertTrue(p.panel().contains("Matriz\nnombre: Trazas\nfecha: null\nfilaMatriz: RF-1\ncolumnaMatriz: OBJ-1\ncomentarios: PD\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }
}
