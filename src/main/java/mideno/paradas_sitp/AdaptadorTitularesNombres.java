/*
 * Shows each TitularNombres as a name line above a multi-line list. The title is split at the
 * first "|" into a name and a newline-separated list. Normally each list item is an index into
 * nombresBuses. A name prefixed "error_1." has the prefix removed and its list shown as raw text.
 * Colours do not depend on position, so they are set only when a row is first inflated.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.StringTokenizer;

class AdaptadorTitularesNombres extends ArrayAdapter<TitularNombres>
{ 
	TitularNombres[] datosa ;
	String[] nombresBuses; 
	
	public AdaptadorTitularesNombres(Context context, TitularNombres[] datosa, String[] nombresBuses)
    { 
		super(context, R.layout.filasimplealea, datosa);
		this.datosa = datosa; 
		this.nombresBuses = nombresBuses; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 	
		String auxTitulo, auxval, nTitulo;
		String nombre, buses; 
		int ind, n; 
		View item = convertView;
		ViewHolder holder;
		if (item == null) 
		{ LayoutInflater inflater = LayoutInflater.from(getContext()); 
		  item = inflater.inflate(R.layout.filasimplealea, null); 
		  holder = new ViewHolder(); 
		  holder.titulo = (TextView)item.findViewById(R.id.titulo); 
		  holder.titulo.setBackgroundColor(Color.rgb(255, 255, 204)); 
		  holder.subtitulo = (TextView)item.findViewById(R.id.subtitulo);
		  holder.subtitulo.setBackgroundColor(Color.rgb(240, 255, 255));
          item.setTag(holder); 
		} 
		else 
		{ holder = (ViewHolder)item.getTag();
		} 	
		auxTitulo = datosa[position].getTitulo(); // xxx|yyy 
		ind = auxTitulo.indexOf("|"); 
		// Without a "|" the row shows a fixed error text and an empty subtitle.
		if(ind == (-1))
		{ holder.titulo.setText("error en AdaptadorTitularesNombres"); 
		  holder.subtitulo.setText(""); }
		else
		{ nombre = auxTitulo.substring(0, ind); 
		  buses = auxTitulo.substring(ind+1); 
		  // StringTokenizer skips empty tokens, so repeated newlines add no blank lines.
		  StringTokenizer st = new StringTokenizer(buses, "\n"); 
		  nTitulo =""; 
		  if(nombre.startsWith("error_1.") == true)
		  { nombre = nombre.substring(8); 
		    while(st.hasMoreTokens())
		    { auxval = st.nextToken(); 
		      nTitulo = nTitulo + auxval + "\n";
		    }
		  }
		  else
		  { while(st.hasMoreTokens())
		    { auxval = st.nextToken(); 
		      // Each token must be a decimal index inside nombresBuses. Otherwise parseInt throws
		      // NumberFormatException or the lookup throws ArrayIndexOutOfBoundsException. E.g.
		      // "a|0\n2" lists nombresBuses[0] and nombresBuses[2], each after a space and ending
		      // in a newline.
		      n = Integer.parseInt(auxval); 
		      nTitulo = nTitulo + " " + nombresBuses[n] + "\n";
		    }
		  }// fin del else 
		holder.titulo.setText(" " + nombre); 
		holder.subtitulo.setText(nTitulo);
		}//end else
	   return(item); 
	}//END GET VIEW 

	static class ViewHolder 
	{ TextView titulo, subtitulo;
	}
}
