/*
 * Builds title-and-subtitle rows from each TitularRVias: getView inflates filasimplealea only when
 * no view is recycled, caches both TextViews in a ViewHolder tag and sets stripe, title and
 * subtitle from the entry at that position.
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
 * Adapter over TitularRVias: the road as title and its routes below, one a line, in the
 * filasimplealea layout with alternating light grey and white rows.
 */
class AdaptadorTitularesRVias extends ArrayAdapter<TitularRVias>
{ 
	/**
	 * getView indexes this array directly by position, so it must be at least as long as the
	 * adapter's count.
	 */
	TitularRVias[] datosa ; 
	public AdaptadorTitularesRVias(Context context, TitularRVias[] datosa)
    { 
		super(context, R.layout.filasimplealea, datosa);
		this.datosa = datosa; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 
		View item = convertView;
		ViewHolder holder;
		if (item == null) 
		{ LayoutInflater inflater = LayoutInflater.from(getContext()); 
		  item = inflater.inflate(R.layout.filasimplealea, null); 
		  holder = new ViewHolder(); 
		  holder.titulo = (TextView)item.findViewById(R.id.titulo); 
		  holder.subtitulo = (TextView)item.findViewById(R.id.subtitulo); 
		  item.setTag(holder); 
		} 
		else 
		{ holder = (ViewHolder)item.getTag();
		} 	
		// Even positions get grey 245 and odd ones white, set on every call because recycled rows
		// keep their previous colour; only the title is striped.
		if(position%2 == 0)
		  holder.titulo.setBackgroundColor(Color.rgb(245, 245, 245)); 
		else holder.titulo.setBackgroundColor(Color.rgb(255, 255, 255));
		holder.titulo.setText(datosa[position].getTitulo());
		holder.subtitulo.setText(datosa[position].getsub());
		return(item);
	}

	static class ViewHolder 
	{ TextView titulo, subtitulo; 
	}
}
