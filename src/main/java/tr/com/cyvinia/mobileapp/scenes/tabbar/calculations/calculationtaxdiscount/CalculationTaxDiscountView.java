package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import app.base.ErrorHandler;
import app.enums.EmploymentType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TaxDiscountCalculateModel;

/**
 * Screen state holder for the tax discount form. The result view is attached and detached
 * separately from it.
 */
public interface CalculationTaxDiscountView extends ErrorHandler {


    void setTaxText(String taxText);

    void attachView(TaxDiscountResultView view);

    void showResult(TaxDiscountCalculateModel taxDiscountCalculateModel);

    TaxDiscountResultView getView();

    MainTab getTaxDiscountInfo();

    void setPaidEmployee(boolean paidEmployee);

    void selectPaidEmployee();

    void detachView();

    void setSelfEmployed(boolean selfEmployed);

    void selectSelfEmployed();

    /**
     * An occupation must be chosen first, because the request carries the occupation's ordinal.
     */
    void calculate(AmountModel salaryAmount, AmountModel premiumAmount);

    void setSalaryText(String salaryText);

    String getPremiumText();

    String getTaxText();

    void setPremiumText(String premiumText);

    void setTaxDiscountInfo(MainTab taxDiscountInfo);


    EmploymentType getOccupation();


    boolean isOccupationSelected();


    String getSalaryText();
}
