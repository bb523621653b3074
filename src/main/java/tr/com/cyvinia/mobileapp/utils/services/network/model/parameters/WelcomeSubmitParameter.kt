/*
 * Serialises a welcome-content interaction (content id, displayed flag and action code) into a
 * JSON object. Only the JSON form exists, since toHashMap returns null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import org.json.JSONException
import org.json.JSONObject

class WelcomeSubmitParameter(
    var contentId: Int? = null,
    var displayed: Boolean? = null,
    var actionCode: Int? = null
) : BaseParameter {

    companion object {
        private const val CONTENT_ID = "contentId"
        private const val DISPLAYED = "displayed"
        private const val ACTION_CODE = "actionCode"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()

        // All three fields are nullable, and org.json's put removes the key when given null. Unset
        // fields are therefore left out of the object rather than sent as null.
        try {
            jsonObject.put(CONTENT_ID, contentId)
            jsonObject.put(DISPLAYED, displayed)
            jsonObject.put(ACTION_CODE, actionCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
