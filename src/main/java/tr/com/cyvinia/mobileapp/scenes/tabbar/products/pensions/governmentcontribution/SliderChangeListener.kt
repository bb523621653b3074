/*
 * Turns circular-slider movement back into money amounts for GovernmentContributionActivity. On
 * each progress change it puts the capped amount max minus progress into the slider label. It
 * derives the input amount from the same progress, using the customer's annual amount as a floor
 * when the model has one. That input amount is written into the activity's field unless
 * activateSlider started the update. The b callback tracks an event carrying j and, for partial
 * benefit, shows or cancels the activity's toast based on pointCurrent.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import android.os.Bundle
import android.widget.TextView

import com.dualcores.swagpoints.SwagPoints

import kotlin.math.roundToInt

import app.enums.BenefitLevel
import app.text.format.convertStringToAmount
import app.text.format.roundStringAbove

/**
 * Keeps the slider it was created for and the activity whose fields it reads and writes directly.
 */
class SliderChangeListener(
    private val circularSlider: SwagPoints,
    private val activity: GovernmentContributionActivity
) : SwagPoints.a {

    /**
     * Progress is read as the distance below the maximum: with max 5000 and progress 1500 the
     * label shows 3500.
     */
    override fun a(
        swagPoints: SwagPoints,
        progress: Int,
        fromUser: Boolean,
        mProgressSweep: Float
    ) {
        activity.hasInputChanged = true

        activity.circularSlider?.e_4

        // The branch depends on whether annuallyCustomerAmount is present, not on benefitType as
        // it does in activateSlider.
        if (activity.governmentModel?.annuallyCustomerAmount != null) {

            activity.governmentModel?.let { model ->
                model.annuallyCustomerAmount?.let { annuallyCustomerAmount ->
                    model.annuallyMaxAmount?.let { annuallyMaxAmount ->
                        val contributionAmount =
                            (annuallyMaxAmount.value - progress.toDouble()).roundToInt().run {
                                if (this >= annuallyMaxAmount.value.roundToInt()) {
                                    annuallyMaxAmount.value.roundToInt()
                                } else this
                            }
                        // pointCurrent first holds the label amount and is then overwritten below
                        // with the input amount.
                        activity.pointCurrent = contributionAmount
                        activity.sliderAmountField?.text =
                            activity.pointCurrent.toString().convertStringToAmount()

                        // Reverses activateSlider's partial mapping: max 5000, customer 2000,
                        // contribute 1000 and progress 1500 give (5000-1500-2000)*1000/3000 = 500.
                        model.contributeAmount?.let { contributeAmount ->
                            val inputAmount =
                                (annuallyMaxAmount.value - progress.toDouble() - annuallyCustomerAmount.value) *
                                        contributeAmount.value / (annuallyMaxAmount.value - annuallyCustomerAmount.value)

                            activity.pointCurrent = inputAmount.roundToInt()
                            activity.circularSlider?.r = true

                            // Skipped when activateSlider moved the slider, so the typed text is
                            // kept. A rounded result of 1 or less is written as "0".
                            if (!activity.hasSliderChanged) {
                                if (inputAmount.roundToInt() <= 1) {
                                    activity.amountInputField?.setText(
                                        "0",
                                        TextView.BufferType.EDITABLE
                                    )
                                } else {
                                    activity.amountInputField?.setText(
                                        inputAmount.toString().roundStringAbove(),
                                        TextView.BufferType.EDITABLE
                                    )
                                }
                            }
                            // j gets 100 - 100*progress/max, which is 70 in the example above, the
                            // same figure activateSlider computes as percentage.
                            circularSlider.j = (100.0 - (100 * progress).toDouble() /
                                    annuallyMaxAmount.value).roundToInt()
                        }
                    }
                }
            }
        } else {

            // Without a customer amount the whole range from 0 to max maps linearly: max 5000,
            // contribute 1000 and progress 2500 give an input of 500.
            activity.governmentModel?.let { model ->
                model.annuallyMaxAmount?.let { annuallyMaxAmount ->
                    val contributionAmount =
                        (annuallyMaxAmount.value - progress.toDouble()).roundToInt()
                            .run {
                                if (this >= annuallyMaxAmount.value.roundToInt()) {
                                    annuallyMaxAmount.value.roundToInt()
                                } else this
                            }

                    activity.pointCurrent = contributionAmount
                    activity.sliderAmountField?.text =
                        activity.pointCurrent.toString().convertStringToAmount()

                    model.contributeAmount?.let { contributeAmount ->
                        val inputAmount =
                            (annuallyMaxAmount.value - progress.toDouble()) *
                                    contributeAmount.value / annuallyMaxAmount.value

                        activity.pointCurrent = inputAmount.roundToInt()
                        activity.circularSlider?.r = true

                        if (!activity.hasSliderChanged) {
                            if (inputAmount.roundToInt() <= 1) {
                                activity.amountInputField?.setText(
                                    "0",
                                    TextView.BufferType.EDITABLE
                                )
                            } else {
                                activity.amountInputField?.setText(
                                    inputAmount.toString().roundStringAbove(),
                                    TextView.BufferType.EDITABLE
                                )
                            }
                        }
                        circularSlider.j = (100.0 - (100 * progress).toDouble() /
                                annuallyMaxAmount.value).roundToInt()
                    }
                }
            }
        }
        // Cleared after every callback, so later slider moves write the input field again.
        activity.hasSliderChanged = false
    }

    /**
     * Tracks an event with the current j value under the mdk_toy_bar_yuzde bundle key.
     */
    override fun b(points: SwagPoints?) {
        val params = Bundle()
        params.putInt("mdk_toy_bar_yuzde", circularSlider.j)
        activity.trackEvent(
            "MDK_Hesaplama_Bar\u0131",
            null,
            null,
            params
        )

        if (activity.governmentModel?.benefitType == BenefitLevel.PARTIALLY_BENEFIT) {
            if (activity.governmentModel?.annuallyMaxAmount != null) {

                points?.let {
                    it.points
                    // Shows the toast when the last derived input amount is zero or below, and
                    // cancels it otherwise. The show call is posted to the UI thread, and any
                    // exception it throws is swallowed.
                    if (activity.pointCurrent <= 0) {
                        activity.runOnUiThread(Runnable {
                            try {
                                activity.toast?.show()
                            } catch (ex: Exception) {
                            }
                        })
                    } else {
                        activity.toast?.cancel()
                    }
                }
            }
        }
    }

    override fun a(points: SwagPoints?) {}
}
