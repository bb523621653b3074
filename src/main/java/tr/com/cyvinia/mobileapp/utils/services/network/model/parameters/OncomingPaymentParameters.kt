/*
 * Serializes an oncoming-payment request into a JSONObject, writing the five mutable fields under
 * fixed keys and the nested amount through its own toJSON; no map form is offered.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import org.json.JSONException
import org.json.JSONObject

class OncomingPaymentParameters(
    var packageCode: String? = null,
    var contractCode: String? = null,
    var contributionAmount: AmountParameter? = null,
    var contributionTerm: Int? = null,
    var nextPaymentDate: String? = null
) : BaseParameter {

    companion object {
        private const val PACKAGE_CODE = "packageCode"
        private const val CONTRACT_CODE = "contractCode"
        private const val CONTRIBUTION_AMOUNT = "contributionAmount"

        const val CONTRIBUTION_TERM = "contributionTerm"
        const val NEXT_PAYMENT_DATE = "nextPaymentDate"
    }

    /**
     * The fields are read at call time. A null field is left out rather than written, because
     * org.json removes the key on a null put. If a put throws, the error is printed and the object
     * comes back holding only the keys written before it.
     */
    override fun toJSON(): JSONObject {
        return JSONObject().apply {
            try {
                put(PACKAGE_CODE, packageCode)
                put(CONTRACT_CODE, contractCode)
                put(CONTRIBUTION_AMOUNT, contributionAmount?.toJSON())
                put(CONTRIBUTION_TERM, contributionTerm)
                put(NEXT_PAYMENT_DATE, nextPaymentDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
