/*
 * List adapter over a ChannelModel array that shows each row as the item's channel name. It does
 * this by letting ArrayAdapter build the row and then overwriting the text in android.R.id.text1.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.ChannelModel;

public class ChannelArrayAdapter extends ArrayAdapter<ChannelModel> {

    private ChannelModel[] channels;

    public ChannelArrayAdapter(Context context, int textViewResourceId, ChannelModel[] channels) {
        super(context, textViewResourceId, channels);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        // The count comes from the array held here rather than the base adapter's internal list,
        // so both must hold the same items.
        return channels.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChannelModel channel = channels[position];

        // The base class inflates or reuses the row from textViewResourceId, so that layout must
        // expose a TextView with id android.R.id.text1 for the lookup below.
        View row = super.getView(position, convertView, parent);

        TextView name = (TextView) row.findViewById(android.R.id.text1);

        // This replaces whatever text ArrayAdapter put in the row, so the channel name is shown
        // rather than the model's toString().
        name.setText(channel.getChannelName());

        return row;
    }

}
