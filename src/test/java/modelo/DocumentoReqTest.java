/*
 * Checks DocumentoReq through its public factories. One test builds a document of every kind,
 * calls toXML and reads back the children of the first Documento element in resultado.xml to check
 * their order and a few fields. The others check that buscarpornombre returns the very object a
 * factory created, looked up by a label made of a short prefix, a space and the name, and that it
 * returns null when nothing matches. The helpers elementos and campo only read the file, so toXML
 * must run before them.
 */
package modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DocumentoReqTest {

    /**
     * Returns the direct children of the first Documento element in resultado.xml, read from the
     * working directory, in document order.
     */
    static List<Element> elementos() throws Exception {
        Node documento = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("resultado.xml")).getElementsByTagName("Documento").item(0);
        List<Element> lista = new ArrayList<>();
        for (Node n = documento.getFirstChild(); n != null; n = n.getNextSibling()) {
            // The cast needs every child to be an element, so the written file must have no
            // whitespace or text between them; a text node here throws ClassCastException.
            lista.add((Element) n);
        }
        return lista;
    }

    static String campo(Element e, String nombre) {
        // Text of the first descendant with that tag; if none exists item(0) gives null and the
        // call throws NullPointerException.
        return e.getElementsByTagName(nombre).item(0).getTextContent();
    }

    @Test
    void toXmlPoneLosPropiosTrasSuDuenoYMarcaLosRequisitos() throws Exception {
        DocumentoReq doc = new DocumentoReq();
        CasodeUso cu = doc.nuevoCU(null, "Login", false, "e", 1, "u", "pre", "post", "i", "u", "d", "s");
        cu.nuevopasoCU(false, "p", "t", "x", 1, "s", cu);
        cu.anadirExcepcion("x", "fin", "t", "x", 1, "s", cu);
        doc.nuevoRF(null, "F", "validar", "i", "s", "d", "u");
        doc.nuevoRNF(null, "N", "responder", "i", "s", "d", "u");
        doc.nuevoRR(null, "R", "limitar", "i", "s", "d", "u");
        Requisito_informacion ri = doc.nuevoRI(null, "Clientes", "c", 1, "a", 1, "a", 1, 1, "i", "s", "d", "u");
        ri.nuevoDEspecifico("c", "DNI", ri);
        doc.nuevaSeccion(null, "Otra", true, false, false, "c");
        Objetivo obj = doc.nuevoObjetivo(null, "Ventas", "d", "i", "u", "s", "d", "c");
        obj.nuevoSubObj(null, "Tienda", "d", "i", "u", "d", "s", "c", obj);
        doc.toXML();

        List<Element> xml = elementos();
        // Each owned item must follow its owner directly: paso and excepcion after the use case,
        // the dato after RI and the subobjetivo after the objective. The section comes last
        // although it was created before the objective.
        assertEquals(List.of("CasodeUso", "NuevoPaso", "NuevaExcepcion", "RequisitoFuncional", "RequisitoNoFuncional",
                "RequisitoRestriccion", "RequisitoInformacion", "DatoEspecifico", "Objetivo", "SubObjetivo", "SeccionApendice"),
                xml.stream().map(Element::getTagName).toList());
        // Indexes 3 to 5 are RF, RNF and RR in the order above; each Texto is the given text
        // behind a fixed prefix, so validar becomes Elsistemadebera validar.
        assertEquals("Elsistemadebera validar", campo(xml.get(3), "Texto"));
        assertEquals("Elsistemadebera responder", campo(xml.get(4), "Texto"));
        assertEquals("Elsistemadebera limitar", campo(xml.get(5), "Texto"));
        // The d passed as the fifth text argument of each factory must reach Estado_de_desarrollo.
        assertEquals("d", campo(xml.get(3), "Estado_de_desarrollo"));
        assertEquals("d", campo(xml.get(4), "Estado_de_desarrollo"));
        assertEquals("d", campo(xml.get(5), "Estado_de_desarrollo"));
    }

    @Test
    void buscarPorNombreEncuentraCadaTipoPorSuPrefijoAunqueLaEtiquetaSeaCorta() {
        DocumentoReq doc = new DocumentoReq();
        // Labels use prefixes that for several kinds are shorter than the XML tag, such as Obj, GR
        // and SE.
        Map<String, Object> porEtiqueta = Map.ofEntries(
                Map.entry("CasodeUso Login", doc.nuevoCU(null, "Login", false, "e", 1, "u", "pre", "post", "i", "u", "d", "s")),
                Map.entry("RequisitoFuncional Alta", doc.nuevoRF(null, "Alta", "t", "i", "s", "d", "u")),
                Map.entry("RequisitoNoFuncional Rapidez", doc.nuevoRNF(null, "Rapidez", "t", "i", "s", "d", "u")),
                Map.entry("RequisitoRestriccion Memoria", doc.nuevoRR(null, "Memoria", "t", "i", "s", "d", "u")),
                Map.entry("RequisitoInformacion Clientes", doc.nuevoRI(null, "Clientes", "c", 1, "a", 1, "a", 1, 1, "i", "s", "d", "u")),
                Map.entry("Obj Ventas", doc.nuevoObjetivo(null, "Ventas", "d", "i", "u", "s", "d", "c")),
                Map.entry("Organizacion Uni", doc.nuevoOrg(null, "Uni", "d", 1, "p", "c")),
                Map.entry("Participantes Ana", doc.nuevoPA(null, "Ana", "r", "o", false, false, "c", false)),
                Map.entry("Reunion Inicio", doc.nuevaRE(null, "Inicio", "l", null, 10, "a", "r", "c")),
                Map.entry("GR Mapa", doc.nuevoGrafico(null, "Mapa", "b", "d", "h", "c")),
                Map.entry("Matriz Trazas", doc.nuevaMatriz(null, "Trazas", "f", "c", "c")),
                Map.entry("SE Anexo", doc.nuevaSeccion(null, "Anexo", true, false, false, "c")),
                Map.entry("Parrafo Alcance", doc.nuevoParrafo(null, "Alcance", "t", false, "r", "d", "h", "c")));
        // assertSame requires the stored instance itself, not an equal copy; the label is the
        // failure message.
        porEtiqueta.forEach((etiqueta, elemento) -> assertSame(elemento, doc.buscarpornombre(etiqueta), etiqueta));
    }

    @Test
    void buscarPorNombreSinCoincidenciaDaNull() {
        DocumentoReq doc = new DocumentoReq();
        doc.nuevaSeccion(null, "Anexo", true, false, false, "c");
        // A known prefix with another name, or the prefix alone, must not match SE Anexo.
        assertNull(doc.buscarpornombre("SE Otra"));
        assertNull(doc.buscarpornombre("SE"));
    }
}
