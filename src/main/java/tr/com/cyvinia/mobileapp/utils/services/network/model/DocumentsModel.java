package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of customer/applicationDocuments: a document of a ROP proposal that the customer reads
 * and approves. documentId is sent back as the documentType of the download and read requests.
 */
public class DocumentsModel {

    @SerializedName("documentId")
    private int documentId;

    @SerializedName("description")
    private String description;

    @SerializedName("rejectable")
    private boolean rejectable;

    public int getDocumentId() {
        return documentId;
    }

    public String getDescription() {
        return description;
    }

    public boolean getRejectable() {
        return rejectable;
    }
}
