/*
 * A Swing window that gathers one participant's data on three tabs (General, Detalle, Comentarios)
 * and, when Aceptar is pressed, does two things: it inserts a labelled node into the main window's
 * document tree and records the participant in the shared DocumentoReq. The constructor stores the
 * parent window, the document, the parent tree node and the insert index before it builds the
 * components, and the accept handler later reads all four. Both ways out of the window re-enable
 * the parent frame: pressing Aceptar, or the user closing the window. Closing the window adds
 * nothing to either the tree or the document.
 */
package vista;

import modelo.DocumentoReq;
import modelo.Participante;

public class jfrmParticipantes extends javax.swing.JFrame {

    /**
     * Document that receives the new participant through nuevoPA when Aceptar is pressed.
     */
    DocumentoReq auxDocPpal;
    /**
     * Main window whose tree model receives the new node and whose enabled state is restored on
     * both exit paths.
     */
    jfrmPrincipal jfaux;
    /**
     * Parent and child position handed to insertNodeInto; if the parent is a
     * DefaultMutableTreeNode, an index outside 0..childCount throws when Aceptar is pressed.
     */
    javax.swing.tree.MutableTreeNode auxinsertNode;
    int auxinsertIndex;
    Participante auxParticipantes;

    /**
     * jf and docPpal are dereferenced only later, by the handlers, so a null passed here surfaces
     * at Aceptar or at window close rather than at construction.
     */
    public jfrmParticipantes(jfrmPrincipal jf, DocumentoReq docPpal,
            javax.swing.tree.MutableTreeNode insertNode, int insertIndex) {
        auxinsertNode = insertNode;
        auxinsertIndex = insertIndex;
        jfaux = jf;
        auxDocPpal = docPpal;

        initComponents();
    }

    /**
     * Builds the three tabs and the Aceptar button, wires their listeners and lays everything out
     * with GroupLayout; every component field is null until this runs.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jTabParticipantes = new javax.swing.JTabbedPane();
        jpanGeneral = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtxtNombreParticipante = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jDateParti = new com.toedter.calendar.JDateChooser();
        jpanDetalle = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jtxtRol = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jchbesCliente = new javax.swing.JCheckBox();
        jchbesDesarrollador = new javax.swing.JCheckBox();
        jchbesUsuario = new javax.swing.JCheckBox();
        jtxtOrganizacion = new javax.swing.JTextField();
        jpanComentarios = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jtxtComentarios = new javax.swing.JTextField();
        jbtnAceptar = new javax.swing.JButton();

        // Closing through the title bar disposes only this frame; the listener below also
        // re-enables the parent, because the close path never reaches the accept handler.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");

        // If left unedited, this default name flows into both the tree label and nuevoPA, giving a
        // node labelled "Participantes Nuevo participante".
        jtxtNombreParticipante.setText("Nuevo participante");
        jtxtNombreParticipante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtNombreParticipanteActionPerformed(evt);
            }
        });

        jLabel11.setText("Fecha");

        javax.swing.GroupLayout jpanGeneralLayout = new javax.swing.GroupLayout(jpanGeneral);
        jpanGeneral.setLayout(jpanGeneralLayout);
        jpanGeneralLayout.setHorizontalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel11)
                        .addGap(18, 18, 18)
                        .addComponent(jDateParti, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jpanGeneralLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtNombreParticipante, javax.swing.GroupLayout.PREFERRED_SIZE, 236, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(64, 64, 64))
        );
        jpanGeneralLayout.setVerticalGroup(
            jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanGeneralLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtxtNombreParticipante, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(jpanGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jDateParti, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11))
                .addContainerGap(163, Short.MAX_VALUE))
        );

        jTabParticipantes.addTab("General", jpanGeneral);

        jLabel5.setText("Rol");

        jLabel6.setText("Organizacion");

        // "PD" is the preset text for Rol, Organizacion and the comments field; it is stored as-is
        // unless the user overwrites it.
        jtxtRol.setText("PD");
        jtxtRol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtRolActionPerformed(evt);
            }
        });

        jLabel2.setText("Tipo Participante");

        // The three checkboxes are independent, not grouped, so any combination including none can
        // be selected; their states are read only at Aceptar.
        jchbesCliente.setText("El participante es un cliente");
        jchbesCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jchbesClienteActionPerformed(evt);
            }
        });

        jchbesDesarrollador.setText("El participante es un desarrolador");
        jchbesDesarrollador.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jchbesDesarrolladorActionPerformed(evt);
            }
        });

        // Unlike the other two checkboxes this one has no listener; that makes no difference,
        // since selection is only read in the accept handler.
        jchbesUsuario.setText("El participante es un usuario");

        jtxtOrganizacion.setText("PD");
        jtxtOrganizacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtOrganizacionActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jpanDetalleLayout = new javax.swing.GroupLayout(jpanDetalle);
        jpanDetalle.setLayout(jpanDetalleLayout);
        jpanDetalleLayout.setHorizontalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jtxtRol, javax.swing.GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
                    .addComponent(jLabel6)
                    .addGroup(jpanDetalleLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jchbesDesarrollador)
                            .addComponent(jchbesCliente)
                            .addComponent(jchbesUsuario)))
                    .addComponent(jtxtOrganizacion))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        jpanDetalleLayout.setVerticalGroup(
            jpanDetalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanDetalleLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtRol, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtxtOrganizacion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(16, 16, 16)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jchbesCliente)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jchbesDesarrollador)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jchbesUsuario)
                .addContainerGap(26, Short.MAX_VALUE))
        );

        jTabParticipantes.addTab("Detalle", jpanDetalle);

        // The label reads "Importancia:" but sits over jtxtComentarios, whose text becomes the
        // seventh argument of nuevoPA.
        jLabel7.setText("Importancia:");

        jtxtComentarios.setText("PD");

        // The comments field is given a stretchable height (preferred 191, max unbounded), so it
        // grows with the tab even though it is a single-line JTextField.
        javax.swing.GroupLayout jpanComentariosLayout = new javax.swing.GroupLayout(jpanComentarios);
        jpanComentarios.setLayout(jpanComentariosLayout);
        jpanComentariosLayout.setHorizontalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jtxtComentarios, javax.swing.GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                    .addComponent(jLabel7))
                .addContainerGap())
        );
        jpanComentariosLayout.setVerticalGroup(
            jpanComentariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpanComentariosLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabel7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jtxtComentarios, javax.swing.GroupLayout.DEFAULT_SIZE, 191, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabParticipantes.addTab("Comentarios", jpanComentarios);

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        // The tabs span the width with container gaps, while the button sits at a fixed 156-pixel
        // indent; vertically the flexible top gap (at least 39) pushes tabs and button toward the
        // bottom edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(156, 156, 156)
                        .addComponent(jbtnAceptar))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jTabParticipantes, javax.swing.GroupLayout.DEFAULT_SIZE, 401, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(39, Short.MAX_VALUE)
                .addComponent(jTabParticipantes, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jbtnAceptar)
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes computed by the layouts above; nothing else sets
        // its size.
        pack();
    }

    /**
     * Adds the participant in order: tree node first, then document record, then re-enable the
     * parent and dispose; an exception in a later step leaves the earlier ones already applied.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {

        // Label is the fixed prefix plus the raw name text, with no trimming or empty check; an
        // empty name yields "Participantes " with a trailing space.
        javax.swing.tree.MutableTreeNode node = new javax.swing.tree.DefaultMutableTreeNode("Participantes " + jtxtNombreParticipante.getText());

        // The cast requires the main window's tree to use a DefaultTreeModel; any other model
        // throws ClassCastException before anything has been changed.
        javax.swing.tree.DefaultTreeModel m = (javax.swing.tree.DefaultTreeModel) jfaux.getJtreDocumento().getModel();

        // insertNodeInto both adds the child and fires the model's insertion event, so the
        // displayed tree refreshes without a separate reload call.
        m.insertNodeInto(node, auxinsertNode, auxinsertIndex);

        // Argument order is date, name, role, organisation, client, user, comments, developer;
        // user comes before developer, unlike the on-screen checkbox order, so keep it aligned
        // with nuevoPA's parameters when editing.
        auxDocPpal.nuevoPA(jDateParti.getDate(), jtxtNombreParticipante.getText(),
                jtxtRol.getText(), jtxtOrganizacion.getText(), jchbesCliente.isSelected(), jchbesUsuario.isSelected(),
                jtxtComentarios.getText(), jchbesDesarrollador.isSelected());

        // Needed here because dispose() does not raise windowClosing, so formWindowClosing does
        // not run on this path.
        jfaux.setEnabled(true);

        this.dispose();
    }

    /**
     * Runs when the user asks to close the window; DISPOSE_ON_CLOSE then disposes it without
     * creating a node or participant.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        jfaux.setEnabled(true);
    }

    /**
     * Pressing Enter in these fields or toggling these checkboxes triggers these empty handlers
     * and does nothing; all values are read directly from the components at Aceptar.
     */
    private void jtxtNombreParticipanteActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jtxtRolActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jchbesClienteActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jchbesDesarrolladorActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jtxtOrganizacionActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Shows a modal warning dialog centred on this frame, titled "Advertencia", and blocks until
     * the user dismisses it.
     */
    private void mostrarmensaje(String mensaje) {
        javax.swing.JOptionPane.showMessageDialog(this, mensaje, "Advertencia", javax.swing.JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Component fields are assigned once, in initComponents, and keep their state until the frame
     * is disposed.
     */
    private com.toedter.calendar.JDateChooser jDateParti;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JTabbedPane jTabParticipantes;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JCheckBox jchbesCliente;
    private javax.swing.JCheckBox jchbesDesarrollador;
    private javax.swing.JCheckBox jchbesUsuario;
    private javax.swing.JPanel jpanComentarios;
    private javax.swing.JPanel jpanDetalle;
    private javax.swing.JPanel jpanGeneral;
    private javax.swing.JTextField jtxtComentarios;
    private javax.swing.JTextField jtxtNombreParticipante;
    private javax.swing.JTextField jtxtOrganizacion;
    private javax.swing.JTextField jtxtRol;
}
