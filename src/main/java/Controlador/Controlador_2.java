package Controlador;

import modelo.DocumentoReq;

import vista.jfrmPrincipal;

public class Controlador_2 {
	public static void main(String args[])
	{
		DocumentoReq docPpal=new DocumentoReq();										//creamos modelo
		jfrmPrincipal jfrmp=new jfrmPrincipal(docPpal);									//creamos vista principal asignando modelo
		// The window only gets model notifications sent after this registration, so it is
		// registered before being shown.
		docPpal.addObserver(jfrmp);														//asignamos que ventana principal sea observador de modelo
		jfrmp.setVisible(true);															//controlamos visibilidad de vista principal
	}
}
