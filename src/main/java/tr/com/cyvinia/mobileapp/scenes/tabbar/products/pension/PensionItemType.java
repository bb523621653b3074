/*
 * The two kinds of pension list row, as stored in PensionListItem's type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension;

public enum PensionItemType {
    SHOW_OLD_CONTRACT_CHECK_BOX, NORMAL
}
