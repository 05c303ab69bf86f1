/*
 * Empty class: it declares no fields or methods of its own.
 */
package modelo;

public class Documento
{
}
