/*
 * Wraps one optional proposal id as a JSON request body and supplies no hash-map form.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class RopApplicationDetailParameters(var proposalId: String? = null) : BaseParameter {

    companion object {
        private const val PROPOSAL_ID = "proposalId"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // A null proposalId leaves the key out, so the result is an empty object.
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
