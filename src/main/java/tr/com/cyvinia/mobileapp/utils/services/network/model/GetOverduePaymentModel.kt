package tr.com.cyvinia.mobileapp.utils.services.network.model

import com.google.gson.annotations.SerializedName

/**
 * A contract's due payments.
 */
class GetOverduePaymentModel(
    @SerializedName("overduePaymentList") var overduePaymentList: MutableList<OverduePayment?>? = null
)
