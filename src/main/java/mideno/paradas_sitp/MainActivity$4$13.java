/*
 * Opens Rutas16 with "parametro" "1" and a "losdatos" list of the datos entries whose first
 * character is 'T', read fresh from the activity on each click.
 */
package mideno.paradas_sitp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

class MainActivity$4$13 implements View.OnClickListener {
    final MainActivity$4 parent;

    MainActivity$4$13(MainActivity$4 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.parent.activity, Rutas16.class);
        Bundle bundle = new Bundle();
        bundle.putString("parametro", "1");
        // routes whose code starts with 'T'
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < this.parent.activity.datos.length; i++) {
            // A null element in datos throws NullPointerException here, and an empty one throws
            // StringIndexOutOfBoundsException.
            if (this.parent.activity.datos[i].charAt(0) == 'T') {
                arrayList.add(this.parent.activity.datos[i]);
            }
        }
        bundle.putStringArrayList("losdatos", arrayList);
        intent.putExtras(bundle);
        this.parent.activity.startActivity(intent);
    }
}
