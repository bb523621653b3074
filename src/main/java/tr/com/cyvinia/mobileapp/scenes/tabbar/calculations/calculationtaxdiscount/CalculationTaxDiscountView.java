/*
 * Contract for the screen-level object that holds the user's occupation choice and the screen's
 * context codes. It starts calculations and turns results into cells for an attached
 * TaxDiscountResultView. Error handling comes from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import app.base.ErrorHandler;
import app.enums.EmploymentType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TaxDiscountCalculateModel;

public interface CalculationTaxDiscountView extends ErrorHandler {


    void setPackageCode(String packageCode);

    void attachView(TaxDiscountResultView view);

    void showResult(TaxDiscountCalculateModel taxDiscountCalculateModel);

    TaxDiscountResultView getView();

    MainTab getTabBarSource();

    void setPaidEmployee(boolean paidEmployee);

    void selectPaidEmployee();

    void detachView();

    void setSelfEmployed(boolean selfEmployed);

    void selectSelfEmployed();

    /**
     * The shown implementation sends the occupation's ordinal, so an occupation has to be chosen
     * before this is called.
     */
    void calculate(AmountModel salaryAmount, AmountModel premiumAmount);

    void setRenewalCode(String renewalCode);

    String getPolicyCode();

    String getPackageCode();

    void setPolicyCode(String policyCode);

    void setTabBarSource(MainTab tabBarSource);


    EmploymentType getOccupation();


    /**
     * Reports the selection flags, which setPaidEmployee and setSelfEmployed can change without
     * choosing an occupation.
     */
    boolean isOccupationSelected();


    String getRenewalCode();
}
