/*
 * Builds the rows of a two-part list. Positions below ct are header rows, which show title and
 * subtitle merged in one line. Positions from ct on are schedule rows, with a visible indented
 * subtitle. tipo equal to "COM" switches header and total rows from a blue/yellow scheme to
 * orange. After the text is set, the icon is picked from the text actually shown, so prefixes and
 * the total marker are checked on the final string. Every branch of that check sets the icon, so a
 * recycled row never keeps a stale one.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class AdaptadorTitulares1 extends ArrayAdapter<Titular1>
{ 
	Titular1[] datosa ; 
	/**
	 * Index of the first schedule row; positions below ct are header rows.
	 */
	int ct; 
	/**
	 * Compared with "COM" to select the orange scheme; any other value gives blue/yellow. It is
	 * dereferenced on every row, so it must not be null.
	 */
	String tipo; 
	int pixeles; 
	public AdaptadorTitulares1(Context context, Titular1[] datosa, int ct, String tipo)
    { 
		super(context, R.layout.tit_subtit, datosa);
		this.datosa = datosa; 
		this.ct = ct; 
		this.tipo = tipo; 
		// Subtitle height for schedule rows, computed once from display density rather than per
		// row.
		pixeles = (int)convertDpToPixel(15, context); 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 	     
		String aux; 
		View item = convertView;
		ViewHolder holder;
		if (item == null)
		{ LayoutInflater inflater = LayoutInflater.from(getContext()); 
		  item = inflater.inflate(R.layout.tit_subtit, null); 
		  holder = new ViewHolder(); 
		  holder.titulo = (TextView)item.findViewById(R.id.titulo); 
		  holder.subtitulo = (TextView)item.findViewById(R.id.subtitulo); 
		  holder.icono = (ImageView)item.findViewById(R.id.icono); 
		  item.setTag(holder); 
		} 
		else 
		{ holder = (ViewHolder)item.getTag();
		} 			
		if(position >= ct)
		{// estamos en una linea de horarios 
		  // Height is restored here because header rows set it to 0, and this view may be a
		  // recycled header row.
		  holder.subtitulo.setHeight(pixeles); 
		  holder.titulo.setBackgroundColor(Color.rgb(240, 255, 255)); //apagado claro
		  holder.titulo.setTextColor(Color.BLACK);
		  holder.subtitulo.setBackgroundColor(Color.rgb(250, 250, 210)); //beige
		  holder.subtitulo.setTextColor(Color.BLACK);
		  holder.titulo.setText(datosa[position].getTitulo()); 
		  holder.subtitulo.setText("     " + datosa[position].getsub());
		}
		else 
		{// estamos en una linea de TITULARES 
		  if(tipo.compareTo("COM") == 0)
		  { holder.titulo.setBackgroundColor(Color.rgb(255,140,0)); //naranja
		    holder.titulo.setTextColor(Color.WHITE); 
		  } 
		  else
		  { if(position == 0)
		    { holder.titulo.setBackgroundColor(Color.BLUE); 
		      holder.titulo.setTextColor(Color.WHITE); 
		    } 
		    else
		    { holder.titulo.setBackgroundColor(Color.YELLOW); //siempre amarillo
		      holder.titulo.setTextColor(Color.BLACK); 
		    }
		  }
		  holder.subtitulo.setBackgroundColor(Color.WHITE);
		  holder.subtitulo.setTextColor(Color.WHITE);
		  // Header rows collapse the subtitle and fold its non-empty text into the title after " :
		  // ".
		  holder.subtitulo.setHeight(0);
		  if(datosa[position].getsub().length() > 0) 
		    holder.titulo.setText(datosa[position].getTitulo() + " : " + datosa[position].getsub());
		  else holder.titulo.setText(datosa[position].getTitulo());
		  holder.subtitulo.setText("     ");
		}
		aux = holder.titulo.getText().toString();
		if(aux.startsWith("Estación ") == true)
		{
		 if(tipo.compareTo("COM") != 0) 
		 { holder.icono.setImageResource(R.drawable.iconotrans); 
		   // Outside COM mode the shown title drops its last character; e.g. a 12-character title
		   // is shown with 11.
		   aux = aux.substring(0, aux.length() - 1); // le quitamos el último carácter
		   holder.titulo.setText(aux); 
	     }
	     else
	     { holder.icono.setImageResource(R.drawable.iconotrans); 
	       holder.titulo.setText(aux); 
	     } 
		}
		else if(aux.startsWith("Portal ") == true)
		{ 			
		  holder.icono.setImageResource(R.drawable.iconotrans); 
	    }
		else // estamos en una línea normal 
		{ if(position >= ct) 
		  { // estamos en una línea de horarios 
			// Exact match, including the five trailing spaces. A total row replaces the schedule
			// colours set above with header-style ones.
			if(aux.compareTo("< T o t a l >     ") == 0)
			{ 
			  if(tipo.compareTo("COM") == 0) 
			  { holder.icono.setImageResource(R.drawable.rellenoorange); 
				holder.titulo.setBackgroundColor(Color.rgb(255, 140, 0)); // naranja al titulo
				holder.subtitulo.setBackgroundColor(Color.rgb(255, 255, 255)); // blanco simple
	   		  }
			  else 
			  { holder.icono.setImageResource(R.drawable.relleno); 
				holder.titulo.setBackgroundColor(Color.YELLOW);
				holder.subtitulo.setBackgroundColor(Color.WHITE);  
			  }// end else 
	   		}
			else // no es TOTAL, es una linea normal de horarios 
			{
			 holder.icono.setImageResource(R.drawable.iconositp);
	   		}
	   }//end if (position >= ct)
	   else// es una linea de titulares, no de horarios 
	   {				 
		 // Header rows that are not station or portal lines get the fill icon matching the scheme.
		 if(tipo.compareTo("COM") == 0)
		 { holder.icono.setImageResource(R.drawable.rellenoorange); }
		 else  // le ponemos color SIEMPRE  
	     { holder.icono.setImageResource(R.drawable.relleno);
		 }
	  // fin del tratamiento de la linea (else -> no horario) 
	  }//end else 
	}// fin del tratamiento normal de la linea 
		
	return(item);
	}// END GET VIEW 
		
	/**
	 * Converts dp to pixels as dp * densityDpi / 160, then adds 5; e.g. 15 dp at 320 dpi gives
	 * 15*2+5 = 35. The constructor truncates the result to int.
	 */
	public static float convertDpToPixel(float dp, Context context) 
    { Resources resources = context.getResources();
 	  DisplayMetrics metrics = resources.getDisplayMetrics();
 	  float px = dp * (metrics.densityDpi / 160f);
 	  return px + 5; 
    }

	/**
	 * Caches the three child views so recycled rows skip findViewById.
	 */
	static class ViewHolder 
	{ TextView titulo, subtitulo;
      ImageView icono; 
	} 
}
