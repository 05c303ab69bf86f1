/*
 * Shows a tabbed form for entering a new objective and, when Aceptar is pressed, adds it in two
 * places: a node labelled "Obj " plus the name is inserted into the parent window's tree model,
 * and the field values are passed to the DocumentoReq. The parent frame, tree parent node and
 * insert index come in through the constructor and are kept in fields until that button handler
 * uses them. Both ways out, the button and the window's close box, call setEnabled(true) on the
 * parent frame. Only the button path adds anything.
 */
package vista;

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
import javax.swing.LayoutStyle;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;
import modelo.Objetivo;

public class jfrmObjetivo extends JFrame {

    //Variables aux necesarias para añadir el nuevo objetivo al documento principal y al árbol.
    DocumentoReq auxDocPpal;
    /**
     * Parent window whose tree model receives the new node. It is re-enabled on both the accept
     * and the close path.
     */
    jfrmPrincipal jfaux;
    /**
     * Tree node under which the new objective's node is inserted. It is passed straight to
     * DefaultTreeModel.insertNodeInto as the parent.
     */
    MutableTreeNode auxinsertNode;
    /**
     * Child position under auxinsertNode for the new node. It must lie between 0 and that node's
     * current child count when Aceptar is pressed.
     */
    int auxinsertIndex;
    
    Objetivo auxObj;
    
    /**
     * Stores the parent frame, target document, tree node and index before building the widgets.
     * Nothing is added to the tree or the document until Aceptar is pressed.
     */
    public jfrmObjetivo(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf; //se recibe el formulario padre para poder utilizar sus métodos. Especialmente para añadir el nuevo objetivo al JTree
        auxDocPpal = docPpal;
        
        initComponents();
        
        
    }

    /**
     * Builds the five tabs, each a GroupLayout panel, adds them to jTabObjetivos, and places the
     * tabbed pane above the Aceptar button. pack() at the end sizes the window from the preferred
     * sizes set here.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
   
    private void initComponents()
    {

        jTabObjetivos = new JTabbedPane();
        jpanGeneral = new JPanel();
        jLabel1 = new JLabel();
        jtxtNombreObjetivo = new JTextField();
        jLabel11 = new JLabel();
        jDateObj = new JDateChooser();
        jpanDescripcion = new JPanel();
        jLabel5 = new JLabel();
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
        jpanRastreabilidad = new JPanel();
        jpanComentarios = new JPanel();
        jLabel2 = new JLabel();
        jtxtcomentarios = new JTextField();
        jbtnAceptar = new JButton();

        // Closing from the title bar disposes the window without reaching
        // jbtnAceptarActionPerformed. The listener below is what re-enables the parent in that
        // case.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // Preset name. If it is left unchanged, the tree node reads "Obj Prueba Nuevo Objetivo"
        // and the same text goes to the document.
        jtxtNombreObjetivo.setText("Prueba Nuevo Objetivo");
        jtxtNombreObjetivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtNombreObjetivoActionPerformed(evt);
            }
        });

        jLabel11.setText("Fecha");

        // Puts the date row 147 px to the right of the 51 px left gap and under the name row. The
        // name field is fixed at 236 px wide.
        GroupLayout jpanGeneralLayout = new GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanGeneralLayout.createSequentialGroup().addGap(51, 51, 51).addGroup(jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanGeneralLayout.createSequentialGroup().addGap(147, 147, 147).addComponent(jLabel11).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jDateObj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(jpanGeneralLayout.createSequentialGroup().addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jtxtNombreObjetivo, GroupLayout.PREFERRED_SIZE, 236, GroupLayout.PREFERRED_SIZE))).addGap(116, 116, 116))
        );
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanGeneralLayout.createSequentialGroup().addGap(32, 32, 32).addGroup(jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel1).addComponent(jtxtNombreObjetivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jpanGeneralLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel11).addComponent(jDateObj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(169, Short.MAX_VALUE))
        );
        
        // Tabs appear in insertion order: General, Descripción, Prioridad, Rastreabilidad,
        // Comentarios.
        jTabObjetivos.addTab("General", jpanGeneral);

        jLabel5.setText("El sistema deberá...");

        // "PD" is a preset value. Like the other "PD" fields, it reaches nuevoObjetivo as-is if
        // the user does not edit it.
        jtxtDescripcion.setText("PD");
        jtxtDescripcion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtDescripcionActionPerformed(evt);
            }
        });

        GroupLayout jpanDescripcionLayout = new GroupLayout(jpanDescripcion);
        jpanDescripcion.setLayout(jpanDescripcionLayout);
        jpanDescripcionLayout.setHorizontalGroup(
            jpanDescripcionLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanDescripcionLayout.createSequentialGroup().addContainerGap().addGroup(jpanDescripcionLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanDescripcionLayout.createSequentialGroup().addGap(10, 10, 10).addComponent(jtxtDescripcion, GroupLayout.PREFERRED_SIZE, 353, GroupLayout.PREFERRED_SIZE)).addComponent(jLabel5)).addContainerGap(75, Short.MAX_VALUE))
        );
        jpanDescripcionLayout.setVerticalGroup(
            jpanDescripcionLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanDescripcionLayout.createSequentialGroup().addContainerGap().addComponent(jLabel5).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jtxtDescripcion, GroupLayout.PREFERRED_SIZE, 195, GroupLayout.PREFERRED_SIZE).addContainerGap(21, Short.MAX_VALUE))
        );
        
        jTabObjetivos.addTab("Descripción", jpanDescripcion);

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

        // The four labels share one column, and the four fields share another, 22 px to the right.
        // The false flag lets those fields stretch to the column width, with jtxtImportancia
        // preferring 200 px.
        GroupLayout jpanPrioridadLayout = new GroupLayout(jpanPrioridad);
        jpanPrioridad.setLayout(jpanPrioridadLayout);
        jpanPrioridadLayout.setHorizontalGroup(
            jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanPrioridadLayout.createSequentialGroup().addContainerGap().addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel7).addComponent(jLabel8).addComponent(jLabel9).addComponent(jLabel10)).addGap(22, 22, 22).addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(jtxtEstabilidad).addComponent(jtxtEstadoDesarrollo).addComponent(jtxtUrgencia).addComponent(jtxtImportancia, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)).addContainerGap(114, Short.MAX_VALUE))
        );
        jpanPrioridadLayout.setVerticalGroup(
            jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanPrioridadLayout.createSequentialGroup().addGap(49, 49, 49).addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel7).addComponent(jtxtImportancia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel8).addComponent(jtxtUrgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel9).addComponent(jtxtEstadoDesarrollo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jpanPrioridadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel10).addComponent(jtxtEstabilidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(100, Short.MAX_VALUE))
        );
        
        jTabObjetivos.addTab("Prioridad", jpanPrioridad);

        // This panel holds no components. The gaps only give it a preferred size of 448 x 247 that
        // can grow without limit.
        GroupLayout jpanRastreabilidadLayout = new GroupLayout(jpanRastreabilidad);
        jpanRastreabilidad.setLayout(jpanRastreabilidadLayout);
        jpanRastreabilidadLayout.setHorizontalGroup(
            jpanRastreabilidadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 448, Short.MAX_VALUE)
        );
        jpanRastreabilidadLayout.setVerticalGroup(
            jpanRastreabilidadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 247, Short.MAX_VALUE)
        );
        
        jTabObjetivos.addTab("Rastreabilidad", jpanRastreabilidad);

        jLabel2.setText("Comentarios");

        jtxtcomentarios.setText("PD");
        jtxtcomentarios.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtcomentariosActionPerformed(evt);
            }
        });

        GroupLayout jpanComentariosLayout = new GroupLayout(jpanComentarios);
        jpanComentarios.setLayout(jpanComentariosLayout);
        jpanComentariosLayout.setHorizontalGroup(
            jpanComentariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanComentariosLayout.createSequentialGroup().addContainerGap().addGroup(jpanComentariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanComentariosLayout.createSequentialGroup().addGap(10, 10, 10).addComponent(jtxtcomentarios, GroupLayout.PREFERRED_SIZE, 358, GroupLayout.PREFERRED_SIZE)).addComponent(jLabel2)).addContainerGap(70, Short.MAX_VALUE))
        );
        // The comments field takes the tab's spare height, 205 px preferred, so it grows with the
        // window.
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jpanComentariosLayout.createSequentialGroup().addContainerGap().addComponent(jLabel2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jtxtcomentarios, GroupLayout.DEFAULT_SIZE, 205, Short.MAX_VALUE).addContainerGap())
        );
        jTabObjetivos.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // The tabbed pane prefers 453 px width and grows. The Aceptar button sits 198 px from the
        // left edge, below the tabs.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(jTabObjetivos, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addGap(198, 198, 198).addComponent(jbtnAceptar))).addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap(30, Short.MAX_VALUE).addComponent(jTabObjetivos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jbtnAceptar).addContainerGap())
        );

        pack();
    }// </editor-fold>
    /**
     * Shows a modal warning dialog centred on this window with the title "Advertencia".
     */
    private void mostrarmensaje(String mensaje) {
        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }
    /**
     * Reads the parent's JTree model, inserts the labelled node, registers the objective in the
     * document, re-enables the parent and disposes this window, in that order. Pressing the button
     * twice is not possible, because dispose closes the form after the first run.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {
        //Registro en el documento padre
        //Obtiene una referencia al modelo de árbol del formulario padre
        //para poder hacer cambios sobre él
        DefaultTreeModel tree = (DefaultTreeModel)jfaux.getJtreDocumento().getModel();
        //Inserta el nuevo nodo en la posición indicada
        MutableTreeNode nuevo = new DefaultMutableTreeNode("Obj "+jtxtNombreObjetivo.getText());
        // insertNodeInto calls insert on the parent node and notifies the model's listeners, so
        // the JTree shows the node at once. Example: with a DefaultMutableTreeNode parent that has
        // 3 children, index 3 appends and index 4 throws ArrayIndexOutOfBoundsException. The tree
        // is changed before nuevoObjetivo runs, so an exception from that call leaves the node in
        // the tree and this window open. jDateObj.getDate() is null if no date was picked.
        // Estabilidad is passed before Estado de desarrollo, which is not the order the Prioridad
        // tab shows them in.
        tree.insertNodeInto(nuevo, auxinsertNode, auxinsertIndex);
        //Registra en el documento
        auxDocPpal.nuevoObjetivo(jDateObj.getDate(), jtxtNombreObjetivo.getText(), jtxtDescripcion.getText(), jtxtImportancia.getText(), jtxtUrgencia.getText(), jtxtEstabilidad.getText(), jtxtEstadoDesarrollo.getText(), jtxtcomentarios.getText());
        
        //Habilita el formulario principal
        jfaux.setEnabled(true);
        
        //Cierra este formulario
        this.dispose();
    }

    /**
     * Runs only for a close-box close, not after dispose() in the button handler. It re-enables
     * the parent without touching the tree or the document.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        jfaux.setEnabled(true);
    }
    /**
     * Pressing Enter in the name field does nothing. The text is read only when Aceptar is
     * pressed.
     */
    private void jtxtNombreObjetivoActionPerformed(ActionEvent evt) {
    }
    /**
     * Enter in the urgency field has no effect. The value is read on accept.
     */
    private void jtxtUrgenciaActionPerformed(ActionEvent evt) {
    }
    /**
     * Enter in the description field has no effect. The value is read on accept.
     */
    private void jtxtDescripcionActionPerformed(ActionEvent evt) {
    }
    /**
     * Enter in the comments field has no effect. The value is read on accept.
     */
    private void jtxtcomentariosActionPerformed(ActionEvent evt) {
    }
    // Variables declaration - do not modify
    private JDateChooser jDateObj;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Holds the five panels as tabs. Switching tabs does not clear field contents, so every
     * field's value survives until Aceptar reads it.
     */
    private JTabbedPane jTabObjetivos;
    private JButton jbtnAceptar;
    private JPanel jpanComentarios;
    private JPanel jpanDescripcion;
    private JPanel jpanGeneral;
    private JPanel jpanPrioridad;
    private JPanel jpanRastreabilidad;
    /**
     * Description text, passed as the third argument of nuevoObjetivo.
     */
    private JTextField jtxtDescripcion;
    /**
     * Stability value, passed before the development-state value.
     */
    private JTextField jtxtEstabilidad;
    /**
     * Development-state value, passed after stability.
     */
    private JTextField jtxtEstadoDesarrollo;
    /**
     * Importance value, passed right after the description.
     */
    private JTextField jtxtImportancia;
    /**
     * Objective name. It is used twice, in the tree label after the "Obj " prefix and as the
     * second argument of nuevoObjetivo.
     */
    private JTextField jtxtNombreObjetivo;
    /**
     * Urgency value, passed after importance.
     */
    private JTextField jtxtUrgencia;
    /**
     * Comments text, the last argument passed to nuevoObjetivo.
     */
    private JTextField jtxtcomentarios;
    
    // End of variables declaration          

}
