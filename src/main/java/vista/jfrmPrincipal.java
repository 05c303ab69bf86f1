/*
 * Runs the main window of a requirements-document editor, with a tree of the document on the left,
 * an HTML preview pane on the right and a toolbar of insert buttons above. Each toolbar handler
 * that accepts the current tree selection works out a parent node and a child index. It then opens
 * a form, passing this frame, the shared DocumentoReq, that node and that index, and disables this
 * frame. Thirteen handlers place the new item just after the selected node among its siblings. The
 * Dato Especifico, SubObjetivo, Paso and Excepcion handlers first check the selected node's label,
 * then target that node itself and also pass the matching model object. As an Observer, the frame
 * serializes the document and renders it through an XSLT stylesheet into the preview pane.
 */
package vista;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import modelo.CasodeUso;
import modelo.DocumentoReq;
import modelo.Objetivo;
import modelo.Organizacion;
import modelo.Participante;
import modelo.Requisito_funcional;
import modelo.Requisito_informacion;
import modelo.Requisito_no_funcional;
import modelo.Requisito_restriccion;
import modelo.Reunion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Clase Correspondiente a la Ventana principal
 */
public class jfrmPrincipal extends javax.swing.JFrame implements Observer {
    // Declaramos y definimos los elementos del programa

    DocumentoReq docPpal; //aqui tendremos todo el árbol del proyecto.
    /**
     * Unlike the model fields below it, this one starts null, because no line of this class
     * constructs a CasodeUso.
     */
    CasodeUso docCasodeUso;
    /**
     * Each of these model objects is built once per frame, as part of field initialization, before
     * the constructor body runs.
     */
    Requisito_funcional docRequisitofuncional = new Requisito_funcional();
    Requisito_no_funcional docRequisitonofuncional = new Requisito_no_funcional();
    Requisito_restriccion docRequisitoRestriccion = new Requisito_restriccion();
    Requisito_informacion docRequisitoInformacion = new Requisito_informacion();
    Organizacion docOrganizacion = new Organizacion();
    Participante docParticipante = new Participante();
    Reunion docReunion = new Reunion();
    Objetivo docObjetivo = new Objetivo();
    Document document = null; // archivo xml resultante
    Element raiz = null; // raiz del archivo xml
    Result result = null;

    /**
     * Constructor
     *
     * @param documentoPpal el documento principal
     */
    public jfrmPrincipal(DocumentoReq documentoPpal) {

        // Must run first: it creates jtxpDocumento and jtreDocumento, and the next lines and every
        // handler dereference them.
        initComponents();
        // Every toolbar handler hands this same DocumentoReq to the form it opens, and update
        // serializes it, so all forms edit one shared document.
        docPpal = documentoPpal;
        // Makes the pane render the string that transformar produces as HTML instead of showing
        // the markup as plain text.
        jtxpDocumento.setContentType("text/html");
    }

    /**
     * Recorrido en preorden del árbol
     *
     * @param root es la raiz del arbol
     *
     */
    private void imprimirNodos(DefaultMutableTreeNode root) {
        // A leaf ends the recursion. Otherwise each child is entered in model order and its whole
        // subtree is walked before its next sibling, which gives a depth-first preorder over every
        // descendant of root.
        if (root.getChildCount() > 0) {
            Enumeration e = root.children();
            while (e.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                imprimirNodos(node);
            }
        }
    }

    //Comienza el Código Generado para la ventana principal
    private void initComponents() {

        // All components are created before any of them is configured, because the listeners and
        // the GroupLayout below refer to several of them at once.
        jScrollPane1 = new javax.swing.JScrollPane();
        jtreDocumento = new javax.swing.JTree();
        jlblMensaje = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jtxpDocumento = new javax.swing.JTextPane();
        jToolBar2 = new javax.swing.JToolBar();
        jbtnSeccion = new javax.swing.JButton();
        jbtnParrafo = new javax.swing.JButton();
        jbtnGrafico = new javax.swing.JButton();
        jbtnMatriz = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JToolBar.Separator();
        jbtnOrganizacion = new javax.swing.JButton();
        jbtnParticipante = new javax.swing.JButton();
        jbtnReunion = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JToolBar.Separator();
        jbtnObjetivo = new javax.swing.JButton();
        jbtnSubobjetivo = new javax.swing.JButton();
        jSeparator3 = new javax.swing.JToolBar.Separator();
        jbtnRInformacion = new javax.swing.JButton();
        jbtnDEspecifico = new javax.swing.JButton();
        jbtnRRestriccion = new javax.swing.JButton();
        jbtnRFuncional = new javax.swing.JButton();
        jbtnRNoFuncional = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JToolBar.Separator();
        jbtnCasoUso = new javax.swing.JButton();
        jbtnPaso = new javax.swing.JButton();
        jbtnExcepcion = new javax.swing.JButton();
        jmnuBarraPpal = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        jmnuSalir = new javax.swing.JMenu();
        jmniSalir = new javax.swing.JMenuItem();

        // Closing the window ends the JVM, the same effect as the Salir menu item.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // The root label is "Documento ER". jbtnCasoUsoActionPerformed only proceeds when the
        // selected label contains "Documento " with a trailing space, and this root label passes
        // that check.
        javax.swing.tree.DefaultMutableTreeNode treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("Documento ER");
        jtreDocumento.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        // Release events are forwarded to jtreDocumentoMouseReleased, whose body is empty, so
        // mouse input on the tree only drives JTree's own selection handling.
        jtreDocumento.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jtreDocumentoMouseReleased(evt);
            }
        });

        // The tree sits in jScrollPane1 and the HTML pane in jScrollPane2. These are the two
        // side-by-side panes that the GroupLayout arranges below.
        jScrollPane1.setViewportView(jtreDocumento);

        jScrollPane2.setViewportView(jtxpDocumento);

        jToolBar2.setRollover(true);

        // getResource resolves the icon path on the classpath. If a png is absent it returns null
        // and the ImageIcon(URL) constructor throws, so the frame would fail to build.
        jbtnSeccion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nueva_Seccion.png")));
        jbtnSeccion.setText("Seccion");
        // A non-focusable button leaves keyboard focus where it was, such as on the tree, when it
        // is clicked.
        jbtnSeccion.setFocusable(false);
        // Text is centred horizontally and placed below the icon. Every toolbar button in this
        // method repeats this arrangement.
        jbtnSeccion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnSeccion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Each toolbar button gets an anonymous listener that only forwards to a private handler
        // of this frame. The same pattern repeats for every button below.
        jbtnSeccion.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSeccionActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnSeccion);

        jbtnParrafo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Parrafo.png")));
        jbtnParrafo.setText("Parrafo");
        jbtnParrafo.setFocusable(false);
        jbtnParrafo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnParrafo.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnParrafo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnParrafoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnParrafo);

        jbtnGrafico.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Grafico.png")));
        jbtnGrafico.setText("Grafico");
        jbtnGrafico.setFocusable(false);
        jbtnGrafico.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnGrafico.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnGrafico.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnGraficoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnGrafico);

        jbtnMatriz.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nueva_Matriz.png")));
        jbtnMatriz.setText("Matriz");
        jbtnMatriz.setFocusable(false);
        jbtnMatriz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnMatriz.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnMatriz.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnMatrizActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnMatriz);

        // Separators split the toolbar into five groups: document structure, stakeholders,
        // objectives, requirements and use cases.
        jToolBar2.add(jSeparator1);

        jbtnOrganizacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nueva_Organizacion.png")));
        jbtnOrganizacion.setText("Organizacion");
        jbtnOrganizacion.setFocusable(false);
        jbtnOrganizacion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnOrganizacion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnOrganizacion.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnOrganizacionActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnOrganizacion);

        jbtnParticipante.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Participante.png")));
        jbtnParticipante.setText("Participante");
        jbtnParticipante.setFocusable(false);
        jbtnParticipante.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnParticipante.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnParticipante.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnParticipanteActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnParticipante);

        jbtnReunion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nueva_Reunion.png")));
        jbtnReunion.setText("Reunion");
        jbtnReunion.setFocusable(false);
        jbtnReunion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnReunion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnReunion.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnReunionActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnReunion);

        jToolBar2.add(jSeparator2);

        jbtnObjetivo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Objetivo.png")));
        jbtnObjetivo.setText("Objetivo");
        jbtnObjetivo.setFocusable(false);
        jbtnObjetivo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnObjetivo.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnObjetivo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnObjetivoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnObjetivo);

        // The handler behind this button only acts when the selected node's label contains "Obj "
        // followed by a space.
        jbtnSubobjetivo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Subobjetivo.png")));
        jbtnSubobjetivo.setText("SubObjetivo");
        jbtnSubobjetivo.setFocusable(false);
        jbtnSubobjetivo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnSubobjetivo.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnSubobjetivo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSubobjetivoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnSubobjetivo);

        jToolBar2.add(jSeparator3);

        jbtnRInformacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_RI.png")));
        jbtnRInformacion.setText("R.Informacion");
        jbtnRInformacion.setFocusable(false);
        jbtnRInformacion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnRInformacion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnRInformacion.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnRInformacionActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnRInformacion);

        // The handler behind this button only acts on a selected node whose label contains
        // "RequisitoInformacion ".
        jbtnDEspecifico.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_DEspecifico.png")));
        jbtnDEspecifico.setText("Dato Especifico");
        jbtnDEspecifico.setFocusable(false);
        jbtnDEspecifico.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnDEspecifico.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnDEspecifico.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnDEspecificoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnDEspecifico);

        jbtnRRestriccion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_RR.png")));
        jbtnRRestriccion.setText("R.Restriccion");
        jbtnRRestriccion.setFocusable(false);
        jbtnRRestriccion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnRRestriccion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnRRestriccion.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnRRestriccionActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnRRestriccion);

        jbtnRFuncional.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Funcional.png")));
        jbtnRFuncional.setText("R.Funcional");
        jbtnRFuncional.setFocusable(false);
        jbtnRFuncional.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnRFuncional.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnRFuncional.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnRFuncionalActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnRFuncional);

        jbtnRNoFuncional.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_RNF.png")));
        jbtnRNoFuncional.setText("R. No Funcional");
        jbtnRNoFuncional.setFocusable(false);
        jbtnRNoFuncional.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnRNoFuncional.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnRNoFuncional.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnRNoFuncionalActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnRNoFuncional);

        jToolBar2.add(jSeparator4);

        jbtnCasoUso.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_CasoUso.png")));
        jbtnCasoUso.setText("Caso de Uso");
        jbtnCasoUso.setFocusable(false);
        jbtnCasoUso.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnCasoUso.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnCasoUso.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnCasoUsoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnCasoUso);

        // Paso and Excepcion both need a selected node whose label contains "CasodeUso ". A new
        // step or exception goes under that use case.
        jbtnPaso.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nuevo_Paso.png")));
        jbtnPaso.setText("Paso");
        jbtnPaso.setFocusable(false);
        jbtnPaso.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnPaso.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnPaso.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnPasoActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnPaso);

        jbtnExcepcion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/vista/iconos/Nueva_Excepcion.png")));
        jbtnExcepcion.setText("Excepcion");
        jbtnExcepcion.setFocusable(false);
        jbtnExcepcion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jbtnExcepcion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jbtnExcepcion.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnExcepcionActionPerformed(evt);
            }
        });

        jToolBar2.add(jbtnExcepcion);

        // Archivo holds four items. Within this method, only the Salir item further down is given
        // an ActionListener.
        jMenu1.setText("Archivo");

        jMenuItem1.setText("Nuevo");
        jMenu1.add(jMenuItem1);

        jMenuItem2.setText("Guardar");
        jMenu1.add(jMenuItem2);

        jMenuItem3.setText("Abrir");
        jMenu1.add(jMenuItem3);

        jMenuItem4.setText("Imprimir");
        jMenu1.add(jMenuItem4);

        jmnuBarraPpal.add(jMenu1);

        jmnuSalir.setText("Salir");

        jmniSalir.setText("Salir");
        // Wires the Salir menu item to jmniSalirActionPerformed, which terminates the process.
        jmniSalir.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmniSalirActionPerformed(evt);
            }
        });

        jmnuSalir.add(jmniSalir);

        jmnuBarraPpal.add(jmnuSalir);

        setJMenuBar(jmnuBarraPpal);

        // The GroupLayout manages the whole content pane, so every component added to the frame
        // must appear in both the horizontal and the vertical group below.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: a 4 px gap, then the tree pane at a fixed 111 px, then a column with the
        // label after a 209 px gap and the HTML pane after a 6 px gap. Preferred width 4 + 111 +
        // max(209 + 627, 6 + 830) = 951 matches the toolbar's 951 px row.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(4, 4, 4).addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(209, 209, 209).addComponent(jlblMensaje, GroupLayout.DEFAULT_SIZE, 627, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 830, Short.MAX_VALUE)))).addComponent(jToolBar2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 951, Short.MAX_VALUE)).addContainerGap()));
        // Vertically: toolbar at 48 px, then the message label at a fixed 23 px, then the two
        // scroll panes side by side at least 230 px tall, then a 23 px bottom gap. Only the
        // toolbar and the panes can stretch.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addComponent(jToolBar2, GroupLayout.PREFERRED_SIZE, 48, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jlblMensaje, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(jScrollPane2).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)).addGap(23, 23, 23)));
        // Sizes the frame to the preferred sizes the layout computes from the numbers above.
        pack();
    }//Fin del Metodo incializar los componentes

    /**
     * Exits with status 0 at once, with no confirmation step.
     */
    private void jmniSalirActionPerformed(ActionEvent evt) {
        System.exit(0);
    }

	/**
	 * Creates an Objetivo beside the selection. If node N is the third child, at index 2, of
	 * section S, the form receives S and index 3, so the new item lands right after N. Selecting
	 * the root gives the root and index 0, which makes the item the root's first child.
	 */
	private void jbtnObjetivoActionPerformed(ActionEvent evt) {
        // getSelectionPath returns null when nothing is selected. It is the only case that shows
        // the warning.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            // Only the label changes; no form opens. No line in this class clears jlblMensaje
            // afterwards, so the text stays until it is overwritten.
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerá la función para ingresar Objetivo
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            // Index 0 is kept only for the root, which has no parent, so a new item under the root
            // always goes first.
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                // One past the selected node's position among its siblings, so the parent's
                // existing children from that position onward move down by one.
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // The form receives this frame, so it can refer back to the window that opened it.
            jfrmObjetivo jaux = new jfrmObjetivo(this, docPpal, insertNode, insertIndex);
            jaux.setVisible(true);
            // Blocks input to the main window while the form is open. No line of this class calls
            // setEnabled(true) again.
            setEnabled(false);
        }
    }

    /**
     * Same sibling-placement rule as the Objetivo handler, applied to a Requisito de Informacion
     * form.
     */
    private void jbtnRInformacionActionPerformed(ActionEvent evt) {
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerá la función para ingresar Requisito de Informacion
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // The form gets the parent node and index computed above, not the node the user
            // selected, unless the selection was the root.
            jfrmRequisitoInformacion jaux = new jfrmRequisitoInformacion(this, docPpal, insertNode, insertIndex);
            jaux.setVisible(true);
            setEnabled(false);
        }
    }

    /**
     * Evento que se dispara por querer agregar un Caso de Uso
     *
     * @param evt un evento
     *
     */
    private void jbtnCasoUsoActionPerformed(ActionEvent evt) {
        // Proceeds only when the selected label contains "Documento ", such as the "Documento ER"
        // root. Any other selection returns without showing a message. For the root, the use case
        // becomes the root's first child.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else if (tp.getLastPathComponent().toString().contains("Documento ")) {
            // Aparecerá la función para ingresar Caso de uso
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // Reached only after the label check above, so the form always receives a node whose
            // label contains "Documento " or that node's parent.
            jfrmCasodeUso jfCU = new jfrmCasodeUso(this, docPpal, insertNode, insertIndex);
            jfCU.setVisible(true);
            setEnabled(false);
        }
    }

    /**
     * Evento que se dispara por querer agregar una Seccion
     *
     * @param evt un evento
     *
     */
    private void jbtnSeccionActionPerformed(ActionEvent evt) {
        // Sections follow the same placement rule: after the selected node within its parent, or
        // first under the root.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerá la función para ingresar Seccion
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // One form class handles this button. The node and index it receives follow the same
            // rule as the other sibling-placement handlers.
            jfrmSeccionApendice jfaux = new jfrmSeccionApendice(this, docPpal, insertNode, insertIndex);
            jfaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Parrafo
     *
     * @param evt un evento
     *
     */
    private void jbtnParrafoActionPerformed(ActionEvent evt) {
        // Paragraphs are inserted as the next sibling of the selected node, or as the root's first
        // child.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerá la función para ingresar Parrafo
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            jfrmParrafoGlosario jfaux = new jfrmParrafoGlosario(this, docPpal, insertNode, insertIndex);
            jfaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Grafico
     *
     * @param evt un evento
     *
     */
    private void jbtnGraficoActionPerformed(ActionEvent evt) {
        // Graphics use the same null-selection guard and sibling placement as the other structure
        // buttons.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // Sí parent es nulo, entonces estamos en la raíz.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // The computed parent and index go to the graphic form, which receives the shared
            // document as well.
            jfrmGrafico jfaux = new jfrmGrafico(this, docPpal, insertNode, insertIndex);
            jfaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar una Matriz
     *
     * @param evt un evento
     *
     */
    private void jbtnMatrizActionPerformed(ActionEvent evt) {
        // Same selection and sibling-placement rule as jbtnObjetivoActionPerformed, for a Matriz.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            jfrmMatriz jfaux = new jfrmMatriz(this, docPpal, insertNode, insertIndex);
            jfaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar una Organizacion
     *
     * @param evt un evento
     *
     */
    private void jbtnOrganizacionActionPerformed(ActionEvent evt) {
        // Organizations are inserted after the selected node within that node's parent, at index +
        // 1.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // As in every handler, the form is created and shown before this frame is disabled.
            jfrmOrganizacion jfOrg = new jfrmOrganizacion(this, docPpal, insertNode, insertIndex);
            jfOrg.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Requisito de Restriccion
     *
     * @param evt un evento
     *
     */
    private void jbtnRRestriccionActionPerformed(ActionEvent evt) {
        // Restriction requirements follow the shared placement rule. No check is made on what kind
        // of node is selected.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerá la función para ingresar Requisito de Restriccion
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            jfrmRequisitoRestriccion jaux = new jfrmRequisitoRestriccion(this, docPpal, insertNode, insertIndex);
            jaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Requisito Funcional
     *
     * @param evt un evento
     *
     */
    private void jbtnRFuncionalActionPerformed(ActionEvent evt) {
        // Functional requirements use the same rule: any selected node, new item after it.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            jfrmRequisitoFuncional jaux = new jfrmRequisitoFuncional(this, docPpal, insertNode, insertIndex);
            jaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Participante
     *
     * @param evt un evento
     *
     */
    private void jbtnParticipanteActionPerformed(ActionEvent evt) {
        // Participants are placed next to whatever node is selected, with no check on the label.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerá la función para ingresar Participante
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            jfrmParticipantes jfaux = new jfrmParticipantes(this, docPpal, insertNode, insertIndex);
            jfaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar una Reunion
     *
     * @param evt un evento
     *
     */
    private void jbtnReunionActionPerformed(ActionEvent evt) {
        // Meetings follow the same sibling placement; the Reunion form decides what it adds at
        // that position.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerà la función para ingresar Reunion
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            jfrmReunion jaux = new jfrmReunion(this, docPpal, insertNode, insertIndex);
            jaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Requisito No Funcional
     *
     * @param evt un evento
     *
     */
    private void jbtnRNoFuncionalActionPerformed(ActionEvent evt) {
        // Non-functional requirements follow the same selection guard and placement.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // Aparecerà la función para ingresar Requisito No Funcional
            MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
            int insertIndex = 0;
            // if parent is null, it's the root.
            if (insertNode.getParent() != null) {
                MutableTreeNode parent = (MutableTreeNode) insertNode.getParent();
                insertIndex = parent.getIndex(insertNode) + 1;
                insertNode = parent;
            }
            // The form is given the parent and index, plus this frame so it can refer back to it.
            jfrmRequisitoNoFuncional jaux = new jfrmRequisitoNoFuncional(this, docPpal, insertNode, insertIndex);

            jaux.setVisible(true);
            setEnabled(false);
        } //Termina el else sí se ha seleccionado un nodo
    }

    /**
     * Evento que se dispara por querer agregar un Dato Especifico
     *
     * @param evt un evento
     *
     */
    private void jbtnDEspecificoActionPerformed(ActionEvent evt) {
        // Unlike the sibling handlers, a selected node whose label lacks the marker makes this
        // method return with no message at all.
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // contains needs the exact text "RequisitoInformacion" followed by a space somewhere
            // in the node's toString.
            if (tp.getLastPathComponent().toString().contains("RequisitoInformacion ")) {
                // Aparecerá la función para ingresar Dato Especifico
                MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
                // For a selected root, the index stays 0 and the node is used unchanged.
                int insertIndex = 0;
                // if parent is null, it's the root.

                if (insertNode.getParent() != null) {
                    // Here the parent is the selected node itself, not its parent. For a
                    // DefaultMutableTreeNode, getIndex returns -1 for a node that is not its own
                    // child, so insertIndex becomes 0 and the data item goes first under the
                    // selected requirement.
                    MutableTreeNode parent = (MutableTreeNode) tp.getLastPathComponent();
                    insertIndex = parent.getIndex(insertNode) + 1;
                    insertNode = parent;
                }

                // Looks up the model object by the node's label. A result of another type throws
                // ClassCastException, while null passes through to the form.
                Requisito_informacion tipori = (Requisito_informacion) docPpal.buscarpornombre(insertNode.toString());
                jfrmDatoEspecifico jfdato = new jfrmDatoEspecifico(this, docPpal, insertNode, insertIndex, tipori);
                jfdato.setVisible(true);
                setEnabled(false);
            }
        }
    }

    /**
     * Adds a sub-objective as a child of the selected objective node, not as a sibling of it.
     */
    private void jbtnSubobjetivoActionPerformed(ActionEvent evt) {
        // Aparecerá la función para ingresar SubObjetivo
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // A label such as "Obj 1" passes the check, but one containing only "Objetivo" with no
            // "Obj " does not, so nothing happens for it.
            if (tp.getLastPathComponent().toString().contains("Obj ")) {
                MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
                int insertIndex = 0;
                // if parent is null, it's the root.

                if (insertNode.getParent() != null) {
                    // Same self-parent step as in the Dato Especifico handler: a
                    // DefaultMutableTreeNode reports -1 for itself, which gives index 0.
                    MutableTreeNode parent = (MutableTreeNode) tp.getLastPathComponent();
                    insertIndex = parent.getIndex(insertNode) + 1;
                    insertNode = parent;
                }
                // Resolves the selected node's label to the Objetivo object the sub-objective form
                // attaches to. A non-Objetivo result fails the cast.
                Objetivo tiposo = (Objetivo) docPpal.buscarpornombre(insertNode.toString());
                jfrmSubObjetivo jfso = new jfrmSubObjetivo(this, docPpal, insertNode, insertIndex, tiposo);
                jfso.setVisible(true);
                setEnabled(false);
            }
        }
    }
	
	/**
	 * Receives every mouse release on the tree and does nothing with it.
	 */
	private void jtreDocumentoMouseReleased(MouseEvent evt) {
	}
	
	/**
	 * Adds a step under the selected use case. Both this handler and jbtnExcepcionActionPerformed
	 * require "CasodeUso " in the label.
	 */
	private void jbtnPasoActionPerformed(ActionEvent evt) {
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // A non-matching selection silently does nothing; the message label is only set when
            // nothing is selected.
            if (tp.getLastPathComponent().toString().contains("CasodeUso ")) {
                // Aparecerá la función para ingresar Paso
                MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
                int insertIndex = 0;
                // if parent is null, it's the root.
                if (insertNode.getParent() != null) {
                    // The selected use case becomes its own parent, so the step is inserted at
                    // index 0, first among the use case's children, when the node is a
                    // DefaultMutableTreeNode.
                    MutableTreeNode parent = (MutableTreeNode) tp.getLastPathComponent();
                    insertIndex = parent.getIndex(insertNode) + 1;
                    insertNode = parent;
                }
                // The label lookup must yield a CasodeUso, or the cast throws before any form
                // opens.
                CasodeUso tipocu = (CasodeUso) docPpal.buscarpornombre(insertNode.toString());
                jfrmNuevoPaso jfpaso = new jfrmNuevoPaso(this, docPpal, insertNode, insertIndex, tipocu);
                jfpaso.setVisible(true);
                setEnabled(false);
            }
        }
    }

    /**
     * Mirrors the Paso handler step for step and differs only in the form it opens.
     */
    private void jbtnExcepcionActionPerformed(ActionEvent evt) {
        TreePath tp = getJtreDocumento().getSelectionPath();
        if (tp == null) {
            jlblMensaje.setText("Seleccione un nodo, antes");
        } else {
            // The same "CasodeUso " check as for Paso, so exceptions can only be attached to a use
            // case node.
            if (tp.getLastPathComponent().toString().contains("CasodeUso ")) {
                // Aparecerá la función para ingresar Excepcion
                MutableTreeNode insertNode = (MutableTreeNode) tp.getLastPathComponent();
                int insertIndex = 0;
                // if parent is null, it's the root.
                if (insertNode.getParent() != null) {
                    // As in the Paso handler, the target node is the selected use case itself and
                    // the index comes out 0 for a DefaultMutableTreeNode.
                    MutableTreeNode parent = (MutableTreeNode) tp.getLastPathComponent();
                    insertIndex = parent.getIndex(insertNode) + 1;
                    insertNode = parent;
                }
                // The use case object found by label goes to the exception form along with the
                // tree node.
                CasodeUso tipocu = (CasodeUso) docPpal.buscarpornombre(insertNode.toString());
                jfrmNuevaExcepcion jaux = new jfrmNuevaExcepcion(this, docPpal, insertNode, insertIndex, tipocu);
                jaux.setVisible(true);
                setEnabled(false);
            }
        }
    }

	// Variables declaration - do not modify
    private JMenu jMenu1;
    /**
     * The four Archivo menu items are held here; only jmniSalir among the menu items has a
     * listener.
     */
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JToolBar.Separator jSeparator4;
    private JToolBar jToolBar2;
    private JButton jbtnCasoUso;
    private JButton jbtnDEspecifico;
    private JButton jbtnExcepcion;
    private JButton jbtnGrafico;
    private JButton jbtnMatriz;
    private JButton jbtnObjetivo;
    private JButton jbtnOrganizacion;
    private JButton jbtnParrafo;
    private JButton jbtnParticipante;
    private JButton jbtnPaso;
    private JButton jbtnRFuncional;
    private JButton jbtnRInformacion;
    private JButton jbtnRNoFuncional;
    private JButton jbtnRRestriccion;
    private JButton jbtnReunion;
    private JButton jbtnSeccion;
    private JButton jbtnSubobjetivo;
    /**
     * Shows the "Seleccione un nodo, antes" warning when a handler finds no selection.
     */
    private JLabel jlblMensaje;
    private JMenuItem jmniSalir;
    private JMenuBar jmnuBarraPpal;
    private JMenu jmnuSalir;
    /**
     * Every handler reads the selection through getJtreDocumento rather than through this field
     * directly.
     */
    private JTree jtreDocumento;
    /**
     * Preview pane: its content type is set to text/html in the constructor and its text is set by
     * transformar.
     */
    private JTextPane jtxpDocumento;
	// End of variables declaration

    public JTree getJtreDocumento() {
        // Used by every toolbar handler to read the current selection path.
        return jtreDocumento;
    }

    public void setJtreDocumento(JTree jtreDocumento) {
        // Replaces only the field. The scroll pane still shows, and the mouse listener still sits
        // on, the tree built in initComponents, while the handlers would read selections from the
        // new tree.
        this.jtreDocumento = jtreDocumento;
    }

    /**
     * Muestra un mensaje en un cuadro de diálogo flotante
     *
     * @param mensaje El mensaje a desplegar en el cuadro de diálogo
     *
     */
    protected void mostrarMensaje(String mensaje) {
        // showMessageDialog is modal, so the caller waits until the user closes the warning.
        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Transforma los datos de arbol xml a HTML, mediante una hoja de estilos
     *
     * @return String. El codigo html generado de acuerdo al arbol
     *
     */
    public String transformar() throws Exception {
        // Both paths are relative, so File resolves them against the process working directory,
        // not the classpath.
        String xmlOrigen = "resultado.xml";
        String xslOrigen = "src/modelo/XMLDocumentoReq1.xsl";
        //Generamos un stream con los archivos origen y el destino en memoria
        Source xmlSource = new StreamSource(new File(xmlOrigen));
        // The stylesheet is read again from disk on every call, so edits to the .xsl show up at
        // the next update.
        Source xsltSource = new StreamSource(new File(xslOrigen));
        StringWriter cadenaSalida = new StringWriter();
        // Output is captured in memory in a StringWriter rather than written to a file.
        Result bufferResultado = new StreamResult(cadenaSalida);
        //Creamos una instancia del transformador
        TransformerFactory factoriaTrans = TransformerFactory.newInstance();
        //Procedemos a hacer la transformación, a partir del xslt dado
        Transformer transformador = factoriaTrans.newTransformer(xsltSource);
        // Any failure while reading resultado.xml or applying the stylesheet propagates to the
        // caller before the pane is touched.
        transformador.transform(xmlSource, bufferResultado);
        // The pane is only updated after a transform that completes, and the same string is then
        // returned to the caller.
        jtxpDocumento.setText(cadenaSalida.toString());
        return cadenaSalida.toString();
    }

    /**
     * Convierte el documento en XML y lo transforma utilizando una hoja de estilos
     *
     * @param o el observable que notifica el cambio
     * @param arg un objeto
     *
     */
    public void update(Observable o, Object arg) {
        // Observer callback that refreshes the preview whenever the observed object notifies this
        // frame.
        try {
            // Runs toXML before transformar, which then reads resultado.xml from disk and renders
            // it into the preview pane.
            docPpal.toXML();
            transformar();
        } catch (Exception ex) {
            // Any exception from either step is only logged at SEVERE level. The preview keeps its
            // previous content and no dialog is shown.
            Logger.getLogger(jfrmPrincipal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
