/*
 * Callback through which a calculation response model is handed to its listener.
 */
package tr.com.cyvinia.mobileapp.adapters

import tr.com.cyvinia.mobileapp.utils.services.network.model.CalculationResponseModel

interface CalculationResponseListener {

    fun onCalculationResponseReceived(response: CalculationResponseModel)

}
