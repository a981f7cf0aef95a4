/*
 * Holds one title string for a list row, read back with getTitulo.
 */
package mideno.paradas_sitp;

class TitularRangos {
	private String titulo;

	
	public TitularRangos(String tit) {
		titulo = tit;
	}
	public String getTitulo() {
		return titulo;
	}
	
}
