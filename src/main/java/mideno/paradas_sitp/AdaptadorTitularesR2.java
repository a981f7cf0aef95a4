/*
 * Builds rows of a badge, title and subtitle from each TitularR2: getView inflates filasimpleletra
 * only when no view is recycled, caches the three TextViews in a ViewHolder tag, then sets the
 * stripe on the title and the badge's text, fill and text colour from the entry at that position.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter over TitularR2: a one-letter badge in the stop's colours, the stop as title and its
 * routes below, with alternating light grey and white rows.
 */
class AdaptadorTitularesR2 extends ArrayAdapter<TitularR2>
{ 
	TitularR2[] datosa ; 
	public AdaptadorTitularesR2(Context context, TitularR2[] datosa)
    { 
		super(context, R.layout.filasimpleletra, datosa);
		this.datosa = datosa; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 
		View item = convertView;
		ViewHolder holder;
		// A view handed back for reuse must come from this adapter, since its tag is cast to
		// ViewHolder.
		if (item == null) 
		{ LayoutInflater inflater = LayoutInflater.from(getContext()); 
		  item = inflater.inflate(R.layout.filasimpleletra, null); 
		  holder = new ViewHolder(); 
		  holder.letra = (TextView)item.findViewById(R.id.letra); 
		  holder.titulo = (TextView)item.findViewById(R.id.titulo); 
		  holder.subtitulo = (TextView)item.findViewById(R.id.subtitulo); 
		  item.setTag(holder); 
		} 
		else 
		{ holder = (ViewHolder)item.getTag();
		} 	
		// Only the title gets the stripe; the badge takes its own fill from getcolorzona on every
		// call, so it does not alternate.
		if(position%2 == 0)
		  holder.titulo.setBackgroundColor(Color.rgb(245, 245, 245)); 
		else holder.titulo.setBackgroundColor(Color.rgb(255, 255, 255));
		holder.letra.setBackgroundColor(datosa[position].getcolorzona());
		holder.letra.setTextColor(datosa[position].getcolorletra());
		holder.letra.setText(datosa[position].getletra());
		holder.titulo.setText(datosa[position].getTitulo());
		holder.subtitulo.setText(datosa[position].getsub());
		return(item);
	}

	static class ViewHolder 
	{ TextView letra, titulo, subtitulo; 
	}
}
