/*
 * Pairs two PensionSavingAnalysisObjectModel results, one from the beginning and one for the last
 * year, filled by Gson from the "fromBeginning" and "lastYear" keys. Either one is null when its
 * key is absent.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class PensionSavingAnalysisModel {

    @SerializedName("fromBeginning")
    private PensionSavingAnalysisObjectModel fromBeginning;
    @SerializedName("lastYear")
    private PensionSavingAnalysisObjectModel lastYear;

    public PensionSavingAnalysisObjectModel getFromBeginning() {
        return fromBeginning;
    }

    public PensionSavingAnalysisObjectModel getLastYear() {
        return lastYear;
    }

    public void setFromBeginning(PensionSavingAnalysisObjectModel fromBeginning) {
        this.fromBeginning = fromBeginning;
    }

    public void setLastYear(PensionSavingAnalysisObjectModel lastYear) {
        this.lastYear = lastYear;
    }
}
