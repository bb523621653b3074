package tr.com.cyvinia.mobileapp.utils.services.network.model

import com.google.gson.annotations.SerializedName

/**
 * A contract's upcoming and due payments, and the state of the last payment run over them
 * (processStatus, its date, how many payments it took and how many went through).
 */
class GetOncomingPaymentModel(
    @SerializedName("oncomingPaymentList") var oncomingPaymentList: MutableList<OverduePayment?>? = null,
    @SerializedName("processStatus") var processStatus: Int? = null,
    @SerializedName("processDate") var processDate: String? = null,
    @SerializedName("totalCount") var totalCount: Int? = null,
    @SerializedName("successCount") var successCount: Int? = null
)
