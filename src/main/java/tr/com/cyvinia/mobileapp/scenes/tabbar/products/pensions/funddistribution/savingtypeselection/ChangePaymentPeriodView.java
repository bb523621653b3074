/*
 * Contract for the screen's state holder, which the activity writes from intent extras and its
 * radio handlers and reads back for the progress circle and the forward intent. The injected
 * implementation is the SavingTypeSelectionModel instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import app.base.ErrorHandler;
import app.enums.ParticipantType;
import app.enums.SavingsType;

public interface ChangePaymentPeriodView extends ErrorHandler {
    void attachView(GovernmentContributionView view);
    void onStart();
    void setName(String name);
    void setDescription(String description);
    void setSavingType(SavingsType savingsType);
    String getName();
    void setFundCount(int payment);
    String getDescription();
    void setPercentage(int number);
    int getFundCount();
    ParticipantType getSelectedFund();
    void setSelectedFund(ParticipantType participantType);
    SavingsType getSavingType();
    int getPercentage();
}
