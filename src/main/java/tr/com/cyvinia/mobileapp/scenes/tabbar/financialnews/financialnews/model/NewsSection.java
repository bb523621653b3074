/*
 * Section numbers follow the view types: DETAIL_SECTION 4, SHOW_MORE 5, FINANCIAL_MARKET 6.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model;

public enum  NewsSection {
  DETAIL_SECTION,
  SHOW_MORE,
  FINANCIAL_MARKET,
  ;

  public int getValue() {
    return FinancialNewsViewType.values().length + this.ordinal() + 1;
  }
}
