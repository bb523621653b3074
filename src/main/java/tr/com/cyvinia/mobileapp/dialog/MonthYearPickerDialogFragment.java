/*
 * Lets the user pick a month and year with two number pickers inside an AlertDialog and passes the
 * choice to a DatePickerDialog.OnDateSetListener set beforehand. The pickers start at the current
 * month and year. OK forwards the values and Cancel cancels the dialog.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import tr.com.cyvinia.mobileapp.R;

public class MonthYearPickerDialogFragment extends DialogFragment {

    /**
     * Must be set before OK is pressed, since the OK handler calls it directly.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        final Calendar calendar = Calendar.getInstance();

        View dialogView = inflater.inflate(R.layout.expire_month_and_year_dialog, null);
        final NumberPicker monthPicker = dialogView.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialogView.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, so the +1 maps it to the 1–12 picker range; March gives 2,
        // which is shown as 3.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        int year = calendar.get(Calendar.YEAR);
        // Years before the current one cannot be chosen.
        yearPicker.setMinValue(year);
        yearPicker.setMaxValue(2099);
        yearPicker.setValue(year);

        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The month is passed 1-based as displayed, the view is null and the day
                        // is 0, so listeners must read the arguments that way.
                        dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                }
        );

        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MonthYearPickerDialogFragment.this.getDialog().cancel();
                    }
                }
        );
        return builder.create();
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        dateSetListener = listener;
    }
}
