/*
 * Gson reads each payment of the payment lists into these nullable constructor properties. toJSON
 * writes the seven server fields back into an org.json object for requests. The two selection
 * flags in the body are excluded from toJSON and live only on the client. The date getters rewrite
 * the separators and keep digit order.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model

import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter
import java.io.Serializable

/**
 * One due or upcoming contribution payment of a contract, as the payment lists carry it; the two
 * selection flags are the screens' own. paymentDate comes as dd.MM.yyyy or dd/MM/yyyy.
 */
class OverduePayment(
    @SerializedName("paymentDate") var paymentDate: String? = null,
    @SerializedName("paymentAmount") var paymentAmount: AmountModel? = null,
    @SerializedName("isDueOver") var isDueOver: Boolean? = null,
    @SerializedName("overdueReason") var overdueReason: String? = null,
    @SerializedName("overdueReasonCode") var overdueReasonCode: String? = null,
    @SerializedName("atWithdrawalAttempt") var atWithdrawalAttempt: Boolean? = null,
    @SerializedName("isProcessed") var isProcessed: Boolean? = null
) : Serializable {

    /**
     * This starts false on every new instance and is never sent by toJSON.
     */
    var isUnpaidTermSelected: Boolean = false
    var isForegroundAdded: Boolean = false

    /** paymentDate with dashes: dd-MM-yyyy. */
    val paymentDateDashed: String?
        get() = paymentDate?.replace('.', '-')?.replace('/', '-')

    /** paymentDate with dots: dd.MM.yyyy. */
    val paymentDateDotted: String?
        get() = paymentDate?.replace('-', '.')?.replace('/', '.')

    /**
     * org.json removes a key when put receives null, so any field that is null is missing from the
     * result, not written as JSON null.
     */
    fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("paymentDate", paymentDate)
            // paymentAmount goes in as a nested object built by AmountParameter, and is omitted
            // when the amount is null.
            jsonObject.put("paymentAmount", paymentAmount?.let { AmountParameter(it).toJSON() })
            jsonObject.put("isDueOver", isDueOver)
            jsonObject.put("overdueReason", overdueReason)
            jsonObject.put("overdueReasonCode", overdueReasonCode)
            jsonObject.put("atWithdrawalAttempt", atWithdrawalAttempt)
            jsonObject.put("isProcessed", isProcessed)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }
}
