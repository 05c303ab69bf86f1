/*
 * Shows a two-tab window for a description and a comment. On Aceptar it adds a labelled node to
 * the main frame's tree and passes both texts to the information requirement given at
 * construction. The creator supplies the main frame, the document, the parent node, the child
 * index and that requirement. The handler first updates the tree, then registers the main frame as
 * an observer of the requirement, then calls nuevoDEspecifico, and last re-enables the main frame
 * and disposes the form.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;
import modelo.Requisito_informacion;

/**
 * Form that collects one specific datum of the given information requirement. On Aceptar it adds
 * the node "DatoEspecifico " + descripcion to the main frame's tree and the datum to the
 * requirement.
 */
public class jfrmDatoEspecifico extends javax.swing.JFrame {

    DocumentoReq auxDocPpal;
    jfrmPrincipal jfaux;
    /**
     * The parent node for the new label; together with auxinsertIndex it fixes where
     * insertNodeInto places the label.
     */
    MutableTreeNode auxinsertNode;
    /**
     * The child index passed to insertNodeInto: 0 puts the label first, and the parent's child
     * count appends it last.
     */
    int auxinsertIndex;
    /**
     * The requirement that receives the datum. It gains the main frame as an observer on each
     * Aceptar.
     */
    Requisito_informacion auxRI;

    /**
     * Creates new form jfrmDatoEspecifico
     */
    public jfrmDatoEspecifico(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex, Requisito_informacion ri) {
        // The references are stored before initComponents, which reads none of them.
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;
        auxRI = ri;
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabDato = new javax.swing.JTabbedPane();
        jpanDescripcion = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtDescripcion = new javax.swing.JTextField();
        jpanComentarios = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jtxtComentarios = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Descripción");

        // Pressing Aceptar without edits gives the label "DatoEspecifico Nuevo dato especifico".
        jtxtDescripcion.setText("Nuevo dato especifico");

        javax.swing.GroupLayout jpanDescripcionLayout = new javax.swing.GroupLayout(jpanDescripcion);
        jpanDescripcion.setLayout(jpanDescripcionLayout);
        jpanDescripcionLayout.setHorizontalGroup(
            jpanDescripcionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDescripcionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jpanDescripcionLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jtxtDescripcion, javax.swing.GroupLayout.PREFERRED_SIZE, 349, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel1))
                .addContainerGap(31, Short.MAX_VALUE))
        );
        jpanDescripcionLayout.setVerticalGroup(
            jpanDescripcionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtDescripcion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(220, Short.MAX_VALUE))
        );

        // The description and comment tabs are laid out alike; only their text fields' heights
        // differ.
        jTabDato.addTab("Descripción", jpanDescripcion);

        jLabel2.setText("Comentarios");

        jtxtComentarios.setText("PD");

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
                    .addComponent(jLabel2))
                .addContainerGap(31, Short.MAX_VALUE))
        );
        // The comment field is fixed at 349 by 196 pixels, the same size as the graphic form's
        // comment field.
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtComentarios, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(53, Short.MAX_VALUE))
        );

        jTabDato.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // The tabbed pane is preferred 405 wide and grows with the window. The button is aligned
        // to the trailing side with 168 pixels to its right.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabDato, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        // The tabbed pane is fixed at 308 pixels high, and the leading flexible gap takes up any
        // extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabDato, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 15 characters that buscarpornombre cuts off for this kind.
        MutableTreeNode node = new DefaultMutableTreeNode("DatoEspecifico " + jtxtDescripcion.getText());
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // Unlike the use-case form, this form inserts the node before the model call. If
        // nuevoDEspecifico throws, the label is already in the tree while the form stays open.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // The datum is added to the requirement, not to the document, so the main frame listens to
        // the requirement before the call.
        auxRI.addObserver(jfaux);
        // The same requirement is both the receiver and the last argument. The comment is passed
        // before the description, which is the reverse of their tab order.
        auxRI.nuevoDEspecifico(jtxtComentarios.getText(), jtxtDescripcion.getText(), auxRI);
        // dispose does not raise windowClosing, so the main frame is re-enabled here too.
        jfaux.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * A title-bar close drops both texts and leaves the tree and the requirement unchanged; only
     * the main frame is re-enabled.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTabbedPane jTabDato;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanDescripcion;
    private javax.swing.JTextField jtxtComentarios;
    private javax.swing.JTextField jtxtDescripcion;
    // End of variables declaration//GEN-END:variables
}
