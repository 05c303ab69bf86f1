/*
 * Shows a three-tab window for a graphic: a name, a date and a search text on General, two
 * multi-line trace texts on Rastreabilidad, and a comment on Comentarios. The creator passes the
 * main frame, the document, a parent node and a child index, which are held until Aceptar. Aceptar
 * first inserts a labelled node into the main frame's tree model, then passes six values to the
 * document's nuevoGrafico, then re-enables the main frame and disposes the form. Closing the
 * window instead only re-enables the main frame.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;

/**
 * Form that collects a graphic's name, date, search text, traces and comments. On Aceptar it adds
 * the node "GR " + nombre to the main frame's tree and the graphic to the document.
 */
public class jfrmGrafico extends javax.swing.JFrame {

    /**
     * The document on which nuevoGrafico is called when Aceptar is pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * The main frame whose tree gets the new label and which is re-enabled on either exit.
     */
    jfrmPrincipal jfaux;
    /**
     * The parent node under which the graphic's label is inserted.
     */
    MutableTreeNode auxinsertNode;
    /**
     * The child index for insertNodeInto: 0 puts the graphic first under the parent, and the
     * parent's child count appends it last.
     */
    int auxinsertIndex;

    /**
     * Creates new form jfrmGrafico
     */
    public jfrmGrafico(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        // The references are stored before initComponents, which reads none of them. Nothing is
        // checked for null here.
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabGrafico = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtGrafico = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        // No date is preset on this chooser, and its getDate result goes to nuevoGrafico as the
        // first argument.
        jDateGrafico = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jtxtBuscar = new javax.swing.JTextField();
        jpanRastreabilidad = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jtxaTrazasDesde = new javax.swing.JTextArea();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jtxaTrazasHacia = new javax.swing.JTextArea();
        jpanComentarios = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jtxtComentarios = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // Pressing Aceptar without edits gives the tree label "GR Prueba de Grafico".
        jtxtGrafico.setText("Prueba de Grafico");

        jLabel11.setText("Fecha");

        jLabel4.setText("Buscar:");

        // This text reaches nuevoGrafico as the third argument, after the date and the name.
        jtxtBuscar.setText("PD");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // The date row is indented 158 pixels inside a non-resizable column that also holds the
        // name and search rows. Those two fields take the column's width that remains after their
        // labels.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(158, 158, 158)
                        .addComponent(jLabel11)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateGrafico, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtGrafico))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtBuscar)))
                .addGap(63, 63, 63))
        );
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtGrafico, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jDateGrafico, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(150, Short.MAX_VALUE))
        );

        // The tabs get indices 0, 1 and 2 in the order added. Nothing here selects a tab by index.
        jTabGrafico.addTab("General", jpanGeneral);

        jLabel2.setText("Trazas desde este objeto");

        // 20 columns by 5 rows sets the area's preferred size, but the layout below fixes its
        // scroll pane at 86 pixels high, so longer text scrolls.
        jtxaTrazasDesde.setColumns(20);
        jtxaTrazasDesde.setRows(5);
        jtxaTrazasDesde.setText("PD");
        // The scroll pane, not the text area, is what the panel layout places.
        jScrollPane1.setViewportView(jtxaTrazasDesde);

        jLabel3.setText("Trazas hacia este objeto");

        jtxaTrazasHacia.setColumns(20);
        jtxaTrazasHacia.setRows(5);
        jtxaTrazasHacia.setText("PD");
        jScrollPane2.setViewportView(jtxaTrazasHacia);

        javax.swing.GroupLayout jpanRastreabilidadLayout = new javax.swing.GroupLayout(jpanRastreabilidad);
        jpanRastreabilidad.setLayout(jpanRastreabilidadLayout);
        jpanRastreabilidadLayout.setHorizontalGroup(
            jpanRastreabilidadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanRastreabilidadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanRastreabilidadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                    .addComponent(jLabel3)
                    .addComponent(jScrollPane2))
                .addContainerGap())
        );
        // Each trace pane is 86 pixels high. The gap between them prefers 36 pixels and grows, so
        // extra height separates the two areas instead of enlarging them.
        jpanRastreabilidadLayout.setVerticalGroup(
            jpanRastreabilidadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanRastreabilidadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(21, 21, 21))
        );

        jTabGrafico.addTab("Rastreabilidad", jpanRastreabilidad);

        jLabel8.setText("Comentarios");

        jtxtComentarios.setText("PD");

        javax.swing.GroupLayout jpanComentariosLayout = new javax.swing.GroupLayout(jpanComentarios);
        jpanComentarios.setLayout(jpanComentariosLayout);
        // The comment field is fixed at 349 by 196 pixels and indented 10 pixels under its label.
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
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtComentarios, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(53, Short.MAX_VALUE))
        );

        jTabGrafico.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tabbed pane is preferred 405 wide and grows with the window. The button is aligned
        // to the trailing side with 168 pixels to its right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabGrafico, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        // The tabbed pane is fixed at 308 pixels high, with 30 pixels above the button and 35
        // below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabGrafico, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        // pack sizes the frame from these preferred sizes. No visibility is set here, so the
        // caller shows the form.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The label and the name passed to nuevoGrafico come from the same field, so "Login" gives the
     * node "GR Login" and the name "Login".
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 3 characters that buscarpornombre cuts off for a graphic.
        MutableTreeNode node = new DefaultMutableTreeNode("GR " + jtxtGrafico.getText());
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // The node is inserted before nuevoGrafico runs, so an exception from that call leaves the
        // label in the tree and the form on screen.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // JTextArea.getText keeps line breaks, so each trace text reaches nuevoGrafico with its
        // newlines. The one-line fields pass their text as typed.
        auxDocPpal.nuevoGrafico(jDateGrafico.getDate(), jtxtGrafico.getText(), jtxtBuscar.getText(),
                jtxaTrazasDesde.getText(), jtxaTrazasHacia.getText(), jtxtComentarios.getText());
        // dispose does not raise windowClosing, so the main frame is re-enabled here as well as in
        // formWindowClosing.
        jfaux.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Runs on a close request before DISPOSE_ON_CLOSE disposes the form. The tree and the document
     * stay unchanged, and only the main frame is re-enabled.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser jDateGrafico;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabGrafico;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JPanel jpanRastreabilidad;
    /**
     * Both trace areas start with the same default text and are read whole on Aceptar, whatever
     * part is scrolled into view.
     */
    private javax.swing.JTextArea jtxaTrazasDesde;
    private javax.swing.JTextArea jtxaTrazasHacia;
    private javax.swing.JTextField jtxtBuscar;
    private javax.swing.JTextField jtxtComentarios;
    private javax.swing.JTextField jtxtGrafico;
    // End of variables declaration//GEN-END:variables
}
