/*
 * Groups the received "key,...,bus" lines into one list row per run of lines sharing the same text
 * before the first comma, compared without case, with each line's last field listed on its own
 * line. Groups keep the order of the input. Three buttons jump to the top, to the middle row
 * computed while building, and to the bottom.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Vector;

public class ListadoVias1 extends Activity {
	 
    ListView lista1;
    TextView tv;
    Button arriba,mitad,abajo;
    int mitadlista;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
      super.onCreate(savedInstanceState);      
      
      setContentView(R.layout.listadosubrangosvias);
      tv = (TextView)findViewById(R.id.textView3);
      lista1 = (ListView)findViewById(R.id.lista2);
      Bundle bundle = this.getIntent().getExtras();
      Object[] datos = 
       (bundle.getStringArrayList("losdatos")).toArray();
      String datos_rutas = "";
      int n = datos.length;
      String clave = "";
      int cant = 0;
      String ant = "-1";
      Vector vt = new Vector();
      // Only neighbouring lines merge, so equal keys must already be adjacent, as the sorted
      // output of leerParaderos provides; ant "-1" marks that no group has started yet.
      for(int i = cant; i<n; i++){
	    String line1 = (String)datos[i];
      	int k = line1.indexOf(",");
      	clave = line1.substring(0,k).toUpperCase();
        // The bus is the text after the last comma, so "Cl 80, ,A1" gives key "CL 80" and bus
        // "A1".
        String buse1 = line1.substring(line1.lastIndexOf(",")+1);
        if (ant.compareTo("-1") == 0) { 
   	       datos_rutas = buse1+"\n";
   	       ant = clave;
        } else {
          String c1 = ant.toUpperCase();
          String c2 = clave.toUpperCase();
          if (c1.compareTo(c2) == 0)          
            datos_rutas = datos_rutas+buse1+"\n";          
          else {
           	// Finished groups are stored as "key|buses" with a trailing newline.
           	vt.addElement(ant+"|"+datos_rutas);
           	ant = clave;
            datos_rutas = buse1+"\n";
          }
        } 
      } 
      // Only the last group has its trailing newline cut before it is stored. This step needs at
      // least one input line, or datos_rutas is empty here.
      datos_rutas = datos_rutas.substring(0, datos_rutas.length()-1);   
      vt.addElement(clave+"|"+datos_rutas);
      TitularRVias[] tit = 
       new TitularRVias[vt.size()];
      // Integer half of the group count, so 7 groups put the middle button on index 3.
      mitadlista = (vt.size())/2;
      String aux;
      Iterator it = vt.iterator();
      cant = 0;
      while (it.hasNext()) {
		aux = (String)it.next();
      	// Splits at the first "|", so a key containing "|" would be cut short.
      	int k = aux.indexOf("|");
      	clave = aux.substring(0,k);
        datos_rutas = aux.substring(k+1);      	  
  	    tit[cant] = new TitularRVias(clave,datos_rutas);        
	    cant = cant + 1;
      }
      AdaptadorTitularesRVias adaptador = 
        new AdaptadorTitularesRVias(this,tit);      
      lista1.setAdapter(adaptador);
      addListenerOnButtonUP();
      addListenerOnButtonDOWN(adaptador);
      addListenerOnButtonMEDIO(adaptador);
    }	
    
    public void addListenerOnButtonUP() {
    	arriba = (Button) findViewById(R.id.arriba);
    	arriba.setOnClickListener(new View.OnClickListener() {			 
   	    @Override
    	public void onClick(View arg0) {
    	  lista1.setSelectionAfterHeaderView();
   	    } 
      });
    }
    
    public void addListenerOnButtonDOWN(final AdaptadorTitularesRVias adaptador) {
    	abajo = (Button) findViewById(R.id.abajo);
    	abajo.setOnClickListener(new View.OnClickListener() {			 
    	    @Override
    		public void onClick(View arg0) {
  		  lista1.setSelection(adaptador.getCount()-1);		  
    	    } 
      });
   }
   
   public void addListenerOnButtonMEDIO(final AdaptadorTitularesRVias adaptador) {
	   mitad = (Button) findViewById(R.id.mitad);
	   mitad.setOnClickListener(new View.OnClickListener() {			 
	   	    @Override
	   		public void onClick(View arg0) {
	   		  lista1.setSelection(mitadlista);		  
	   	    } 
	    });
   }

}
