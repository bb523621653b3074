package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * customer/applicationDocument's answer: the document's PDF as Base64 text.
 */
public class DocumentModel {

    @SerializedName("document")
    private String document;

    public String getDocument() {
        return document;
    }
}
