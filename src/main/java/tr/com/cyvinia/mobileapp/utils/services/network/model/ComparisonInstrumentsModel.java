package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Filled only by Gson through the annotated keys. The default constructor leaves every field null.
 */
public class ComparisonInstrumentsModel {

    /**
     * Kept as the raw string from the response; no numeric parsing happens here.
     */
    @SerializedName("instrumentChange")
    private String instrumentChange;

    @SerializedName("instrumentCode")
    private String instrumentCode;

    @SerializedName("instrumentName")
    private String instrumentName;

    /**
     * To get Instrument Change
     *
     * @return Returns instrument change.
     * */
    public String getInstrumentChange() {
        return instrumentChange;
    }

    /**
     * To get Instrument Code
     *
     * @return Returns instrument code.
     * */
    public String getInstrumentCode() {
        return instrumentCode;
    }

    /**
     * To get Instrument Name
     *
     * @return Returns instrument name.
     * */
    public String getInstrumentName() {
        return instrumentName;
    }


    /**
     * To set Instrument change value
     *
     * @param instrumentChange the instrument change to set
     * */
    public void setInstrumentChange(String instrumentChange) {
        this.instrumentChange = instrumentChange;
    }

    /**
     * To set Instrument Code value
     *
     * @param instrumentCode the instrument code to set
     * */
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    /**
     * To set Instrument Name value
     *
     * @param instrumentName the instrument name to set
     * */
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

}
