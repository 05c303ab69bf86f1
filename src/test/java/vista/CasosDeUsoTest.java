package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import modelo.CasodeUso;
import modelo.DocumentoReq;

import org.junit.jupiter.api.Test;

class CasosDeUsoTest extends ConPrincipal {

    static long filas(String entidad) {
        EntityManager em = Persistence.createEntityManagerFactory("Persistencia").createEntityManager();
        try {
            return (Long) em.createQuery("SELECT COUNT(e) FROM " + entidad + " e").getSingleResult();
        } finally {
            em.close();
        }
    }

    void casoDeUso(String nombre) throws Exception {
        jfrmCasodeUso form = p.abrir("Documento ER", "Caso de Uso", jfrmCasodeUso.class);
        Pantalla.escribir(form, "jtxtNombreCU", nombre);
        Pantalla.marcar(form, "jchbEsAbstracto");
        Pantalla.escribir(form, "jtxtEventoActivacion", "el usuario entra");
        Pantalla.escribir(form, "jtxtFrecuencia", "3");
        Pantalla.escribir(form, "jtxtUnidadFrecuencia", "dia");
        Pantalla.escribir(form, "jtxtPrecondicion", "registrado");
        Pantalla.escribir(form, "jtxtUrgencia", "alta");
        Pantalla.escribir(form, "jtxtEstabilidad", "media");
        Pantalla.aceptar(form);
    }

    @Test
    void casoDeUsoEnLaRaizSeMuestraYSeGuarda() throws Exception {
        long antes = filas("CasodeUso");
        casoDeUso("Login");

        assertEquals("CasodeUso Login", p.hijos("Documento ER").get(0));
        assertTrue(p.panel().contains("CasodeUso\nnombre: Login\nesAbstracto: true\n"), p.panel());
        assertTrue(p.panel().contains("eventoActivacion: el usuario entra\nfrecuencia: 3\nunidadFrecuencia: dia\nprecondicion: registrado\n"), p.panel());
        assertTrue(p.panel().contains("urgencia: alta\nestadoDesarrollo: PD\nestabilidad: media\n"), p.panel());
        assertTrue(p.principal.isEnabled());
        assertEquals(antes + 1, filas("CasodeUso"));
        CasodeUso cu = p.documento().getCasodeUso().get(0);
        assertTrue(DocumentoReq.getData("").contains(cu));
    }

    @Test
    void pasoEsPrimerHijoDelCasoDeUsoYSeGuarda() throws Exception {
        casoDeUso("Login");
        long antes = filas("PasoCU");
        jfrmNuevoPaso form = p.abrir("CasodeUso Login", "Paso", jfrmNuevoPaso.class);
        Pantalla.marcar(form, "jchbEsCondicional");
        Pantalla.escribir(form, "jtxtCondicion", "usuario valido");
        Pantalla.escribir(form, "jtxtTipoAccion", "sistema");
        Pantalla.escribir(form, "jtxtTexto", "muestra el menu");
        Pantalla.escribir(form, "jtxtRendimiento", "5");
        Pantalla.escribir(form, "jtxtUnidad", "segundos");
        Pantalla.aceptar(form);

        assertEquals("NuevoPaso usuario valido", p.hijos("CasodeUso Login").get(0));
        assertTrue(p.panel().contains("estabilidad: media\nNuevoPaso\nesCondicional: true\ncondicion: usuario valido\n"
                + "tipoaccion: sistema\naccionrealizada: muestra el menu\nrendimiento: 5\nunidad: segundos\n"), p.panel());
        assertEquals("Login", p.documento().getCasodeUso().get(0).getPasoCU().get(0).getNombreCU());
        assertEquals(antes + 1, filas("PasoCU"));
        assertTrue(p.principal.isEnabled());
    }

    @Test
    void excepcionEsPrimerHijoDelCasoDeUsoYSeGuarda() throws Exception {
        casoDeUso("Login");
        long antes = filas("ExcepcionCU");
        jfrmNuevaExcepcion form = p.abrir("CasodeUso Login", "Excepcion", jfrmNuevaExcepcion.class);
        Pantalla.escribir(form, "jtxtCondicion", "clave erronea");
        Pantalla.escribir(form, "jtxtTerminacion", "fin");
        Pantalla.escribir(form, "jtxtTipoAccion", "sistema");
        Pantalla.escribir(form, "jtxtTexto", "avisa");
        Pantalla.escribir(form, "jtxtRendimiento", "2");
        Pantalla.escribir(form, "jtxtUnidad", "segundos");
        Pantalla.aceptar(form);

        assertEquals("NuevaExcepcion clave erronea", p.hijos("CasodeUso Login").get(0));
        assertTrue(p.panel().contains("estabilidad: media\nNuevaExcepcion\ncondicion: clave erronea\n"
                + "tipoaccion: sistema\naccionrealizada: avisa\nrendimiento: 2\nunidad: segundos\n"), p.panel());
        assertEquals("fin", p.documento().getCasodeUso().get(0).getExcepcionCU().get(0).getTerminacion());
        assertEquals(antes + 1, filas("ExcepcionCU"));
        assertTrue(p.principal.isEnabled());
    }
}
