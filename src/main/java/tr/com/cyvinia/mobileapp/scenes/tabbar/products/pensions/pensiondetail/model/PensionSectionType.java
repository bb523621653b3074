/*
 * Enumerates the kinds a pension detail section can have, each paired with a lowercase string
 * returned by getValue.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model;

public enum PensionSectionType {
    CONTRIBUTION("contribution"),
    FUND("fund"),
    TOTAL("total"),
    LEAVING("leaving"),
    TRANSMITTED("transmitted");

    private String value;

    PensionSectionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
