/*
 * Drives the name search end to end: each test types a pattern into MainActivity's field, clicks
 * bIntegracion2 and opens the BuscarPorCadena that click started, then checks the echoed pattern
 * label, the row titles and the routes subtitle. JUnit makes a new test instance per method, so
 * each test gets a fresh MainActivity from the field initialiser.
 */
package mideno.paradas_sitp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuscarPorCadenaTest {

	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Each call consumes the next started intent, so buscar can be called several times in one
	 * test.
	 */
	BuscarPorCadena buscar(String patron) {
		main.ed.setText(patron);
		main.bIntegracion2.performClick();
		return RutasTest.abrir(BuscarPorCadena.class, main);
	}

	static String patron(BuscarPorCadena b) {
		return ((TextView) b.findViewById(R.id.patronUsado)).getText().toString();
	}

	static String rutas(BuscarPorCadena b, int fila) {
		// The row is built afresh with no recycled view, so the result does not depend on what the
		// list has on screen.
		View v = b.nomEncontrados.getAdapter().getView(fila, null, b.nomEncontrados);
		return ((TextView) v.findViewById(R.id.subtitulo)).getText().toString();
	}

	@Test
	public void buscaYAgrupaNombresVecinos() {
		BuscarPorCadena b = buscar("castilla");
		// The label reads a number in parentheses, then the pattern, then three spaces.
		assertEquals("(1) castilla   ", patron(b));
		assertEquals(Arrays.asList(" Br. Castilla"), RutasTest.filas(b.nomEncontrados));
		assertEquals(" 105 El Cortijo\n 119 Carvajal\n 105 La Chucua\n C19 Jardines De Castilla\n",
				rutas(b, 0));
		// el mismo nombre separado por otro en los hallados queda en filas aparte
		b = buscar("kennedyt");
		assertEquals("(12) kennedyt   ", patron(b));
		assertEquals(Arrays.asList(" Br. Kennedy Timiza", " Br. Kennedy Techo", " Br. Kennedy Tintal",
				" Br. Kennedy Timiza"), RutasTest.filas(b.nomEncontrados).subList(0, 4));
	}

	@Test
	public void barrioSeBuscaComoBr() {
		BuscarPorCadena b = buscar("Barrio Castilla");
		// Only the word Barrio is rewritten, to lowercase br., and the rest keeps its case.
		assertEquals("(1) br. Castilla   ", patron(b));
		assertEquals(" Br. Castilla", RutasTest.filas(b.nomEncontrados).get(0));
	}

	@Test
	public void estacionSinCodigoDeLinea() {
		BuscarPorCadena b = buscar("cionmar");
		assertEquals(Arrays.asList(" Estación Marsella_Troncal Américas"), RutasTest.filas(b.nomEncontrados));
	}

	@Test
	public void mensajes() {
		// Five characters once spaces go, so a message row replaces the result rows and the label
		// shows 0.
		BuscarPorCadena b = buscar("ab cde");
		assertEquals("(0) ab cde   ", patron(b));
		assertEquals(" Favor digitar Mínimo 6", RutasTest.filas(b.nomEncontrados).get(0));
		// sin espacios tiene 6 caracteres: busca
		b = buscar("ab cd ef");
		assertEquals(" No encontró coincidencias", RutasTest.filas(b.nomEncontrados).get(0));
		assertEquals("(0) ab cd ef   ", patron(b));
		b = buscar("sena");
		assertEquals("(1) sena   ", patron(b));
		assertEquals(Arrays.asList(" SENA Sede Restrepo"), RutasTest.filas(b.nomEncontrados));
		// Too many matches also yield a single message row, again with 0 in the label.
		b = buscar("kennedy");
		assertEquals("(0) kennedy   ", patron(b));
		assertTrue(RutasTest.filas(b.nomEncontrados).get(0).startsWith("  Existen más de 50 paraderos"));
	}

	@Test
	public void mayusculasYNumerosConCeros() {
		assertEquals(Arrays.asList(" SENA Sede Restrepo"), RutasTest.filas(buscar("SENA").nomEncontrados));
		// el número final se busca también con ceros a la izquierda hasta cuatro cifras
		assertEquals(Arrays.asList(" Hospital San Ignacio"), RutasTest.filas(buscar("ignacioKR7").nomEncontrados));
		assertEquals(Arrays.asList(" Colegio Agustiniano"), RutasTest.filas(buscar("agustinianoak70").nomEncontrados));
		assertEquals(Arrays.asList(" Br. Kennedy Oriental"), RutasTest.filas(buscar("orientalkr100").nomEncontrados));
	}

	@Test
	public void campoVacioNoAbreNada() {
		// The field is still empty, so no intent is queued and getNextStartedActivity returns
		// null.
		main.bIntegracion2.performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void arribaYAbajo() {
		BuscarPorCadena b = buscar("kennedyt");
		// With twelve rows, abajo selects the last index 11 and arriba goes back to 0.
		b.abajo.performClick();
		assertEquals(11, b.nomEncontrados.getSelectedItemPosition());
		b.arriba.performClick();
		assertEquals(0, b.nomEncontrados.getSelectedItemPosition());
	}

	@Test
	public void indiceLlevaAlRegistro() {
		BuscarPorCadena b = buscar("castilla");
		// los registros anteriores tienen tildes: el índice cuenta caracteres, no bytes
		assertEquals("6,SENA Sede Restrepo,83,404", b.leerIndiceFiltro(5));
		// leerIndiceFiltro takes a zero-based position while the entry starts with its one-based
		// number: 0 gives 1, 5 gives 6, 59 gives 60.
		assertEquals("1,Br. Castilla,0,18", b.leerIndiceFiltro(0));
		List<String> l = Arrays.asList(b.leerIndiceFiltro(59).split(","));
		assertEquals("60", l.get(0));
	}
}
