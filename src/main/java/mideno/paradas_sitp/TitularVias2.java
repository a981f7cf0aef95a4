/*
 * Holds one title string for a list row, read back with getTitulo.
 */
package mideno.paradas_sitp;

class TitularVias2 {
	private String titulo;

	
	public TitularVias2(String tit) {
		titulo = tit;
	}
	public String getTitulo() {
		return titulo;
	}
	
}
