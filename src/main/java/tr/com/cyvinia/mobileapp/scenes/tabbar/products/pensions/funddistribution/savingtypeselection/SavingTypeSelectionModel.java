/*
 * Holds one saving type choice in plain fields: its type, name, description, fund count, selected
 * fund and percentage. On construction it registers itself with the given presenter, which then
 * reads and writes those fields through the view interface's getters and setters. Nothing here
 * validates or derives values: each setter replaces the stored value and each getter returns it
 * unchanged. Until a setter runs, the object fields stay null and the int fields stay 0.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import app.base.DefaultErrorHandler;
import app.enums.ParticipantType;
import app.enums.SavingsType;

public class SavingTypeSelectionModel extends DefaultErrorHandler implements ChangePaymentPeriodView {

    private ChangePaymentPeriodPresenter presenter;

    private SavingsType savingType;
    private String name;
    private String description;
    private int fundCount;
    private ParticipantType selectedFund;
    private int percentage;

    /**
     * The presenter field is assigned before attachView is called, so the presenter receives an
     * instance that already holds its presenter reference, while every other field is still at its
     * default.
     */
    public SavingTypeSelectionModel(ChangePaymentPeriodPresenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public SavingsType getSavingType() {
        return savingType;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSavingType(SavingsType savingType) {
        this.savingType = savingType;
    }

    @Override
    public void setFundCount(int count) {
        this.fundCount = count;
    }

    @Override
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public int getFundCount() {
        return fundCount;
    }

    @Override
    public ParticipantType getSelectedFund() {
        return selectedFund;
    }

    @Override
    public int getPercentage() {
        return percentage;
    }

    @Override
    public void attachView(GovernmentContributionView view) {

    }

    @Override
    public void setSelectedFund(ParticipantType fund) {
        this.selectedFund = fund;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
