/*
 * Lists who a portfolio amount belongs to, each with a lowercase string from getValue;
 * PortfolioItem stores one as its type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model;

public enum PortfolioOwner {
    YOU("you"),
    GOVERNMENT("government"),
    COMPANY("company"),
    STOPPAGE("stoppage");

    private String value;

    PortfolioOwner(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
