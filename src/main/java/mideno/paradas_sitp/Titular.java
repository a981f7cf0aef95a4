/*
 * Holds one title string for a list row, read back with getTitulo.
 */
package mideno.paradas_sitp;

class Titular {
	private String titulo;

	public Titular(String tit) {
		titulo = tit;
	}

	public String getTitulo() {
		return titulo;
	}
}
