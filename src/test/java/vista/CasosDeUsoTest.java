/*
 * Drives the use-case forms through the main window helper p and Pantalla, then checks the tree
 * labels, the text panel, the DocumentoReq model and the database. Row counts come from a fresh
 * JPA factory per call, and session counts come from a direct JDBC connection to the H2 file
 * database. Each test compares values taken before and after one action. casoDeUso fills and
 * accepts the use-case form; the step and exception tests need it first because their forms open
 * from the CasodeUso Login node.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import modelo.CasodeUso;
import modelo.DocumentoReq;

import org.junit.jupiter.api.Test;

class CasosDeUsoTest extends ConPrincipal {

    /**
     * Counts the stored rows of an entity by JPQL, closing manager and factory in finally so that
     * a failed query still releases both.
     */
    static long filas(String entidad) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("Persistencia");
        EntityManager em = emf.createEntityManager();
        try {
            return (Long) em.createQuery("SELECT COUNT(e) FROM " + entidad + " e").getSingleResult();
        } finally {
            em.close();
            emf.close();
        }
    }

    /** Connections open on the database, besides the one that asks. */
    static long sesiones() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:./requisitos", "sa", "");
                ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            rs.next();
            // Subtracting one drops this query's own session; with one connection left open
            // elsewhere the view holds two rows and the result is 1.
            return rs.getLong(1) - 1;
        }
    }

    /**
     * Leaves the estado field untouched, so the panel later shows the default PD; frecuencia is
     * typed as the text 3.
     */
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
        // Counts are taken before the action, so rows left in the shared database by earlier runs
        // do not matter.
        long antes = filas("CasodeUso");
        long abiertas = sesiones();
        casoDeUso("Login");

        assertEquals("CasodeUso Login", p.hijos("Documento ER").get(0));
        assertTrue(p.panel().contains("CasodeUso\nnombre: Login\nesAbstracto: true\n"), p.panel());
        assertTrue(p.panel().contains("eventoActivacion: el usuario entra\nfrecuencia: 3\nunidadFrecuencia: dia\nprecondicion: registrado\n"), p.panel());
        assertTrue(p.panel().contains("urgencia: alta\nestadoDesarrollo: PD\nestabilidad: media\n"), p.panel());
        assertTrue(p.principal.isEnabled());
        assertEquals(antes + 1, filas("CasodeUso"));
        CasodeUso cu = p.documento().getCasodeUso().get(0);
        // The saved use case must be among what DocumentoReq.getData returns for an empty
        // argument.
        assertTrue(DocumentoReq.getData("").contains(cu));
        // Equal session counts mean saving gave back every connection it opened.
        assertEquals(abiertas, sesiones());
    }

    @Test
    void casoDeUsoQueLaBaseRechazaNoEntraEnElDocumento() throws Exception {
        long antes = filas("CasodeUso");
        jfrmCasodeUso form = p.abrir("Documento ER", "Caso de Uso", jfrmCasodeUso.class);
        // The database refuses 256 characters, and the failure reaches the test wrapped in
        // InvocationTargetException.
        Pantalla.escribir(form, "jtxtPrecondicion", "x".repeat(256));
        assertThrows(InvocationTargetException.class, () -> Pantalla.aceptar(form));

        assertEquals(List.of(), p.hijos("Documento ER"));
        assertTrue(p.documento().getCasodeUso().isEmpty());
        assertEquals(antes, filas("CasodeUso"));
        // The form stays open after the rejected save so the input can be corrected.
        assertTrue(form.isDisplayable());
    }

    @Test
    void pasoEsPrimerHijoDelCasoDeUsoYSeGuarda() throws Exception {
        casoDeUso("Login");
        long antes = filas("PasoCU");
        long abiertas = sesiones();
        jfrmNuevoPaso form = p.abrir("CasodeUso Login", "Paso", jfrmNuevoPaso.class);
        Pantalla.marcar(form, "jchbEsCondicional");
        Pantalla.escribir(form, "jtxtCondicion", "usuario valido");
        Pantalla.escribir(form, "jtxtTipoAccion", "sistema");
        // The first accept fails on the too long text; the same form is then corrected and
        // accepted again, so a rejected save must leave it usable and add nothing.
        Pantalla.escribir(form, "jtxtTexto", "x".repeat(256));
        assertThrows(InvocationTargetException.class, () -> Pantalla.aceptar(form));
        assertEquals(List.of(), p.hijos("CasodeUso Login"));
        assertTrue(p.documento().getCasodeUso().get(0).getPasoCU().isEmpty());
        Pantalla.escribir(form, "jtxtTexto", "muestra el menu");
        Pantalla.escribir(form, "jtxtRendimiento", "5");
        Pantalla.escribir(form, "jtxtUnidad", "segundos");
        Pantalla.aceptar(form);

        // A step's label is its condition, and the panel lists the step's fields right after the
        // use case's last field.
        assertEquals("NuevoPaso usuario valido", p.hijos("CasodeUso Login").get(0));
        assertTrue(p.panel().contains("estabilidad: media\nNuevoPaso\nesCondicional: true\ncondicion: usuario valido\n"
                + "tipoaccion: sistema\naccionrealizada: muestra el menu\nrendimiento: 5\nunidad: segundos\n"), p.panel());
        // The step keeps the name of its owning use case.
        assertEquals("Login", p.documento().getCasodeUso().get(0).getPasoCU().get(0).getNombreCU());
        assertEquals(antes + 1, filas("PasoCU"));
        assertEquals(abiertas, sesiones());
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
        // Terminacion is not shown on the panel, so it is checked on the model.
        assertEquals("fin", p.documento().getCasodeUso().get(0).getExcepcionCU().get(0).getTerminacion());
        assertEquals(antes + 1, filas("ExcepcionCU"));
        assertTrue(p.principal.isEnabled());
    }
}
