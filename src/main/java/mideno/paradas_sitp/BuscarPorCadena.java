/*
 * Searches the bundled stop records for a typed pattern and lists each matching stop with its
 * routes, with two buttons that jump to the first or last row. onCreate reads the pattern and the
 * route names from the launching intent, calls buscarParaderos and hands the resulting strings to
 * AdaptadorTitularesNombres. buscarParaderos scans the raw resource todasestsintildes line by
 * line, restores each line with deco2 and matches it in lower case against the pattern and against
 * the zero-padded variant from segFiltro. Each matching line number is resolved through
 * leerIndiceFiltro, which reads a character offset from posreltodaslas_utf and then the full
 * record from todaslasestaciones. Rejected patterns and failures come back as a one-element array
 * whose text starts with "error_1.".
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expects the intent extras "filtro" (the typed text, spaces allowed) and "buses" (route names
 * that are passed straight to the list adapter).
 */
public class BuscarPorCadena extends Activity  {

	ListView nomEncontrados;
	Button arriba;	Button abajo;
	String []nombresBuses;

	// Estos filtros se pueden digitar como cadena de bsqueda aunque tengan menos de 6 caracteres
	Object[] filtrosExcep = {"acip","cenda","ciac","fusm","icbf","inci","inpec","sena",
		"ean","udca","lujan","bima","mgc","feta","ecci"};
	/**
	 * Filled from filtrosExcep in onCreate; buscarParaderos tests the lowercased, space-free
	 * pattern with contains, which uses equals, so only a whole acronym such as "sena" gets past
	 * the six-character minimum, not a prefix of one.
	 */
	Vector exceptionFilters=new Vector();
	TextView nomParaderos;
	TextView patronu;
	/**
	 * Raw pattern as typed, spaces included; it is shown back to the user next to the result
	 * count.
	 */
	String filtro;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		int i;
		// copiar el arreglo filtrosExcep a vector exceptionFilters
		for ( i=0; i< filtrosExcep.length; i++)
		   exceptionFilters.addElement(filtrosExcep[i]);
		super.onCreate(savedInstanceState);
	 
	setContentView(R.layout.listodobuses);
	nomEncontrados = (ListView) findViewById(R.id.listaEncontrados);
    Bundle bundle=getIntent().getExtras();
    filtro=bundle.getString("filtro");
    // Looks for the first non-blank character; for an empty or all-blank pattern i ends equal to
    // the length and onCreate returns before any search, leaving the list without an adapter.
    for ( i=0; i<filtro.length(); i++)
    	if ( filtro.charAt(i) != ' ')
    		break;
    if ( i==filtro.length()) return;
    nombresBuses=bundle.getStringArray("buses");
    StringBuffer[] menu_rutas=new StringBuffer[1];
     String nombresParaderos[]= buscarParaderos(menu_rutas,filtro,exceptionFilters);
	 // The shown count is the number of entries, except that a lone error entry counts as 0; e.g.
	 // three grouped stops give "(3) pattern", a pattern that is too short gives "(0) pattern".
	 i=nombresParaderos.length;
	 if ( i == 1 && nombresParaderos[0].startsWith("error_1.") )
		 i=0;
	((TextView)findViewById(R.id.patronUsado)).setText("("+i+") "+filtro+"   ");
	// Error entries are still turned into rows, so the error text reaches the user through the
	// same list.
	TitularNombres[] tit = new TitularNombres[nombresParaderos.length];  
     for (i = 0; i < tit.length; i++) 
       tit[i] = new TitularNombres ( nombresParaderos[i], "");
     //Colocar cada paradero encontrado junto con sus rutas
    AdaptadorTitularesNombres adaptador =new  AdaptadorTitularesNombres (this, tit, nombresBuses);
    // setting adaptador to listView 
    nomEncontrados.setAdapter(adaptador);
   
   	// The down button is wired after the adapter exists because its listener keeps that adapter to
   	// find the last row.
   	addListenerOnButtonUP(); 
   	addListenerOnButtonDOWN(adaptador);
   	
	}

	public void addListenerOnButtonUP() 
	{
	    // define button
	    arriba=(Button)findViewById(R.id.paraarriba);
	    arriba.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View arg0)
	    { 
	    	// Scrolls back to the first row.
	    	nomEncontrados.setSelectionAfterHeaderView();
	    	
	    }	});
	}

	public void addListenerOnButtonDOWN(final AdaptadorTitularesNombres adaptador) 
	{
	    // define button
	    abajo=(Button)findViewById(R.id.paraabajo);
	    abajo.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View arg0)
	    { 
	    	// Selects the last row, using the adapter's current row count.
	    	nomEncontrados.setSelection(adaptador.getCount()-1);
	    }	});
	}

	/**
	 * Returns one entry per stop in the form "name|routes", routes separated by newlines, or a
	 * single "error_1." entry. The pattern must have at least 6 characters after spaces are
	 * removed unless it is in exceptionFilters, and more than 50 line hits are rejected.
	 * menu_rutas[0] is only reset to an empty buffer here.
	 */
	String[] buscarParaderos(StringBuffer menu_rutas[], String datos, Vector exceptionFilters)
	{
		String[] resul;
		menu_rutas[0]=new StringBuffer();
	    Vector vectorREG=new Vector();
		int reg;
		String filtro2;
		InputStream fr;
		int id;
		String linea;
		BufferedReader archi;
		try {
			 // getIdentifier returns 0 when no raw resource with that name exists, which is
			 // reported as an error entry instead of letting openRawResource throw.
			 id=getResources().getIdentifier("todasestsintildes", "raw", getPackageName()); 
    	     if ( id==0 ){
				 resul=new String[1];
				 resul[0] ="error_1.no existe bd todasestsintildes|";
				 // Error entries keep the same "text|rest" shape as the stop entries.
				 resul[0] +="0";
				 return resul;
				 }

	         fr = getResources().openRawResource(id);
	         archi=new BufferedReader(new InputStreamReader(fr));         
	         if ( archi==null ){
				 resul=new String[1];
				 resul[0] ="error_1.no existe bd todasestsintildes 1|";
				 resul[0] +="0";
				 return resul;
				 }
	         String filtro=datos;// it contains spaces
	         String filtro1=filtro.replaceAll(" ","");  // no spaces
	         // The length is checked after removing spaces: "ab cd" becomes "abcd", 4 characters,
	         // and is rejected unless "abcd" is one of the exception filters.
	         if ( filtro1.length() < 6 ) {
	        	 if ( !exceptionFilters.contains(filtro1.toLowerCase()) ) {
	        		 resul=new String[1];
					 resul[0] ="error_1.Favor digitar M\u00ednimo 6|";
					 resul[0] +="\n";
					 resul[0] +="caracteres para filtrar";
					 resul[0] +="\n(letras o numeros sin espacios)";
					 resul[0] +="\n Un patr\u00f3n de busqueda.";
					 resul[0] +="\n puede ser el final de ";
					 resul[0] +="\n una palabra y el comienzo ";
					 resul[0] +="\n de la siguiente o utilizar ";
					 resul[0] +="\n parte de la direcci\u00f3n del paradero.";
					 resul[0] +="\n Por ejemplo estaci\u00f3n Marsella";
					 resul[0] +="\n puede tener el patr\u00f3n de "; 
					 resul[0] +="\n busqueda cionmar";
					 resul[0] +="\n Si el nombre es un sigla de menos";
					 resul[0] +="\n de 6 letras, escriba la sigla.";
					 return resul;
					 }
	         }
	         // segFiltro sets chequeoFiltro[0] to 1 only when it produced a padded variant, and
	         // only then is the second pattern searched.
	         int[] chequeoFiltro=new int[2];
	 		 // Both patterns are lowered, as each line is compared in lower case.
	 		 filtro2=segFiltro(filtro1,chequeoFiltro).toLowerCase();
	         filtro1=filtro1.toLowerCase();
	         int long_filtro=filtro1.length();
             // reg counts lines from 0, so it is the record number later handed to
             // leerIndiceFiltro.
             linea=archi.readLine();
 	 		 reg=0;
	         int r;
	 		 while (linea!=null)
	 		 {
	 		    linea=linea.trim();
	 		    // Lines are stored shifted; deco2 adds 10 to every character before the
	 		    // comparison.
	 		    String aux1 =deco2(linea);
	 		    aux1=aux1.toLowerCase();
	 		    // indexOf matches the pattern anywhere in the line. A line that matches both the
	 		    // plain and the padded pattern is recorded twice with the same reg, and the two
	 		    // entries sit next to each other.
	 		    if ( (r=aux1.indexOf(filtro1))!=-1) 
	 		    	vectorREG.addElement(reg);
		 	  	if ( chequeoFiltro[0] == 1)
		 	 	   if ( (r=aux1.indexOf(filtro2))!=-1) 
		 	 	    vectorREG.addElement(reg);
	 	        linea=archi.readLine();
	 	        reg++;
	 		 }
	 		 archi.close();
		}
		catch (IOException e) { 
			resul=new String[1];
			 resul[0] ="error_1.error en proceso de datos|";
			 resul[0] +="0";
			 return resul;
		   	}
	 		 // Three outcomes: no hits, 1 to 50 hits, or more than 50; the count includes double
	 		 // entries from the two patterns.
	 		 int indVectorREG=vectorREG.size();
	 		   if ( indVectorREG == 0 ) {
	   	             resul=new String[1];
	   	             resul[0] ="error_1.No encontr\u00f3 coincidencias|";
	   	             resul[0] +="0\n";
	   			     resul[0] +="Favor digitar M\u00ednimo 6 ";
	   			     resul[0] +="\ncaracteres para filtrar";
	   	             resul[0] +="\n(letras o numeros sin espacios)";
	   			     resul[0] +="\n Un patr\u00f3n de busqueda.";
	   			     resul[0] +="\n puede ser el final de ";
	   			     resul[0] +="\n una palabra y el comienzo ";
	   			     resul[0] +="\n de la siguiente o utilizar ";
	   			     resul[0] +="\n parte de la direcci\u00f3n del paradero.";
	   			     resul[0] +="\n Por ejemplo estaci\u00f3n Marsella";
	   			     resul[0] +="\n puede tener el patr\u00f3n de "; 
	   			     resul[0] +="\n busqueda cionmar\n";

 		            }
	 		   else
	 		   if ( indVectorREG <= 50 )
	    	   {
	    	       String []vector=new String[indVectorREG];
	    	       Iterator ri ;
	    	       String aux;
	    	       String aux1;
	    	       int indVector=0;
	    	       for (ri =vectorREG.iterator(); ri.hasNext(); )
	    	       {
	    	    	 aux1 =ri.next().toString();
	    	         // leerIndiceFiltro returns null when any lookup fails and an empty string for
	    	         // an empty record; both abort the whole search with an error entry.
	    	         linea=leerIndiceFiltro(Integer.parseInt(aux1));
	    	    	 if ( linea == null ) {
  	    	    		 resul=new String[1];
		   		    		 resul[0] ="error_1.error 1 busesPorCadena|";
		   		    		 resul[0] +="0 ";
	    	    	    	 return resul;
	    	    	    	 }
	    	    	 if ( linea.length() == 0 ) {
   	    	    		   resul=new String[1];
	   		    		   resul[0] ="error_1.error 2 busesPorCadena|";
		   		    	   resul[0] +="0 ";
   		    	    	   return resul;
	    	    	    	}
		    	    	  // Paradero. "Barrio Obrero",pos,Diag 34SUR  14 0,k48 k48,Av Bosa 15 N A,
		    	    	 aux=linea.substring(linea.indexOf(",")+1);
		    	    	 linea=aux;
	    		    	linea=arreglarTildes(linea);
		    	    	 // The record index is appended as the last comma field, and that field is
		    	    	 // cut off again below (buse1.substring(0,k)).
		    	    	 vector[indVector++]=linea+","+aux1;
	    	       } //Terminado de recorrer vectorREG para armar la tabla con las direcciones
	    	      // ant holds the previous name, with "-1" meaning none seen yet. Consecutive
	    	      // entries with the same name are merged into one: names X, X, Y with routes r1,
	    	      // r2, r3 give "X|r1\nr2" and "Y|r3". The same name coming back later, not
	    	      // adjacent, starts a new entry.
	    	      String ant="-1";
    	          Vector buses=new Vector();
	    	      String a, buse1;
	    	      int indbuses=-1, k;
	    	      for ( int i=0; i< indVector; i++)
	    	      { 
	    	    	String line1=vector[i].trim();
	    	    	k=line1.indexOf(",");
	    	    	if ( k == -1 ) {
   	    	    		   resul=new String[1];
		    		       resul[0] ="error_1.error 3 busesPorCadena|";
		    		       resul[0] +="0 ";

		    	    	   return resul;
	    	    	    	}
	    	    	  a=line1.substring(0,k);
	    	    	  buse1=line1.substring(k+1);
	  	    		  // The last comma in buse1 is the one put in front of the appended record
	  	    		  // number.
	  	    		  k= buse1.lastIndexOf(",");
	      	    	  if ( k == -1 ) {
  	    	    		   resul=new String[1];
	  	    		       resul[0] ="error_1.error 4-1 busesPorCadena|";
	  	    		       resul[0] +="0 ";

	  	    	    	   return resul;
	    	    	    	}
	      	    	  
	    		   	 a=arreglarTildes(a);
	    	    	// b is the record number; nothing below reads it.
	    	    	String b=buse1.substring(k+1);
	    	    	
	    	    	// tratado el caso para estaciones del SITP
	    	        if ( a.startsWith("Estaci\u00f3n ") )
	    	    	  { StringTokenizer st = new StringTokenizer(a,"_");
	    	    	    String color0=st.nextToken();
	    	    	    String color1=st.nextToken();
	    	    	    a=color0.substring(0,color0.length()-1)+"_"+color1;	    	    	    	    	    	   
	    	          }	    	    	
	    	    	
	   	    	   // E.g. buse1 "r1,r2,17" loses ",17" and becomes "r1\nr2", one route per line.
	   	    	   buse1=buse1.substring(0,k);// quitar ultima entrada ",codigocorto"
	   	    	   buse1=buse1.replace(",", "\n");
	    	    	   
	    	    	  if ( ant.compareTo("-1") ==0)
	    	    	   { ant=a; 
	    	    	     indbuses=0;
				    	 buses.addElement( a+"|"+buse1);
	    	    	    }
	    	    	  else
	    	    	  if ( ant.compareTo(a) == 0)
	    	    	  {  aux=(String) buses.elementAt(indbuses);
				       aux=aux+"\n"+buse1;
				       buses.set(indbuses,aux);
	    	    	  }
	    	    	  else
	    	    	   {
				       ant=a; 
				       indbuses++;
			    	   buses.addElement(a+"|"+buse1);
	    	    	   }
	    	       }
	    	       k=0;
	    	       // Copies the merged entries in scan order, which is the order of lines in
	    	       // todasestsintildes.
	    	       resul=new String[buses.size()];
	    	       for (Iterator ri2 =buses.iterator(); ri2.hasNext(); k++)
	    	       {
	    	    	 aux =(String) ri2.next();
	    	    	  resul[k]=aux;
	    	       }
	    		}
	    	   else
	    	   {
   		    		   resul=new String[1];
		    		       resul[0] ="error_1. Existen m\u00e1s de 50 paraderos que";
		    		       resul[0] +="|\n contienen los caracteres ";
		    		       // The message quotes the pattern as typed, spaces included.
		    		       resul[0] +="\n  '"+datos +"' \n";
		    		       resul[0] +="\n Favor intentar con \n";
		    		       resul[0] +=" otro patr\u00f3n de busqueda.\n";
		    		       resul[0] +=" Puede ser el final de \n";
		    		       resul[0] +=" una palabra y el comienzo \n";
		    		       resul[0] +=" de la siguiente o utilizar \n";
		    		       resul[0] +=" parte de la direcci\u00f3n del paradero.\n";
		    		       resul[0] +=" Por ejemplo estaci\u00f3n Marsella\n";
		    		       resul[0] +=" puede tener el patr\u00f3n de \n";
		    		       resul[0] +=" busqueda cionmar\n";	    	    	   
	    	   }//else
	       return resul;
	}//buscarParaderos
	
	
	/**
	 * Shifts each character code up by 10, e.g. char 90 becomes char 100; the length is unchanged.
	 */
	String deco2(String mensaje)
	{
		StringBuffer sb=new StringBuffer();
		for ( int i=0; i< mensaje.length(); i++)
		{
		 int j= mensaje.charAt(i);
		 sb.append((char)(j+10));
		}
		return sb.toString();
	}
	//segFiltro(filtro1, chequeoFiltro)
	String segFiltro(String filtro, int []chequeoFiltro)
	{
		String filtro2,part1="";

		 // Resets the flag, then pads a trailing 1- to 3-digit number to 4 digits when the whole
		 // pattern is letters followed by digits: "calle7" gives "calle0007" and flag 1,
		 // "calle1234" stays unchanged with flag 0, and "ab12cd" does not match and stays
		 // unchanged.
		 chequeoFiltro[0]=0;
		 // matches() needs the whole string to be one run of non-digits followed by one run of
		 // digits.
		 Pattern pat = Pattern.compile("(\\D+)(\\d+)");
		 Matcher mat=pat.matcher(filtro);
		 if ( mat.matches())
		 {
		   part1=mat.group(1);
		   filtro2=mat.group(2);
	 	   if ( filtro2.length() == 1 )  
		    { 
		      chequeoFiltro[0]=1; 
		      filtro2="000"+filtro2;
			}
	 	   else
	 		   if ( filtro2.length() == 2 ) 
	 		    { 
	 		      chequeoFiltro[0]=1; 
	 		      filtro2="00"+filtro2; 
	 			}
	 	         else 
	 	        	if ( filtro2.length() == 3 )
	 	        	{
	 	        	 chequeoFiltro[0]=1; 
	 	        	 filtro2="0"+filtro2;
	 			   }
		   filtro=part1+filtro2;
		 }
		 return filtro;
	}

	/**
	 * Two-step lookup: line pos of the index file, a fixed-width zero-padded number, gives a
	 * character offset into todaslasestaciones, and the line found there is returned trimmed. Any
	 * missing resource or IOException yields null.
	 */
	String leerIndiceFiltro(int pos)
	{
		InputStream fr; String s; Integer i;
		BufferedReader archi; BufferedReader is1;
		int pos1,id; String l="", aux3, aux4; int i1;
	 try {
	      id=getResources().getIdentifier("posreltodaslas_utf", "raw", getPackageName());    
	       
	      if ( id == 0 )
	      {   
	        Log.e("1:","---------------------leerIndiceFiltro");
	        return null;
	      }
	      
		  fr = getResources().openRawResource(id);
	      archi = new BufferedReader(new InputStreamReader(fr));
	      if ( archi==null ) {
	    	  Log.e("2:","---------------------leerIndiceFiltro");
	    	  return null;
	     }
	     // Index lines are taken as 8 characters each, terminator included, so record 3 starts
	     // after 24 characters.
	     if ( archi.skip(pos*8)== -1 ) 
	     {
	    	 archi.close();
	    	 Log.e("3:","---------------------leerIndiceFiltro");
	    	 return null;	
	     }
	     l=archi.readLine();
	     aux3 =l.trim();
			 // Strips leading zeros before parsing: "00001234" gives 1234, and an all-zero line
			 // gives "0", so the offset 0 is still read.
			 for ( i1=0; i1< aux3.length(); i1++)
				if ( aux3.charAt(i1) != '0')
					break;
			        aux4="";
			  if ( i1 == aux3.length() )
				  aux4="0";
			  else	  
				  aux4=aux3.substring(i1); 
		     i=new Integer(aux4);
		     pos1=i.intValue();
		    archi.close();

		      id=getResources().getIdentifier("todaslasestaciones", "raw", getPackageName());    
		      if ( id == 0 )
		     {
		 	  Log.e("4:","---------------------leerIndiceFiltro");
		    	 return null;	
		      }
	   
		  fr = getResources().openRawResource(id);
	      // Read as UTF-8, so skip counts decoded characters, not bytes, and the index offsets
	      // must be character counts.
	      is1 = new BufferedReader(new InputStreamReader(fr,"UTF-8"));
	      if ( is1==null ) 
	    	  {is1.close();
	    	   Log.e("5:","---------------------leerIndiceFiltro");
	    	   return null;
	    	  }
	      if ( is1==null ) 
	    	  {is1.close();
	    	  Log.e("6:","---------------------leerIndiceFiltro");
	    	  return null;
	     }
	      if ( is1.skip(pos1)== -1 ) 
	      {
	    	 is1.close();
	    	 Log.e("7:","---------------------leerIndiceFiltro");
	    	 return null;	
	     }
		  
	     s=is1.readLine().trim();
	     is1.close();
	     
     } catch (IOException e) {
      Log.e("8:","---------------------leerIndiceFiltro");
      return null;	
     };
	
		return s;
	}
	/**
	 * Returns its argument as it is, so the calls in buscarParaderos leave the text unchanged.
	 */
	String arreglarTildes(String s)
	{
		return s;
	   }
}
