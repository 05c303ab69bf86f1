/*
 * Shows a small window with one General tab holding a colour prompt and five colour-named buttons,
 * with an Aceptar button below the tabs. The constructor stores the same main window, tree node,
 * index and requirements document that jfrmSubObjetivo receives, and then builds the widgets.
 * After construction the methods use the main window alone: pressing Aceptar or closing the frame
 * re-enables it, and the window is then disposed.
 */
package vista;

import javax.swing.JOptionPane;
import javax.swing.tree.MutableTreeNode;

import modelo.DocumentoReq;

public class jfrmXml extends javax.swing.JFrame {

    DocumentoReq auxDocPpal;
    /**
     * Main window that is re-enabled when this one closes by either path.
     */
    jfrmPrincipal jfaux;
    MutableTreeNode auxinsertNode;
    int auxinsertIndex;

    public jfrmXml(jfrmPrincipal jf, DocumentoReq docPpal, MutableTreeNode insertNode, int insertIndex) {
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;
        initComponents();
    }

    /**
     * Builds the widgets and wires the button listeners, lays out the General tab, wraps the tab
     * pane and the Aceptar button in jPanel1, centres that panel in the content pane and packs the
     * frame.
     */
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanelGeneral = new javax.swing.JPanel();
        jblXml = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jbtaceptar = new javax.swing.JButton();

        // Closing the frame runs formWindowClosing via the adapter below, and DISPOSE_ON_CLOSE
        // then releases the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jblXml.setText("Elija un Color:");

        jButton1.setText("Rosa");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Naranja");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setText("Amarillo");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setText("Celeste");

        jButton5.setText("Verde");

        javax.swing.GroupLayout jPanelGeneralLayout = new javax.swing.GroupLayout(jPanelGeneral);
        jPanelGeneral.setLayout(jPanelGeneralLayout);
        // Three rows share one parallel group: Rosa, Naranja and Amarillo are pushed right by a
        // flexible leading gap of at least 67 and end 65 from the edge; the label sits at the left
        // with at least 376 after it; Celeste and Verde are right-aligned with 146 after them.
        jPanelGeneralLayout.setHorizontalGroup(
            jPanelGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGeneralLayout.createSequentialGroup()
                    .addContainerGap(67, Short.MAX_VALUE)
                    .addComponent(jButton1)
                    .addGap(61, 61, 61)
                    .addComponent(jButton2)
                    .addGap(62, 62, 62)
                    .addComponent(jButton3)
                    .addGap(65, 65, 65))
                .addGroup(jPanelGeneralLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jblXml)
                    .addContainerGap(376, Short.MAX_VALUE))
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGeneralLayout.createSequentialGroup()
                    .addContainerGap(108, Short.MAX_VALUE)
                    .addComponent(jButton4)
                    .addGap(68, 68, 68)
                    .addComponent(jButton5)
                    .addGap(146, 146, 146))
        );
        // Vertically the label comes first, 18 above the first button row, which is 65 above the
        // second; at least 151 stays free at the bottom.
        jPanelGeneralLayout.setVerticalGroup(
            jPanelGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelGeneralLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jblXml)
                    .addGap(18, 18, 18)
                    .addGroup(jPanelGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton3)
                        .addComponent(jButton2)
                        .addComponent(jButton1))
                    .addGap(65, 65, 65)
                    .addGroup(jPanelGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton5)
                        .addComponent(jButton4))
                    .addContainerGap(151, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("General", jPanelGeneral);

        jbtaceptar.setText("Aceptar");
        jbtaceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtaceptarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 457, Short.MAX_VALUE))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGap(201, 201, 201)
                            .addComponent(jbtaceptar)))
                    .addContainerGap())
        );
        // Tab pane height is fixed at 333, followed by a gap of 34, the button and a gap of 37;
        // the flexible top gap pushes this stack to the bottom of jPanel1.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 333, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(34, 34, 34)
                    .addComponent(jbtaceptar)
                    .addGap(37, 37, 37))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The 0 to 477 gap gives a preferred width of at least 477, and the equal flexible gaps on
        // both sides of jPanel1 split any extra width evenly, centring the panel; the vertical
        // group does the same with 438.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 477, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 438, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
        );

        pack();
    }

    /**
     * Disables this window before enabling the main one and disposing, so no further input reaches
     * it during the switch back.
     */
    private void jbtaceptarActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfaux.setEnabled(true);
        this.dispose();
    }

    /**
     * Runs for the frame's close control; the main window is re-enabled here because Swing then
     * disposes this window by itself.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        jfaux.setEnabled(true);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Shows mensaje in a modal warning dialog over this window, titled Advertencia.
     */
    private void mostrarmensaje(String mensaje) {

        JOptionPane.showMessageDialog(this, mensaje, "Advertencia", JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Widgets built by initComponents; jbtaceptar is the one whose handler changes state.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelGeneral;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel jblXml;
    private javax.swing.JButton jbtaceptar;
}
