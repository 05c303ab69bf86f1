/*
 * Swing window where the user types participants into a text area and then accepts or cancels. The
 * opening JFrame is held and re-enabled by Cancel and by closing the window. Accept re-enables it
 * only when it is a jfrmOrganizacion, which also receives the typed text through
 * setParticipantesAsociados.
 */
package vista;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

import modelo.DocumentoReq;

public class jfrmAnadirParticipante extends javax.swing.JFrame {
DocumentoReq auxDocPpal;
/**
 * Opener to re-enable; it must not be null, or Cancel and window closing throw
 * NullPointerException.
 */
JFrame auxformulario;

    /**
     * Creates new form jfrmAnadirParticipante
     */
    public jfrmAnadirParticipante(DocumentoReq DocPpal, JFrame formulario) {
        initComponents();
        auxDocPpal=DocPpal;
        auxformulario=formulario;
        DefaultListModel listModel = new DefaultListModel();
                 for (int i = 0; i < auxDocPpal.getParticipante().size(); i++) {
                        listModel.addElement(auxDocPpal.getParticipante().get(i));
                 }
                  listModel.addElement("nuevo");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jtxtaParticipantes = new javax.swing.JTextArea();
        jLabel1 = new javax.swing.JLabel();
        jbtnAceptar = new javax.swing.JButton();
        jbtnCancelar = new javax.swing.JButton();

        // Title-bar close disposes just this window instead of exiting; the windowClosing listener
        // runs before that disposal, so the opener is re-enabled on this path too.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // Columns and rows only set the area's preferred size; the scroll pane keeps longer text
        // reachable.
        jtxtaParticipantes.setColumns(20);
        jtxtaParticipantes.setRows(5);
        jScrollPane1.setViewportView(jtxtaParticipantes);

        jLabel1.setText("Participantes:");

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        jbtnCancelar.setText("Cancelar");
        jbtnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnCancelarActionPerformed(evt);
            }
        });

        // Horizontally the label (185 px), the button row (18 px gap) and the scroll pane share
        // one left-aligned column; vertically they stack label, text area and buttons with 18 px
        // gaps, the buttons sharing a baseline.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 185, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jbtnAceptar)
                        .addGap(18, 18, 18)
                        .addComponent(jbtnCancelar))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnAceptar)
                    .addComponent(jbtnCancelar))
                .addContainerGap(33, Short.MAX_VALUE))
        );

        // Sizes the frame to its components' preferred sizes, since no explicit size is set.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only a jfrmOrganizacion caller gets the typed participants and is re-enabled, and this window
     * then closes; with any other caller it stays open.
     */
    private void jbtnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
       if(auxformulario instanceof jfrmOrganizacion){
           jfrmOrganizacion jor=(jfrmOrganizacion)auxformulario;
           // Passes the raw text as one string, newlines included; an empty area passes an empty
           // string.
           jor.setParticipantesAsociados(jtxtaParticipantes.getText());
           // The opener is re-enabled before this window is disposed; for other opener types
           // neither happens and the opener's enabled state is left unchanged.
           jor.setEnabled(true);
           this.dispose();

       }
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Only re-enables the opener; unlike Accept, nothing typed is passed back, and the
        // disposal itself comes from DISPOSE_ON_CLOSE.
        auxformulario.setEnabled(true);
    }//GEN-LAST:event_formWindowClosing

    private void jbtnCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbtnCancelarActionPerformed
        // Re-enables the form that opened this window first, then releases this window.
        auxformulario.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnCancelarActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton jbtnAceptar;
    private javax.swing.JButton jbtnCancelar;
    /**
     * The only input read back; Accept sends its whole text to the opener.
     */
    private javax.swing.JTextArea jtxtaParticipantes;
    // End of variables declaration//GEN-END:variables
}
