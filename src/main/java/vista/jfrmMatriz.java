/*
 * Collects the data for a new matrix in a three-tab Swing window: a name and date, row and column
 * text, and comments. On Aceptar it adds a labelled node to the main window's document tree and
 * records the matrix in the shared DocumentoReq. The constructor stores the main frame, the
 * document, the parent tree node and the insertion index, and the Aceptar handler uses all four.
 * Aceptar and closing the window both call setEnabled(true) on the main frame, so the main frame
 * is usable again whichever way this window ends.
 */
package vista;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;
import modelo.Matriz;

public class jfrmMatriz extends javax.swing.JFrame {

    /**
     * Document that receives the new matrix through nuevaMatriz when Aceptar is pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * Main frame that owns the document tree. Its tree model gets the new node, and it is
     * re-enabled when this window closes or accepts.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent under which the new node is inserted. It must belong to the model of the main frame's
     * tree, because insertNodeInto is called on that model.
     */
    MutableTreeNode auxinsertNode;
    /**
     * Child position for the new node. For a DefaultMutableTreeNode parent, an index outside 0 to
     * the current child count makes the insert throw, for example 3 when the parent has 2
     * children.
     */
    int auxinsertIndex;
    Matriz auxMatriz;
    
    /**
     * Creates new form jfrmMatriz
     */
    public jfrmMatriz(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        // The fields are assigned before the components are built. They are read only later,
        // inside the Aceptar handler.
        auxinsertNode = insertNode;
        auxinsertIndex =insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;
        // Builds and packs the window but does not show it, so the caller still has to make it
        // visible.
        initComponents();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component before any layout refers to it. The layout groups below need
        // these instances to already exist.
        jTabMatriz = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtMatriz = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jDateMatriz = new com.toedter.calendar.JDateChooser();
        jpanDetalle = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jtxaColumna = new javax.swing.JTextArea();
        jScrollPane1 = new javax.swing.JScrollPane();
        jtxaFila = new javax.swing.JTextArea();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jpanComentarios = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jtxtComentarios = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        // Closing from the title bar disposes the window and also runs formWindowClosing, which
        // gives control back to the main frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // The preset name goes into the node label if it is left unchanged, giving "Matriz Prueba
        // de Matriz".
        jtxtMatriz.setText("Prueba de Matriz");
        jtxtMatriz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtMatrizActionPerformed(evt);
            }
        });

        jLabel11.setText("Fecha");

        // General tab: the name label and field share one baseline row. The date label and chooser
        // sit below, pushed 158 pixels to the right.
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
                        .addComponent(jDateMatriz, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtMatriz)))
                .addGap(109, 109, 109))
        );
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtMatriz, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jDateMatriz, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(202, Short.MAX_VALUE))
        );

        // Tabs are added in the order General, Detalle, Comentarios, so they take indices 0, 1 and
        // 2.
        jTabMatriz.addTab("General", jpanGeneral);

        jLabel5.setText("Fila Matriz");

        jLabel6.setText("Columnas Matriz");

        // Each text area is 20 columns by 5 rows, preset to "PD", and wrapped in a scroll pane so
        // longer text scrolls. The row area sits beside "Trazas desde este objeto" and the column
        // area beside "Trazas hacia este objeto".
        jtxaColumna.setColumns(20);
        jtxaColumna.setRows(5);
        jtxaColumna.setText("PD");
        jScrollPane2.setViewportView(jtxaColumna);

        jtxaFila.setColumns(20);
        jtxaFila.setRows(5);
        jtxaFila.setText("PD");
        jScrollPane1.setViewportView(jtxaFila);

        jLabel2.setText("Trazas desde este objeto");

        jLabel3.setText("Trazas hacia este objeto");

        // Detalle tab: both scroll panes are fixed at 86 pixels high. A stretchable gap of at
        // least 36 pixels separates the row block from the column block.
        javax.swing.GroupLayout jpanDetalleLayout = new javax.swing.GroupLayout(jpanDetalle);
        jpanDetalle.setLayout(jpanDetalleLayout);
        jpanDetalleLayout.setHorizontalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jpanDetalleLayout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addComponent(jScrollPane1))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jpanDetalleLayout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(jScrollPane2))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jpanDetalleLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jpanDetalleLayout.createSequentialGroup()
                                .addComponent(jLabel5)
                                .addGap(90, 90, 90)
                                .addComponent(jLabel2))
                            .addGroup(jpanDetalleLayout.createSequentialGroup()
                                .addComponent(jLabel6)
                                .addGap(70, 70, 70)
                                .addComponent(jLabel3)))
                        .addGap(160, 160, 160)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jpanDetalleLayout.setVerticalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jLabel3))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(21, 21, 21))
        );

        jTabMatriz.addTab("Detalle", jpanDetalle);

        jLabel8.setText("Comentarios");

        // A single-line field preset to "PD", laid out at 349 by 196 pixels. Its text is passed as
        // the comments argument of nuevaMatriz.
        jtxtComentarios.setText("PD");
        jtxtComentarios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtComentariosActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jpanComentariosLayout = new javax.swing.GroupLayout(jpanComentarios);
        jpanComentarios.setLayout(jpanComentariosLayout);
        jpanComentariosLayout.setHorizontalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jpanComentariosLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jtxtComentarios, javax.swing.GroupLayout.PREFERRED_SIZE, 349, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel8))
                .addContainerGap(77, Short.MAX_VALUE))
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

        jTabMatriz.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // Content pane: the tabbed pane is fixed at 308 pixels high, with the Aceptar button below
        // it. The button is aligned to the right with a 168-pixel gap after it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabMatriz)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabMatriz, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        // Sizes the window to the preferred sizes of the layouts set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Updates the tree first and the document second, then hands control back. If nuevaMatriz
     * throws, the node is already in the tree, and the re-enable and dispose lines are not
     * reached. The field values are used exactly as typed.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
       
        // The node label is the name prefixed with "Matriz "; for example, a name of "Ventas"
        // gives "Matriz Ventas". The node's user object is that plain string.
        MutableTreeNode node = new DefaultMutableTreeNode("Matriz "+jtxtMatriz.getText());
        // The cast requires the main frame's tree to use a DefaultTreeModel; any other model type
        // throws ClassCastException here.
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // Inserting through the model, rather than on the parent node directly, makes the model
        // notify its listeners, so the visible tree shows the new node.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // Arguments go in the order date, name, row text, column text, comments. The date is
        // whatever the chooser holds, passed without a check.
        auxDocPpal.nuevaMatriz(jDateMatriz.getDate(), 
                jtxtMatriz.getText(), jtxaFila.getText(), jtxaColumna.getText(),
                jtxtComentarios.getText());
        // The main frame is re-enabled before this window is disposed. This is needed because
        // dispose does not fire windowClosing, so formWindowClosing does not run on this path.
        jfaux.setEnabled(true);
        dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Runs only when the user closes the window from its frame. In that case nothing is added to
     * the tree or the document.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    /**
     * Pressing Enter in the comments field does nothing; the text is read only when Aceptar is
     * pressed.
     */
    private void jtxtComentariosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jtxtComentariosActionPerformed
    }//GEN-LAST:event_jtxtComentariosActionPerformed

    /**
     * Pressing Enter in the name field does nothing as well, so the matrix is only created through
     * the Aceptar button.
     */
    private void jtxtMatrizActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jtxtMatrizActionPerformed
    }//GEN-LAST:event_jtxtMatrizActionPerformed
    /**
     * Shows a modal dialog titled "Advertencia" with the given text, centred on this window.
     */
    private void mostrarmensaje(String mensaje){
        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", HEIGHT); 
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser jDateMatriz;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabMatriz;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanDetalle;
    private javax.swing.JPanel jpanGeneral;
    /**
     * Of these components, the Aceptar handler reads only jtxtMatriz, jDateMatriz, jtxaFila,
     * jtxaColumna and jtxtComentarios.
     */
    private javax.swing.JTextArea jtxaColumna;
    private javax.swing.JTextArea jtxaFila;
    private javax.swing.JTextField jtxtComentarios;
    private javax.swing.JTextField jtxtMatriz;
    // End of variables declaration//GEN-END:variables
}
