package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model;

import com.google.gson.annotations.SerializedName;

public class PortfolioItem {

    @SerializedName("amount")
    private String amount;
    /**
     * PensionChartItem treats -1 and -2 as "no colour bar". Any other value is passed on as a
     * colour resource id.
     */
    @SerializedName("color")
    private int color;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private PortfolioOwner type;

    /**
     * Only the five-argument constructor sets this; otherwise an item starts unselected until
     * setSelected is called.
     */
    private boolean selected = false;

    public PortfolioItem(String title, String amount, int color, PortfolioOwner type) {
        this.title = title;
        this.amount = amount;
        this.color = color;
        this.type = type;
    }

    // The selected flag is applied here; it can be changed later through setSelected.
    public PortfolioItem(String title, String amount, int color, PortfolioOwner type, boolean selected) {
        this.title = title;
        this.amount = amount;
        this.color = color;
        this.type = type;
        this.selected = selected;
    }

    public String getAmount() {
        return amount;
    }

    public PortfolioOwner getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() { return this.selected; }
}
