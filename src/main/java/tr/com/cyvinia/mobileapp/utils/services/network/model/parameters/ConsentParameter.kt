package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * One contact consent as SubmitConsentParameter sends it: the channel (ContactChannel's value)
 * and whether the customer allows it.
 */
class ConsentParameter(var status: Boolean, var consentType: Int) : BaseParameter {

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("consentType", consentType)
            jsonObject.put("status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
