/*
 * Three list-row kinds; getValue numbers them from one, CONTENT being 1.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model;

public enum FinancialNewsViewType {
  CONTENT,
  MARKET,
  NEWS
  ;

  public int getValue() {
    return this.ordinal() + 1;
  }
}
