/*
 * Feeds the promoted-app list to the exit dialog's grid, one AppInfo per cell showing its title
 * and icon. getCount follows the list's size, and getView builds a grid_item view or reuses a
 * recycled one and fills it for the given position.
 */
package com.obralix.babajidancing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class GridAdapter extends BaseAdapter{

	private Context context;
	List items;



	public GridAdapter(Context context, List items) {
		this.context = context;
		this.items = items;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The list is untyped, so every element must be an AppInfo or this cast fails.
		AppInfo ap = (AppInfo)items.get(position);
		TextView textView ;
		ImageView imageSpace ;
		// A recycled convertView is reused, and gets this position's text and icon as well.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_item,null);
		}
			textView = (TextView) convertView.findViewById(R.id.grid_text);
			imageSpace =(ImageView) convertView.findViewById(R.id.logo);
			
			        textView.setText(ap.getTitle());
					// Sets 20 pixels of bottom padding under the title on every bind.
					textView.setPadding(0, 0, 0, 20);
					
					imageSpace.setImageBitmap(ap.getIcon());
					
		return convertView;
	}


}
