/*
 * Single-method callback through which an InteractionBannerModel is handed to an implementing
 * listener.
 */
package tr.com.cyvinia.mobileapp.adapters

import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel

interface InteractionBannerListener {

    fun onInteractionBanner(interactionBannerModel: InteractionBannerModel)
}
