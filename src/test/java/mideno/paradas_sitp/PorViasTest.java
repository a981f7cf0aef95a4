/*
 * Tests the search by road: porvias opens PorVias with its road menu, a road opens ListadoVias
 * with the values of that road, and a value opens ListadoVias1 with stops and their routes. Some
 * tests build ListadoVias1 from a hand-made losdatos list or call leerParaderos, buscarSegVia and
 * organizar on ListadoVias directly.
 */
package mideno.paradas_sitp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PorViasTest {

	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	PorVias porVias() {
		main.porvias.performClick();
		return RutasTest.abrir(PorVias.class, main);
	}

	ListadoVias via(PorVias p, String titulo) {
		// The title must be present in the menu, since the index indexOf finds is clicked as it
		// is.
		shadowOf(p.listaVias).performItemClick(RutasTest.filas(p.listaVias).indexOf(titulo));
		return RutasTest.abrir(ListadoVias.class, p);
	}

	ListadoVias1 valor(ListadoVias v, int pos) {
		shadowOf(v.listaVias).performItemClick(pos);
		return RutasTest.abrir(ListadoVias1.class, v);
	}

	/**
	 * Collects the routes subtitle of every TitularRVias row, in list order.
	 */
	static List<String> rutas(ListadoVias1 l) {
		List<String> t = new ArrayList<String>();
		for (int i = 0; i < l.lista1.getAdapter().getCount(); i++)
			t.add(((TitularRVias) l.lista1.getAdapter().getItem(i)).getsub());
		return t;
	}

	@Test
	public void menuDeVias() {
		List<String> f = RutasTest.filas(porVias().listaVias);
		assertEquals(58, f.size());
		assertEquals("AC 1->6", f.get(0));
		assertEquals("AV. LOS COMUNEROS", f.get(57));
	}

	@Test
	public void valoresDeUnaVia() {
		PorVias p = porVias();
		ListadoVias v = via(p, "AC 1->6");
		assertEquals("AC 1->6", v.referencia.getText().toString());
		assertEquals(Arrays.asList("1", "3", "6"), RutasTest.filas(v.listaVias));
		assertEquals(Arrays.asList("Muestra todos los paraderos"), RutasTest.filas(via(p, "OTRAS VIAS").listaVias));
		assertEquals(Arrays.asList("Intersección entre avenidas"), RutasTest.filas(via(p, "AV. SIN NUMEROS").listaVias));
	}

	@Test
	public void paraderosDeUnValor() {
		PorVias p = porVias();
		ListadoVias v = via(p, "AC 1->6");
		ListadoVias1 l = valor(v, 0);
		assertEquals(Arrays.asList("AC 1 KR 10", "AC 1 KR 55"), RutasTest.filas(l.lista1));
		// Routes of one row are joined with newlines, and only the last row lacks a trailing
		// newline.
		assertEquals(Arrays.asList("135 Bosque Popular\n367 San Bernardino\n", "188 San Diego"), rutas(l));
		l = valor(v, 1);
		// The value 3 matches no stop, so one placeholder row comes back.
		assertEquals(Arrays.asList("NO ENCONTRO"), RutasTest.filas(l.lista1));
		assertEquals(Arrays.asList("coincidencias"), rutas(l));
		l = valor(via(p, "OTRAS VIAS"), 0);
		assertEquals(3, l.lista1.getAdapter().getCount());
		// el nombre de una avenida se busca en el texto antes de la coma
		l = valor(via(p, "AV CL 72"), 0);
		assertEquals(Arrays.asList("AV CL 72 AK 104"), RutasTest.filas(l.lista1));
	}

	@Test
	public void segundaPalabraOTextoAntesDeLaComa() {
		ListadoVias v = via(porVias(), "AC 1->6");
		// Without a match leerParaderos still returns one placeholder entry rather than an empty
		// array.
		assertEquals("No encontro, ,coincidencias", v.leerParaderos("por_ac_1a6sale", "KR")[0]);
		assertEquals(1, v.leerParaderos("por_ac_1a6sale", "6").length);
		assertEquals(3, v.leerParaderos("por_av_cl_72sale", "AV CL").length);
	}

	@Test
	public void ordenPorNumeroDeLaViaQueCruza() {
		ListadoVias v = via(porVias(), "AC 1->6");
		// The number after the crossing road is returned: 10 from KR 10 S; the leading AC has no
		// space before it, so " AC" is not found and -1 comes back; a letter gives error interno.
		assertEquals("10", v.buscarSegVia("AC 3 KR 10 S,x", " KR"));
		assertEquals("-1", v.buscarSegVia("AC 3 KR 10,x", " AC"));
		assertEquals("error interno", v.buscarSegVia("AC 3 KR A,x", " KR"));
		// Keys 9, 100 and 20 compare as text, so "100" sorts before "20" and "20" before "9".
		String[] m = {"CL 1 KR 9,a", "TV 2 AC 100,b", "CL 1 kr 20,c"};
		v.organizar(m, 3);
		// las llaves se comparan como texto
		assertEquals(Arrays.asList("TV 2 AC 100,b", "CL 1 kr 20,c", "CL 1 KR 9,a"), Arrays.asList(m));
		m = new String[] {"CL 1 KR 9,a", "CL 2 KR B,b"};
		// A key that is not a number turns the first entry into error interno.
		v.organizar(m, 2);
		assertEquals("error interno", m[0]);
	}

	@Test
	public void viasIgualesEnUnaFila() {
		Bundle b = new Bundle();
		// Neighbouring entries with the same road, ignoring case, merge into one row titled by the
		// first, their text after the comma joined by newlines; the later AC 1 KR 10 follows
		// another road and stays a row of its own.
		b.putStringArrayList("losdatos", new ArrayList<String>(Arrays.asList(
				"AC 1 KR 10,a", "ac 1 kr 10,b", "AC 1 KR 55,c", "AC 1 KR 10,d")));
		ListadoVias1 l = Robolectric.buildActivity(ListadoVias1.class, new Intent().putExtras(b)).setup().get();
		assertEquals(Arrays.asList("AC 1 KR 10", "AC 1 KR 55", "AC 1 KR 10"), RutasTest.filas(l.lista1));
		assertEquals(Arrays.asList("a\nb\n", "c\n", "d"), rutas(l));
	}

	@Test
	public void arribaMitadYAbajo() {
		Bundle b = new Bundle();
		b.putStringArrayList("losdatos", new ArrayList<String>(Arrays.asList(
				"AC 1 KR 10,a", "AC 1 KR 20,b", "AC 1 KR 30,c", "AC 1 KR 40,d", "AC 1 KR 50,e")));
		ListadoVias1 l = Robolectric.buildActivity(ListadoVias1.class, new Intent().putExtras(b)).setup().get();
		// Five rows: abajo selects 4, mitad 2, arriba 0.
		l.abajo.performClick();
		assertEquals(4, l.lista1.getSelectedItemPosition());
		l.mitad.performClick();
		assertEquals(2, l.lista1.getSelectedItemPosition());
		l.arriba.performClick();
		assertEquals(0, l.lista1.getSelectedItemPosition());
	}
}
