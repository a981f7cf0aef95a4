/*
 * Turns each TitularR1 into a one-line row: getView inflates filasimplerangos only when no view is
 * recycled, keeps its titulo view in a ViewHolder tag, and fills stripe and text from the array
 * entry at that position.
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
 * Single-line adapter over TitularR1 with alternating light grey and white rows in the
 * filasimplerangos layout.
 */
class AdaptadorTitularesR1 extends ArrayAdapter<TitularR1>
{ 
	TitularR1[] datosa ; 
	public AdaptadorTitularesR1(Context context, TitularR1[] datosa)
    { 
		super(context, R.layout.filasimplerangos, datosa);
		this.datosa = datosa; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{ 
		View item = convertView;
		ViewHolder holder;
		if (item == null) 
		{ LayoutInflater inflater = LayoutInflater.from(getContext()); 
		  item = inflater.inflate(R.layout.filasimplerangos, null); 
		  holder = new ViewHolder(); 
		  holder.titulo = (TextView)item.findViewById(R.id.titulo); 
		  item.setTag(holder); 
		} 
		else 
		{ holder = (ViewHolder)item.getTag();
		} 	
		// Both branches set a colour since a recycled row keeps its old background; rows 0, 2, 4
		// get grey 245, rows 1, 3 white.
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
