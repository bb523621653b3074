package tr.com.cyvinia.mobileapp.utils.views

/**
 * The stack segments of a pension trend bar, by their stack index (the order of the
 * pension_trends labels).
 */
enum class TrendCategory(val value: Int) {
    INVESTMENTS(0),
    GOVERNMENT(1),
    INCOMES(2);

    companion object {
        fun getInstance(value: Int): TrendCategory? = values().firstOrNull { it.value == value }
    }
}
