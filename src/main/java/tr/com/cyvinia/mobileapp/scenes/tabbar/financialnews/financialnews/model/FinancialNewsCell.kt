package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model

/**
 * The news row of the financial news list under the name its bottom adapter uses.
 */
typealias FinancialNewsCell = NewsListItem
