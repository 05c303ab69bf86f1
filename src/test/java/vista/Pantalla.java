/*
 * Runs the real program inside the test JVM and acts on it from the test thread. Every change to
 * Swing state goes through edt, which runs it on the event thread and waits for it. As a result
 * each call has finished, listeners included, before the next assertion reads the tree or the
 * pane. Form components are reached by their declared field names through reflection, whether or
 * not they are accessible.
 */
package vista;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import modelo.DocumentoReq;

/**
 * Uses the program as a person does: starts it through Controlador_2, selects tree nodes, presses
 * toolbar buttons, fills the forms that open and reads the tree and the pane.
 */
class Pantalla {

    /**
     * The main window, found once after start-up. Every node, button, pane and message lookup goes
     * through it.
     */
    final jfrmPrincipal principal;

    Pantalla() throws Exception {
        Controlador.Controlador_2.main(new String[0]);
        // Looked up among the displayable frames after main returns; this is null if main has not
        // created the window by then.
        principal = abierto(jfrmPrincipal.class);
    }

    DocumentoReq documento() {
        return principal.docPpal;
    }

    static void edt(Runnable accion) throws Exception {
        // Blocks until the action has run on the event thread. Anything the action throws reaches
        // the caller wrapped in InvocationTargetException, and calling this from the event thread
        // itself throws an Error.
        SwingUtilities.invokeAndWait(accion);
    }

    /** The open window of the given class, or null. */
    static <T extends Frame> T abierto(Class<T> clase) {
        // getFrames still lists disposed frames, so isDisplayable filters them out. The last match
        // in getFrames order wins, and the tests rely on that being the form just opened when they
        // ask for Frame.class.
        T ultimo = null;
        for (Frame f : Frame.getFrames()) {
            if (clase.isInstance(f) && f.isDisplayable()) {
                ultimo = clase.cast(f);
            }
        }
        return ultimo;
    }

    DefaultMutableTreeNode nodo(String etiqueta) {
        DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) principal.getJtreDocumento().getModel().getRoot();
        // The search is breadth-first, so when labels repeat it returns the shallowest node, and
        // the first among siblings at that depth.
        for (Enumeration<?> e = raiz.breadthFirstEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
            if (n.toString().equals(etiqueta)) {
                return n;
            }
        }
        throw new AssertionError("no hay nodo " + etiqueta);
    }

    List<String> hijos(String etiqueta) {
        List<String> lista = new ArrayList<>();
        // Only direct children are listed, as labels, in tree order.
        for (Enumeration<?> e = nodo(etiqueta).children(); e.hasMoreElements();) {
            lista.add(e.nextElement().toString());
        }
        return lista;
    }

    void seleccionar(String etiqueta) throws Exception {
        edt(() -> principal.getJtreDocumento().setSelectionPath(new TreePath(nodo(etiqueta).getPath())));
    }

    void pulsar(String boton) throws Exception {
        // An unknown text leaves b null, and the method reference then throws NullPointerException
        // before anything is clicked.
        AbstractButton b = boton(principal.getContentPane(), boton);
        edt(b::doClick);
    }

    /** Selects the node, presses the toolbar button and returns the form it opened. */
    <T extends Frame> T abrir(String etiqueta, String boton, Class<T> formulario) throws Exception {
        seleccionar(etiqueta);
        pulsar(boton);
        T form = abierto(formulario);
        // A button that only shows a message, or that opens a different form, fails here with the
        // button and form names.
        if (form == null) {
            throw new AssertionError(boton + " no abre " + formulario.getSimpleName());
        }
        return form;
    }

    static AbstractButton boton(Container c, String texto) {
        for (Component hijo : c.getComponents()) {
            // Depth-first search. Only JButton text counts, compared exactly and case-sensitively,
            // and the first match in component order is returned.
            if (hijo instanceof JButton && texto.equals(((JButton) hijo).getText())) {
                return (JButton) hijo;
            }
            if (hijo instanceof Container) {
                AbstractButton b = boton((Container) hijo, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T campo(Object objeto, String nombre) {
        try {
            // getDeclaredField sees only fields declared by the object's own class, not inherited
            // ones. The cast to T is unchecked, so a wrong type fails with ClassCastException
            // where the result is assigned.
            Field f = objeto.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return (T) f.get(objeto);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void escribir(Object form, String campo, String texto) throws Exception {
        JTextComponent c = campo(form, campo);
        // setText replaces the whole content, and the named field must be a text component.
        edt(() -> c.setText(texto));
    }

    static void marcar(Object form, String campo) throws Exception {
        AbstractButton c = campo(form, campo);
        // setSelected changes the state without firing action listeners, unlike a click.
        edt(() -> c.setSelected(true));
    }

    static void pulsar(Object form, String campo) throws Exception {
        AbstractButton c = campo(form, campo);
        edt(c::doClick);
    }

    static void aceptar(Object form) throws Exception {
        pulsar(form, "jbtnAceptar");
    }

    /** Closes the window with the title-bar button. */
    static void cerrarVentana(Frame ventana) throws Exception {
        // Goes through the window's own closing handling, as the title-bar button does, rather
        // than calling dispose directly.
        edt(() -> ventana.dispatchEvent(new java.awt.event.WindowEvent(ventana, java.awt.event.WindowEvent.WINDOW_CLOSING)));
    }

    /** The text the pane shows, without the markup, one line a heading or a field. */
    String panel() throws Exception {
        JTextPane pane = campo(principal, "jtxpDocumento");
        // Stripping the text and adding one newline makes the last line end like the expected
        // fragments; an empty pane gives just "\n".
        return pane.getDocument().getText(0, pane.getDocument().getLength()).strip() + "\n";
    }

    String mensaje() {
        return ((JLabel) campo(principal, "jlblMensaje")).getText();
    }

    void cerrar() throws Exception {
        edt(() -> {
            // Disposes every frame the JVM knows of, so no window survives into the next test.
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }
}
