package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * The pensionSavingFundChanges answer: the fund distribution changes made in the asked period.
 */
public class FundChangesModel {

    @SerializedName("fundChanges")
    private ArrayList<PensionSavingFundChangesModel> fundChanges;

    /** The changes, newest first; a date that does not parse sorts last. */
    public ArrayList<PensionSavingFundChangesModel> getPensionSavingFundChangesSortedList() {
        ArrayList<PensionSavingFundChangesModel> sorted = fundChanges == null ? new ArrayList<>() : new ArrayList<>(fundChanges);
        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Collections.sort(sorted, (first, second) -> parse(format, second.getDate()).compareTo(parse(format, first.getDate())));
        return sorted;
    }

    private static Date parse(SimpleDateFormat format, String date) {
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }
}
