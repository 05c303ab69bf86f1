/*
 * Builds a four-tab Swing window for one information requirement. When Aceptar is pressed, it
 * passes the values to the shared DocumentoReq through nuevoRI. It then inserts a child labelled
 * with the requirement's name into the main frame's tree, at a parent and index fixed at
 * construction. Four fields, the maximum and mean lifetimes and the maximum and mean occurrence
 * counts, are parsed as int before nuevoRI is called; the other fields and the chooser's date go
 * over as they stand. Both ways out give control back to the main frame: Aceptar re-enables it
 * before disposing, and a user close does so while saving nothing.
 */
package vista;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;

/**
 * Form that collects the data of one information requirement. On Aceptar it adds the node
 * "RequisitoInformacion " + nombre to the main frame's tree and the requirement to the document.
 */
public class jfrmRequisitoInformacion extends javax.swing.JFrame {

    /**
     * Shared document that nuevoRI is called on.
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
     * for a parent with five children, 0 puts the node first and 5 appends it.
     */
    int auxinsertIndex;

    /**
     * Creates new form jfrmRequisitoInformacion
     */
    public jfrmRequisitoInformacion(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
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

        jTabRI = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtNombre = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        // The chooser's getDate value is passed unchecked as the first argument of nuevoRI.
        jDateRI = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jtxtConceptoRelevante = new javax.swing.JTextField();
        jpanTiempoVida = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jtxtValorMaximo = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jtxtUnidadMaxima = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jtxtValorMedio = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jtxtUnidadMedia = new javax.swing.JTextField();
        jpanOcurrencias = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jtxtNumMaximo = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jtxtNumMedio = new javax.swing.JTextField();
        jpanPrioridad = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jtxtImportancia = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jtxtUrgencia = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jtxtEstadoDesarrollo = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jtxtEstabilidad = new javax.swing.JTextField();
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

        // With the preset name unchanged, the node label is "RequisitoInformacion Nuevo
        // requisito"; an emptied field gives "RequisitoInformacion " with a trailing space.
        jtxtNombre.setText("Nuevo requisito");

        jLabel2.setText("Fecha");

        jLabel3.setText("Concepto relevante:");

        // The concept, both unit fields and the four priority fields start with the same preset
        // text, which nuevoRI receives unchanged if left alone.
        jtxtConceptoRelevante.setText("PD");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        // Labels form one column and fields another, 22 pixels to the right. That field column is
        // non-resizable, so the concept field takes its width, at least the name field's 236,
        // while the date chooser keeps its preferred width.
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addGap(22, 22, 22)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtNombre, javax.swing.GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
                    .addComponent(jDateRI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtConceptoRelevante))
                .addContainerGap(40, Short.MAX_VALUE))
        );
        // Rows from the top are name, date and concept; the trailing 150 gap absorbs extra height.
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtNombre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jDateRI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtConceptoRelevante, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(150, Short.MAX_VALUE))
        );

        // Tabs are indexed in addTab order: General 0, Tiempo de vida 1, Ocurrencias 2, Prioridad
        // 3.
        jTabRI.addTab("General", jpanGeneral);

        jLabel4.setText("Tiempo máximo de vida:");

        // The four whole-number fields are read with Integer.parseInt on Aceptar, so their
        // defaults are whole numbers.
        jtxtValorMaximo.setText("0");

        // Each unit is free text passed right after its value; a maximum of 30 with the unit
        // "dias" reaches nuevoRI as 30 followed by "dias".
        jLabel5.setText("Unidad:");

        jtxtUnidadMaxima.setText("PD");

        jLabel6.setText("Tiempo medio de vida:");

        // Parsed like the maximum; this form does not compare the two, so a mean of 7 with a
        // maximum of 3 is passed as given.
        jtxtValorMedio.setText("0");

        jLabel7.setText("Unidad:");

        jtxtUnidadMedia.setText("PD");

        javax.swing.GroupLayout jpanTiempoVidaLayout = new javax.swing.GroupLayout(jpanTiempoVida);
        jpanTiempoVida.setLayout(jpanTiempoVidaLayout);
        // The value fields are fixed at 69 pixels wide, and the unit fields share a non-resizable
        // column at least 200 pixels wide.
        jpanTiempoVidaLayout.setHorizontalGroup(
            jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanTiempoVidaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7))
                .addGap(22, 22, 22)
                .addGroup(jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtValorMaximo, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtUnidadMaxima, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                    .addComponent(jtxtValorMedio, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtUnidadMedia))
                .addContainerGap(40, Short.MAX_VALUE))
        );
        // Rows are maximum value, its unit, mean value, its unit; the trailing 106 gap takes extra
        // height.
        jpanTiempoVidaLayout.setVerticalGroup(
            jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanTiempoVidaLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtValorMaximo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jtxtUnidadMaxima, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jtxtValorMedio, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanTiempoVidaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jtxtUnidadMedia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(106, Short.MAX_VALUE))
        );

        jTabRI.addTab("Tiempo de vida", jpanTiempoVida);

        jLabel8.setText("Número máximo:");

        // Parsed with Integer.parseInt on Aceptar: "-2" parses to -2, while "" and "1.5" throw.
        jtxtNumMaximo.setText("0");

        jLabel9.setText("Número medio:");

        // Parsed the same way as the maximum count and not compared with it by this form.
        jtxtNumMedio.setText("0");

        javax.swing.GroupLayout jpanOcurrenciasLayout = new javax.swing.GroupLayout(jpanOcurrencias);
        jpanOcurrencias.setLayout(jpanOcurrenciasLayout);
        // Both count fields are fixed at 69 pixels, and the trailing 200 gap can grow, so a wider
        // window does not stretch them.
        jpanOcurrenciasLayout.setHorizontalGroup(
            jpanOcurrenciasLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanOcurrenciasLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanOcurrenciasLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9))
                .addGap(22, 22, 22)
                .addGroup(jpanOcurrenciasLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jtxtNumMaximo, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtNumMedio, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(200, Short.MAX_VALUE))
        );
        // The trailing 160 gap takes extra height, keeping both rows at the top.
        jpanOcurrenciasLayout.setVerticalGroup(
            jpanOcurrenciasLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanOcurrenciasLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanOcurrenciasLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(jtxtNumMaximo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanOcurrenciasLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jtxtNumMedio, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(160, Short.MAX_VALUE))
        );

        jTabRI.addTab("Ocurrencias", jpanOcurrencias);

        // On screen the priority tab lists importance, urgency, development state and stability,
        // an order that differs from nuevoRI's, so each field must be matched to its argument by
        // name.
        jLabel10.setText("Importancia:");

        jtxtImportancia.setText("PD");

        jLabel11.setText("Urgencia:");

        jtxtUrgencia.setText("PD");

        jLabel12.setText("Estado de desarrollo:");

        jtxtEstadoDesarrollo.setText("PD");

        jLabel13.setText("Estabilidad:");

        jtxtEstabilidad.setText("PD");

        javax.swing.GroupLayout jpanPrioridadLayout = new javax.swing.GroupLayout(jpanPrioridad);
        jpanPrioridad.setLayout(jpanPrioridadLayout);
        // In a parallel group the listing order has no visual effect, so the vertical group below
        // sets the row order; the four fields share a non-resizable column at least 200 pixels
        // wide.
        jpanPrioridadLayout.setHorizontalGroup(
            jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel10)
                    .addComponent(jLabel11)
                    .addComponent(jLabel12)
                    .addComponent(jLabel13))
                .addGap(22, 22, 22)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtxtEstabilidad)
                    .addComponent(jtxtEstadoDesarrollo)
                    .addComponent(jtxtUrgencia)
                    .addComponent(jtxtImportancia, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        // Rows are importance, urgency, development state, stability; the trailing 106 gap takes
        // extra height.
        jpanPrioridadLayout.setVerticalGroup(
            jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanPrioridadLayout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jtxtImportancia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(jtxtUrgencia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(jtxtEstadoDesarrollo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpanPrioridadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(jtxtEstabilidad, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(106, Short.MAX_VALUE))
        );

        jTabRI.addTab("Prioridad", jpanPrioridad);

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
                        .addComponent(jTabRI, javax.swing.GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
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
                .addComponent(jTabRI, javax.swing.GroupLayout.PREFERRED_SIZE, 308, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jbtnAceptar)
                .addGap(35, 35, 35))
        );

        // pack sizes the frame from the layouts' preferred sizes, e.g. the 405-pixel tab pane
        // width plus container gaps.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The four parseInt calls run left to right as arguments: maximum lifetime, mean lifetime,
     * maximum count, mean count. The first failure throws before nuevoRI runs. With "12", "0",
     * "abc" and "3" the third throws, so the document and tree stay unchanged, the main frame is
     * not re-enabled and the form stays open.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // The label prefix is the 21 characters that buscarpornombre cuts off for this kind.
        MutableTreeNode node = new DefaultMutableTreeNode("RequisitoInformacion " + jtxtNombre.getText());
        // The cast assumes the main tree uses a DefaultTreeModel; its insertNodeInto fires the
        // event that makes the JTree show the new child.
        DefaultTreeModel model = (DefaultTreeModel) jfaux.getJtreDocumento().getModel();
        // nuevoRI takes importance, stability, development state and urgency in that order. The
        // whole numbers are parsed as jfrmReunion parses its hour.
        auxDocPpal.nuevoRI(jDateRI.getDate(), jtxtNombre.getText(), jtxtConceptoRelevante.getText(),
                Integer.parseInt(jtxtValorMaximo.getText()), jtxtUnidadMaxima.getText(),
                Integer.parseInt(jtxtValorMedio.getText()), jtxtUnidadMedia.getText(),
                Integer.parseInt(jtxtNumMaximo.getText()), Integer.parseInt(jtxtNumMedio.getText()),
                jtxtImportancia.getText(), jtxtEstabilidad.getText(), jtxtEstadoDesarrollo.getText(), jtxtUrgencia.getText());
        // Reached only after nuevoRI returns, so the document already holds the requirement when
        // the node is added.
        model.insertNodeInto(node, auxinsertNode, auxinsertIndex);
        // The main frame is enabled again before this form goes away.
        jfaux.setEnabled(true);
        // dispose is the last step, after every field has been read.
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Runs on a user close only; the typed requirement is dropped and the main frame takes
        // input again.
        jfaux.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser jDateRI;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Aceptar reads the fields on all four tabs, whichever one is showing.
     */
    private javax.swing.JTabbedPane jTabRI;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JPanel jpanOcurrencias;
    private javax.swing.JPanel jpanPrioridad;
    private javax.swing.JPanel jpanTiempoVida;
    private javax.swing.JTextField jtxtConceptoRelevante;
    private javax.swing.JTextField jtxtEstabilidad;
    private javax.swing.JTextField jtxtEstadoDesarrollo;
    private javax.swing.JTextField jtxtImportancia;
    /**
     * Its text serves as both the node label after "RequisitoInformacion " and the name given to
     * nuevoRI; e.g. "Cliente" gives "RequisitoInformacion Cliente".
     */
    private javax.swing.JTextField jtxtNombre;
    private javax.swing.JTextField jtxtNumMaximo;
    private javax.swing.JTextField jtxtNumMedio;
    private javax.swing.JTextField jtxtUnidadMaxima;
    private javax.swing.JTextField jtxtUnidadMedia;
    private javax.swing.JTextField jtxtUrgencia;
    /**
     * One of the four fields parsed as int, whose range is -2147483648 to 2147483647, so
     * "3000000000" throws.
     */
    private javax.swing.JTextField jtxtValorMaximo;
    private javax.swing.JTextField jtxtValorMedio;
    // End of variables declaration//GEN-END:variables
}
