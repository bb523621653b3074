package tr.com.cyvinia.mobileapp.utils.services.network.model;

import app.enums.PaymentSource;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PensionSectionType;

/**
 * Chart slice built in code rather than from JSON. It pairs an amount with its payment source,
 * order and section type.
 */
public class ChartAmountPensionModel {

    private int color;

    private PaymentSource chartAmountType;

    private int order;

    private AmountModel amount;
    /**
     * UI state only; the constructor does not set it, so every entry starts collapsed.
     */
    private boolean isExpanded = false;
    private PensionSectionType sectionType;

    /**
     * Values are stored as given without checks. The amount is kept by reference, so later changes
     * to that AmountModel show in this entry.
     */
    public ChartAmountPensionModel(int color, PaymentSource chartAmountType, int order,
                                   AmountModel amount, PensionSectionType sectionType) {
        this.color = color;
        this.chartAmountType = chartAmountType;
        this.order = order;
        this.amount = amount;
        this.sectionType = sectionType;
    }

    /**
     * To get Amount
     *
     * @return Returns amount.
     * */
    public AmountModel getAmount() {
        return amount;
    }

    /**
     * To get chart amount type
     *
     * @return Returns chart amount type.
     * */
    public PaymentSource getChartAmountType() {
        return chartAmountType;
    }


    /**
     * To get color
     *
     * @return Returns color.
     * */
    public int getColor() {
        return color;
    }

    /**
     * To get chart order
     *
     * @return Returns order.
     * */
    public int getOrder() {
        return order;
    }

    /**
     * To get section type
     *
     * @return Returns section type.
     * */
    public PensionSectionType getSectionType() {
        return sectionType;
    }


    public boolean isExpanded() {
        return isExpanded;
    }



    /**
     * To set amount value
     *
     * @param amount the value to set
     * */
    public void setAmount(AmountModel amount) {
        this.amount = amount;
    }

    /**
     * To set chart amount type
     *
     * @param type the value to set
     * */
    public void setChartAmountType(PaymentSource type) {
        this.chartAmountType = type;
    }

    /**
     * To set color
     *
     * @param color the value to set
     * */
    public void setColor(int color) {
        this.color = color;
    }


    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }


    /**
     * To set chart order
     *
     * @param order the value to set
     * */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * To set section type
     *
     * @param sectionType the value to set
     * */
    public void setSectionType(PensionSectionType sectionType) {
        this.sectionType = sectionType;
    }

}
