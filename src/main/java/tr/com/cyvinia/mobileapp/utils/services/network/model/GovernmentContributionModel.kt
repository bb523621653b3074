package tr.com.cyvinia.mobileapp.utils.services.network.model

import app.enums.BenefitLevel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The customer's state contribution this year: how fully they benefit, what they paid, the
 * yearly maximum that earns it, the amount to contribute for it and the total received.
 */
class GovernmentContributionModel(
    @SerializedName("benefitType") var benefitType: BenefitLevel? = null,
    @SerializedName("annuallyCustomerAmount") var annuallyCustomerAmount: AmountModel? = null,
    @SerializedName("annuallyMaxAmount") var annuallyMaxAmount: AmountModel? = null,
    @SerializedName("contributeAmount") var contributeAmount: AmountModel? = null,
    @SerializedName("totalAmount") var totalAmount: AmountModel? = null
) : Serializable
