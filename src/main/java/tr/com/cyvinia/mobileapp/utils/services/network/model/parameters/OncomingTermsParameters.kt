/*
 * Serializes the oncoming terms request into a JSONObject holding the package and contract codes
 * plus an array built from each payment-list entry's own toJSON; the mutable fields are read when
 * toJSON runs.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OncomingTermsParameters(
    var packageCode: String? = null,
    var contractCode: String? = null,
    var oncomingPaymentList: MutableList<OncomingParam?>? = null
) : BaseParameter {
    companion object {
        private const val PACKAGE_CODE = "packageCode"
        private const val CONTRACT_CODE = "contractCode"
        private const val ONCOMING_PAYMENT_LIST = "oncomingPaymentList"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()

        // The array is built outside the try and is always put, so a null or empty list still
        // yields the key with an empty array rather than dropping it.
        val jsonArray = JSONArray()
        oncomingPaymentList?.forEach {
            jsonArray.put(it?.toJSON())
        }

        try {
            jsonObject.put(PACKAGE_CODE, packageCode)
            jsonObject.put(CONTRACT_CODE, contractCode)
            jsonObject.put(ONCOMING_PAYMENT_LIST, jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }


}
