/*
 * Builds a five-tab Swing window for one paragraph. When Aceptar is pressed, it first inserts a
 * child labelled with the paragraph's name into the main frame's tree, at a parent and index fixed
 * at construction. It then passes every value to the shared DocumentoReq through nuevoParrafo.
 * Nothing is parsed: text fields and areas go over as typed, the glossary checkbox as a boolean
 * and the chooser's date as returned. Both ways out give control back to the main frame: Aceptar
 * re-enables it before disposing, and a user close does so through the window listener while
 * saving nothing.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;

/**
 * Form that collects a paragraph's name, date, text, glossary flag, results, traces and comments.
 * On Aceptar it adds the node "Parrafo " + nombre to the main frame's tree and the paragraph to
 * the document.
 */
public class jfrmParrafoGlosario extends javax.swing.JFrame {

    /**
     * Shared document that nuevoParrafo is called on.
     */
    DocumentoReq auxDocPpal;
    /**
     * Main frame that supplies the tree model and is re-enabled on Aceptar and on close; nothing
     * in this class disables it.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent for the new child; the child only shows if this node is already in the tree whose
     * model belongs to jfaux.
     */
    MutableTreeNode auxinsertNode;
    /**
     * Child position under auxinsertNode, valid from 0 to its child count at the time of Aceptar;
     * with two existing children, 0 puts the node first and 2 appends it.
     */
    int auxinsertIndex;

    /**
     * Creates new form jfrmParrafoGlosario
     */
    public jfrmParrafoGlosario(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        // initComponents reads none of these four fields; only the Aceptar handler and the close
        // listener use them.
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

        jTabParrafo = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtParrafo = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        // The chooser's getDate value is passed unchecked as the first argument of nuevoParrafo.
        jDateParrafo = new com.toedter.calendar.JDateChooser();
        // The glossary checkbox starts unticked, so unless the user ticks it nuevoParrafo receives
        // false.
        jchbEleGlosario = new javax.swing.JCheckBox();
        jpanTexto = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jtxaTexto = new javax.swing.JTextArea();
        jpanResultados = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jtxtResultados = new javax.swing.JTextField();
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

        // On a user close the listener runs before this close operation disposes the frame, so
        // nothing typed reaches the tree or the document.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Only windowClosing is handled; dispose in Aceptar does not fire it, so Aceptar
        // re-enables the main frame on its own.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // With the preset name unchanged, the node label is "Parrafo Prueba de Parrafo"; an
        // emptied field gives "Parrafo " with a trailing space.
        jtxtParrafo.setText("Prueba de Parrafo");

        jLabel11.setText("Fecha");

        jchbEleGlosario.setText("Elemento de glosario");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // Name, date and checkbox rows share a non-resizable parallel group, so the name field
        // stretches to the widest of the three rows.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(158, 158, 158)
                        .addComponent(jLabel11)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateParrafo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtParrafo))
                    .addComponent(jchbEleGlosario))
                .addGap(63, 63, 63))
        );
        // Rows from the top are name, date, then the checkbox after an 18-pixel gap; the trailing
        // 150 gap takes any extra height.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtParrafo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addComponent(jDateParrafo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jchbEleGlosario)
                .addContainerGap(150, Short.MAX_VALUE))
        );

        // Tabs are indexed in addTab order: General 0, Texto 1, Resultados 2, Rastreabilidad 3,
        // Comentarios 4.
        jTabParrafo.addTab("General", jpanGeneral);

        jLabel4.setText("Texto");

        // Twenty columns by five rows only sets the area's preferred size; the layout sizes the
        // enclosing scroll pane, which scrolls when the text is longer.
        jtxaTexto.setColumns(20);
        jtxaTexto.setRows(5);
        // Text, results, both traces and comments start with the same preset text, which
        // nuevoParrafo receives unchanged if left alone.
        jtxaTexto.setText("PD");
        // Only the scroll pane is placed in the layout; the text area is its viewport view, and
        // getText returns line breaks as typed.
        jScrollPane3.setViewportView(jtxaTexto);

        javax.swing.GroupLayout jpanTextoLayout = new javax.swing.GroupLayout(jpanTexto);
        jpanTexto.setLayout(jpanTextoLayout);
        jpanTextoLayout.setHorizontalGroup(
            jpanTextoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanTextoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanTextoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The text box is 196 pixels tall by default and can grow, as can the 53 gap below it.
        jpanTextoLayout.setVerticalGroup(
            jpanTextoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanTextoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 196, Short.MAX_VALUE)
                .addContainerGap(53, Short.MAX_VALUE))
        );

        jTabParrafo.addTab("Texto", jpanTexto);

        jLabel7.setText("Resultados");

        // Results use a single-line field that stretches with the panel from a default width of
        // 360.
        jtxtResultados.setText("PD");

        javax.swing.GroupLayout jpanResultadosLayout = new javax.swing.GroupLayout(jpanResultados);
        jpanResultados.setLayout(jpanResultadosLayout);
        jpanResultadosLayout.setHorizontalGroup(
            jpanResultadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanResultadosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanResultadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel7)
                    .addComponent(jtxtResultados, javax.swing.GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE))
                .addContainerGap())
        );
        jpanResultadosLayout.setVerticalGroup(
            jpanResultadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanResultadosLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jtxtResultados, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(200, Short.MAX_VALUE))
        );

        jTabParrafo.addTab("Resultados", jpanResultados);

        jLabel2.setText("Trazas desde este objeto");

        jtxaTrazasDesde.setColumns(20);
        jtxaTrazasDesde.setRows(5);
        // The two trace areas are read separately on Aceptar: jtxaTrazasDesde is passed to
        // nuevoParrafo just before jtxaTrazasHacia.
        jtxaTrazasDesde.setText("PD");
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
        // Both trace boxes are fixed at 86 pixels high, and the 36 gap between them is the only
        // gap set to grow, so extra height pushes the second box down.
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

        // The traceability tab is index 3, after Resultados.
        jTabParrafo.addTab("Rastreabilidad", jpanRastreabilidad);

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

        jTabParrafo.addTab("Comentarios", jpanComentarios);

        // Aceptar is the only handler in this form that touches the tree model or the document.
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
                        .addComponent(jTabParrafo, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        // The tab pane is fixed at 308 pixels high with the growable gap above it, so extra height
        // moves tabs and button down together.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabParrafo, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        // pack sizes the frame from the layouts' preferred sizes, e.g. the 405-pixel tab pane
        // width plus container gaps.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The steps are: build the node, insert it, call nuevoParrafo, re-enable the main frame,
     * dispose. The tree already holds the node when nuevoParrafo runs, so an exception from that
     * call would leave the node in place and this form open.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 8 characters that buscarpornombre cuts off for a paragraph.
        MutableTreeNode node = new DefaultMutableTreeNode("Parrafo " + jtxtParrafo.getText());
        // The cast assumes the main tree uses a DefaultTreeModel; its insertNodeInto fires the
        // event that makes the JTree show the new child.
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // The insertion runs before the document call here, while jfrmOrganizacion and
        // jfrmRequisitoInformacion call the document first and insert afterwards.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // Argument order is date, name, text, glossary flag, results, traces from, traces to,
        // comments; the flag is true only when the box is ticked at the click.
        auxDocPpal.nuevoParrafo(jDateParrafo.getDate(), jtxtParrafo.getText(), jtxaTexto.getText(),
                jchbEleGlosario.isSelected(), jtxtResultados.getText(),
                jtxaTrazasDesde.getText(), jtxaTrazasHacia.getText(), jtxtComentarios.getText());
        // The main frame is enabled again before this form goes away.
        jfaux.setEnabled(true);
        // dispose is the last step, after every field has been read.
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Runs on a user close only; the typed paragraph is dropped and the main frame takes input
        // again.
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser jDateParrafo;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTabbedPane jTabParrafo;
    private javax.swing.JButton jbtnAceptar;
    /**
     * isSelected is read once, on Aceptar, so ticking and unticking before then leaves only the
     * final state.
     */
    private javax.swing.JCheckBox jchbEleGlosario;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JPanel jpanRastreabilidad;
    private javax.swing.JPanel jpanResultados;
    private javax.swing.JPanel jpanTexto;
    private javax.swing.JTextArea jtxaTrazasDesde;
    private javax.swing.JTextArea jtxaTexto;
    private javax.swing.JTextArea jtxaTrazasHacia;
    private javax.swing.JTextField jtxtComentarios;
    /**
     * Its text forms both the node label after "Parrafo " and the name passed to nuevoParrafo;
     * e.g. "Alcance" gives the label "Parrafo Alcance".
     */
    private javax.swing.JTextField jtxtParrafo;
    private javax.swing.JTextField jtxtResultados;
    // End of variables declaration//GEN-END:variables
}
