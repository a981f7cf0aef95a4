package mideno.paradas_sitp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Opens Rutas16 with only the records whose third "|" field lists code "8" among its
 * comma-separated codes, labelled "Suba Centro".
 */
class SubaCentroListener implements View.OnClickListener {
    final MainActivity$5 owner;

    SubaCentroListener(MainActivity$5 o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.this$0, Rutas16.class);
        Bundle b = new Bundle();
        b.putString("parametro", "2");
        b.putString("nz", "Suba Centro");
        ArrayList<String> d1 = new ArrayList<>();
        // Parsing goes through the owner's shared fields stzona and a1z..a4z, which keep the last
        // record's values. A record with fewer than three "|" fields throws
        // NoSuchElementException.
        for (int i = 0; i < owner.this$0.datos.length; i++) {
            owner.this$0.stzona = new StringTokenizer(owner.this$0.datos[i], "|");
            owner.this$0.a1z = owner.this$0.stzona.nextToken();
            owner.this$0.a2z = owner.this$0.stzona.nextToken();
            owner.this$0.a3z = owner.this$0.stzona.nextToken();
            owner.this$0.stzona = new StringTokenizer(owner.this$0.a3z, ",");
            while (owner.this$0.stzona.hasMoreTokens()) {
                owner.this$0.a4z = owner.this$0.stzona.nextToken();
                // The match is on the whole token, so "18" does not count. A repeated "8" adds the
                // record again, and an empty list is sent if nothing matches.
                if (owner.this$0.a4z.compareTo("8") == 0) {
                    d1.add(owner.this$0.datos[i]);
                }
            }
        }
        b.putStringArrayList("losdatos", d1);
        intent.putExtras(b);
        owner.this$0.startActivity(intent);
    }
}
