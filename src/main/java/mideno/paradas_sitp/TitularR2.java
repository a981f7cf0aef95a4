/*
 * Holds a list row's title, subtitle, two color ints for zone and letter, and one symbol
 * character.
 */
package mideno.paradas_sitp;

class TitularR2 {
	private String titulo;
	private String subtitulo;
	int colorzona;
	int colorletra;
	char letra;

	public TitularR2(String tit, String sub, int zonaColor, int letraColor,char letraSimbolo) {
		titulo = tit;
		subtitulo = sub;
		colorzona = zonaColor;
		colorletra = letraColor;
		letra=letraSimbolo;
	}

	public String getTitulo() {
		return titulo;
	}

	public String getsub() {
		return subtitulo;
	}

	public int getcolorzona() {
		return colorzona;
	}

	public int getcolorletra() {
		return colorletra;
	}
	/**
	 * Turns the stored char into a one-character String.
	 */
	String getletra(){
		return ""+letra;
	}
}
