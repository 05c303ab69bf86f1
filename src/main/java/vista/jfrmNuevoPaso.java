/*
 * Collects the data for one step of a use case in a three-tab window. On Aceptar it passes that
 * data to the use case and shows a matching node in the main frame's document tree. The
 * constructor only keeps the main frame, parent tree node, child index and use case, then builds
 * the widgets. Aceptar does the following in order: it registers the main frame as an observer of
 * the use case, calls nuevopasoCU with the checkbox state and five field values, inserts a
 * labelled node under the kept parent at the kept index, enables the main frame and disposes this
 * window. Closing the window only enables the main frame.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.CasodeUso;
import modelo.DocumentoReq;

/**
 * Form that collects one step of the given use case. On Aceptar it adds the node "NuevoPaso " +
 * condicion to the main frame's tree and the step to the use case, which also stores it.
 */
public class jfrmNuevoPaso extends javax.swing.JFrame {

    DocumentoReq auxDocPpal;
    /**
     * Main frame. Its tree receives the new node, it observes the use case, and both exits of this
     * form call setEnabled(true) on it.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent of the new node. It must belong to the main frame's tree model, because that model
     * performs the insert.
     */
    MutableTreeNode auxinsertNode;
    /**
     * Child position for the new node, from 0 up to the parent's child count. For a
     * DefaultMutableTreeNode parent, a larger index throws after nuevopasoCU has already run.
     */
    int auxinsertIndex;
    /**
     * Use case that receives the step through nuevopasoCU and that the main frame is made to
     * observe.
     */
    CasodeUso auxCU;

    /**
     * Creates new form jfrmNuevoPaso
     */
    public jfrmNuevoPaso(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex, CasodeUso cu) {
        // The constructor only stores references, and initComponents builds the widgets
        // afterwards.
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;
        auxCU = cu;
        // Builds and packs the window without showing it, so the caller must make it visible.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabPaso = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        // The checkbox is independent of jtxtCondicion. The condition text is always passed and
        // always used in the node label, whether or not the box is ticked.
        jchbEsCondicional = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jtxtCondicion = new javax.swing.JTextField();
        jpanAccion = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jtxtTipoAccion = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jtxtTexto = new javax.swing.JTextField();
        jpanRendimiento = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jtxtRendimiento = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jtxtUnidad = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE frees only this form. The window listener runs first, so the main frame
        // is enabled on close as well.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jchbEsCondicional.setText("Es condicional");

        jLabel1.setText("Condición:");

        // Preset to "PD". If left unchanged, the node reads "NuevoPaso PD".
        jtxtCondicion.setText("PD");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // General tab: after a 51-pixel left gap, the checkbox stands alone and below it the label
        // is followed by the 236-pixel condition field.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jchbEsCondicional)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtCondicion, javax.swing.GroupLayout.PREFERRED_SIZE, 236, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(63, Short.MAX_VALUE))
        );
        // The checkbox starts 32 pixels from the top, with the baseline-aligned label and field
        // row below it. The bottom gap of at least 202 fills the rest.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addComponent(jchbEsCondicional)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtCondicion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(202, Short.MAX_VALUE))
        );

        jTabPaso.addTab("General", jpanGeneral);

        jLabel2.setText("Tipo de acción:");

        jtxtTipoAccion.setText("PD");

        jLabel3.setText("Acción realizada:");

        jtxtTexto.setText("PD");

        // Acción tab: the two fields share a non-resizable group, so both take the larger
        // preferred width, 200 pixels from jtxtTipoAccion.
        javax.swing.GroupLayout jpanAccionLayout = new javax.swing.GroupLayout(jpanAccion);
        jpanAccion.setLayout(jpanAccionLayout);
        jpanAccionLayout.setHorizontalGroup(
            jpanAccionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanAccionLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanAccionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addGap(22, 22, 22)
                .addGroup(jpanAccionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtTipoAccion, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                    .addComponent(jtxtTexto))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        jpanAccionLayout.setVerticalGroup(
            jpanAccionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanAccionLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanAccionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jtxtTipoAccion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanAccionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtTexto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(160, Short.MAX_VALUE))
        );

        jTabPaso.addTab("Acción", jpanAccion);

        jLabel4.setText("Rendimiento:");

        // Read with Integer.parseInt on Aceptar, so its default is a whole number.
        jtxtRendimiento.setText("0");

        jLabel5.setText("Unidad:");

        jtxtUnidad.setText("PD");

        // Rendimiento tab: jtxtRendimiento is fixed at 69 pixels, while jtxtUnidad prefers 200.
        javax.swing.GroupLayout jpanRendimientoLayout = new javax.swing.GroupLayout(jpanRendimiento);
        jpanRendimiento.setLayout(jpanRendimientoLayout);
        jpanRendimientoLayout.setHorizontalGroup(
            jpanRendimientoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanRendimientoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanRendimientoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addGap(22, 22, 22)
                .addGroup(jpanRendimientoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtRendimiento, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtUnidad, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        jpanRendimientoLayout.setVerticalGroup(
            jpanRendimientoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanRendimientoLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanRendimientoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtRendimiento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanRendimientoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jtxtUnidad, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(160, Short.MAX_VALUE))
        );

        jTabPaso.addTab("Rendimiento", jpanRendimiento);

        jbtnAceptar.setText("Aceptar");
        // This button is the only path in this form that changes the use case or the tree.
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // The tabs prefer 405 pixels of width and grow with the window. The button stays 168
        // pixels in from the trailing edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabPaso, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(168, 168, 168))))
        );
        // A flexible gap above the 308-pixel tab pane takes extra height, keeping the tabs, the
        // 30-pixel gap, the button and the 35-pixel margin at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabPaso, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Integer.parseInt runs as an argument before nuevopasoCU. So non-integer or out-of-range
     * Rendimiento text throws NumberFormatException after the observer is registered and before
     * the use case or tree change, and the form stays open.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 10 characters that buscarpornombre cuts off for a step.
        MutableTreeNode node = new DefaultMutableTreeNode("NuevoPaso " + jtxtCondicion.getText());
        // The cast requires a DefaultTreeModel, whose insertNodeInto also tells the JTree to show
        // the new node.
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // The step is added to the use case, not to the document, so the main frame listens to
        // the use case before the call.
        auxCU.addObserver(jfaux);
        // The first argument is the checkbox state, followed by condición, tipo de acción, texto,
        // rendimiento as an int, unidad and the use case. For example, a ticked box with
        // Rendimiento "5" passes true and 5.
        auxCU.nuevopasoCU(jchbEsCondicional.isSelected(), jtxtCondicion.getText(), jtxtTipoAccion.getText(),
                jtxtTexto.getText(), Integer.parseInt(jtxtRendimiento.getText()), jtxtUnidad.getText(), auxCU);
        // The node is inserted only after nuevopasoCU returns normally, so a failure there leaves
        // the tree unchanged.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // Enables the main frame before disposing this form, as formWindowClosing also does.
        jfaux.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Runs when the title-bar close is used. It only enables the main frame, and the window is
     * then disposed, dropping the typed values.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JTabbedPane jTabPaso;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JCheckBox jchbEsCondicional;
    private javax.swing.JPanel jpanAccion;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JPanel jpanRendimiento;
    /**
     * Condition text, read for both the node label and the second argument of nuevopasoCU.
     */
    private javax.swing.JTextField jtxtCondicion;
    /**
     * Must hold an int within Integer.parseInt's range, such as "0" or "-3". A value like
     * "3000000000" throws.
     */
    private javax.swing.JTextField jtxtRendimiento;
    private javax.swing.JTextField jtxtTexto;
    private javax.swing.JTextField jtxtTipoAccion;
    private javax.swing.JTextField jtxtUnidad;
    // End of variables declaration//GEN-END:variables
}
