/*
 * Tests the information-requirement form and the specific-data form that hangs below it. The
 * requirement is created under the root with every field set, and the specific data under the
 * requirement's node. The checks cover the tree labels, the pane text and the stored model.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class RequisitoInformacionTest extends ConPrincipal {

    /**
     * Creates a requirement named nombre with every field filled, so the pane check can see each
     * value on its own line.
     */
    void requisitoInformacion(String nombre) throws Exception {
        jfrmRequisitoInformacion form = p.abrir("Documento ER", "R.Informacion", jfrmRequisitoInformacion.class);
        Pantalla.escribir(form, "jtxtNombre", nombre);
        Pantalla.escribir(form, "jtxtConceptoRelevante", "cliente");
        Pantalla.escribir(form, "jtxtValorMaximo", "10");
        Pantalla.escribir(form, "jtxtUnidadMaxima", "años");
        Pantalla.escribir(form, "jtxtValorMedio", "4");
        Pantalla.escribir(form, "jtxtUnidadMedia", "meses");
        Pantalla.escribir(form, "jtxtNumMaximo", "100");
        Pantalla.escribir(form, "jtxtNumMedio", "20");
        Pantalla.escribir(form, "jtxtImportancia", "vital");
        Pantalla.escribir(form, "jtxtUrgencia", "alta");
        Pantalla.escribir(form, "jtxtEstadoDesarrollo", "nuevo");
        Pantalla.escribir(form, "jtxtEstabilidad", "media");
        Pantalla.aceptar(form);
    }

    @Test
    void requisitoDeInformacionSeMuestraConLosValores() throws Exception {
        requisitoInformacion("Clientes");

        assertEquals(List.of("RequisitoInformacion Clientes"), p.hijos("Documento ER"));
        // The pane lists the values in form order, and both unit lines use the label
        // unidaddetiempo.
        assertTrue(p.panel().contains("RequisitoInformacion\nnombre: Clientes\nfecha: null\nconceptoRelevante: cliente\n"
                + "tiempomaxiomodevida: 10\nunidaddetiempo: años\ntiempominimodevida: 4\nunidaddetiempo: meses\n"
                + "ocurrenciassimultaneasnumeromaximo: 100\nocurrenciassimultaneasnumeromedio: 20\n"
                + "importancia: vital\nurgencia: alta\nestado_de_desarrollo: nuevo\nestabilidad: media\n"), p.panel());
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void datoEspecificoEsPrimerHijoYLlevaElNombreDelRequisito() throws Exception {
        requisitoInformacion("Clientes");
        // The specific-data button needs the requirement's node selected.
        jfrmDatoEspecifico form = p.abrir("RequisitoInformacion Clientes", "Dato Especifico", jfrmDatoEspecifico.class);
        Pantalla.escribir(form, "jtxtDescripcion", "DNI");
        Pantalla.escribir(form, "jtxtComentarios", "obligatorio");
        Pantalla.aceptar(form);

        assertEquals(List.of("DatoEspecifico DNI"), p.hijos("RequisitoInformacion Clientes"));
        // The specific-data lines come right after the requirement's last line, "estabilidad:
        // media".
        assertTrue(p.panel().contains("estabilidad: media\nDatoEspecifico\ndescripcion: DNI\ncomentarios: obligatorio\n"), p.panel());
        // The stored specific data carries the name of the requirement it belongs to.
        assertEquals("Clientes", p.documento().getRequisito_informacion().get(0).getDEspecifico().get(0).getNombreRI());
        assertTrue(p.principal.isEnabled());
    }
}
