/*
 * Checks that MainActivity's keypad table swaps its buttons: sixteen route keys at start, fifteen
 * zone buttons after Z, and sixteen keys again after N.
 */
package mideno.paradas_sitp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Collects button texts depth-first in child order into t and returns it; hidden buttons count
	 * too, as visibility is not checked.
	 */
	static List<String> textos(View v, List<String> t) {
		if (v instanceof Button)
			t.add(((Button) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				textos(((ViewGroup) v).getChildAt(i), t);
		return t;
	}

	@Test
	public void tecladoNumerosYZonas() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		View tabla = a.findViewById(R.id.t11);
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, S, C, E, T, Z, P, N]",
				textos(tabla, new ArrayList<String>()).toString());
		a.findViewById(R.id.buttonZ).performClick();
		List<String> zonas = textos(tabla, new ArrayList<String>());
		// Since textos ignores visibility, 15 and 16 are the buttons actually present in the table
		// after each swap.
		assertEquals(15, zonas.size());
		assertEquals("9 - Bosa", zonas.get(0));
		assertEquals("Otras", zonas.get(14));
		a.findViewById(R.id.buttonN).performClick();
		assertEquals(16, textos(tabla, new ArrayList<String>()).size());
		assertEquals("N", textos(tabla, new ArrayList<String>()).get(15));
	}
}
