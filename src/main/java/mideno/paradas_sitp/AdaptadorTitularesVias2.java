/*
 * Renders each TitularVias2 as a one-text row, reusing the filasimplevias layout. Recycled rows
 * are reused through a ViewHolder in the view tag. Even positions are white and odd positions pale
 * yellow.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class AdaptadorTitularesVias2 extends ArrayAdapter<TitularVias2>
{ 
	/**
	 * Same array passed to ArrayAdapter; getView indexes it directly by position.
	 */
	TitularVias2[] datosa ; 
	
	public AdaptadorTitularesVias2(Context context, TitularVias2[] datosa)
    { 
		super(context, R.layout.filasimplevias, datosa);
		this.datosa = datosa; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ View item = convertView;
	  ViewHolder holder;
	  if (item == null) 
	  { LayoutInflater inflater = LayoutInflater.from(getContext()); 
	    item = inflater.inflate(R.layout.filasimplevias, null); 
	    holder = new ViewHolder(); 
	    holder.titulo = (TextView)item.findViewById(R.id.titulo); 
	    item.setTag(holder); 
	  } 
	  else 
	  { holder = (ViewHolder)item.getTag();
	  } 	
	  // Both branches set a colour, so a recycled row never keeps the other parity's shade; e.g.
	  // position 1 is pale yellow.
	  if(position%2 == 0)
	  { holder.titulo.setBackgroundColor(Color.rgb(255, 255, 255)); }  // blanco 
	  else
	  { 
		holder.titulo.setBackgroundColor(Color.rgb(255, 255, 204));  // beige 
	  }
	  holder.titulo.setText(datosa[position].getTitulo());
	  return(item);
	}

	static class ViewHolder 
	{ TextView titulo; 
	}
}
