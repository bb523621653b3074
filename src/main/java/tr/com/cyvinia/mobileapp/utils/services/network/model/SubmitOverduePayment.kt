package tr.com.cyvinia.mobileapp.utils.services.network.model

/**
 * The answer to a payment of due or upcoming contributions; the screens only need that it came.
 */
class SubmitOverduePayment
