package tr.com.cyvinia.mobileapp.scenes.widget

class ExchangeRateUtil {
    companion object {


        // Değişim miktarını formatlayan fonksiyon
        fun formatChangeText(price: String, dailyChangePercentage: String): String {
            val priceValue = price.toDouble()
            val percentageValue = dailyChangePercentage.toDouble()

            // Değişim miktarını hesaplıyoruz
            val changeAmount = calculateChangeAmount(priceValue, percentageValue)

            // Yüzdelik değişime göre formatlama yapıyoruz
            return if (percentageValue > 0) {
                // Positive values carry explicit plus signs. For price 110 and 10%, this gives
                // "+10.00 (+10.00%)".
                String.format("+%.2f (+%.2f", changeAmount, percentageValue) + "%)"
            } else if (percentageValue < 0) {
                // A zero percentage skips this branch and returns plain "0.0", with no percentage
                // part.
                String.format("%.2f (%.2f", changeAmount, percentageValue) + "%)"
            } else {
                "0.0"
            }
        }

        // Değişim miktarını hesaplayan yardımcı fonksiyon
        fun calculateChangeAmount(price: Double, dailyChangePercentage: Double): Double {
            // A zero percentage returns 0.0 before any division. For a rise of 10 %, 110 / (100 +
            // 10) * 10 = 10; for a fall of 10 %, 90 / (100 - 10) * -10 = -10.
            val divisor =
                if (dailyChangePercentage != 0.0) 100 + dailyChangePercentage else return 0.0

            return (price / divisor) * dailyChangePercentage
        }


    }
}
