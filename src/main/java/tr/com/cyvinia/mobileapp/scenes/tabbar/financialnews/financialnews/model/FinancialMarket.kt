package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model

/**
 * The market row of freemiumFinancialMarkets under the name the widget and its adapter use.
 */
typealias FinancialMarket = FinancialMarketItem
