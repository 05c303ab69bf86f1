/*
 * Builds a tabbed Swing window for one organisation. When Aceptar is pressed, it passes the values
 * to the shared DocumentoReq through nuevoOrg. It then inserts a labelled child into the main
 * frame's tree, at a parent and index fixed at construction. The main frame is re-enabled on both
 * ways out: Aceptar does it before disposing, and a user close does it through the window listener
 * while saving nothing. The participants field can be typed by hand or replaced through
 * setParticipantesAsociados, and while a participants window opened from here is showing, this
 * form is disabled. Only the phone text is parsed; every other value reaches the document as
 * typed.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;

/**
 * Form that collects the data of one organisation. Its participants can be typed in place or in
 * jfrmAnadirParticipante. On Aceptar it adds the node "Organizacion " + nombre to the main frame's
 * tree and the organisation to the document.
 */
public class jfrmOrganizacion extends javax.swing.JFrame {

    /**
     * Shared document that nuevoOrg is called on; the same reference is handed to every
     * participants window opened from this form.
     */
    DocumentoReq auxDocPpal;
    /**
     * Main frame that supplies the tree model and is re-enabled on Aceptar and on close; nothing
     * in this class disables it.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent for the new child; insertNodeInto fires its event on the model of jfaux, so the child
     * only shows if this node is already in that tree.
     */
    MutableTreeNode auxinsertNode;
    /**
     * Child position under auxinsertNode, valid from 0 to its child count at the time of Aceptar;
     * for a parent with three children, 0 puts the node first and 3 appends it.
     */
    int auxinsertIndex;

    /**
     * Creates new form jfrmOrganizacion
     */
    public jfrmOrganizacion(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        // initComponents reads none of these four fields, so they only matter to the button and
        // window handlers that run later.
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;
        // The window is packed but not shown; the caller has to call setVisible.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabOrganizacion = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtOrganizacion = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        // The chooser's getDate value is passed unchecked as the first argument of nuevoOrg.
        jDateOrg = new com.toedter.calendar.JDateChooser();
        jpanDetalle = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jtxtDireccion = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jtxtTelefono = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jtxtParticipantes = new javax.swing.JTextField();
        jbtnAnadirParticipante = new javax.swing.JButton();
        jpanComentarios = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jtxtComentarios = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        // On a user close the window listener runs before this close operation disposes the frame,
        // so the main frame is re-enabled and nothing reaches the document or the tree.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Only windowClosing is handled, which a close request fires; the dispose call in Aceptar
        // does not fire it, so Aceptar re-enables the main frame itself.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // The name starts filled in, so accepting without typing yields the node "Organizacion
        // Prueba de Organizacion"; an emptied field yields "Organizacion " with a trailing space.
        jtxtOrganizacion.setText("Prueba de Organizacion");

        jLabel11.setText("Fecha");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // The name and date rows share a non-resizable parallel group, so the name field stretches
        // to the width of the wider row, here the 158-pixel indent plus the Fecha label and the
        // chooser.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(158, 158, 158)
                        .addComponent(jLabel11)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateOrg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtOrganizacion)))
                .addGap(63, 63, 63))
        );
        // The trailing 202 gap can grow without limit, so extra height goes below and the two rows
        // stay at the top.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtOrganizacion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jDateOrg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(202, Short.MAX_VALUE))
        );

        // Tabs are indexed in addTab order: General 0, Detalle 1, Comentarios 2.
        jTabOrganizacion.addTab("General", jpanGeneral);

        jLabel5.setText("Direccion");

        // Address, participants and comments start with the same preset text, and nuevoOrg
        // receives it unchanged if the user leaves them alone.
        jtxtDireccion.setText("PD");

        jLabel4.setText("Telefono");

        // Read with Integer.parseInt on Aceptar, so its default is a whole number.
        jtxtTelefono.setText("0");

        jLabel6.setText("Participantes asociados");

        // Typed text and text set by setParticipantesAsociados share this one field; whichever
        // came last is what Aceptar sends.
        jtxtParticipantes.setText("PD");

        jbtnAnadirParticipante.setText("Añadir Participantes");
        jbtnAnadirParticipante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAnadirParticipanteActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jpanDetalleLayout = new javax.swing.GroupLayout(jpanDetalle);
        jpanDetalle.setLayout(jpanDetalleLayout);
        // The address, phone and participants fields have fixed widths of 368, 120 and 195 pixels,
        // since minimum and maximum equal the preferred size, so they do not stretch with the
        // window.
        jpanDetalleLayout.setHorizontalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jtxtDireccion, javax.swing.GroupLayout.PREFERRED_SIZE, 368, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jpanDetalleLayout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jtxtTelefono, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel6)
                    .addGroup(jpanDetalleLayout.createSequentialGroup()
                        .addComponent(jtxtParticipantes, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jbtnAnadirParticipante)))
                .addContainerGap(22, Short.MAX_VALUE))
        );
        // Rows are spaced by 18-pixel gaps and the trailing 100 gap absorbs extra height.
        jpanDetalleLayout.setVerticalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtDireccion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtTelefono, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jtxtParticipantes, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jbtnAnadirParticipante))
                .addContainerGap(100, Short.MAX_VALUE))
        );

        jTabOrganizacion.addTab("Detalle", jpanDetalle);

        jLabel8.setText("Comentarios");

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
                    .addComponent(jLabel8))
                .addContainerGap(31, Short.MAX_VALUE))
        );
        // The comments field is a single-line JTextField drawn 196 pixels tall; it still holds
        // only one line of text.
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtComentarios, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(53, Short.MAX_VALUE))
        );

        jTabOrganizacion.addTab("Comentarios", jpanComentarios);

        // Aceptar is the only handler in this form that touches the document or the tree model.
        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabOrganizacion, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        // The tab pane is fixed at 308 pixels high and the growable gap sits above it, so when the
        // window grows the tabs and button move down together.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabOrganizacion, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        // pack sizes the frame from the layouts' preferred sizes, e.g. the 405-pixel tab pane
        // width plus container gaps.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the participants window. This form stays disabled until that window hands the
     * participants back or is cancelled.
     */
    private void jbtnAnadirParticipanteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAnadirParticipanteActionPerformed
        // Each call builds a fresh participants window that receives the shared document and this
        // form.
        jfrmAnadirParticipante jfap = new jfrmAnadirParticipante(auxDocPpal, this);
        jfap.setVisible(true);
        // Disabling after setVisible leaves the new window as the one taking input; nothing in
        // this class calls setEnabled(true) on itself, so it stays disabled until code outside it
        // does.
        setEnabled(false);
    }//GEN-LAST:event_jbtnAnadirParticipanteActionPerformed

    /**
     * Every field is read at the click, in argument order. The steps are: build the node, call
     * nuevoOrg, insert the node, re-enable the main frame, dispose. A phone that parseInt rejects
     * throws before nuevoOrg runs, so the document and tree are unchanged, the main frame is not
     * re-enabled and this form stays open.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 13 characters that buscarpornombre cuts off for this kind.
        MutableTreeNode node = new DefaultMutableTreeNode("Organizacion " + jtxtOrganizacion.getText());
        // The cast assumes the main tree uses a DefaultTreeModel; its insertNodeInto both adds the
        // child and fires the event that makes the JTree repaint, which inserting into the parent
        // node directly would not.
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // The phone is parsed as jfrmReunion parses its hour.
        auxDocPpal.nuevoOrg(jDateOrg.getDate(), jtxtOrganizacion.getText(), jtxtDireccion.getText(),
                Integer.parseInt(jtxtTelefono.getText()), jtxtParticipantes.getText(), jtxtComentarios.getText());
        // Reached only after nuevoOrg returns, so the document already holds the organisation when
        // the node is added.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // The main frame is enabled again before this form goes away.
        jfaux.setEnabled(true);
        // dispose is the last step, after every field has been read.
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Runs on a user close request only; the typed values are dropped and the main frame can
        // take input again.
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    /**
     * Puts the participants accepted in jfrmAnadirParticipante into the participants field.
     */
    void setParticipantesAsociados(String participantes) {
        // Replaces the whole field, discarding anything typed there; it is package-private, so
        // only classes in vista can call it.
        jtxtParticipantes.setText(participantes);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser jDateOrg;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    /**
     * Aceptar reads every field whatever tab is showing, so switching tabs changes nothing that is
     * saved.
     */
    private javax.swing.JTabbedPane jTabOrganizacion;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JButton jbtnAnadirParticipante;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanDetalle;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JTextField jtxtComentarios;
    private javax.swing.JTextField jtxtDireccion;
    private javax.swing.JTextField jtxtOrganizacion;
    private javax.swing.JTextField jtxtParticipantes;
    /**
     * Read with Integer.parseInt on Aceptar: "0912" gives 912 and loses the zero, and "+34" gives
     * 34. Spaces, as in "91 234", and numbers above 2147483647, such as the ten digits 6001234567,
     * throw.
     */
    private javax.swing.JTextField jtxtTelefono;
    // End of variables declaration//GEN-END:variables
}
