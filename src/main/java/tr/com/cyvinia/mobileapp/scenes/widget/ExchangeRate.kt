/*
 * Mutable display data for one exchange rate row in the widget list.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

data class ExchangeRate(
        var name: String,
        var code: String,
        var dailyChangePercentage: String,
        var last: String,
        var icon: Int,
        var changeDirectionIcon: Int
)
