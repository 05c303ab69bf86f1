/*
 * Plain holder of three strings (comments, a description and nombreRI) that are set and read
 * through getters and setters, with no other behavior.
 */
package modelo;

public class DEspecifico
{
    private String Comentarios;
    private String Descripcion;
    private String nombreRI;

    
	public String getNombreRI() {
		return nombreRI;
	}

	public void setNombreRI(String val) {
		nombreRI = val;
	}

public String getComentarios()
{
		return Comentarios;
}

public void setComentarios(String val)
{
		Comentarios = val;
}

public String getDescripcion()
{
		return Descripcion;
}

public void setDescripcion(String val)
{
		Descripcion = val;
}

}
