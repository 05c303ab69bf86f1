/*
 * Collects one non-functional requirement in a three-tab window and records it on Aceptar. The
 * tabs are General (name and date), Descripcion (requirement text) and Prioridad (four priority
 * fields). Aceptar records the requirement twice: as a new labelled node in the main frame's
 * document tree, and as a new entry in the DocumentoReq through nuevoRNF. The constructor only
 * stores the collaborators; they are read when Aceptar is pressed. Aceptar and closing the window
 * both re-enable the main frame, but closing adds nothing and discards the entered values.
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
 * Each instance handles one insertion: Aceptar disposes the window, so the caller needs a new
 * instance for every requirement added.
 */
public class jfrmRequisitoNoFuncional extends JFrame {

    /**
     * Requirement document that receives the new entry through nuevoRNF when Aceptar is pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * Main frame whose tree model receives the new node and which is re-enabled when this window
     * finishes, by Aceptar or by closing.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent node and child position passed unchanged to DefaultTreeModel.insertNodeInto; for a
     * DefaultMutableTreeNode parent, an index larger than its current child count makes the
     * insertion throw.
     */
    MutableTreeNode auxinsertNode;
    int auxinsertIndex;
    Requisito auxRequisitonoFuncional;
    /**
     * Its value is passed to nuevoRNF as-is, with no check that a date was chosen.
     */
    private JDateChooser jDateRNF;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JTabbedPane jTabRNF;
    private JButton jbtnAceptar;
    private JPanel jpanDescripcion;
    private JPanel jpanGeneral;
    private JPanel jpanPrioridad;
    private JLabel jlblSistema;
    private JTextField jtxtEstabilidad;
    private JTextField jtxtEstadoDesarrollo;
    private JTextField jtxtImportancia;
    private JTextField jtxtNombre;
    private JTextField jtxtTextoRequisitoNoFuncional;
    private JTextField jtxtUrgencia;

    /**
     * Only stores references before building the widgets, with no validation, so a null jf or
     * docPpal fails later: at Aceptar, or for jf also when the window is closed.
     */
    public jfrmRequisitoNoFuncional(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;

        initComponents();

    }

    /**
     * Creates every widget, lays out the three panels with GroupLayout, adds them as tabs and ends
     * with pack(); the default texts set here are what nuevoRNF receives if the user edits
     * nothing.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabRNF = new JTabbedPane();
        jpanGeneral = new JPanel();
        jLabel1 = new JLabel();
        jtxtNombre = new JTextField();
        jLabel2 = new JLabel();
        jDateRNF = new JDateChooser();
        jpanDescripcion = new JPanel();
        jlblSistema = new JLabel();
        jtxtTextoRequisitoNoFuncional = new JTextField();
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

        // Closing from the title bar disposes only this window instead of exiting the program; the
        // listener added next runs first and re-enables the main frame.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre");

        // Default name, used both for the tree label and for the document entry; left unchanged it
        // gives the node text "RequisitoNoFuncional Requisito No Funcional".
        jtxtNombre.setText("Requisito No Funcional");

        jLabel2.setText("Fecha:");

        GroupLayout jpanGeneralLayout = new GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // Two rows share one parallel group: the name row starts 35 px in with a fixed 230 px
        // field, the date row starts 147 px in; the trailing gap of at least 76 px takes any extra
        // width so both rows stay left-anchored.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGroup(jpanGeneralLayout.createParallelGroup(LEADING)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(35, 35, 35)
                        .addComponent(jLabel1)
                        .addGap(18, 18, 18)
                        .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addGap(147, 147, 147)
                        .addComponent(jLabel2)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jDateRNF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(76, Short.MAX_VALUE))
        );
        // Name label and field share a baseline, the date label and chooser are bottom-aligned,
        // and the closing gap of at least 208 px grows with extra height.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jpanGeneralLayout.createParallelGroup(BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(36, 36, 36)
                .addGroup(jpanGeneralLayout.createParallelGroup(TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jDateRNF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(208, Short.MAX_VALUE))
        );

        jTabRNF.addTab("General", jpanGeneral);

        jlblSistema.setText("El sistema deberá...");

        // The free-text fields all start as "PD", and that text is saved unchanged if the user
        // leaves it.
        jtxtTextoRequisitoNoFuncional.setText("PD");
        jtxtTextoRequisitoNoFuncional.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtTextoRequisitoNoFuncionalActionPerformed(evt);
            }
        });

        GroupLayout jpanDescripcionLayout = new GroupLayout(jpanDescripcion);
        jpanDescripcion.setLayout(jpanDescripcionLayout);
        // Label and text field sit in separate branches of one parallel group, so each is placed
        // independently from the panel edges: the label at the container gap, the 346 by 191 px
        // field 25 px from the left and 28 px from the top, overlapping the label's area.
        jpanDescripcionLayout.setHorizontalGroup(
            jpanDescripcionLayout.createParallelGroup(LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jlblSistema)
                .addContainerGap(290, Short.MAX_VALUE))
            .addGroup(jpanDescripcionLayout.createParallelGroup(LEADING)
                .addGroup(jpanDescripcionLayout.createSequentialGroup()
                    .addGap(25, 25, 25)
                    .addComponent(jtxtTextoRequisitoNoFuncional, GroupLayout.PREFERRED_SIZE, 346, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(25, Short.MAX_VALUE)))
        );
        jpanDescripcionLayout.setVerticalGroup(
            jpanDescripcionLayout.createParallelGroup(LEADING)
            .addGroup(jpanDescripcionLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jlblSistema)
                .addContainerGap(283, Short.MAX_VALUE))
            .addGroup(jpanDescripcionLayout.createParallelGroup(LEADING)
                .addGroup(jpanDescripcionLayout.createSequentialGroup()
                    .addGap(28, 28, 28)
                    .addComponent(jtxtTextoRequisitoNoFuncional, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(89, Short.MAX_VALUE)))
        );

        jTabRNF.addTab("Descripcion", jpanDescripcion);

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
        // Labels form one column and fields a second one 22 px to its right; the fields' group is
        // non-resizable and the Importancia field has a 200 px preferred width, so the four fields
        // line up at a shared width.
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
        // Rows start 49 px down, each label on its field's baseline, in the order Importancia,
        // Urgencia, Estado de desarrollo, Estabilidad; this on-screen order is not the argument
        // order nuevoRNF receives below.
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
                .addContainerGap(161, Short.MAX_VALUE))
        );

        jTabRNF.addTab("Prioridad", jpanPrioridad);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tab pane spans the width between container gaps with a 401 px preferred width, while
        // the button sits a fixed 156 px from the left edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(156, 156, 156)
                        .addComponent(jbtnAceptar))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jTabRNF, GroupLayout.DEFAULT_SIZE, 401, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The flexible top gap in this trailing group absorbs extra height, keeping the tabs and
        // the button anchored to the bottom of the window.
        layout.setVerticalGroup(
            layout.createParallelGroup(LEADING)
            .addGroup(TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabRNF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jbtnAceptar)
                .addContainerGap())
        );

        // Has to come after all layout setup, because it sizes the frame from the preferred sizes
        // defined above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Commits in a fixed order: tree node, then document entry, then re-enabling the main frame
     * and disposing. No field is validated. If the tree insertion throws, the later steps are
     * skipped, so the document is not updated and this window stays open.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // Label is the fixed prefix plus the current name, e.g. the name "Rendimiento" gives
        // "RequisitoNoFuncional Rendimiento"; the name is read again below for the document entry.
        MutableTreeNode hijo = new DefaultMutableTreeNode("RequisitoNoFuncional " + jtxtNombre.getText());
        // Inserting through the DefaultTreeModel rather than on the node itself makes the model
        // notify the JTree, so the node appears at once; the cast relies on the main tree using
        // that model class.
        DefaultTreeModel modelo = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        modelo.insertNodeInto(hijo, auxinsertNode, auxinsertIndex);

        // Arguments follow nuevoRNF's order: date, name, text, importance, stability, development
        // state, urgency; keep them matched to that method's parameters when changing either side.
        auxDocPpal.nuevoRNF(jDateRNF.getDate(), jtxtNombre.getText(), jtxtTextoRequisitoNoFuncional.getText(), jtxtImportancia.getText(), jtxtEstabilidad.getText(), jtxtEstadoDesarrollo.getText(), jtxtUrgencia.getText());

        // dispose() does not fire windowClosing, so the main frame must be re-enabled here as well
        // as in formWindowClosing.
        jfaux.setEnabled(true);
        dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Runs only when the user closes the window from its frame: re-enables the main frame and
     * leaves tree and document untouched, after which DISPOSE_ON_CLOSE disposes the window.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    private void jtxtUrgenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtxtUrgenciaActionPerformed
    }//GEN-LAST:event_jtxtUrgenciaActionPerformed

    private void jtxtTextoRequisitoNoFuncionalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtxtTextoRequisitoNoFuncionalActionPerformed
    }//GEN-LAST:event_jtxtTextoRequisitoNoFuncionalActionPerformed

    private void mostrarmensaje(String mensaje) {
        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }
}
