/*
 * Builds the JSON request body that pairs a document type with a proposal id; toJSON is the only
 * usable form here, since toHashMap returns null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class DocumentParameter(
    var documentType: Int,
    var proposalId: String
) : BaseParameter {

    companion object {
        private const val DOCUMENT_TYPE = "documentType"
        private const val PROPOSAL_ID = "proposalId"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // A JSONException in either put is only printed, so the caller still gets back
            // whatever the object held at that point.
            jsonObject.put(DOCUMENT_TYPE, documentType)
            jsonObject.put(PROPOSAL_ID, proposalId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
