/*
 * Callback through which a list reports the overdue payment chosen.
 */
package tr.com.cyvinia.mobileapp.adapters

import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment

interface OverduePaymentListener {
    fun onPaymentSelected(payment: OverduePayment)
}
