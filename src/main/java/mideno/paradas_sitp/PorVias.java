/*
 * Lists the road menu entries from the "menuvias" extra and, on a tap, opens ListadoVias for the
 * chosen entry. Each entry is split at its first comma into a title, shown through TitularVias2,
 * and a remainder kept in narchivos at the same index, so the tapped position finds its own
 * remainder. The remainder's first comma token is the file name sent as "parametro", and the
 * tokens after it make up the "losdatos" list.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class PorVias extends Activity {
    Object[] datos;
    ListView listaVias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.por_vias);
        this.listaVias = (ListView) findViewById(R.id.listaVias);
        Bundle b = getIntent().getExtras();
        this.datos = b.getStringArrayList("menuvias").toArray();
        int n = this.datos.length;
        TitularVias2[] tit = new TitularVias2[n];
        final String[] narchivos = new String[n];
        // Each entry is "title,file[,params...]"
        for (int i = 0; i < n; i++) {
            String titulo = (String) this.datos[i];
            int k = titulo.indexOf(",");
            // An entry without a comma gives k = -1, and substring throws here in onCreate, where
            // nothing catches it. A title can never contain a comma.
            String subCadena = titulo.substring(0, k);
            tit[i] = new TitularVias2(subCadena);
            narchivos[i] = titulo.substring(k + 1);
        }
        AdaptadorTitularesVias2 adaptador = new AdaptadorTitularesVias2(this, tit);
        this.listaVias.setAdapter(adaptador);
        this.listaVias.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitularVias2 itemValue = (TitularVias2) PorVias.this.listaVias.getItemAtPosition(position);
                String aPasar = itemValue.getTitulo();
                String str = narchivos[position];
                try {
                    StringTokenizer st = new StringTokenizer(str, ",");
                    // A remainder with no tokens, as from "Título,", throws NoSuchElementException
                    // here. The catch below logs it and no screen opens.
                    String archivo = st.nextToken();
                    String[] para;
                    if (archivo.compareTo("por_viasvariassale.txt") == 0 || archivo.compareTo("por_av_sin_numerosale.txt") == 0) {
                        // These two files get one fixed description in place of their own
                        // parameters, and any extra tokens after them are ignored.
                        para = new String[1];
                    } else {
                        // countTokens runs after the file name has been taken, so it counts only
                        // the parameters: "f.txt,p1,p2" gives archivo "f.txt" and a two-slot array
                        // holding "p1" and "p2".
                        para = new String[st.countTokens()];
                    }
                    if (archivo.compareTo("por_viasvariassale.txt") == 0) {
                        para[0] = "Muestra todos los paraderos";
                    } else if (archivo.compareTo("por_av_sin_numerosale.txt") == 0) {
                        para[0] = "Intersección entre avenidas";
                    } else {
                        int i = 0;
                        while (st.hasMoreTokens()) {
                            para[i] = st.nextToken();
                            i++;
                        }
                    }
                    Intent intent = new Intent(PorVias.this, ListadoVias.class);
                    Bundle b = new Bundle();
                    b.putString("parametro", archivo);
                    // The tapped entry's title is sent as "referencia", so ListadoVias receives
                    // both the file name and the menu label.
                    b.putString("referencia", aPasar);
                    ArrayList<String> d1 = new ArrayList<>();
                    if (para != null) {
                        for (int i2 = 0; i2 < para.length; i2++) {
                            d1.add(para[i2]);
                        }
                    } else {
                        d1.add("No existe el dato PorVias," + str);
                    }
                    b.putStringArrayList("losdatos", d1);
                    intent.putExtras(b);
                    PorVias.this.startActivity(intent);
                } catch (RuntimeException e1) {
                    Log.e("**=========*", "=======rutas16 porvias.java===============" + e1.toString());
                }
            }
        });
    }
}
