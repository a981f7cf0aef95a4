/*
 * Starts MainActivity under Robolectric with native graphics on a 360x640 dp xhdpi screen, draws
 * the window's decor view into a bitmap written as target/pantalla.png, then walks the view tree
 * to print the text of each shown button.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Arranque de la aplicación en Robolectric: abre MainActivity, guarda la pantalla en
 * target/pantalla.png e imprime los textos de los botones que muestra.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Arranque {

	@Test
	public void iniciar() throws Exception {
		// visible() attaches the window so the decor view gets a size; Bitmap.createBitmap rejects
		// a zero width or height.
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		View raiz = activity.getWindow().getDecorView();
		Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagen));
		// The target folder must exist beforehand, or FileOutputStream throws and the test fails.
		try (FileOutputStream salida = new FileOutputStream("target/pantalla.png")) {
			imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
		}
		imprimirBotones(raiz);
		System.out.println("Pantalla guardada en target/pantalla.png");
	}

	/**
	 * Visits children in index order, depth-first, so buttons print in layout order; isShown drops
	 * those hidden themselves or under a hidden parent.
	 */
	static void imprimirBotones(View v) {
		if (v instanceof Button && v.isShown())
			System.out.println("[" + ((Button) v).getText() + "]");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				imprimirBotones(((ViewGroup) v).getChildAt(i));
	}
}
