/*
 * An investment instrument identified by its code, with a display name and a checked flag kept
 * only in memory; two instruments count as equal when their codes match.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class InvestmentInstrumentModel {
    
    @SerializedName("instrumentCode")
    private String instrumentCode;
    
    @SerializedName("instrumentName")
    private String instrumentName;
    
    /**
     * Because the field is transient, Gson's default exclusion skips it despite the annotation. It
     * is never read from or written to JSON, and it starts false on every parsed object.
     */
    @SerializedName("isChecked")
    private transient boolean isChecked;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InvestmentInstrumentModel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Instances with the same code are equal even when their names or checked flags differ;
        // this instance's code must be non-null for the comparison to run.
        return this.getInstrumentCode().equals(((InvestmentInstrumentModel) obj).getInstrumentCode());
    }
    
    public String getInstrumentCode() {
        return instrumentCode;
    }
    
    public String getInstrumentName() {
        return instrumentName;
    }
    
    public boolean isChecked() {
        return isChecked;
    }
    
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }
    
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }
}
