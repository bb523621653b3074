/*
 * Holds the details of one upcoming payment and turns them into a JSON object, with the payment
 * amount nested as the JSON its own parameter type produces. toHashMap returns null, so JSON is
 * the only output.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class OncomingParam(
    var paymentDate: String? = null,
    var paymentAmount: AmountParameter? = null,
    var isDueOver: Boolean? = null,
    var overdueReason: String? = null,
    var overdueReasonCode: String? = null,
    var atWithdrawalAttempt: Boolean? = null,
    var isProcessed: Boolean? = null
) : BaseParameter {

    companion object {
        private const val PAYMENT_DATE = "paymentDate"
        private const val PAYMENT_AMOUNT = "paymentAmount"
        private const val IS_DUE_OVER = "isDueOver"
        private const val OVERDUE_REASON = "overdueReason"
        private const val OVERDUE_REASON_CODE = "overdueReasonCode"
        private const val AT_WITHDRAWAL_ATTEMPT = "atWithdrawalAttempt"
        private const val IS_PROCESSED = "isProcessed"
    }

    override fun toJSON(): JSONObject {

        val jsonObject = JSONObject()

        try {
            // Every field is nullable, and org.json's put removes the key when the value is null,
            // so a default-constructed instance serializes to {} and only the fields that were set
            // appear.
            jsonObject.put(PAYMENT_DATE, paymentDate)
            // A null amount skips the nested toJSON call and leaves paymentAmount out entirely.
            jsonObject.put(PAYMENT_AMOUNT, paymentAmount?.toJSON())
            jsonObject.put(IS_DUE_OVER, isDueOver)
            jsonObject.put(OVERDUE_REASON, overdueReason)
            jsonObject.put(OVERDUE_REASON_CODE, overdueReasonCode)
            jsonObject.put(AT_WITHDRAWAL_ATTEMPT, atWithdrawalAttempt)
            jsonObject.put(IS_PROCESSED, isProcessed)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
