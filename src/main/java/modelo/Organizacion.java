/*
 * Non-traceable element that adds an address, a telephone and its associated participants as free
 * text, all through plain accessors.
 */
package modelo;

public class Organizacion extends Elemento_no_Traza
{
	private String direccion;
	/**
	 * Held as an int, so leading zeros are lost and values above 2147483647 do not fit.
	 */
	private int telefono;
	private String participantesAsociados;

public String getDireccion()
{
		return direccion;
}

public void setDireccion(String val)
{
		direccion = val;
}

public int getTelefono()
{
		return telefono;
}

public void setTelefono(int val)
{
		telefono = val;
}

public String getparticipantesAsociados()
{
		return participantesAsociados;
}

public void setparticipantesAsociados(String val)
{
		participantesAsociados = val;
}

}
