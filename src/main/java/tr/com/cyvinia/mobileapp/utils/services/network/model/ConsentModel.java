/*
 * Pairs one ContactChannel with a consent flag, and is built directly when consents are sent.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import app.enums.ContactChannel;

/**
 * The customer's consent for one contact channel.
 */
public class ConsentModel {

    @SerializedName("consentType")
    private ContactChannel consentType;
    /**
     * status is boxed, so null stays distinct from false, and Gson leaves null fields out by
     * default.
     */
    @SerializedName("status")
    private Boolean status;

    public ConsentModel(ContactChannel consentType, Boolean status) {
        this.consentType = consentType;
        this.status = status;
    }

    public Boolean getStatus() {
        return status;
    }
}
