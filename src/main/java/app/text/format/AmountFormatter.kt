/*
 * Turns a price into display text through the charting library's number formatter, dropping a
 * trailing ",00", and rounds doubles to the nearest integer.
 */
package app.text.format

import com.github.mikephil.charting.utils.Utils
import kotlin.math.roundToInt

object AmountFormatter {

    @JvmStatic
    fun formatAmount(price: Double, digits: Int): String {
            var sumFormat = Utils.formatNumber(price.toFloat(), digits, true)
            val endingAmount: String = if (sumFormat.length > 2) {
                sumFormat.substring(sumFormat.length - 3, sumFormat.length)
            } else {
                0.toString()
            }
            // For example "1.250,00" becomes "1.250"; replace removes every ",00" in the text, not
            // only the final one.
            if (endingAmount == ",00") {
                sumFormat = sumFormat.replace(endingAmount, "")
            }
            return sumFormat
    }

    @JvmStatic
    fun roundValue(value: Double) = value.roundToInt()
}
