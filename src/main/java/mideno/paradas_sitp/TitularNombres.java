/*
 * Holds a title and a subtitle pair for a list row, both read-only.
 */
package mideno.paradas_sitp;

class TitularNombres {
	private String titulo;
	private String subtitulo;

	public TitularNombres(String tit, String sub) {
		titulo = tit;
		subtitulo = sub;
	}

	public String getTitulo() {
		return titulo;
	}

	public String getsub() {
		return subtitulo;
	}

}
