/*
 * Shows the stop records from the "losdatos" extra as a list, with the "parametro" extra as a
 * heading, plus buttons that jump to the top, middle and bottom of the list. onCreate turns each
 * record "name&&&address|second" into a TitularR2 row. A name starting with "Estación " loses its
 * last character, which chooses the row's background colour, text colour and letter. The first
 * record that fails to parse ends the loop, and whatever was built goes to AdaptadorTitularesR2.
 * The button listeners are attached last because two of them take that adapter as a parameter.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.StringTokenizer;

public class MostrarNParaderos extends Activity {
    Button abajo;
    Button arriba;
    /**
     * carac, colorletra and colorzona hold the current record's letter and colours while its row
     * is being built. They are overwritten for every record.
     */
    char carac;
    int colorletra;
    int colorzona;
    Object[] datos;
    ListView lista1;
    Button mitad;
    int mitadlista;
    String nArchivo;
    String rango;
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mostrarparaderos);
        this.lista1 = (ListView) findViewById(R.id.lista2);
        this.tv = (TextView) findViewById(R.id.textView3);
        AdaptadorTitularesR2 adaptador;
        Bundle bundle = getIntent().getExtras();
        this.tv.setText(" " + bundle.getString("parametro") + " ");
        // getStringArrayList returns null when the key is absent, so the launching intent must
        // carry "losdatos".
        this.datos = bundle.getStringArrayList("losdatos").toArray();
        int n = this.datos.length;
        // This is the position the middle button jumps to, taken from the record count: 7 records
        // give 3, and 1 record gives 0.
        this.mitadlista = n / 2;
        TitularR2[] tit1 = new TitularR2[n];
        int i = 0;
        while (i < n) {
            try {
                String base = (String) this.datos[i];
                StringTokenizer buses = new StringTokenizer(base, "|");
                String aux = buses.nextToken();
                // These are reset to white and blank before each record because they are fields.
                // Without the reset, a plain stop that follows a station would keep the station's
                // colours.
                this.colorzona = Color.rgb(255, 255, 255);
                this.colorletra = Color.rgb(255, 255, 255);
                this.carac = ' ';
                // Name and address are split at the first "&&&", so a single '&' stays in the name.
                int col1 = aux.indexOf("&&&");
                // A name without "&&&" gives indexOf -1, and substring(0, -1) then throws; the
                // catch below turns that into the end of the loop.
                String nombre1 = aux.substring(0, col1);
                String direccion1 = aux.substring(col1 + 3);
                String col;
                // Station names carry a trailing line code that selects the zone colours
                if (nombre1.startsWith("Estación ")) {
                    // The last character is removed even when no case matches it, so the default
                    // branch still shortens the name. Trace: "Estación X3&&&Cra 1|R1" gives code
                    // '3', name "Estación X", a blue background, white text, letter 'A' and row
                    // text "Estación X Cra 1". The letter codes are case-sensitive, so 'A' falls
                    // to default.
                    col = nombre1.substring(nombre1.length() - 1);
                    nombre1 = nombre1.substring(0, nombre1.length() - 1);
                    switch (col.charAt(0)) {
                        case '1':
                            this.colorzona = Color.rgb(0, 255, 0);
                            this.colorletra = Color.rgb(0, 0, 0);
                            this.carac = 'B';
                            break;
                        case '2':
                            this.colorzona = Color.rgb(204, 0, 204);
                            this.colorletra = Color.rgb(255, 255, 255);
                            this.carac = 'D';
                            break;
                        case '3':
                            this.colorzona = Color.rgb(0, 0, 255);
                            this.colorletra = Color.rgb(255, 255, 255);
                            this.carac = 'A';
                            break;
                        case '4':
                            this.colorzona = Color.rgb(204, 51, 0);
                            this.colorletra = Color.rgb(255, 255, 255);
                            this.carac = 'H';
                            break;
                        case '5':
                            this.colorzona = Color.rgb(255, 255, 0);
                            this.colorletra = Color.rgb(0, 0, 0);
                            this.carac = 'C';
                            break;
                        case '6':
                            this.colorzona = Color.rgb(204, 102, 102);
                            this.colorletra = Color.rgb(255, 255, 255);
                            this.carac = 'J';
                            break;
                        case '7':
                            this.colorzona = Color.rgb(255, 0, 0);
                            this.colorletra = Color.rgb(255, 255, 0);
                            this.carac = 'F';
                            break;
                        case '8':
                            this.colorzona = Color.rgb(255, 102, 0);
                            this.colorletra = Color.rgb(0, 0, 0);
                            this.carac = 'E';
                            break;
                        case '9':
                            this.colorzona = Color.rgb(153, 204, 204);
                            this.colorletra = Color.rgb(0, 0, 0);
                            this.carac = 'G';
                            break;
                        case 'a':
                            this.colorzona = Color.rgb(153, 255, 255);
                            this.colorletra = Color.rgb(0, 0, 0);
                            this.carac = 'L';
                            break;
                        case 'b':
                            this.colorzona = Color.rgb(255, 153, 102);
                            this.colorletra = Color.rgb(0, 0, 0);
                            this.carac = 'K';
                            break;
                        case 'c':
                            this.colorzona = Color.rgb(153, 0, 102);
                            this.colorletra = Color.rgb(255, 255, 255);
                            this.carac = 'M';
                            break;
                        default:
                            this.colorzona = Color.rgb(255, 255, 255);
                            this.colorletra = Color.rgb(255, 255, 255);
                            this.carac = ' ';
                            break;
                    }
                }
                // The second "|" field is passed to TitularR2 as it is. A record without one
                // throws NoSuchElementException here, before i is incremented.
                tit1[i] = new TitularR2(nombre1 + " " + direccion1, buses.nextToken(), this.colorzona, this.colorletra, this.carac);
                i++;
            } catch (RuntimeException e1) {
                // On any RuntimeException the loop stops, so the tit1 slots from i onward stay
                // null and are handed to the adapter as they are.
                Log.e("**=========*", "i=" + i + "=======listado rangoss222222===============" + e1.toString());
                break;
            }
        }
        adaptador = new AdaptadorTitularesR2(this, tit1);
        this.lista1.setAdapter(adaptador);
        addListenerOnButtonUP();
        addListenerOnButtonDOWN(adaptador);
        addListenerOnButtonMEDIO(adaptador);
    }

    /**
     * The UP button scrolls back to the first row, the one placed right after any header view.
     */
    public void addListenerOnButtonUP() {
        this.arriba = (Button) findViewById(R.id.arriba);
        this.arriba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarNParaderos.this.lista1.setSelectionAfterHeaderView();
            }
        });
    }

    /**
     * The DOWN button selects the adapter's last position, getCount() - 1.
     */
    public void addListenerOnButtonDOWN(final AdaptadorTitularesR2 adaptador) {
        this.abajo = (Button) findViewById(R.id.abajo);
        this.abajo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarNParaderos.this.lista1.setSelection(adaptador.getCount() - 1);
            }
        });
    }

    /**
     * The middle position is fixed in onCreate from the number of records received, not from the
     * number of rows that parsed.
     */
    public void addListenerOnButtonMEDIO(final AdaptadorTitularesR2 adaptador) {
        this.mitad = (Button) findViewById(R.id.mitad);
        this.mitad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarNParaderos.this.lista1.setSelection(MostrarNParaderos.this.mitadlista);
            }
        });
    }
}
