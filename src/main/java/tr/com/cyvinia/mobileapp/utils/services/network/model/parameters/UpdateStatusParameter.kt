/*
 * Serialises a proposal approval decision into a JSON object holding the approved flag and the
 * proposal id. The map form is not provided, since toHashMap returns null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import org.json.JSONException
import org.json.JSONObject

class UpdateStatusParameter(
    var approved: Boolean,
    var proposalId: String
) : BaseParameter {

    companion object {
        private const val APPROVED = "approved"
        private const val PROPOSAL_ID = "proposalId"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()

        // Both fields are non-null, so both keys are always written.
        try {
            jsonObject.put(APPROVED, approved)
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
