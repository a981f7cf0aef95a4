/*
 * Lists entries passed as "rutina,archivo,title" records and, when one is tapped, reads the raw
 * resource named by that entry's archivo and opens MostrarNParaderos with the formatted stops.
 * onCreate fills the archivo and rutina arrays in the same order as the list rows, so the click
 * handler can find the file from the row position. grafica_todas reads the resource, runs each
 * line through deco2, and reshapes it into the "name&&&address|buses" text sent to the next
 * screen.
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class ListadoRangos extends Activity {
	 
    ListView lista1;
    TextView tv;
	String nArchivo,rango;
	Object[] datos;
	String[] archivo = null;
	String[] rutina = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
      super.onCreate(savedInstanceState);
      
      setContentView(R.layout.listadosubrangos);
      lista1 = (ListView)findViewById(R.id.lista2);
      tv = (TextView)findViewById(R.id.textView3);    
      Bundle bundle = this.getIntent().getExtras();
      String nBus = bundle.getString("parametro");            
  	  tv.setText(" "+nBus+" ");    	
      datos = 
        (bundle.getStringArrayList("losdatos")).toArray();   
      try{
         int n = datos.length;
         // Each record needs at least three comma-separated tokens. A shorter one throws
         // NoSuchElementException, which is caught below and leaves the list without an adapter.
         TitularR1[] tit1 = new TitularR1[n];
         archivo = new String[n];
         rutina = new String[n];
         for(int i = 0; i<n; i++){
           StringTokenizer st=new StringTokenizer((String)datos[i],",");
  	       rutina[i] = st.nextToken();
           archivo[i] = st.nextToken();
  	       tit1[i] = new TitularR1(st.nextToken(),"");
         }       	   
         AdaptadorTitularesR1 adaptador = 
           new AdaptadorTitularesR1(this,tit1);      
         lista1.setAdapter(adaptador);  
     	}catch (RuntimeException e) { 
     	        Log.e("**=========*","=======listado rangoss11111==============="+e.toString()); 
     	    }           
     lista1.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> a, View v,int position, long id)
      {
         Object o = lista1.getItemAtPosition(position);
         TitularR1 fullObject = (TitularR1)o;
         // The row position indexes archivo directly because tit1 and archivo were filled in the
         // same loop.
         String nArchi = archivo[position];
         String[] para = grafica_todas(nArchi,"");
    	 try{
	         Intent intent = new Intent(ListadoRangos.this, MostrarNParaderos.class);             
  	         Bundle b = new Bundle();
   	         b.putString("parametro", "...Paraderos encontrados...");
   	         ArrayList<String> d1 = new ArrayList<String>();
				 // An entry starting with "1error1" is sent alone. A null result, which means the
				 // resource is missing or could not be read, sends a "No existe" message carrying
				 // the requested file name instead.
				 if(para != null) {
				   if(para[0].startsWith("1error1")){
				     d1.add(para[0]); 			   			   
				   } else {
					 for(int i = 0; i<para.length; i++)
  	                   d1.add(para[i]); 			   
				   }
				 }
				 else
				   d1.add("No existe el &&&archivo."+"integracion"+"|java,"+nArchi);
   	         b.putStringArrayList("losdatos",d1);   	         
   	         intent.putExtras(b);
   	         startActivity(intent);
    	  	}catch (RuntimeException e) 
    	  	   { Log.e("**=========*","=======integracion===============" + e.toString());}    	         
         }
      });	  
   }
   // Decodes a line of the raw resource by shifting every character up by 10
   String deco2(String mensaje) {
		StringBuffer sb = new StringBuffer();
	    int j;
	    for (int i = 0; i < mensaje.length(); i++) {
	        j = mensaje.charAt(i);
	        sb = sb.append((char)(j+10));
	    } 
	    return sb.toString();
	}
     
	/**
	 * The resource name is llave minus its last four characters, so "ruta1.txt" looks up raw
	 * resource "ruta1". getIdentifier returns 0 when no such raw resource exists, and that case
	 * gives null.
	 */
	String[] grafica_todas(String llave,String IX){
		Vector entradas = null;
        String[] d = null;
        try{
          String tabla;
          tabla = llave.substring(0, llave.length()-4);
	      int id = this.getResources().getIdentifier(tabla, "raw", this.getPackageName());
	      if (id == 0){
	         return null;
	      } else {
			   InputStream fr = 
				   this.getResources().openRawResource(id);
			   BufferedReader br = new BufferedReader(new InputStreamReader(fr));
			   entradas = new Vector();
			   String line;
			   line= br.readLine();
    	       while (line != null) {
        	     line= line.trim();
      	         line = deco2(line);
      	         int donde,donde1;
      	         String dato1,dato2,dato3,aux,dirEsta,nomEsta,line1,busetas;
      	         // A decoded line is expected as "name_address,bus1,bus2,...": the first comma
      	         // separates the stop from its buses, and the first underscore separates name from
      	         // address. A missing comma or underscore appends an error entry tagged "|1" or
      	         // "|2" and stops reading, but keeps the entries already parsed.
      	         donde = line.indexOf(",");
           		 if (donde==-1) {
       		      entradas.addElement("1error1&&&"+tabla+","+"|1");
           		  break;
           		 }
           		 line1 = line.substring(0,donde);
           		 busetas = line.substring(donde+1);
           		 donde1 = line1.indexOf("_");
           		 if (donde1 == -1) {
           		   entradas.addElement("1error1&&&"+tabla+","+"|2");
           		   break;
           		 }
           		 nomEsta = line1.substring(0,donde1);
           		 dirEsta = line1.substring(donde1+1);
           		 dato1 = nomEsta ;
           		 dato2 = dirEsta ;
           		 dato3 = "\n   "; 
           		 // Builds "name&&&address|", then a newline and three spaces, then each bus
           		 // followed by a newline and three spaces, so "Calle 1_Kr 2,A1,B2" becomes "Calle
           		 // 1&&&Kr 2|\n   A1\n   B2\n   ".
           		 dato1 = dato1+"&&&"+dato2+"|"+dato3;
           		 StringTokenizer buses = new StringTokenizer(busetas,",");
                 int nb = buses.countTokens();
                 String td = dato1;
                 for(int i=0;i<nb;i++) {
           		  aux = buses.nextToken();
           		  td = td+aux+"\n"+"   ";
                 }                              
           		 entradas.addElement(td);                 
                 line= br.readLine();
    	       }
    	       br.close();
              // Copies the entries into an array in the order the lines were read.
              Iterator it = entradas.iterator();
    	       d = new String[entradas.size()];
    	       int i = 0;
               while (it.hasNext()) {
        	        String aux = (String)it.next();
        	        d[i] = aux;
            	    i = i+1;
              }      	           	         	    	   	   
              return d;	         	    	   		     	 
            }
         }catch (IOException e) {
    		// A read error returns null, the same result as a missing resource, so the caller
    		// shows its "No existe" message.
    		return null;
       }
	}   
}
