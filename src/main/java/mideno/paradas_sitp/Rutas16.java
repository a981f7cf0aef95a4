/*
 * Shows a scrollable list of routes passed in by the caller and, when one is tapped, opens
 * ListadoParaderos with that route's stops. Each incoming entry is split on "|" into a display
 * title, a raw resource file name and, except for "COM" routes, a zone. On a tap the file is read
 * from res/raw line by line. Each line goes through deco2 (non-"COM") or des_encriptar1 ("COM"),
 * then through quitar, and is forwarded as an extra. Two buttons jump to the first and last list
 * rows.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

public class Rutas16 extends Activity {
	ListView lista1;
	TextView tv;
	String tipoRuta;
	String nz;
	/**
	 * Entries from the "losdatos" extra, kept so their count sizes the parallel arrays built in
	 * onCreate.
	 */
	Object[] datos;
	String nArchivo;
	Button arriba;
	Button abajo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paraderos);
		lista1 = (ListView) findViewById(R.id.lista);
		tv = (TextView) findViewById(R.id.textView);
		Bundle bundle = getIntent().getExtras();
		tipoRuta = bundle.getString("parametro");
		// "COM" gets an orange header; "2" gets blue plus the "nz" extra as its text; anything
		// else is blue with no text set.
		if (tipoRuta.compareTo("COM") == 0) {
			tv.setBackgroundColor(Color.rgb(255, 140, 0));
		} else if (tipoRuta.compareTo("2") == 0) {
			tv.setBackgroundColor(Color.BLUE);
			nz = bundle.getString("nz");
			tv.setText(nz);
		} else {
			tv.setBackgroundColor(Color.BLUE);
		}
		// Each entry must look like "title|file" for "COM" or "title|file|zone" otherwise; a
		// missing token makes nextToken throw NoSuchElementException.
		ArrayList<String> d = bundle.getStringArrayList("losdatos");
		datos = d.toArray();
		Titular[] tit = new Titular[datos.length];
		final String[] narchivos = new String[datos.length];
		final String[] zonas = new String[datos.length];
		for (int i = 0; i < datos.length; i++) {
			StringTokenizer st = new StringTokenizer((String) datos[i], "|");
			tit[i] = new Titular(st.nextToken());
			narchivos[i] = st.nextToken();
			// Lowercased because Android raw resource names are lowercase, so getIdentifier would
			// not find a mixed-case name.
			narchivos[i] = narchivos[i].toLowerCase();
			// "COM" entries carry no zone token, so their zone is empty and the forwarded
			// parameter becomes "title|".
			if (tipoRuta.compareTo("COM") != 0) {
				zonas[i] = st.nextToken();
			} else {
				zonas[i] = "";
			}
		}
		// tit, narchivos and zonas share indexes, so a clicked position picks the matching file
		// and zone.
		final AdaptadorTitulares adaptador = new AdaptadorTitulares(this, tit);
		lista1.setAdapter(adaptador);
		// al elegir un elemento
		lista1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Titular itemValue = (Titular) lista1
						.getItemAtPosition(position);
				// The last four characters are cut off as the extension, e.g. "r12.txt" becomes
				// "r12". A name shorter than four throws StringIndexOutOfBoundsException, which
				// the catch below only logs.
				String itemValue1 = narchivos[position];
				// quitando la extension del archivo
				itemValue1 = itemValue1.substring(0, itemValue1.length() - 4);
				// sacando los paraderos
				try {
					// Returns null when no raw resource has that name, which leads to the single
					// "No existe el archivo" entry below.
					String[] para = leerParaderos(itemValue1, "");
					// llamando a la otra actividad
					Intent intent = new Intent(Rutas16.this,
							ListadoParaderos.class);
					// The extras are "parametro" as "title|zone", "losdatos" as the cleaned stop
					// lines, and "tiporuta" as the route type.
					Bundle b = new Bundle();
					// enviado el nombre de la ruta y la zona
					b.putString("parametro", itemValue.getTitulo() + "|"
							+ zonas[position]);
					ArrayList<String> d1 = new ArrayList<String>();
					if (para != null) {
						for (int i = 0; i < para.length; i++) {
							// Lines are transformed per route type, then quitar drops leading
							// non-letters and trim removes surrounding spaces.
							if (tipoRuta.compareTo("COM") != 0) {
								// trabajando con los datos de los paraderos
								// para deco2
								String quitarbasura = quitar(deco2(para[i]));
								quitarbasura = quitarbasura.trim();
								d1.add(quitarbasura);
							} else {
								String quitarbasura = quitar(des_encriptar1(para[i]));
								quitarbasura = quitarbasura.trim();
								d1.add(quitarbasura);
							}
						}
					} else {
						d1.add("No existe el archivo," + itemValue1);
					}
					b.putStringArrayList("losdatos", d1);
					// pasar el tipo de ruta
					b.putString("tiporuta", tipoRuta);
					intent.putExtras(b);
					startActivity(intent);
				} catch (RuntimeException e) {
					Log.e("**=========*", "=======rutas16==============="
							+ e.toString());
				}
			}
		});
		addListenerOnButtonUP();
		addListenerOnButtonDOWN(adaptador);
	}

	public void addListenerOnButtonUP() {
		arriba = (Button) findViewById(R.id.arriba);
		arriba.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Scrolls back to the first list row.
				lista1.setSelectionAfterHeaderView();
			}
		});
	}

	public void addListenerOnButtonDOWN(final AdaptadorTitulares adaptador) {
		abajo = (Button) findViewById(R.id.abajo);
		abajo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Jumps to the last row; with an empty adapter this passes -1.
				lista1.setSelection(adaptador.getCount() - 1);
			}
		});
	}

	// sacando los paraderos
	String[] leerParaderos(final String nArchivo, String tipoRuta) {
		// Reads every line of the named raw resource into an array, or returns null when the
		// resource is not found or reading fails.
		String cadena = null;
		Vector<String> vt = new Vector<String>();
		try {// obtener el identificador del archivo en raw
			// getIdentifier returns 0 when no resource matches, which leaves ss null.
			final int identificador = getResources().getIdentifier(nArchivo,
					"raw", getPackageName());
			String[] ss = null;
			if (identificador != 0) {
				final InputStream fr = getResources().openRawResource(
						identificador);
				final BufferedReader br = new BufferedReader(
						new InputStreamReader(fr));
				cadena = br.readLine();
				while (cadena != null) {
					vt.addElement(cadena);
					cadena = br.readLine();
				}
				br.close();
				fr.close();
				// Copies the Vector into an array in read order.
				int i = 0;
				ss = new String[vt.size()];
				for (String s : vt) {
					ss[i] = s;
					i++;
				}
			}
			return ss;
		} catch (final IOException e) {
			// On a read error a long toast is shown and null is returned, like a missing file.
			final Context context = getApplicationContext();
			final CharSequence text = "Error al leer archivo!";
			final int duration = Toast.LENGTH_LONG;
			final Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			return null;
		}
	}

	// quita los caracteres iniciales hasta la primera letra
	String quitar(String quitarbasura) {
		int j;
		// Advances j past every character that is not an ASCII letter (A–Z is 65–90, a–z is
		// 97–122). For "  12Calle" it stops at 'C' and returns "Calle"; a string with no letters
		// gives "".
		for (j = 0; j < quitarbasura.length()
				&& (!(((quitarbasura.charAt(j) >= 65) && (quitarbasura
						.charAt(j) <= 90)) || ((quitarbasura.charAt(j) >= 97) && (quitarbasura
						.charAt(j) <= 122)))); ++j)
			;
		return quitarbasura.substring(j);
	}

	// realizar la desencriptación linea por linea
	// invierte el bit de valor 2 de cada caracter: si es 1 lo apaga,
	// si es cero lo enciende
	String des_encriptar1(String linea) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < linea.length(); i++) {
			char c = linea.charAt(i);
			boolean bit5 = false;
			// verifica bit1
			vbit1: {
				// Tests the bit of value 2. If set it is cleared (c &= 253), otherwise set, so 'a'
				// (97) becomes 'c' (99) and 'c' becomes 'a'. Applying the method twice restores
				// the input.
				if ((c & 2) == 2) {
					bit5 = true;
					break vbit1;
				}
				bit5 = false;
			}
			if (bit5 == false) {
				// funcion cifrado
				c |= 2;
			} else {
				// funcion descifrado
				c &= 253;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Adds 10 to each character code, e.g. 'A' (65) becomes 'K' (75).
	 */
	String deco2(String mensaje) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < mensaje.length(); i++) {
			int j = mensaje.charAt(i);
			sb = sb.append((char) (j + 10));
		}
		return sb.toString();
	}

}
