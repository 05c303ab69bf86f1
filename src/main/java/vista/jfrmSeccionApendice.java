/*
 * Collects the data for one new section or appendix of a requirements document and adds it in two
 * places at once: as a child node in the main window's document tree and as a section of the
 * DocumentoReq model. The caller passes in the owning jfrmPrincipal, the document, the parent tree
 * node and the child index, and these stay fixed for the frame's life. The user fills the General,
 * Detalle and Comentarios tabs and presses Aceptar, which inserts the node, calls nuevaSeccion,
 * re-enables the owning frame and disposes this one. Closing the window instead only re-enables
 * the owning frame, so neither the tree nor the document changes.
 */
package vista;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;
import modelo.Seccion;

/**
 * A JFrame rather than a modal dialog, so it does not block the main window by itself; the
 * handlers below restore the main window's enabled state on each way out.
 */
public class jfrmSeccionApendice extends javax.swing.JFrame {

    /**
     * Document model that receives the new section through nuevaSeccion when Aceptar is pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * Owning main window; its tree gets the new node, and it is re-enabled on both ways out of
     * this frame.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent under which the new tree node is inserted; it must still belong to the main tree's
     * model when Aceptar runs.
     */
    MutableTreeNode auxinsertNode;
    /**
     * Child position for the new node under auxinsertNode, valid from 0 up to the parent's child
     * count at accept time; a parent with 3 children accepts 0 to 3, where 3 appends at the end.
     */
    int auxinsertIndex;
    Seccion auxSeccion;
    
    /**
     * Only stores the references and builds the components; it does not call setVisible, so the
     * caller has to show the frame. Nothing is checked here, so a null frame or node only fails
     * once Aceptar or closing the window uses it.
     */
    public jfrmSeccionApendice(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        auxinsertNode=insertNode;
        auxinsertIndex=insertIndex;        
        jfaux=jf;
        auxDocPpal=docPpal;
        initComponents();
    }

    /**
     * Builds the three tabs and the Aceptar button, wires each listener to its handler method and
     * lays everything out with GroupLayout; the fixed sizes and gaps are pixel values, and pack()
     * at the end sizes the frame from them.
     */
    private void initComponents() {

        jbgTipoSeccion = new javax.swing.ButtonGroup();
        jTabSeccion = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtSeccion = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jDateSeccion = new com.toedter.calendar.JDateChooser();
        jpanDetalle = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jchbOrdenarNombre = new javax.swing.JCheckBox();
        jradesNormal = new javax.swing.JRadioButton();
        jradesApendice = new javax.swing.JRadioButton();
        jpanComentarios = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jtxtComentarios = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE releases the frame only after the windowClosing listeners have run, so
        // the listener below still gets to re-enable the owning window first.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // The name and comments fields start with preset text, so pressing Aceptar without editing
        // still creates a section carrying that text.
        jtxtSeccion.setText("Prueba de Seccion/Apendice");
        jtxtSeccion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtSeccionActionPerformed(evt);
            }
        });

        jLabel11.setText("Fecha");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(158, 158, 158)
                        .addComponent(jLabel11)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateSeccion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtSeccion)))
                .addGap(71, 71, 71))
        );
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtSeccion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jDateSeccion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(202, Short.MAX_VALUE))
        );

        jTabSeccion.addTab("General", jpanGeneral);

        jLabel5.setText("Tipo Seccion");

        jLabel2.setText("Orden");

        jchbOrdenarNombre.setText("Ordenar los elementos por nombres");
        jchbOrdenarNombre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jchbOrdenarNombreActionPerformed(evt);
            }
        });

        // jradesNormal starts selected, which gives the group a choice before the user touches it;
        // without that, both isSelected calls in the accept handler could return false.
        jbgTipoSeccion.add(jradesNormal);
        jradesNormal.setSelected(true);
        jradesNormal.setText("La sección es una sección normal ");

        jbgTipoSeccion.add(jradesApendice);
        jradesApendice.setText("La sección es un apendice");
        jradesApendice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jradesApendiceActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jpanDetalleLayout = new javax.swing.GroupLayout(jpanDetalle);
        jpanDetalle.setLayout(jpanDetalleLayout);
        jpanDetalleLayout.setHorizontalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jpanDetalleLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jpanDetalleLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(jchbOrdenarNombre))
                            .addComponent(jLabel5)
                            .addComponent(jLabel2)))
                    .addGroup(jpanDetalleLayout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jradesApendice)
                            .addComponent(jradesNormal))))
                .addContainerGap(191, Short.MAX_VALUE))
        );
        jpanDetalleLayout.setVerticalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addComponent(jradesNormal)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jradesApendice)
                .addGap(31, 31, 31)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jchbOrdenarNombre)
                .addContainerGap(113, Short.MAX_VALUE))
        );

        jTabSeccion.addTab("Detalle", jpanDetalle);

        jLabel8.setText("Comentarios");

        jtxtComentarios.setText("PD");
        jtxtComentarios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtComentariosActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jpanComentariosLayout = new javax.swing.GroupLayout(jpanComentarios);
        jpanComentarios.setLayout(jpanComentariosLayout);
        // The comments field is a JTextField fixed at 349 by 196 pixels; a JTextField holds a
        // single line, so the extra height adds no line breaks.
        jpanComentariosLayout.setHorizontalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jpanComentariosLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jtxtComentarios, javax.swing.GroupLayout.PREFERRED_SIZE, 349, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel8))
                .addContainerGap(39, Short.MAX_VALUE))
        );
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtComentarios, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(53, Short.MAX_VALUE))
        );

        jTabSeccion.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // The tab pane keeps a fixed height of 308 and grows only in width from 413, with the
        // Aceptar button below it, right-aligned 172 pixels from the edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabSeccion, javax.swing.GroupLayout.DEFAULT_SIZE, 413, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(172, 172, 172))))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jTabSeccion, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jbtnAceptar)
                .addContainerGap(35, Short.MAX_VALUE))
        );

        pack();
    }                                             

    
    
    
    
    
    /**
     * Runs on the event dispatch thread when Aceptar is clicked and reads every field at that
     * moment, so edits made in any tab count, whichever tab is showing.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {                                            

        // Adds the section to the document tree and to the document model
        MutableTreeNode node=new DefaultMutableTreeNode("SE "+jtxtSeccion.getText());
        // The node's label is the name with an "SE " prefix, so a name of Alcance shows as SE
        // Alcance and an empty name as just SE and a space. The cast works because insertNodeInto
        // is defined on DefaultTreeModel; a tree built on another TreeModel class would throw
        // ClassCastException here.
        DefaultTreeModel model=(DefaultTreeModel)jfaux.getJtreDocumento().getModel();
        // insertNodeInto adds the child and fires the insertion event so the JTree repaints. With
        // a DefaultMutableTreeNode parent, an index outside 0 to the child count throws before
        // nuevaSeccion runs, which leaves the document model unchanged and this frame open.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // The two radio buttons share a ButtonGroup, so exactly one of the flags is true. The date
        // comes straight from the chooser and is not checked here.
        auxDocPpal.nuevaSeccion(jDateSeccion.getDate(), jtxtSeccion.getText(), jradesNormal.isSelected(), jradesApendice.isSelected(), jchbOrdenarNombre.isSelected(), jtxtComentarios.getText());
        
        
        
        
        
        
        // dispose() does not fire windowClosing, so the owning window has to be re-enabled here as
        // well as in formWindowClosing.
        jfaux.setEnabled(true);
        
        // Releases this frame; the section already lives in both the tree and the model, so
        // nothing in this frame is needed afterwards.
        this.dispose();
    }                                           

    /**
     * Handles the title-bar close: it re-enables the owning window and does nothing else, so
     * whatever the user typed is dropped.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        jfaux.setEnabled(true);
    }

    private void jtxtSeccionActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
    }                                           

    private void jtxtComentariosActionPerformed(java.awt.event.ActionEvent evt) {                                                

    }                                               

    private void jchbOrdenarNombreActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        
    }                                                 

    private void jradesApendiceActionPerformed(java.awt.event.ActionEvent evt) {                                               
        
    }                                              



    /**
     * Shows a modal warning dialog titled Advertencia, centred on this frame, and returns only
     * once the user dismisses it.
     */
    private void mostrarmensaje(String mensaje){
        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }
    
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JCheckBox jchbOrdenarNombre;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanDetalle;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.ButtonGroup jbgTipoSeccion;
    private javax.swing.JRadioButton jradesApendice;
    private javax.swing.JRadioButton jradesNormal;
    private javax.swing.JTabbedPane jTabSeccion;
    private javax.swing.JTextField jtxtComentarios;
    private javax.swing.JTextField jtxtSeccion;

    /**
     * Date chooser whose getDate value is passed to nuevaSeccion as it stands when Aceptar is
     * pressed.
     */
    private com.toedter.calendar.JDateChooser jDateSeccion;

    
    
}
