package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Every field is optional, so a default-constructed instance serializes to an empty object {}.
 */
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
        private const val payment_Date = "paymentDate"
        private const val payment_Amount = "paymentAmount"
        private const val is_Due_Over = "isDueOver"
        private const val overdue_Reason = "overdueReason"
        private const val overdue_Reason_Code = "overdueReasonCode"
        private const val at_Withdrawal_Attempt = "atWithdrawalAttempt"
        private const val is_Processed = "isProcessed"
    }

    override fun toJSON(): JSONObject {

        val jsonObject = JSONObject()

        try {
            // org.json removes a key when it is put with null, so unset fields are left out of the
            // body rather than sent as JSON null.
            jsonObject.put(payment_Date, paymentDate)
            // The nested amount object is left out when paymentAmount is null.
            jsonObject.put(payment_Amount, paymentAmount?.toJSON())
            jsonObject.put(is_Due_Over, isDueOver)
            jsonObject.put(overdue_Reason, overdueReason)
            jsonObject.put(overdue_Reason_Code, overdueReasonCode)
            jsonObject.put(at_Withdrawal_Attempt, atWithdrawalAttempt)
            jsonObject.put(is_Processed, isProcessed)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    /**
     * Always null; this class is sent only as JSON.
     */
    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
