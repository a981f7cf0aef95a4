/*
 * Tests route listing and each route's stops, and holds the helpers the other tests share: abrir
 * follows the intent an activity queued, filas reads row titles and fondo reads a background
 * colour. Keys on MainActivity open Rutas16 with the routes that key selects; a route click opens
 * ListadoParaderos.
 */
package mideno.paradas_sitp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RutasTest {

	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Pops the next intent desde started, checks it targets c and builds c with it; with no queued
	 * intent i is null and the call throws.
	 */
	static <T extends Activity> T abrir(Class<T> c, Activity desde) {
		Intent i = shadowOf(desde).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * Works on any adapter whose rows hold an R.id.titulo TextView; each row is built with no
	 * recycled view.
	 */
	static List<String> filas(ListView l) {
		List<String> t = new ArrayList<String>();
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			View v = l.getAdapter().getView(i, null, l);
			t.add(((TextView) v.findViewById(R.id.titulo)).getText().toString());
		}
		return t;
	}

	/**
	 * setBackgroundColor leaves a ColorDrawable; any other background fails the cast.
	 */
	static int fondo(TextView tv) {
		return ((ColorDrawable) tv.getBackground()).getColor();
	}

	@Test
	public void teclaListaLasRutasQueEmpiezanPorElla() {
		main.boton1.performClick();
		Rutas16 r = abrir(Rutas16.class, main);
		// C15 lleva un 1 pero no al comienzo
		assertEquals(Arrays.asList("105 El Cortijo", "16 Portal Americas"), filas(r.lista1));
		// The header of an ordinary key's route list is blue.
		assertEquals(Color.BLUE, fondo(r.tv));
		main.botonc.performClick();
		assertEquals(Arrays.asList("C15 Bosa"), filas(abrir(Rutas16.class, main).lista1));
	}

	@Test
	public void zonaComparaCodigosEnteros() {
		// Matching whole codes keeps zone 1 from hitting 11, 12 or 13, as a plain text search
		// would.
		main.bz1.performClick();
		main.Calle_80.performClick();
		Rutas16 r = abrir(Rutas16.class, main);
		assertEquals("Calle 80", r.tv.getText().toString());
		// 402 (11), 801 (11,12) y 910 (12,13) no son de la zona 1
		assertEquals(Arrays.asList("E44 El Virrey", "Z7 Zona Ind Alamos"), filas(r.lista1));
		main.Zona_Neutra.performClick();
		assertEquals(Arrays.asList("910 Usme Pueblo"), filas(abrir(Rutas16.class, main).lista1));
	}

	@Test
	public void rutaMuestraSusParaderos() {
		main.boton2.performClick();
		Rutas16 r = abrir(Rutas16.class, main);
		shadowOf(r.lista1).performItemClick(0);
		ListadoParaderos p = abrir(ListadoParaderos.class, r);
		assertEquals(" 256 Ricaurte ", p.tv.getText().toString());
		assertEquals(Arrays.asList("Zonas: San Cristóbal", "INICIA RESUMEN DEL RECORRIDO",
				"Horario L-V : 4:30 - 23:00", "Horario Sáb : 5:00 - 22:00",
				"Horario Dom y Fest : 5:30 - 21:00", "FINALIZA RESUMEN", "Br. Restrepo",
				"Estación Ricaurte", "Br. 20 de Julio", "< T o t a l >     "), filas(p.lista1));
		// Index 9 is the total row; it counts the three stops listed after FINALIZA RESUMEN.
		Titular1 total = (Titular1) p.lista1.getAdapter().getItem(9);
		assertEquals("3 Paraderos", total.getsub());
	}

	@Test
	public void complementariaEnNaranja() {
		main.botoncom.performClick();
		Rutas16 r = abrir(Rutas16.class, main);
		// Complementary routes show orange in both the route list header and the stops header, and
		// their stops list has no Zonas row.
		assertEquals(Color.rgb(255, 140, 0), fondo(r.tv));
		assertEquals(Arrays.asList("1-2 Bosa Laureles", "4-5 San Bernardino"), filas(r.lista1));
		shadowOf(r.lista1).performItemClick(1);
		ListadoParaderos p = abrir(ListadoParaderos.class, r);
		assertEquals(Color.rgb(255, 140, 0), fondo(p.tv));
		assertEquals(Arrays.asList("INICIA RESUMEN DEL RECORRIDO", "Horario L-V : 4:30 - 23:00",
				"Horario Sáb : 5:00 - 22:00", "FINALIZA RESUMEN", "Br. San Bernardino",
				"Br. Bosa Piamonte", "Estación Bosa", "< T o t a l >     "), filas(p.lista1));
	}

	@Test
	public void nombresDeZonaYTotal() {
		Bundle b = new Bundle();
		// The part after | lists zone codes: 3 and 5 become Engativá and Kennedy, and 14, with no
		// name, becomes No Disponible.
		b.putString("parametro", "105 El Cortijo|3,5,14");
		b.putString("tiporuta", "1");
		b.putStringArrayList("losdatos", new ArrayList<String>(Arrays.asList(
				"Horario L-V,4:30 - 23:00", "ftabla", "Br. Modelia,AC 24 KR 75")));
		ListadoParaderos p = Robolectric.buildActivity(ListadoParaderos.class,
				new Intent().putExtras(b)).setup().get();
		List<String> f = filas(p.lista1);
		assertEquals("Zonas: Engativá, Kennedy, No Disponible", f.get(0));
		// Six rows in all, the total last at index 5, counting the one stop Br. Modelia.
		assertEquals(6, f.size());
		assertEquals("1 Paraderos", ((Titular1) p.lista1.getAdapter().getItem(5)).getsub());
	}

	@Test
	public void rutaSinArchivo() {
		Bundle b = new Bundle();
		b.putString("parametro", "1");
		// The route entry is name|file|third field; the missing R999.txt yields one error row
		// naming r999, and parametro keeps the name and third field but not the file.
		b.putStringArrayList("losdatos", new ArrayList<String>(Arrays.asList("999 Ninguna|R999.txt|3")));
		Rutas16 r = Robolectric.buildActivity(Rutas16.class, new Intent().putExtras(b)).setup().get();
		shadowOf(r.lista1).performItemClick(0);
		Intent i = shadowOf(r).getNextStartedActivity();
		assertEquals(Arrays.asList("No existe el archivo,r999"),
				i.getExtras().getStringArrayList("losdatos"));
		assertEquals("999 Ninguna|3", i.getExtras().getString("parametro"));
	}

	@Test
	public void arribaYAbajo() {
		main.botoncom.performClick();
		Rutas16 r = abrir(Rutas16.class, main);
		// Two complementary routes, so abajo selects 1; the first route's stop list has eight
		// rows, so abajo there selects 7.
		r.abajo.performClick();
		assertEquals(1, r.lista1.getSelectedItemPosition());
		r.arriba.performClick();
		assertEquals(0, r.lista1.getSelectedItemPosition());
		shadowOf(r.lista1).performItemClick(0);
		ListadoParaderos p = abrir(ListadoParaderos.class, r);
		p.abajo.performClick();
		assertEquals(7, p.lista1.getSelectedItemPosition());
		p.arriba.performClick();
		assertEquals(0, p.lista1.getSelectedItemPosition());
	}
}
