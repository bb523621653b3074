package tr.com.cyvinia.mobileapp.utils.services.network.model;

import org.json.JSONObject;

/**
 * A policy or contract document as the document endpoints return it: the PDF as Base64 text under
 * "document".
 */
public class ContractDocumentModel {

    private String document;

    public ContractDocumentModel(JSONObject res) {
        this.document = res.optString("document", "");
    }

    public String getDocument() {
        return document;
    }
}
