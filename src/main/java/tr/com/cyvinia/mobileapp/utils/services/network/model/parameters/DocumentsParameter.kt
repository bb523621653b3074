/*
 * Wraps a single proposal id into a JSON request body through toJSON; toHashMap returns null, so
 * callers must rely on the JSON form.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class DocumentsParameter(
    var proposalId: String
) : BaseParameter {

    companion object {
        private const val PROPOSAL_ID = "proposalId"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // On a JSONException the stack trace is printed and the empty object is returned.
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
