/*
 * String list adapter that inflates the given layout for each row and keeps the row's TextView in
 * a holder stored as the view tag, so reused rows skip the lookup. Every row is resized so that
 * all rows together fill a fixed total height.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import tr.com.cyvinia.mobileapp.R;

public class DrawerItemAdapter extends ArrayAdapter<String> {

    private int layoutResId;
    private int totalHeight;

    public DrawerItemAdapter(Context context, int resource, String[] items, int totalHeight) {
        super(context, resource, items);
        Activity act = (Activity) context;
        this.layoutResId = resource;
        this.totalHeight = totalHeight;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        String item = getItem(position);
        // A recycled view already carries its holder in the tag; only a newly inflated view needs
        // the TextView lookup.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.drawer_text_item);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // The params come from inflating with the parent and attachToRoot false, so they are
        // present when the height is set.
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        // Integer division spreads the height evenly and drops the remainder. For example, 900 px
        // over 4 items gives 225 px per row, and 1000 px over 3 items gives 333 px per row.
        params.height = totalHeight / getCount();
        convertView.setLayoutParams(params);

        holder.text.setText(item);
        return convertView;
    }

    public class ItemHolder {
        TextView text;
    }
}
