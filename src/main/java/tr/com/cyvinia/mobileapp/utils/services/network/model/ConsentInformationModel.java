package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The customer's contact consents, one per channel, at the channel's ContactChannel value.
 */
public class ConsentInformationModel {

    @SerializedName("consents")
    private ArrayList<ConsentModel> consents;

    public ConsentInformationModel() {
    }

    public ConsentInformationModel(ArrayList<ConsentModel> consents) {
        this.consents = consents;
    }

    public ArrayList<ConsentModel> getConsents() {
        return consents;
    }
}
