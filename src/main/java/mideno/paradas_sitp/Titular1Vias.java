/*
 * Holds one title string for a list row, read back with getTitulo.
 */
package mideno.paradas_sitp;

class Titular1Vias {
	private String titulo;
	
	public Titular1Vias(String tit) {
		titulo = tit;
	}

	public String getTitulo() {
		return titulo;
	}
}
