/*
 * Renders each Titular in the backing array as a one-text row of the filasimple layout. Recycled
 * rows are reused through a ViewHolder kept in the view tag. Even positions are shaded light grey
 * and odd positions white, so neighbouring rows alternate.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class AdaptadorTitulares extends ArrayAdapter<Titular>
{ 
	/**
	 * Same array passed to ArrayAdapter; getView reads it directly by position.
	 */
	Titular[] datosa ; 
	public AdaptadorTitulares(Context context, Titular[] datosa)
    { 
		super(context, R.layout.filasimple, datosa);
		this.datosa = datosa; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 
		View item = convertView;
		ViewHolder holder;
		if (item == null) 
		{ LayoutInflater inflater = LayoutInflater.from(getContext()); 
		  item = inflater.inflate(R.layout.filasimple, null); 
		  holder = new ViewHolder(); 
		  holder.titulo = (TextView)item.findViewById(R.id.titulo); 
		  item.setTag(holder); 
		} 
		else 
		{ holder = (ViewHolder)item.getTag();
		} 	
		// Colour is set on every call, not only when inflating, because a recycled row may carry
		// the other parity's colour; e.g. position 3 gives 3%2 == 1, so white.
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
