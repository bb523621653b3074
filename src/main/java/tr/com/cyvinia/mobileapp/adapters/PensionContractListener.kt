/*
 * Callback through which a received pension contracts model is delivered to its listener.
 */
package tr.com.cyvinia.mobileapp.adapters

import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel

interface PensionContractListener {
    fun onPensionContractListReceived(model: PensionContractsModel)
}
