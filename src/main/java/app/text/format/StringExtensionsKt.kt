/*
 * String helpers for amount text ending in " TL", for date strings, for underlining and for
 * analytics. Amounts are stripped of symbols and regrouped with dot separators, fractions are cut
 * off or rounded up, "dd.MM.yyyy" text is parsed to a Date, and a string can be sent as an Adjust
 * event token.
 */
@file:JvmName("StringExtensionsKt")

package app.text.format

import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.convertStringToAmount(): String {
    var amount = ""
    var convertedAmount = ""

            // "1,234.50 TL" reduces to "123450" and is returned as "123.450 TL". Every T, L and
            // space is removed as well, and the dot is dropped along with the comma.
            convertedAmount = replace("[$,.]".toRegex(), "").replace(" TL".toRegex(), "")
                .replace("T", "").replace("L", "").replace(" ", "")
            // Empty input, or more than seven digits, returns ""; any other characters left over
            // make toInt throw.
            if (convertedAmount.isNotEmpty() && convertedAmount.length <= 7) {
                val format = NumberFormat.getIntegerInstance(Locale.GERMAN)
                amount = format.format(convertedAmount.toInt()) + " TL"
            }


    return amount
}
/**
 * The receiver must contain a dot. "12.3" gives "13" and "12.0" gives "12".
 */
fun String.roundStringAbove(): String {
    var rounded = ""
            val fractionPart = substringAfter(".")
            val leadingDigits = if (fractionPart.length >= 2) {
                fractionPart.substring(0, 2)
            } else {
                fractionPart
            }
            // Only the first two fraction digits count, so "12.004" yields "12" and "12.05" yields
            // "13".
            rounded = if (leadingDigits.toInt() > 0) {
                val result = substring(0, indexOf("."))
                (result.toInt() + 1).toString()
            } else {
                substring(0, indexOf("."))
            }
    return rounded
}

/**
 * converts say 22-02-2020 to 22/02/2020
 * @receiver String
 * @return String
 */
fun String.convertDateToFormatted(): String {
    return if (this.contains("-")) {
        this.replace("-", "/")
    } else {
        this
    }
}

fun String.toDate(): Date? {
    // Returns null after printing the stack trace when the text does not fit this pattern.
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    var date: Date? = null

    // convert String to date object
    try {
        date = dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}
fun String.removeFractionFromAmountString(): String {

        // The receiver must contain a comma; "1.250,50" gives "1.250 TL".
        val resultIndexOf = indexOf(",")
        val resultString = substring(0, resultIndexOf)
    return "$resultString TL"
}
fun String.underline(): SpannableStringBuilder {
    val spanString = SpannableStringBuilder(this)     // for underline
    // Flags of 0 apply the underline over the whole text.
    spanString.setSpan(UnderlineSpan(), 0, this.length, 0)
    return spanString
}

/**
 * The receiver is used as the Adjust event token.
 */
fun String.logAdjustEvent() = Adjust.trackEvent(AdjustEvent(this))
