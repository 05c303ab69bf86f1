/*
 * Builds a three-tab window whose fields describe one use case, with every field prefilled so that
 * Aceptar can be pressed at once. The creator passes in the main frame, the document, a parent
 * tree node and a child index, and these are held untouched until Aceptar. The Aceptar handler
 * reads all three tabs in one go, parses the frequency, hands every value to the document through
 * nuevoCU, and only then inserts a labelled node into the main frame's tree model at the stored
 * position. Both Aceptar and closing the window re-enable the main frame, but only Aceptar changes
 * the document or the tree.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;

/**
 * Form that collects the data of one use case. On Aceptar it adds the node "CasodeUso " + nombre
 * to the main frame's tree and the use case to the document, which also stores it.
 */
public class jfrmCasodeUso extends javax.swing.JFrame {

    /**
     * The document that receives the use case through nuevoCU; it is read only when Aceptar is
     * pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * The main frame that owns the tree to update, and that this form re-enables on Aceptar or on
     * closing.
     */
    jfrmPrincipal jfaux;
    /**
     * The parent under which the new label is inserted. It must belong to the main frame's tree
     * model so that insertNodeInto reports the change to that tree.
     */
    MutableTreeNode auxinsertNode;
    /**
     * The position among the parent's children: 0 puts the label first and the current child count
     * appends it. For a DefaultMutableTreeNode parent, any value outside 0 to the child count
     * makes insert throw ArrayIndexOutOfBoundsException.
     */
    int auxinsertIndex;

    /**
     * Creates new form jfrmCasodeUso
     */
    public jfrmCasodeUso(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        // All four references are stored before the components are built, although initComponents
        // reads none of them. Nothing is checked for null here, so a null argument fails only
        // later, in a handler.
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

        // The three panels become the General, Detalle and Prioridad tabs. Because Aceptar sits
        // outside the tabbed pane, one press reads every tab, including tabs never opened.
        jTabCU = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtNombreCU = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        // The date chooser comes from the toedter calendar library, and no date is preset here.
        // Its getDate result goes to nuevoCU as the first argument.
        jDateCU = new com.toedter.calendar.JDateChooser();
        jchbEsAbstracto = new javax.swing.JCheckBox();
        jpanDetalle = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jtxtEventoActivacion = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jtxtFrecuencia = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jtxtUnidadFrecuencia = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jtxtPrecondicion = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jtxtPostcondicion = new javax.swing.JTextField();
        jpanPrioridad = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jtxtImportancia = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jtxtUrgencia = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jtxtEstadoDesarrollo = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jtxtEstabilidad = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        // With DISPOSE_ON_CLOSE, a title-bar close disposes only this form. The listener below
        // runs first and re-enables the main frame, and no use case is added on that path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // Pressing Aceptar without editing this field gives the tree label "CasodeUso Prueba de
        // Caso de Uso".
        jtxtNombreCU.setText("Prueba de Caso de Uso");

        jLabel2.setText("Fecha");

        jchbEsAbstracto.setText("Es abstracto");

        // The name row, the date row and the checkbox share one non-resizable column, with the
        // date row pushed 158 pixels in. Every component added to one axis must also be added to
        // the other, or GroupLayout throws IllegalStateException when it lays out the panel.
        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtNombreCU, javax.swing.GroupLayout.PREFERRED_SIZE, 236, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(158, 158, 158)
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateCU, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jchbEsAbstracto))
                .addContainerGap(63, Short.MAX_VALUE))
        );
        // Rows stack from 32 pixels down, and a closing gap that prefers 150 pixels and can grow
        // takes up any extra height.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtNombreCU, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jDateCU, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jchbEsAbstracto)
                .addContainerGap(150, Short.MAX_VALUE))
        );

        // The tabs get indices 0, 1 and 2 in the order added. Nothing in this class selects a tab
        // by index, so reordering them changes only the display.
        jTabCU.addTab("General", jpanGeneral);

        jLabel3.setText("Evento de activación:");

        // Like every detail and priority field, this one starts with the same default text, which
        // nuevoCU receives unchanged if the user never edits it.
        jtxtEventoActivacion.setText("PD");

        jLabel4.setText("Frecuencia:");

        // The frequency is read with Integer.parseInt on Aceptar, so its default is a whole number.
        jtxtFrecuencia.setText("1");

        jLabel5.setText("Unidad:");

        jtxtUnidadFrecuencia.setText("PD");

        jLabel6.setText("Precondición:");

        jtxtPrecondicion.setText("PD");

        jLabel7.setText("Postcondición:");

        jtxtPostcondicion.setText("PD");

        javax.swing.GroupLayout jpanDetalleLayout = new javax.swing.GroupLayout(jpanDetalle);
        jpanDetalle.setLayout(jpanDetalleLayout);
        // Labels and fields form two columns 22 pixels apart. The frequency field is fixed at 69
        // pixels wide, and the event field gives its column a preferred width of 200.
        jpanDetalleLayout.setHorizontalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7))
                .addGap(22, 22, 22)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtEventoActivacion, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                    .addComponent(jtxtFrecuencia, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtUnidadFrecuencia)
                    .addComponent(jtxtPrecondicion)
                    .addComponent(jtxtPostcondicion))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        jpanDetalleLayout.setVerticalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtEventoActivacion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtFrecuencia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jtxtUnidadFrecuencia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jtxtPrecondicion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jtxtPostcondicion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(100, Short.MAX_VALUE))
        );

        jTabCU.addTab("Detalle", jpanDetalle);

        jLabel8.setText("Importancia:");

        jtxtImportancia.setText("PD");

        jLabel9.setText("Urgencia:");

        jtxtUrgencia.setText("PD");

        jLabel10.setText("Estado de desarrollo:");

        jtxtEstadoDesarrollo.setText("PD");

        jLabel11.setText("Estabilidad:");

        jtxtEstabilidad.setText("PD");

        // The priority tab repeats the detail tab's two-column pattern with four rows, and the
        // importance field's preferred width of 200 sets its column.
        javax.swing.GroupLayout jpanPrioridadLayout = new javax.swing.GroupLayout(jpanPrioridad);
        jpanPrioridad.setLayout(jpanPrioridadLayout);
        jpanPrioridadLayout.setHorizontalGroup(
            jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10)
                    .addComponent(jLabel11))
                .addGap(22, 22, 22)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtEstabilidad)
                    .addComponent(jtxtEstadoDesarrollo)
                    .addComponent(jtxtUrgencia)
                    .addComponent(jtxtImportancia, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        jpanPrioridadLayout.setVerticalGroup(
            jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(jtxtImportancia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jtxtUrgencia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jtxtEstadoDesarrollo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(jtxtEstabilidad, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(106, Short.MAX_VALUE))
        );

        jTabCU.addTab("Prioridad", jpanPrioridad);

        // This listener is the only path that passes the form's values on to the document and the
        // tree.
        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // The content pane places the tabbed pane, preferred 405 wide and growing with the window,
        // above the button. The button is aligned to the trailing side with 168 pixels to its
        // right.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabCU, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        // The tabbed pane is fixed at 308 pixels high, with 30 pixels above the button and 35
        // below it. The leading flexible gap takes up any extra window height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabCU, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        // pack sizes the frame from these preferred sizes. No location or visibility is set here,
        // so the caller has to show the form.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The label and the name passed to nuevoCU come from the same field, so a name of "Login"
     * gives the node "CasodeUso Login" and the stored name "Login".
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 10 characters that buscarpornombre cuts off for a use case.
        MutableTreeNode node = new DefaultMutableTreeNode("CasodeUso " + jtxtNombreCU.getText());
        // The cast requires the main frame's tree to use a DefaultTreeModel. Any other model
        // throws ClassCastException before the document or the tree is touched.
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // The frequency is parsed as jfrmReunion parses its hour: anything but a whole number
        // throws NumberFormatException and leaves this form open.
        auxDocPpal.nuevoCU(jDateCU.getDate(), jtxtNombreCU.getText(), jchbEsAbstracto.isSelected(),
                jtxtEventoActivacion.getText(), Integer.parseInt(jtxtFrecuencia.getText()), jtxtUnidadFrecuencia.getText(),
                jtxtPrecondicion.getText(), jtxtPostcondicion.getText(), jtxtImportancia.getText(),
                jtxtUrgencia.getText(), jtxtEstadoDesarrollo.getText(), jtxtEstabilidad.getText());
        // The tree changes only after nuevoCU returns, because Java evaluates every argument
        // before the call. A frequency of "2.5" or " 1" therefore throws inside Integer.parseInt
        // before nuevoCU runs and before this insert, while "-3" parses and is passed on.
        // Inserting at auxinsertIndex moves the parent's children from that index down one place.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // dispose does not raise windowClosing, so the main frame has to be re-enabled here as
        // well as in formWindowClosing.
        jfaux.setEnabled(true);
        // Disposal comes after the document and tree updates, so an exception in either leaves
        // this form on screen with the values entered.
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Runs on a close request before DISPOSE_ON_CLOSE disposes the form. The entered values are
     * dropped, and only the main frame's enabled state is restored.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser jDateCU;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JTabbedPane jTabCU;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JCheckBox jchbEsAbstracto;
    private javax.swing.JPanel jpanDetalle;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JPanel jpanPrioridad;
    private javax.swing.JTextField jtxtEstabilidad;
    private javax.swing.JTextField jtxtEstadoDesarrollo;
    private javax.swing.JTextField jtxtEventoActivacion;
    /**
     * The text must parse to a value within the int range, so "3000000000" overflows and throws
     * NumberFormatException just as non-digits do.
     */
    private javax.swing.JTextField jtxtFrecuencia;
    private javax.swing.JTextField jtxtImportancia;
    private javax.swing.JTextField jtxtNombreCU;
    private javax.swing.JTextField jtxtPostcondicion;
    private javax.swing.JTextField jtxtPrecondicion;
    private javax.swing.JTextField jtxtUnidadFrecuencia;
    private javax.swing.JTextField jtxtUrgencia;
    // End of variables declaration//GEN-END:variables
}
