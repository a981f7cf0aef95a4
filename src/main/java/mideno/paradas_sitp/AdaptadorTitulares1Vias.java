/*
 * Renders each Titular1Vias as a one-text row of the filasimplevias layout. Recycled rows are
 * reused through a ViewHolder in the view tag. Even positions are light grey and odd positions
 * white.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class AdaptadorTitulares1Vias extends ArrayAdapter<Titular1Vias>
{ 
	/**
	 * Same array passed to ArrayAdapter; getView indexes it directly by position.
	 */
	Titular1Vias[] datosa ; 
	
	public AdaptadorTitulares1Vias(Context context, Titular1Vias[] datosa)
    { 
		super(context, R.layout.filasimplevias, datosa);
		this.datosa = datosa; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 
		View item = convertView;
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
		// Colour is reset on each call because a recycled row may carry the other parity's shade;
		// e.g. position 4 gives grey.
		if(position%2 == 0)
		  holder.titulo.setBackgroundColor(Color.rgb(245, 245, 245)); 
		else holder.titulo.setBackgroundColor(Color.rgb(255, 255, 255));
		
		holder.titulo.setText(datosa[position].getTitulo()); 
	  	return(item);
	}

	static class ViewHolder 
	{ TextView titulo; 
	}
}
