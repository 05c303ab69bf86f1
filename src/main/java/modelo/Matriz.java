/*
 * Non-traceable element that adds a row label and a column label, both plain strings with getters
 * and setters.
 */
package modelo;

public class Matriz extends Elemento_no_Traza
{
	private String FilaMatriz;
	private String ColumnaMatriz;

public String getFilaMatriz()
{
		return FilaMatriz;
}

public void setFilaMatriz(String val)
{
		FilaMatriz = val;
}

public String getColumnaMatriz()
{
		return ColumnaMatriz;
}

public void setColumnaMatriz(String val)
{
		ColumnaMatriz = val;
}

}
