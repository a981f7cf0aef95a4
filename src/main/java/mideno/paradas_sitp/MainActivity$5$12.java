package mideno.paradas_sitp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Click handler that opens Rutas16 in mode "2" with the zone name "Usaquén" and the routes whose
 * zone list contains id "11". The scratch fields firstToken to zoneCode are activity-wide and are
 * overwritten on each entry.
 */
class MainActivity$5$12 implements View.OnClickListener {
    final MainActivity$5 parent;

    MainActivity$5$12(MainActivity$5 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.parent.activity, Rutas16.class);
        Bundle bundle = new Bundle();
        bundle.putString("parametro", "2");
        bundle.putString("nz", "Usaquén");
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < this.parent.activity.datos.length; i++) {
            // third '|' field holds the comma-separated zone ids of the route
            this.parent.activity.stzona = new StringTokenizer(this.parent.activity.datos[i], "|");
            this.parent.activity.firstToken = this.parent.activity.stzona.nextToken();
            this.parent.activity.secondToken = this.parent.activity.stzona.nextToken();
            // Needs at least three '|' fields per entry, or nextToken throws
            // NoSuchElementException.
            this.parent.activity.zoneList = this.parent.activity.stzona.nextToken();
            this.parent.activity.stzona = new StringTokenizer(this.parent.activity.zoneList, ",");
            while (this.parent.activity.stzona.hasMoreTokens()) {
                this.parent.activity.zoneCode = this.parent.activity.stzona.nextToken();
                // A whole-token comparison: with a zone field of "1,11", only the "11" token
                // matches. A duplicated id adds the route once per occurrence.
                if (this.parent.activity.zoneCode.compareTo("11") == 0) {
                    arrayList.add(this.parent.activity.datos[i]);
                }
            }
        }
        bundle.putStringArrayList("losdatos", arrayList);
        intent.putExtras(bundle);
        this.parent.activity.startActivity(intent);
    }
}
