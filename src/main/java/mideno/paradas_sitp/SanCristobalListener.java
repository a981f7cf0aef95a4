/*
 * Finds the records in the owner activity's datos array whose zone list, the third "|" field split
 * on ",", contains "7". It opens Rutas16 with them in "losdatos" and "San Cristóbal" in "nz". An
 * empty result is still sent.
 */
package mideno.paradas_sitp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.StringTokenizer;

class SanCristobalListener implements View.OnClickListener {
    final MainActivity$5 owner;

    SanCristobalListener(MainActivity$5 o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, Rutas16.class);
        Bundle b = new Bundle();
        b.putString("parametro", "2");
        b.putString("nz", "San Cristóbal");
        ArrayList<String> d1 = new ArrayList<>();
        // Parsing goes through the owner's shared fields stzona and firstToken to zoneCode, which
        // keep the last record's values. A record with fewer than three "|" fields throws
        // NoSuchElementException.
        for (int i = 0; i < owner.activity.datos.length; i++) {
            // Adjacent delimiters collapse into one, so "a||b|7" has "7" as its third token.
            owner.activity.stzona = new StringTokenizer(owner.activity.datos[i], "|");
            owner.activity.firstToken = owner.activity.stzona.nextToken();
            owner.activity.secondToken = owner.activity.stzona.nextToken();
            owner.activity.zoneList = owner.activity.stzona.nextToken();
            owner.activity.stzona = new StringTokenizer(owner.activity.zoneList, ",");
            while (owner.activity.stzona.hasMoreTokens()) {
                owner.activity.zoneCode = owner.activity.stzona.nextToken();
                // Only a token equal to "7" matches, not "17" or " 7". A record that lists "7"
                // twice is added twice.
                if (owner.activity.zoneCode.compareTo("7") == 0) {
                    d1.add(owner.activity.datos[i]);
                }
            }
        }
        b.putStringArrayList("losdatos", d1);
        intent.putExtras(b);
        owner.activity.startActivity(intent);
    }
}
