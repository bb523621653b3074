/*
 * Nests a consent submission one level down, so the body reads {"data": {...}}, with the inner
 * object coming from SubmitConsentParameter.toJSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class SubmitConsentInformationParameter(var data: SubmitConsentParameter) : BaseParameter {

    companion object {
        private const val DATA = "data"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(DATA, data.toJSON())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Returns null, so callers get no hash-map form of this body.
     */
    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }

}
