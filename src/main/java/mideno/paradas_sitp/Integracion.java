/*
 * Shows a menu of 19 letter groups and, when one is tapped, opens ListadoRangos with that group's
 * list of sub-ranges. Each sub-range string packs a type tag, a text file name and a label
 * separated by commas. The tapped row's position picks the array through a switch, so opciones and
 * the case numbers must stay in the same order. armarRangos copies the chosen array, and the copy
 * is moved into an ArrayList and sent as the "losdatos" extra together with a prompt under
 * "parametro".
 */
package mideno.paradas_sitp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class Integracion extends Activity  {
	
	Button abajo;
	Button arriba;
	String nArchivo;
	Object[] datos;
	/*
	Los arreglos arregloa, arreglob, .. se pasan al activity ListadoRangos.
	Cada elemento contiene: tipo, archivo.txt, sub rango
	*/
	String []arregloa={"nEsta,uno.txt,AC -> AU",
			"nEsta,dos.txt,AV","nEsta,dos1.txt,AVENIDAS"};
	
	/**
	 * Groups with a single entry still open ListadoRangos, with one sub-range to choose.
	 */
	String []arreglob={"nEsta,tres.txt,BA -> BO"};
	   /**
	    * Neighbourhood ranges use the type tag nEstaBR instead of nEsta.
	    */
	   String []arreglobarrios={"nEstaBR,letra_br_a.txt,Br. A",
		  "nEstaBR,letra_br_b.txt,Br. BA->BI",
		  "nEstaBR,letra_br_b1.txt,Br. BO -> BU",
		  "nEstaBR,letra_br_c.txt,Br. C -> CE",
		  "nEstaBR,letra_br_c1.txt,Br. CH -> CI",
		  "nEstaBR,letra_br_c2.txt,Br. CL -> C\u00fa",
		  "nEstaBR,letra_br_d.txt,Br. D",
		  "nEstaBR,letra_br_e.txt,Br. Eduardo -> Egipto",
		  "nEstaBR,letra_br_e1.txt,Br. EL A -> EL L",
		  "nEstaBR,letra_br_e2.txt,Br. EL M -> EL V",
		  "nEstaBR,letra_br_e3.txt,Br. EL. -> Estrella",
		  "nEstaBR,letra_br_g.txt,Br. F",
		  "nEstaBR,letra_br_g1.txt,Br. G->H",
		  "nEstaBR,letra_br_i.txt,Br. I->K",
		  "nEstaBR,letra_br_l.txt,Br. LA A -> LA E",
		  "nEstaBR,letra_br_l2.txt,Br. LA F -> LA P",
		  "nEstaBR,letra_br_l3.txt,Br. LA Q -> LA Z",
		  "nEstaBR,letra_br_l4.txt,Br. Lago -> Laguna",
		  "nEstaBR,letra_br_l5.txt,Br. LAS",
		  "nEstaBR,letra_br_l6.txt,Br. LE -> LU",
		  "nEstaBR,letra_br_m.txt,Br. M",
		  "nEstaBR,letra_br_n.txt,Br. N",
		  "nEstaBR,letra_br_o.txt,Br. O",
		  "nEstaBR,letra_br_p.txt,Br. PA -> PO",
		  "nEstaBR,letra_br_p1.txt,Br. PP -> PZ",
		  "nEstaBR,letra_br_q.txt,Br. Q",
		  "nEstaBR,letra_br_r.txt,Br. R",
		  "nEstaBR,letra_br_s0.txt,Br. SAB -> Br. SAM",
		  "nEstaBR,letra_br_s1.txt,Br. SAN A -> Br. SAN D",
		  "nEstaBR,letra_br_s11.txt,Br. SAN E -> Br. SAN Z",
		  "nEstaBR,letra_br_s2.txt,Br. SANTA A -> Br. SANTA I",
		  "nEstaBR,letra_br_s21.txt,Br. SANTA L -> Br.SANTA Z",
		  "nEstaBR,letra_br_s3.txt,Br. Santaf -> Br. Sultan",
		  "nEstaBR,letra_br_t.txt,Br. TA -> TU",
		  "nEstaBR,letra_br_u.txt,Br. U -> VE",
		  "nEstaBR,letra_br_u1.txt,Br. VI -> ZU",
		  "nEstaBR,letra_br_bra.txt,BRA -> BZZ"};
	
	/**
	 * These entries use the tag nEstaC; the first one carries extra comma fields after its file
	 * name.
	 */
	String []arregloc={"nEstaC,cuatro.txt,C.,c.,C.","nEstaC,cinco.txt,CAC -> CAI",
			"nEstaC,siete.txt,CALLES 1 -> 99",
			"nEstaC,ocho.txt,CALLES 100 -> 200",
			"nEstaC,nueve.txt,CAMA -> CARM",
			"nEstaC,diez.txt,CARRERAS 1 -> 80",
			"nEstaC,doce.txt,CARRERAS 81 -> 200",
			"nEstaC,trece.txt,CAS -> CED",
			"nEstaC,catorce.txt,CEMENTERIOS",
			"nEstaC,quince.txt,CEN",
			"nEstaC,diezy6.txt,CEO -> CIU",
			"nEstaC,diezy7.txt,CL",
			"nEstaC,diezy8.txt,COLEGIO A -> F",
			"nEstaC,diezy9.txt,COLEGIO G -> Z",
			"nEstaC,veinte.txt,COL",
			"nEstaC,veinte1.txt,COM -> COO",
			"nEstaC,veinte2.txt,COR -> CUN"
		};
	
	   String []arreglod={"nEsta,veinte3.txt,DE","nEsta,veinte4.txt,DG -> DI"};
	   String []arregloe={"nEsta,veinte5.txt,EA -> EL",
			"nEsta,veinte6.txt,EMBAJADA",
			"nEsta,veinte7.txt,EMP -> ESC",
		   	 "nEsta,veinte8.txt,ESTACION 21 y A -> M (por color)",	   
		   	 "nEsta,veinte81.txt,ESTACION N -> Z (por color)",	   
		   	 "nEsta,veinte9.txt,ESTADIO",
		   	 "nEsta,treinta.txt,ET -> EX"};
	   String []arreglof={"nEsta,treinta1.txt,F"};
	   String []arreglog={"nEsta,treinta2.txt,G"};
	   String []arregloh={"nEsta,treinta3.txt,HAC -> HOR",
		   	 			 "nEsta,treinta4.txt,HOSPITAL",
		   	 			 "nEsta,treinta5.txt,HOT -> HSP",
		   	 			 "nEsta,treinta6.txt,HU"};
	 
	 String []arregloi={"nEsta,treinta7.txt,ICB -> ICO",
			 "nEsta,treinta8.txt,IED A -> IED K",
			 "nEsta,treinta9.txt,IED L -> IED Z",
			 "nEsta,cuarenta.txt,IED -> IZ"}; 
	 String []arregloj={"nEsta,cuarenta1.txt,J"};
	 String []arreglokl={"nEsta,cuarenta2.txt,KA hasta  LA"};
	 String []arreglol={"nEsta,cuarenta3.txt,LI -> LU"};
	 String []arreglomn={"nEsta,cuarenta4.txt,M -> N"};
	 String []arregloos={"nEsta,cuarenta5.txt,OL -> PA",
			 "nEsta,cuarenta6.txt,PI -> pl",
			 "nEsta,cuarenta7.txt,POL -> POR",
			 "nEsta,cuarenta8.txt,PQ. A -> PQ. J",
			 "nEsta,cuarenta9.txt,PQ. L -> PQ. Z",
			 "nEsta,cincuenta.txt,PQUIA",
			 "nEsta,cincuenta1.txt,PRA -> SUR"};
	 String []arreglot={"nEsta,cincuenta2.txt,TAR -> TUZ"};
	 String []arreglou={"nEsta,cincuenta3.txt,U.",
			 "nEsta,cincuenta4.txt,UD -> UP",
			 "nEsta,cincuenta5.txt,URB. A -> URB. K",
			 "nEsta,cincuenta6.txt,URB. L -> URB. Z",
			 "nEsta,cincuenta7.txt,URBANIZA"};
	 String []arreglov={"nEsta,cincuenta8.txt,VE -> VI"};
	 String []arregloz={"nEsta,cincuenta9.txt,Z"};
	 /**
	  * Row labels in display order; label i must match case i in onItemClick, e.g. row 2 "Barrios"
	  * opens arreglobarrios and row 13 "MN" opens arreglomn.
	  */
	 String []opciones={"A","B","Barrios","C","D","E","F","G","H","I","J",
			 "K","L","MN","OS","T","U","V","Z"};
	 ListView lista1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{ 		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integracion);
		lista1=(ListView) findViewById(R.id.listaIntegracion);	
	    // One TitularRangos per label, in order, so a row's position equals its index in opciones.
	    TitularRangos[] tit=new TitularRangos[opciones.length];
	  	for ( int i=0; i<opciones.length; i++ )
	  		tit[i]=new TitularRangos(opciones[i]);
	    AdaptadorTitularesRangos adaptador = new AdaptadorTitularesRangos(this,tit);      
	    lista1.setAdapter(adaptador);
	    lista1.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {	  
	    	@Override
	    	public void onItemClick(AdapterView<?> parent,View view,int position,long id) 
	                        { 
	                            int itemPosition     = position;
	                             // The tapped item is used only in the fallback toast and message
	                             // text.
	                             TitularRangos itemValue1=(TitularRangos)lista1.getItemAtPosition(position);
	                            String[] para; 
	                      try {
	                            // Only positions 0 to 18 map to an array; any other position shows
	                            // a toast with the position and item and returns without opening a
	                            // screen.
	                            switch ( itemPosition)
	                            {
	                            case 0:
	                            	para=armarRangos(arregloa);
	                            	break;
	                            case 1:
	                            	para=armarRangos(arreglob);
	                            	break;
	                            case 2:
	                            	para=armarRangos(arreglobarrios);
	                            	break;
	                            case 3:
	                            	para=armarRangos(arregloc);
	                            	break;
	                            case 4:
	                            	para=armarRangos(arreglod);
	                            	break;
	                            case 5:
	                            	para=armarRangos(arregloe);
	                               break;
	                            case 6:
	                            	para=armarRangos(arreglof);
	                            break;
	                            case 7:
	                            	para=armarRangos(arreglog);
	                             break;
	                            case 8:
	                            	para=armarRangos(arregloh);
	                             break;
	                            case 9:
	                            	para=armarRangos(arregloi);
	                             break;
	                            case 10:
	                            	para=armarRangos(arregloj);
	                             break;
	                            case 11:
	                            	para=armarRangos(arreglokl);
	                             break;
	                            case 12:
	                            	para=armarRangos(arreglol);
	                             break;
	                            case 13:
	                            	para=armarRangos(arreglomn);
	                             break;
	                            case 14:
	                            	para=armarRangos(arregloos);
	                             break; 
	                            case 15:
	                            	para=armarRangos(arreglot);
	                             break; 
	                            case 16:
	                            	para=armarRangos(arreglou);
	                             break; 
	                            case 17:
	                            	para=armarRangos(arreglov);
	                             break; 
	                            case 18:
	                           	   para=armarRangos(arregloz);
	                             break; 
	                            default:
	                             	Toast.makeText ( getApplicationContext(),"Position :" + itemPosition + "  ListItem : " + itemValue1 , Toast.LENGTH_LONG).show();
	                            	 return;
	                            }
	                            Intent intent=new Intent(Integracion.this, ListadoRangos.class);
	                            Bundle b=new Bundle();
	 	                        // ListadoRangos receives the prompt under "parametro" and the
	 	                        // sub-range strings under "losdatos".
	 	                        b.putString("parametro", "Escoga un sub rango ");
	                            ArrayList<String> d1=new ArrayList<String>();
	                             if ( para != null )
	                             {
		                             // Moves the entries into an ArrayList, the type that
		                             // putStringArrayList takes.
		                             for ( int i=0; i< para.length; i++)
	                                   d1.add(para[i]);
	                             
	   		                        b.putStringArrayList("losdatos", d1); 
			                        intent.putExtras(b);
			 	                    startActivity(intent);
	                             }
   		                        else
   		                        {
    		                         d1.add("No existe el arreglo.integracion|java,"+itemValue1);	                            
   		                        }
	                             } catch ( RuntimeException e)
	                             {
	                            	 // Any RuntimeException while choosing the array or starting
	                            	 // the activity is logged, and the tap is ignored.
	                            	 Log.e("**=========*", "=======integracion==============="+
	                            	 e.toString()); 
	                            	 return;
	                             }
	    }  });
	}
	/**
	 * Returns a new array of the same length holding the same string references, in the same
	 * order; an empty input gives an empty array.
	 */
	String[] armarRangos(String a[]) 
	{
		String []d=new String[a.length];
		for ( int i=0; i< a.length; i++)
		  d[i]=a[i];
		return d;
	}	
}
