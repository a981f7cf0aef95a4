/*
 * Shows a list of road names received as extras; tapping one searches a raw resource for matching
 * lines and opens ListadoVias1 with them. leerParaderos reads and decodes the resource and filters
 * its lines by a rule chosen from the file name. It then sorts the matches with organizar, whose
 * key for each line is the number that buscarSegVia finds after the first road type present. An
 * empty result or a key error becomes a single three-field line, so the next screen can still
 * split it on commas.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class ListadoVias extends Activity {
    ListView listaVias;
    TextView referencia; 
	
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
      super.onCreate(savedInstanceState);
      
      setContentView(R.layout.por_vias);
      listaVias = (ListView)findViewById(R.id.listaVias);
      referencia = (TextView)findViewById(R.id.referencia);    
      Bundle bundle = this.getIntent().getExtras();
      // The file name still carries a four-character extension, which is removed before the lookup
      // at the click.
      final String narchivo = bundle.getString("parametro");            
      String ref = bundle.getString("referencia");
      referencia.setText(ref);
      referencia.setBackgroundColor(Color.LTGRAY);
      referencia.setTextColor(Color.BLACK);
      final Object[] datos = 
       (bundle.getStringArrayList("losdatos")).toArray();   
      int n = datos.length;
      Titular1Vias[] tit = 
       new Titular1Vias[n];
      for (int i = 0; i < n; i++) {
    	String aux = (String)datos[i]; 
        tit[i] = new Titular1Vias(aux); 
      }
      AdaptadorTitulares1Vias adaptador = 
      new AdaptadorTitulares1Vias(this, tit);
      listaVias.setAdapter(adaptador);
      listaVias.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
       @Override
       public void onItemClick(AdapterView<?> a, View v,int position, long id)
       {
         Object o = listaVias.getItemAtPosition(position);
         Titular1Vias itemValue = (Titular1Vias)o;
         // The tapped row's title becomes a substring filter on the resource lines.
         String filtro = itemValue.getTitulo();
         String[] para = leerParaderos(
        		   narchivo.substring(0, narchivo.length()-4),filtro);
     	 try{
	         Intent intent = new Intent(ListadoVias.this, ListadoVias1.class);             
   	         Bundle b = new Bundle();
   	         b.putString("parametro", "titulo");
   	         ArrayList<String> d1 = new ArrayList<String>();
			 // null comes from a missing resource or a read error, and the next screen then gets a
			 // one-line placeholder.
			 if(para != null) {
				 for(int i = 0; i<para.length; i++)
 	                   d1.add(para[i]); 			   
			 }
			 else
				   d1.add("No existe ninguna buseta, ");
  	         b.putStringArrayList("losdatos",d1);  	         
  	         intent.putExtras(b);
  	         startActivity(intent);
  	       }catch (RuntimeException e) 
  	           {
  	    	   Log.e("**=========*",
  	    	    "=======ListadoVias===============" + e.toString());
  	           }    	         
       }
      });          
  }
    
  String[] leerParaderos(String nArchivo,String filtro) {
	   Vector vt = new Vector();
	   int l1,l2;
	   try {
	       int id = this.getResources().getIdentifier(nArchivo,"raw", getPackageName());
	       if (id == 0){
	          Log.e("**=========*","=======error==============="+
	              nArchivo+"|"+filtro);
	          return null;        
	       } else {
		     InputStream fr = this.getResources().openRawResource(id);
             BufferedReader br = new BufferedReader(new InputStreamReader(fr));
             String linea = br.readLine();
  	         while (linea != null) {
      	    	    linea= linea.trim();
      	    	    linea = deco2(linea);
      	    	    int i;
      	    	    String cadena;
      	    	  // Names starting with "por_viasvariassale", or equal to "por_av_sin_numerosale",
      	    	  // keep every line unfiltered. Other "por_av" names match the filter against the
      	    	  // text before the first comma, and any other name against the second
      	    	  // space-separated word, so "12 CL 80" is tested on "CL".
      	    	  if (nArchivo.startsWith("por_viasvariassale") ||
      	    		  nArchivo.compareTo("por_av_sin_numerosale") == 0) {
    	    		   vt.addElement(linea);
      	    	  } else {
    	    	  if (nArchivo.startsWith("por_av")) {
          	    	    // Lines in "por_av" files are expected to contain a comma; otherwise
          	    	    // indexOf gives -1 and substring throws.
          	    	    i = linea.indexOf(",");
    		            cadena = linea.substring(0,i);
    		            if (cadena.contains(filtro)) {
       	    	         vt.addElement(linea);
    		            }
      	    	  } else {
   		    	    l1 = linea.indexOf(" ");
                    l2 = linea.indexOf(" ",l1+1);
    		        cadena = linea.substring(l1+1,l2);
    		        if (cadena.contains(filtro)) {
    	    	       vt.addElement(linea);
    		        }
      	    	  } 
      	    	  } 
    	          linea= br.readLine();
  	         }
 		     br.close();
 		     fr.close();
 		     int i= 0;
 	         Iterator it = vt.iterator();
 	         String aux;
 	         String[] d = new String[vt.size()];
			 // No match yields "No encontro, ,coincidencias", which keeps the comma layout the
			 // grouping screen splits on.
			 if (vt.size() == 0) {
			   d = new String[1];
			   d[0] = "No encontro, ,coincidencias"; 
  	    	   return d;
			 }
 	         while (it.hasNext()) {
 	        	aux = (String)it.next();
                d[i] = aux;
                i = i+1;
 	         }
		     // organizar sorts d in place and signals a key failure by writing "error interno"
		     // into d[0], which the next check replaces with a message line.
		     organizar(d,vt.size());
		     if (d[0].compareTo("error interno") == 0) {
 			   d = new String[1];
			   d[0] = "Error interno, ,error interno"; 
  	    	   return d;		       
		     }
  	         return d;           
	      }
	   } catch (IOException e) {
		 // A read error shows a toast and returns null, so the click handler falls back to its
		 // placeholder.
		 Context context = getApplicationContext();
		 CharSequence text = "Error al leer archivo!";
		 int duration = Toast.LENGTH_LONG;
         Toast.makeText(context, text, duration).show();
		 return null;  
	  }
	}	 
    
    // Decodes a line of the raw resource by shifting every character up by 10
    String deco2(String mensaje) {
    	StringBuffer sb = new StringBuffer();
	    int j;
	    for (int i = 0; i < mensaje.length(); i++) {
	        j = mensaje.charAt(i);
	        j = j + 10;
	        sb.append((char)j);
	    } 
	    return sb.toString();
	}
    
   
    
    // Returns the number that follows the road type pivote in the part before the first comma,
    // "-1" if the pivote is absent, or "error interno" if no digit follows it
    String buscarSegVia(String aux,String pivote) {
    	String t;
    	int indice;
    	aux = aux.toUpperCase();
    	// t keeps the text up to and including the first comma, and that comma ends the digit scan
    	// below. A line without a comma gives an empty t and so returns "-1".
    	t = aux.substring(0, aux.indexOf(",")+1);
    	// The search starts at index 3 so the pivot is not matched at the very start. For "KR 7 AC
    	// 26 SUR,x" with " AC", it is found at 4 and the digits "26" are returned.
    	if (t.indexOf(pivote,3) == -1)
    		return "-1";
    	indice = t.indexOf(pivote,3);
    	while (indice < t.length()) {
    	  if (t.charAt(indice) >= '0' && t.charAt(indice) <= '9')
    	     break; 
    	  else
    	     indice++;
    	}
    	if (indice == t.length()) {
    		t = "error interno";
    		return t;
    	}	
		int indice1 = indice;
		indice++;
    	// The scan cannot run off the end because t ends with the comma, which is not a digit.
    	while (t.charAt(indice) >= '0' && t.charAt(indice) <= '9')
    		indice++;
    	t = t.substring(indice1, indice);
    	return t;
    }
    
    
    /**
     * Keys each line by trying road types AC, AK, CL, DG, KR and TV in that order and taking the
     * number after the first one present; a line with none keeps "-1". It then exchange-sorts by
     * comparing keys as strings, so "100" comes before "26" and "-1" before any number. Lines and
     * keys are swapped together so they stay paired.
     */
    void organizar(String[] m,int tam) {
    	int i,j;
		String nuevo,c1,c2,auxs;
		String llave[] = new String[tam];
 	    for(i = 0; i<tam;i++){
	      auxs = buscarSegVia(m[i]," AC");
	      if (auxs.compareTo("-1")==0)
 	        auxs = buscarSegVia(m[i]," AK");
	      if (auxs.compareTo("-1")==0)
	        auxs = buscarSegVia(m[i]," CL");
	      if (auxs.compareTo("-1")==0)
	        auxs = buscarSegVia(m[i]," DG");
	      if (auxs.compareTo("-1")==0)
	        auxs = buscarSegVia(m[i]," KR");
	      if (auxs.compareTo("-1")==0)
	        auxs = buscarSegVia(m[i]," TV");
	      llave[i] = auxs;
	      if (auxs.compareTo("error interno") == 0){
	    	  // On the first "error interno" key it stops before sorting and marks m[0], leaving
	    	  // the array otherwise as it was.
	    	  m[0] = auxs;
	    	  return;
	      }
 	    }
 	    for (i = 0; i<tam-1; i++)
 	      for (j = i+1; j<tam; j++) {
 	        c1 = llave[i].toUpperCase();
 	        c2 = llave[j].toUpperCase();
   		    if (c1.compareTo(c2) > 0) {
		    	 nuevo = m[j];
		         m[j] = m[i];
		         m[i] = nuevo;
 	    	     nuevo = llave[j];
		         llave[j] = llave[i];
		         llave[i] = nuevo;
 	        }
 	      }
     }
    
}
