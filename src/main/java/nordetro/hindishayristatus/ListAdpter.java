/*
 * Feeds a String array into a ListView, one row per string, in array order. New rows are inflated
 * from raw_item; recycled rows keep their TextView in a ViewHolder tag, so findViewById runs only
 * when a row is first created.
 */
package nordetro.hindishayristatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListAdpter extends BaseAdapter {

	

	String[] arr_data;
	Activity activity;
	LayoutInflater inflater;
	TextView text;
	public ListAdpter(Second second, String[] lines) {
		
		arr_data = lines;
		activity = second;
		// The inflater is fetched once from the activity and reused for every new row.
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return arr_data.length;
	}

	public Object getItem(int position) {
		// Returns the index itself, not the string, so callers needing the text must read the
		// array.
		return position;
	}

	public long getItemId(int position) {
		return position;
		
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.raw_item, null);

			holder = new ViewHolder();
			holder.text = vi.findViewById(R.id.textview);
			vi.setTag(holder);
		} else
			holder = (ViewHolder) vi.getTag();
		
			
		
		// The font is loaded from the app assets on every bind, so each row shows its string in
		// that typeface.
		holder.text.setTypeface(Typeface.createFromAsset(activity.getAssets(),"hindi.ttf"));
		holder.text.setText(arr_data[position]);

		return vi;
	}

	public static class ViewHolder {
		public TextView text;
	}
}
