package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model

/**
 * customer/applicationSummary's answer: what the ROP detail screen shows of one proposal. Filled by
 * Gson; a missing key stays null.
 */
class RopApplicationDetailInfo(
    var proposalId: String? = null,
    var salesConsultantName: String? = null,
    var productName: String? = null,
    var customerName: String? = null,
    var proposalStartDate: String? = null,
    var currency: String? = null,
    var proposalDuration: String? = null,
    var bonusPaymentDuration: String? = null,
    var paymentPeriod: String? = null,
    var seasonalBonus: String? = null,
    var paymentType: String? = null,
    var deceaseCollateralWorth: String? = null,
    var livingCollateral: String? = null,
    var accidentalCollateralWorth: String? = null,
    var bank: String? = null,
    var creditCardNo: String? = null,
    var proposalDate: String? = null
)
