/*
 * Declares the contribution view, which adds nothing to the error display it inherits from
 * ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import app.base.ErrorView

interface ChangeAndCalculateContributionView : ErrorView{
}
