/*
 * Keeps each record of the owner activity's datos array whose zone list, the third "|" field split
 * on ",", holds the code "1", then opens Rutas16 with those records in "losdatos" and "Calle 80"
 * in "nz". An empty match list still opens Rutas16.
 */
package mideno.paradas_sitp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.StringTokenizer;

class Calle80Listener implements View.OnClickListener {
    final MainActivity$5 owner;

    Calle80Listener(MainActivity$5 o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, Rutas16.class);
        Bundle b = new Bundle();
        b.putString("parametro", "2");
        b.putString("nz", "Calle 80");
        ArrayList<String> d1 = new ArrayList<>();
        // Parsing goes through the owner's shared fields stzona and firstToken to zoneCode, so they
        // keep the last record's values. A record with fewer than three "|" fields throws
        // NoSuchElementException.
        for (int i = 0; i < owner.activity.datos.length; i++) {
            // Adjacent delimiters merge, so empty fields are skipped: for "a||b|1" the third token
            // is "1", not an empty string.
            owner.activity.stzona = new StringTokenizer(owner.activity.datos[i], "|");
            owner.activity.firstToken = owner.activity.stzona.nextToken();
            owner.activity.secondToken = owner.activity.stzona.nextToken();
            owner.activity.zoneList = owner.activity.stzona.nextToken();
            owner.activity.stzona = new StringTokenizer(owner.activity.zoneList, ",");
            while (owner.activity.stzona.hasMoreTokens()) {
                owner.activity.zoneCode = owner.activity.stzona.nextToken();
                // This is an exact token match, so "13" or " 1" does not count as "1". A record
                // that lists "1" twice is added twice.
                if (owner.activity.zoneCode.compareTo("1") == 0) {
                    d1.add(owner.activity.datos[i]);
                }
            }
        }
        b.putStringArrayList("losdatos", d1);
        intent.putExtras(b);
        owner.activity.startActivity(intent);
    }
}
