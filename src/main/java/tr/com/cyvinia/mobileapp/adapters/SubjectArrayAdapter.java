/*
 * List adapter over a SubjectModel array that shows each row as the subject's name. ArrayAdapter
 * builds the row, and then the android.R.id.text1 text is overwritten.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SubjectModel;

public class SubjectArrayAdapter extends ArrayAdapter<SubjectModel> {

    private SubjectModel[] subjects;

    public SubjectArrayAdapter(Context context, int textViewResourceId, SubjectModel[] subjects) {
        super(context, textViewResourceId, subjects);
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        // The count comes from the array kept here rather than the base adapter's internal list,
        // so both must hold the same items.
        return subjects.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SubjectModel subject = subjects[position];

        // The base class inflates or reuses the row from textViewResourceId, so the layout must
        // provide a TextView with id android.R.id.text1.
        View row = super.getView(position, convertView, parent);

        TextView name = (TextView) row.findViewById(android.R.id.text1);

        // This replaces the base class's toString() text with the subject name.
        name.setText(subject.getSubjectName());

        return row;
    }

}
