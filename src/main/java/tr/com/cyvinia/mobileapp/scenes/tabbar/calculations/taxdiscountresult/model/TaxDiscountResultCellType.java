/*
 * Lists the three kinds of row a tax discount result cell can be.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model;

public enum TaxDiscountResultCellType {
    RESULT,
    INFO,
    HEADER

}
