/*
 * List adapter over a CityModelContactForm array that shows each row as the city's name.
 * ArrayAdapter builds the row, and then the android.R.id.text1 text is overwritten.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.CityModelContactForm;

public class CityArrayAdapter extends ArrayAdapter<CityModelContactForm> {

    private CityModelContactForm[] cities;

    public CityArrayAdapter(Context context, int textViewResourceId, CityModelContactForm[] cities) {
        super(context, textViewResourceId, cities);
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // The count follows the array stored here, not the base adapter's own list, so the two
        // must not diverge.
        return cities.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CityModelContactForm city = cities[position];

        // The row comes from the base class using textViewResourceId, and that layout must contain
        // a TextView with id android.R.id.text1.
        View row = super.getView(position, convertView, parent);

        TextView name = (TextView) row.findViewById(android.R.id.text1);

        // This overwrites the base class's toString() text with the city name.
        name.setText(city.getName());

        return row;
    }

}
