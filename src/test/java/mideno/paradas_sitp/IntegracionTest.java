/*
 * Walks the integration browser: bIntegracion1 opens Integracion with its letter groups, a group
 * click opens ListadoRangos with sub ranges, and a sub range click opens MostrarNParaderos, whose
 * TitularR2 rows carry a coloured badge. One test builds ListadoRangos from its own extras to
 * reach the missing-file row.
 */
package mideno.paradas_sitp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IntegracionTest {

	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * grupo and sub are zero-based list positions; each step opens the activity from the intent
	 * the previous click queued.
	 */
	MostrarNParaderos subRango(int grupo, int sub) {
		main.bIntegracion1.performClick();
		Integracion i = RutasTest.abrir(Integracion.class, main);
		shadowOf(i.lista1).performItemClick(grupo);
		ListadoRangos r = RutasTest.abrir(ListadoRangos.class, i);
		shadowOf(r.lista1).performItemClick(sub);
		return RutasTest.abrir(MostrarNParaderos.class, r);
	}

	static TextView letra(MostrarNParaderos m, int fila) {
		// Builds the row with no recycled view and returns its badge TextView.
		View v = m.lista1.getAdapter().getView(fila, null, m.lista1);
		return (TextView) v.findViewById(R.id.letra);
	}

	@Test
	public void gruposYSubRangos() {
		main.bIntegracion1.performClick();
		Integracion i = RutasTest.abrir(Integracion.class, main);
		assertEquals(Arrays.asList("A", "B", "Barrios", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
				"MN", "OS", "T", "U", "V", "Z"), RutasTest.filas(i.lista1));
		// Position 5 is the group E.
		shadowOf(i.lista1).performItemClick(5);
		ListadoRangos r = RutasTest.abrir(ListadoRangos.class, i);
		assertEquals(" Escoga un sub rango  ", r.tv.getText().toString());
		assertEquals(Arrays.asList("EA -> EL", "EMBAJADA", "EMP -> ESC", "ESTACION 21 y A -> M (por color)",
				"ESTACION N -> Z (por color)", "ESTADIO", "ET -> EX"), RutasTest.filas(r.lista1));
	}

	@Test
	public void paraderosDeUnSubRango() {
		// Group A, first sub range: two stops; the routes text starts with a newline and indents
		// each route by three spaces.
		MostrarNParaderos m = subRango(0, 0);
		assertEquals(Arrays.asList("Alquería AK 7 CL 72", "Andes AC 26 KR 50"), RutasTest.filas(m.lista1));
		TitularR2 t = (TitularR2) m.lista1.getAdapter().getItem(0);
		assertEquals("\n   105 El Cortijo\n   112 Porvenir\n   ", t.getsub());
		// no es estación: insignia en blanco
		TextView l = letra(m, 0);
		assertEquals(" ", l.getText().toString());
		assertEquals(Color.WHITE, RutasTest.fondo(l));
	}

	@Test
	public void estacionesConSusColores() {
		// Group E, sub range ESTACION 21 y A -> M: each badge's letter, fill and text colour come
		// from the row, with white text on the blue and purple fills and black on the lighter
		// ones.
		MostrarNParaderos m = subRango(5, 3);
		assertEquals("Estación Av. Jiménez KR 10 CL 19", RutasTest.filas(m.lista1).get(0));
		char[] letras = {'A', 'C', 'B', 'L', 'D'};
		int[] zona = {Color.rgb(0, 0, 255), Color.rgb(255, 255, 0), Color.rgb(0, 255, 0),
				Color.rgb(153, 255, 255), Color.rgb(204, 0, 204)};
		int[] texto = {Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE};
		for (int f = 0; f < 5; f++) {
			TextView l = letra(m, f);
			assertEquals("" + letras[f], l.getText().toString());
			assertEquals(zona[f], RutasTest.fondo(l));
			assertEquals(texto[f], l.getCurrentTextColor());
		}
	}

	@Test
	public void subRangoSinArchivo() {
		Bundle b = new Bundle();
		b.putString("parametro", "x");
		// The second comma field carries the file name; noexiste.txt is absent, so a single error
		// row comes back with that name in its subtitle.
		b.putStringArrayList("losdatos", new ArrayList<String>(Arrays.asList("nEsta,noexiste.txt,X")));
		ListadoRangos r = Robolectric.buildActivity(ListadoRangos.class, new Intent().putExtras(b)).setup().get();
		shadowOf(r.lista1).performItemClick(0);
		MostrarNParaderos m = RutasTest.abrir(MostrarNParaderos.class, r);
		assertEquals(Arrays.asList("No existe el  archivo.integracion"), RutasTest.filas(m.lista1));
		assertEquals("java,noexiste.txt", ((TitularR2) m.lista1.getAdapter().getItem(0)).getsub());
	}

	@Test
	public void arribaMitadYAbajo() {
		// ESTACION N -> Z has five stops, so abajo selects 4, mitad the middle 2 and arriba 0.
		MostrarNParaderos m = subRango(5, 4);
		m.abajo.performClick();
		assertEquals(4, m.lista1.getSelectedItemPosition());
		m.mitad.performClick();
		assertEquals(2, m.lista1.getSelectedItemPosition());
		m.arriba.performClick();
		assertEquals(0, m.lista1.getSelectedItemPosition());
	}
}
