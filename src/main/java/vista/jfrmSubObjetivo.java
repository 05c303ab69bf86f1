/*
 * Gathers the data for a new sub-objective of an existing objective in a tabbed form and, on
 * acceptance, records it in two places. The constructor stores the main window, the tree parent
 * node and child index where the entry will go, and the parent Objetivo, and then initComponents
 * builds the tabs with preset text. When Aceptar is pressed, jbtnAceptarActionPerformed inserts a
 * labelled node into the main window's tree and registers that window as an observer of the parent
 * objective. It then hands every field value to nuevoSubObj, re-enables the main window and
 * disposes the form. Closing the frame instead only re-enables the main window, and
 * DISPOSE_ON_CLOSE then disposes the form without creating a sub-objective.
 */
package vista;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;
import modelo.Objetivo;

/**
 * Each instance serves one insertion: the target node, index and objective are fixed at
 * construction, and the form is disposed after a single acceptance.
 */
public class  jfrmSubObjetivo extends javax.swing.JFrame {

 DocumentoReq auxDocPpal;
 /**
  * Main window whose tree receives the new node and which is re-enabled whichever way this form
  * goes away.
  */
 jfrmPrincipal jfaux;
 /**
  * Parent node in the main window's tree model under which the new node is inserted.
  */
 MutableTreeNode auxinsertNode;
 /**
  * Child position for the insert; DefaultTreeModel.insertNodeInto fails with an exception for an
  * index below zero or above the parent's current child count.
  */
 int auxinsertIndex;
 /**
  * Objective that receives the new sub-objective; it is also passed to nuevoSubObj as its last
  * argument.
  */
 Objetivo auxObj;

    /**
     * Only stores the context before initComponents runs; none of these values is read until
     * Aceptar is pressed.
     */
    public jfrmSubObjetivo(jfrmPrincipal jf, DocumentoReq docPpal,MutableTreeNode insertNode,int insertIndex,Objetivo objetivo) {
        auxinsertNode=insertNode;
        auxinsertIndex=insertIndex;
        jfaux=jf;
        auxDocPpal=docPpal;
        auxObj=objetivo;
        initComponents();
    }

                           
    /**
     * Creates every widget first, then configures and lays out one tab panel at a time in the
     * order General, Descripción, Prioridad, Rastreabilidad, Comentarios, so the addTab calls fix
     * the tab order; pack at the end sizes the frame from the preferred sizes the layouts compute.
     */
    private void initComponents() 
    {

        jTabSubObjetivos = new JTabbedPane();
        jpanGeneral = new JPanel();
        jLabel1 = new JLabel();
        jtxtNombreSubObjetivo = new JTextField();
        jLabel11 = new JLabel();
        jDatesubobj = new JDateChooser();
        jpanDescripcion = new JPanel();
        jLabel5 = new JLabel();
        jtxtDescripcion = new JTextField();
        jpanPrioridad = new JPanel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jtxtImportancia = new JTextField();
        jtxtUrgencia = new JTextField();
        jtxtEstadodesarrollo = new JTextField();
        jtxtEstabilidad = new JTextField();
        jpanRastreabilidad = new JPanel();
        jpanComentarios = new JPanel();
        jLabel2 = new JLabel();
        jtxtComentarios = new JTextField();
        jbtnAceptar = new JButton();

        // Closing the frame runs formWindowClosing through the listener below, after which Swing
        // disposes the frame; no sub-objective is created on this path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // Preset name; if the user keeps it, the tree node reads "SubObjetivo Prueba Nuevo
        // SubObjetivo".
        jtxtNombreSubObjetivo.setText("Prueba Nuevo SubObjetivo");
        jtxtNombreSubObjetivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtNombreSubObjetivoActionPerformed(evt);
            }
        });

        jLabel11.setText("Fecha");

        GroupLayout jpanGeneralLayout = new GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // Horizontally the date row is indented 147 past the start of the name label, and the name
        // field is fixed at 236 wide, with 51 before the whole group and 116 after it.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(147, 147, 147)
                        .addComponent(jLabel11)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jDatesubobj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtNombreSubObjetivo, GroupLayout.PREFERRED_SIZE, 236, GroupLayout.PREFERRED_SIZE)))
                .addGap(116, 116, 116))
        );
        // The trailing gap stretches from 169 up to Short.MAX_VALUE, so extra height collects
        // below the date row and the fields stay at the top.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtNombreSubObjetivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jDatesubobj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(169, Short.MAX_VALUE))
        );

        jTabSubObjetivos.addTab("General", jpanGeneral);

        jLabel5.setText("El sistema deberá...");

        // The description field and the Prioridad and Comentarios fields all start with the text
        // PD, which is what nuevoSubObj receives for any of them left untouched.
        jtxtDescripcion.setText("PD");
        jtxtDescripcion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtDescripcionActionPerformed(evt);
            }
        });

        GroupLayout jpanDescripcionLayout = new GroupLayout(jpanDescripcion);
        jpanDescripcion.setLayout(jpanDescripcionLayout);
        // The description field has a fixed width of 353; the trailing gap of at least 75 absorbs
        // any extra width.
        jpanDescripcionLayout.setHorizontalGroup(
            jpanDescripcionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDescripcionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpanDescripcionLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jtxtDescripcion, GroupLayout.PREFERRED_SIZE, 353, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel5))
                .addContainerGap(75, Short.MAX_VALUE))
        );
        // Height of the description field is fixed at 195, so resizing the window only grows the
        // gap of at least 21 below it.
        jpanDescripcionLayout.setVerticalGroup(
            jpanDescripcionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtDescripcion, GroupLayout.PREFERRED_SIZE, 195, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(21, Short.MAX_VALUE))
        );

        jTabSubObjetivos.addTab("Descripción", jpanDescripcion);

        jLabel7.setText("Importancia:");

        jLabel8.setText("Urgencia:");

        jLabel9.setText("Estado de desarrollo:");

        jLabel10.setText("Estabilidad:");

        jtxtImportancia.setText("PD");

        jtxtUrgencia.setText("PD");
        jtxtUrgencia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtUrgenciaActionPerformed(evt);
            }
        });

        jtxtEstadodesarrollo.setText("PD");

        jtxtEstabilidad.setText("PD");

        GroupLayout jpanPrioridadLayout = new GroupLayout(jpanPrioridad);
        jpanPrioridad.setLayout(jpanPrioridadLayout);
        // The four text fields share a parallel group created non-resizable, so the group keeps
        // its preferred width, taken from the 200 given to jtxtImportancia, and each LEADING field
        // stretches to it; all four fields thus line up at 200 wide, 22 to the right of the label
        // column.
        jpanPrioridadLayout.setHorizontalGroup(
            jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10))
                .addGap(22, 22, 22)
                .addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtEstabilidad)
                    .addComponent(jtxtEstadodesarrollo)
                    .addComponent(jtxtUrgencia)
                    .addComponent(jtxtImportancia, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE))
                .addContainerGap(114, Short.MAX_VALUE))
        );
        // Rows are baseline-aligned label and field pairs from Importancia down to Estabilidad,
        // starting 49 from the top and leaving at least 100 below.
        jpanPrioridadLayout.setVerticalGroup(
            jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jtxtImportancia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(jtxtUrgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jtxtEstadodesarrollo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jtxtEstabilidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(100, Short.MAX_VALUE))
        );

        jTabSubObjetivos.addTab("Prioridad", jpanPrioridad);

        // The tab holds no components; its two gaps alone give it a preferred size of 448 by 247,
        // and both can stretch.
        GroupLayout jpanRastreabilidadLayout = new GroupLayout(jpanRastreabilidad);
        jpanRastreabilidad.setLayout(jpanRastreabilidadLayout);
        jpanRastreabilidadLayout.setHorizontalGroup(
            jpanRastreabilidadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 448, Short.MAX_VALUE)
        );
        jpanRastreabilidadLayout.setVerticalGroup(
            jpanRastreabilidadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 247, Short.MAX_VALUE)
        );

        jTabSubObjetivos.addTab("Rastreabilidad", jpanRastreabilidad);

        jLabel2.setText("Comentarios");

        jtxtComentarios.setText("PD");
        jtxtComentarios.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtComentariosActionPerformed(evt);
            }
        });

        GroupLayout jpanComentariosLayout = new GroupLayout(jpanComentarios);
        jpanComentarios.setLayout(jpanComentariosLayout);
        jpanComentariosLayout.setHorizontalGroup(
            jpanComentariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanComentariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpanComentariosLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jtxtComentarios, GroupLayout.PREFERRED_SIZE, 358, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel2))
                .addContainerGap(70, Short.MAX_VALUE))
        );
        // Unlike the description field, the comments field can grow vertically from its preferred
        // 205 up to Short.MAX_VALUE, taking any extra height of the tab.
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtComentarios, GroupLayout.DEFAULT_SIZE, 205, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabSubObjetivos.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tab pane prefers 453 wide and can grow; the Aceptar button sits alone at a fixed 198
        // from the left, so it does not move when the window is widened.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jTabSubObjetivos, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(198, 198, 198)
                        .addComponent(jbtnAceptar)))
                .addContainerGap())
        );
        // The flexible gap at the top (30 up to Short.MAX_VALUE) pushes the tabs and the button
        // toward the bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(30, Short.MAX_VALUE)
                .addComponent(jTabSubObjetivos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jbtnAceptar)
                .addContainerGap())
        );

        pack();
    }                        

    /**
     * Reads the fields at the moment of the click, updates the tree view first and then the model
     * objects, and closes. Values are passed as typed, so an empty name yields a node labelled
     * "SubObjetivo " with a trailing space.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {                                            
            // Label is the fixed prefix plus the typed name, e.g. the name Login gives
            // "SubObjetivo Login".
            MutableTreeNode node = new DefaultMutableTreeNode("SubObjetivo "+jtxtNombreSubObjetivo.getText());   
            // The cast requires the main window's JTree to use a DefaultTreeModel; any other model
            // type throws ClassCastException here.
            DefaultTreeModel model =(DefaultTreeModel) jfaux.getJtreDocumento().getModel();  
            // insertNodeInto adds the node as child auxinsertIndex of auxinsertNode and notifies
            // the model's listeners, so the tree redraws without further calls.
            model.insertNodeInto(node, auxinsertNode, auxinsertIndex); 
            // Registration comes before nuevoSubObj so that any notification that call sends to
            // auxObj's observers already reaches the main window.
            auxObj.addObserver(jfaux);
            // Arguments in order: chosen date, name, description, importance, urgency, development
            // state, stability, comments, and the parent objective itself.
            auxObj.nuevoSubObj(jDatesubobj.getDate(),jtxtNombreSubObjetivo.getText(),jtxtDescripcion.getText(),jtxtImportancia.getText(),jtxtUrgencia.getText(),jtxtEstadodesarrollo.getText(),jtxtEstabilidad.getText(),jtxtComentarios.getText(),auxObj);
            // dispose does not fire windowClosing, so the main window must be re-enabled here as
            // well as in formWindowClosing.
            jfaux.setEnabled(true); 
            this.dispose();  
    }

    /**
     * Runs when the user closes the frame; re-enabling the main window is its only effect, so
     * closing this way discards the entered data.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        jfaux.setEnabled(true);
    }

    private void jtxtNombreSubObjetivoActionPerformed(ActionEvent evt) {     
        
    }

    private void jtxtUrgenciaActionPerformed(ActionEvent evt) {
    }

    private void jtxtDescripcionActionPerformed(ActionEvent evt) {
    }

    private void jtxtComentariosActionPerformed(ActionEvent evt) {
    }

    /**
     * Shows mensaje in a modal warning dialog over this form, titled Advertencia.
     */
    private void mostrarmensaje(String mensaje){

    JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }
                        
    /**
     * Widgets built by initComponents; jDatesubobj and the seven text fields are read by
     * jbtnAceptarActionPerformed.
     */
    private JDateChooser jDatesubobj;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JTabbedPane jTabSubObjetivos;
    private JButton jbtnAceptar;
    private JPanel jpanComentarios;
    private JPanel jpanDescripcion;
    private JPanel jpanGeneral;
    private JPanel jpanPrioridad;
    private JPanel jpanRastreabilidad;
    private JTextField jtxtComentarios;
    private JTextField jtxtDescripcion;
    private JTextField jtxtEstabilidad;
    private JTextField jtxtEstadodesarrollo;
    private JTextField jtxtImportancia;
    private JTextField jtxtNombreSubObjetivo;
    private JTextField jtxtUrgencia;
    
}
