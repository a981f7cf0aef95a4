/*
 * Opens Rutas16 with "parametro" "1" and a "losdatos" list of the datos entries whose first
 * character is '9'.
 */
package mideno.paradas_sitp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

class MainActivity$4$9 implements View.OnClickListener {
    final MainActivity$4 parent;

    MainActivity$4$9(MainActivity$4 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.parent.activity, Rutas16.class);
        Bundle bundle = new Bundle();
        bundle.putString("parametro", "1");
        // routes whose code starts with '9'
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < this.parent.activity.datos.length; i++) {
            // Example: {"9","19","9C"} yields ["9","9C"]; a null entry would throw
            // NullPointerException here.
            if (this.parent.activity.datos[i].charAt(0) == '9') {
                arrayList.add(this.parent.activity.datos[i]);
            }
        }
        // The list is stored even when empty, so the extra is present on every launch.
        bundle.putStringArrayList("losdatos", arrayList);
        intent.putExtras(bundle);
        this.parent.activity.startActivity(intent);
    }
}
