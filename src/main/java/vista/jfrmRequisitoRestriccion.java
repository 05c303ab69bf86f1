/*
 * Collects one restriction requirement in a three-tab window and records it on Aceptar. The tabs
 * are General (name and date), Descripcion (free-text description) and Prioridad (four priority
 * fields). Aceptar records the requirement twice: as a labelled node in the main frame's document
 * tree, and as an entry in the DocumentoReq via nuevoRR. The constructor only keeps references,
 * which are read when Aceptar is pressed. Aceptar and closing the window both re-enable the main
 * frame, but closing discards the input without touching tree or document.
 */
package vista;

import static javax.swing.GroupLayout.Alignment.BASELINE;
import static javax.swing.GroupLayout.Alignment.LEADING;
import static javax.swing.GroupLayout.Alignment.TRAILING;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;
import modelo.Requisito;

/**
 * Each instance serves a single insertion, because Aceptar disposes it; a new one is needed for
 * each restriction added.
 */
public class jfrmRequisitoRestriccion extends JFrame {

    /**
     * Requirement document that receives the new restriction through nuevoRR when Aceptar is
     * pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * Main frame that supplies the tree model for the new node and is re-enabled when this window
     * finishes.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent node and child index handed unchanged to DefaultTreeModel.insertNodeInto; with a
     * DefaultMutableTreeNode parent, an index above its current child count makes the insertion
     * throw.
     */
    MutableTreeNode auxinsertNode;
    int auxinsertIndex;
    Requisito auxRequisitoRestriccion;
    /**
     * Its date goes to nuevoRR unchecked, whether or not the user picked one.
     */
    private JDateChooser jDateRR;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JTabbedPane jTabRR;
    private JButton jbtnAceptar;
    private JPanel jpanDescripcion;
    private JPanel jpanGeneral;
    private JPanel jpanPrioridad;
    private JTextField jtxtDescripcion;
    private JTextField jtxtEstabilidad;
    private JTextField jtxtEstadoDesarrollo;
    private JTextField jtxtImportancia;
    private JTextField jtxtNombre;
    private JTextField jtxtUrgencia;

    /**
     * Stores the collaborators before building the widgets and validates none of them; a null jf
     * or docPpal only fails when Aceptar is pressed, or for jf also when the window is closed.
     */
    public jfrmRequisitoRestriccion(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;

        initComponents();

    }

    /**
     * Builds all widgets, lays out the three tab panels with GroupLayout and calls pack(); the
     * default texts set here become the saved values if the user changes nothing.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabRR = new JTabbedPane();
        jpanGeneral = new JPanel();
        jLabel2 = new JLabel();
        jtxtNombre = new JTextField();
        jDateRR = new JDateChooser();
        jLabel3 = new JLabel();
        jpanDescripcion = new JPanel();
        jLabel1 = new JLabel();
        jtxtDescripcion = new JTextField();
        jpanPrioridad = new JPanel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jtxtImportancia = new JTextField();
        jtxtUrgencia = new JTextField();
        jtxtEstadoDesarrollo = new JTextField();
        jtxtEstabilidad = new JTextField();
        jbtnAceptar = new JButton();

        // Title-bar close disposes only this window; the listener below runs first and re-enables
        // the main frame.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel2.setText("Nombre");

        // Default name, reused for tree label and document entry; unchanged it yields the node
        // text "RequisitoRestriccion requisito restriccion".
        jtxtNombre.setText("requisito restriccion");
        jtxtNombre.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtNombreActionPerformed(evt);
            }
        });

        jLabel3.setText("Fecha:");

        GroupLayout jpanGeneralLayout = new GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // The name row is left-anchored (19 px gap, 58 px label, 231 px field, at least 84 px
        // spare), while the date row sits in a TRAILING group whose flexible left gap of at least
        // 164 px takes the slack, keeping the chooser 63 px from the right edge.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(84, Short.MAX_VALUE))
            .addGroup(TRAILING, jpanGeneralLayout.createSequentialGroup()
                .addContainerGap(164, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addGap(41, 41, 41)
                .addComponent(jDateRR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(63, 63, 63))
        );
        // Name label and field share a baseline; the date label and chooser align at their
        // bottoms, and the final gap of at least 144 px grows with extra height.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jpanGeneralLayout.createParallelGroup(BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(34, 34, 34)
                .addGroup(jpanGeneralLayout.createParallelGroup(TRAILING)
                    .addComponent(jDateRR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addContainerGap(144, Short.MAX_VALUE))
        );

        jTabRR.addTab("General", jpanGeneral);

        jLabel1.setText("Descripcion");

        // Description and the four priority fields all start as "PD", saved as-is if left
        // untouched.
        jtxtDescripcion.setText("PD");
        jtxtDescripcion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtDescripcionActionPerformed(evt);
            }
        });

        GroupLayout jpanDescripcionLayout = new GroupLayout(jpanDescripcion);
        jpanDescripcion.setLayout(jpanDescripcionLayout);
        // Label and field share one column; the field is indented a further 10 px and fixed at 354
        // px wide.
        jpanDescripcionLayout.setHorizontalGroup(
            jpanDescripcionLayout.createParallelGroup(LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDescripcionLayout.createParallelGroup(LEADING)
                    .addGroup(jpanDescripcionLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jtxtDescripcion, GroupLayout.PREFERRED_SIZE, 354, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel1))
                .addContainerGap(22, Short.MAX_VALUE))
        );
        // The label sits above the 195 px tall field, separated by a related gap; the trailing gap
        // of at least 27 px takes any extra height.
        jpanDescripcionLayout.setVerticalGroup(
            jpanDescripcionLayout.createParallelGroup(LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jtxtDescripcion, GroupLayout.PREFERRED_SIZE, 195, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(27, Short.MAX_VALUE))
        );

        jTabRR.addTab("Descripcion", jpanDescripcion);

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

        jtxtEstadoDesarrollo.setText("PD");

        jtxtEstabilidad.setText("PD");

        GroupLayout jpanPrioridadLayout = new GroupLayout(jpanPrioridad);
        jpanPrioridad.setLayout(jpanPrioridadLayout);
        // Labels in one column, fields 22 px to the right in a non-resizable group where the
        // Importancia field's 200 px preferred width sets the shared width of all four fields.
        jpanPrioridadLayout.setHorizontalGroup(
            jpanPrioridadLayout.createParallelGroup(LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanPrioridadLayout.createParallelGroup(LEADING)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10))
                .addGap(22, 22, 22)
                .addGroup(jpanPrioridadLayout.createParallelGroup(LEADING, false)
                    .addComponent(jtxtEstabilidad)
                    .addComponent(jtxtEstadoDesarrollo)
                    .addComponent(jtxtUrgencia)
                    .addComponent(jtxtImportancia, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        // Rows start 49 px down in the order Importancia, Urgencia, Estado de desarrollo,
        // Estabilidad, each label on its field's baseline; nuevoRR receives these values in a
        // different order.
        jpanPrioridadLayout.setVerticalGroup(
            jpanPrioridadLayout.createParallelGroup(LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanPrioridadLayout.createParallelGroup(BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jtxtImportancia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(jtxtUrgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jtxtEstadoDesarrollo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jtxtEstabilidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(106, Short.MAX_VALUE))
        );

        jTabRR.addTab("Prioridad", jpanPrioridad);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tab pane spans the width between container gaps with 401 px preferred, and the
        // button is fixed 156 px from the left edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(156, 156, 156)
                        .addComponent(jbtnAceptar))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jTabRR, GroupLayout.DEFAULT_SIZE, 401, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Top gap of at least 33 px grows with extra height, so tabs and button stay at the
        // bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(LEADING)
            .addGroup(TRAILING, layout.createSequentialGroup()
                .addContainerGap(33, Short.MAX_VALUE)
                .addComponent(jTabRR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jbtnAceptar)
                .addContainerGap())
        );

        // Must follow all layout setup, since it sizes the frame from the preferred sizes defined
        // above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Commits in order: tree node, document entry, re-enabling the main frame, disposing. Nothing
     * is validated. If the tree insertion throws, the remaining steps are skipped, leaving the
     * document unchanged and this window open.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // Label is a fixed prefix plus the name, e.g. "Licencia" gives "RequisitoRestriccion
        // Licencia"; the name is read again for the document entry.
        MutableTreeNode hijo = new DefaultMutableTreeNode("RequisitoRestriccion " + jtxtNombre.getText());
        // Going through the DefaultTreeModel makes it notify the JTree so the node shows at once;
        // the cast relies on the main tree using that model class.
        DefaultTreeModel modelo = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        modelo.insertNodeInto(hijo, auxinsertNode, auxinsertIndex);

        // Arguments follow nuevoRR's order: date, name, description, importance, stability,
        // development state, urgency; keep them in step with that method's parameters.
        auxDocPpal.nuevoRR(jDateRR.getDate(), jtxtNombre.getText(), jtxtDescripcion.getText(), jtxtImportancia.getText(), jtxtEstabilidad.getText(), jtxtEstadoDesarrollo.getText(), jtxtUrgencia.getText());

        // dispose() does not trigger windowClosing, so the main frame must be re-enabled here too.
        jfaux.setEnabled(true);
        dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Runs only on a title-bar close: re-enables the main frame and leaves tree and document
     * untouched before DISPOSE_ON_CLOSE disposes the window.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    private void jtxtDescripcionActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtxtDescripcionActionPerformed
    }//GEN-LAST:event_jtxtDescripcionActionPerformed

    private void jtxtUrgenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtxtUrgenciaActionPerformed
    }//GEN-LAST:event_jtxtUrgenciaActionPerformed

    private void jtxtNombreActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtxtNombreActionPerformed
    }//GEN-LAST:event_jtxtNombreActionPerformed

    private void mostrarmensaje(String mensaje) {
        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }
}
