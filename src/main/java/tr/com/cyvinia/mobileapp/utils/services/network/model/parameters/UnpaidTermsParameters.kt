/*
 * Builds the JSON request body for unpaid terms: the package and contract codes plus an array of
 * overdue payments, each serialised by its own toJSON. Before serialising, it overwrites every
 * listed payment's paymentDate with its paymentDateDashed value. This means calling toJSON changes
 * the OverduePayment objects the caller passed in.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment

class UnpaidTermsParameters(
    var packageCode: String? = null,
    var contractCode: String? = null,
    var overduePaymentList: MutableList<OverduePayment?>? = null
) : BaseParameter {

    companion object {
        private const val PACKAGE_CODE = "packageCode"
        private const val CONTRACT_CODE = "contractCode"
        private const val OVERDUE_PAYMENT_LIST = "overduePaymentList"
        const val IS_DUE_OVER = "isDueOver"
        const val PAYMENT_DATE = "paymentDate"
    }

    override fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        val overduePaymentArray = JSONArray()

        // The array is filled before the try block, so it is complete when attached. A null list
        // still yields an empty array rather than a missing key.
        overduePaymentList?.forEach {
            // Payment dates are sent in the dashed format
            it?.paymentDate = it?.paymentDateDashed
            overduePaymentArray.put(it?.toJSON())
        }

        try {
            jsonObject.put(PACKAGE_CODE, packageCode)
            jsonObject.put(CONTRACT_CODE, contractCode)
            jsonObject.put(OVERDUE_PAYMENT_LIST, overduePaymentArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
