/*
 * List adapter over a TownModelContactForm array that shows each row as the town's name.
 * ArrayAdapter builds the row, and then the android.R.id.text1 text is overwritten.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.TownModelContactForm;

public class TownArrayAdapter extends ArrayAdapter<TownModelContactForm> {

    private TownModelContactForm[] towns;

    public TownArrayAdapter(Context context, int textViewResourceId, TownModelContactForm[] towns) {
        super(context, textViewResourceId, towns);
        this.towns = towns;
    }

    @Override
    public int getCount() {
        // The count follows the array stored here, not the base adapter's own list, so the two
        // must stay in step.
        return towns.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TownModelContactForm town = towns[position];

        // The row comes from the base class using textViewResourceId, and that layout must contain
        // a TextView with id android.R.id.text1.
        View row = super.getView(position, convertView, parent);

        TextView name = (TextView) row.findViewById(android.R.id.text1);

        // This overwrites the base class's toString() text with the town name.
        name.setText(town.getName());

        return row;
    }

}
