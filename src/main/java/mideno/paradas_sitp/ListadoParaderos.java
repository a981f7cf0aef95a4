/*
 * Shows one route's stops as a list built from extras passed in the starting Intent. onCreate
 * reads a route label, a route type and a list of comma-separated records, then fills a Titular1
 * array with, in order: an optional zone row, a summary block between a start row and an end row,
 * one row per stop, and a final count row. The count of non-stop rows, cuantosTabla, goes to the
 * adapter with the route type so the adapter can handle those rows apart from the stops. Two
 * buttons jump to the top and bottom of the list, and the bottom one needs the adapter built in
 * onCreate.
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

public class ListadoParaderos extends Activity {
	 
    ListView lista1;
    TextView tv;
	String nArchivo,rango;
	Object[] datos;
	Button arriba,abajo;
	
	/**
	 * Turns a zone code into a display name by exact string match on "0" to "13"; any other text,
	 * including codes with spaces, gives "No Disponible", so "3" yields "Engativá".
	 */
	String bZona(String zona){
		return zona.compareTo("0") == 0  ? "Bosa" :     		
		       zona.compareTo("1") == 0  ? "Calle 80" :    		
		       zona.compareTo("2") == 0  ? "Ciudad Bolivar" :    		
		       zona.compareTo("3") == 0  ? "Engativ"+"\u00E1" :    		
		       zona.compareTo("4") == 0  ? "Fontib"+"\u00F3"+"n" :    		
		       zona.compareTo("5") == 0  ? "Kennedy" :    		
		       zona.compareTo("6") == 0  ? "Perdomo" :    		
		       zona.compareTo("7") == 0  ? "San Cristóbal" :    		
		       zona.compareTo("8") == 0  ? "Suba Centro" :    		
		       zona.compareTo("9") == 0  ? "Suba_Oriental" :    		
		       zona.compareTo("10") == 0  ? "Tintal Z.Franca" :    		
		       zona.compareTo("11") == 0  ? "Usaqu"+"\u00E9"+"n" :    		
			   zona.compareTo("12") == 0  ? "Usme" :    				       
		       zona.compareTo("13") == 0  ? "Zona Neutra" : "No Disponible" ;  
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
      super.onCreate(savedInstanceState);
       
      setContentView(R.layout.lista_paraderos);
      lista1 = (ListView)findViewById(R.id.lista2);
      tv = (TextView)findViewById(R.id.textView);    
      Bundle bundle = this.getIntent().getExtras();
      int i,n;
      String  nBus = bundle.getString("parametro");
      String tipoRuta = bundle.getString("tiporuta") ;          
      String zonas = "Zonas: ";
      // A "COM" route gets an orange header and no zone row; any other type expects the parameter
      // as "label|zones", for example "T11|5,8" splits into label "T11" and zone list "5,8".
      if(tipoRuta.compareTo("COM") == 0) {
        tv.setBackgroundColor(Color.rgb(255, 140, 0));                 
  	    tv.setText(" "+nBus+" ");
  	    zonas = "";
      } else
        tv.setBackgroundColor(Color.BLUE);
      String zona = "";
  	  if (tipoRuta.compareTo("COM") != 0) {
    	  // The parameter must contain "|" here, because the label is everything before it and the
    	  // zone list everything after it.
    	  int aux = nBus.indexOf("|");
    	  zona = nBus.substring(aux+1);
    	  nBus = nBus.substring(0, aux);
    	  tv.setText(" "+nBus+" ");    	  
      }     
      datos = 
        (bundle.getStringArrayList("losdatos")).toArray();   
      try{
         n = datos.length;
         Titular1[] tit1 = null;      
         // Each record takes one row, with the "ftabla" marker's slot reused by the stop rows. The
         // extra rows are start, end and total, plus the zone row for non-"COM" routes: with k
         // summary records and m stops, n = k+1+m and the rows needed are k+m+4 = n+3.
         if(tipoRuta.compareTo("COM")!=0)
        	tit1 = new Titular1[n+3];
         else
          tit1 = new Titular1[n+2];
         int j = 0; 
         i=0;
         int cuantosTabla = 0 ; 
         String tabla,aux;
         if (tipoRuta.compareTo("COM") != 0) {
           StringTokenizer zz=new StringTokenizer(zona,",");
           while(zz.hasMoreTokens()) {
        	aux = zz.nextToken();
        	// For zones "5,8" this builds "Zonas: Kennedy, Suba Centro, " and the next line cuts
        	// off the trailing ", ".
        	zonas = zonas + bZona(aux) + ", ";
           }
           tit1[i] = new Titular1(zonas.substring(0, zonas.length()-2),"");
           i++;
           cuantosTabla++;
         }
         tit1[i] = new Titular1("INICIA RESUMEN DEL RECORRIDO","");
         i++;              
         cuantosTabla++;         
         // Summary records are "title,value" pairs read until one whose first token is "ftabla".
         // If the marker is missing, j runs past datos and the exception is caught below.
         StringTokenizer st=new StringTokenizer((String)datos[j],",");        
         tabla = st.nextToken();
         j++;
         while(tabla.compareTo("ftabla") != 0){
           tit1[i] = new Titular1(tabla,st.nextToken());
           i++;
           cuantosTabla++;
           st=new StringTokenizer((String)datos[j],",");
           tabla = st.nextToken();
           j++;      
         }
         tit1[i] = new Titular1("FINALIZA RESUMEN","");
         cuantosTabla++;
         i++;         
         // Every record after the marker is a stop; one without a comma gets a "Paradero, " prefix
         // so the tokenizer still finds two tokens.
         for(; j<n; j++){
      	   int npara;
      	   aux = (String)datos[j];
      	   npara = aux.indexOf(",");
 		   if (npara == -1)
 	         aux = "Paradero, "+aux;
      	   st=new StringTokenizer(aux,",");
     	   tabla = st.nextToken();
           tit1[i] = new Titular1(tabla,st.nextToken());
           i++;                                
         }       	   
         // i counts every row added so far and cuantosTabla the non-stop rows. With a zone row, 2
         // summary rows and 10 stops, i is 15 and cuantosTabla is 5, so the total reads 10.
         tit1[i] = new Titular1("< T o t a l >     ",""+(i-cuantosTabla)+" Paraderos");
         AdaptadorTitulares1 adaptador = 
           new AdaptadorTitulares1(this,tit1,cuantosTabla,tipoRuta);      
         lista1.setAdapter(adaptador);  
         addListenerOnButtonUP();
         addListenerOnButtonDOWN(adaptador);
     	}catch (RuntimeException e) { 
     	        Log.e("**=========*","=======listado paraderos==============="+e.toString()); 
     	    }      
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

  public void addListenerOnButtonDOWN(final AdaptadorTitulares1 adaptador) {
	abajo = (Button) findViewById(R.id.abajo);
	abajo.setOnClickListener(new View.OnClickListener() {			 
	    @Override
		public void onClick(View arg0) {
		  // Jumps to the last row, which is the total row.
		  lista1.setSelection(adaptador.getCount()-1);		  
	    } 
	 });
  }
  
}
