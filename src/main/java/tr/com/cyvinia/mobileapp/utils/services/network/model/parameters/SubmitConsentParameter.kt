/*
 * Serializes a list of consents into a JSON object holding one array, which
 * SubmitConsentInformationParameter then wraps under its data key.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SubmitConsentParameter(var consents: ArrayList<ConsentParameter>) : BaseParameter {

    companion object {
        private const val CONSENTS = "consents"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        // Elements keep list order, and an empty list still yields an empty consents array rather
        // than a missing key.
        for (consentParams in consents) {
            jsonArray.put(consentParams?.toJSON())
        }
        try {
            jsonObject.put(CONSENTS, jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }

}
