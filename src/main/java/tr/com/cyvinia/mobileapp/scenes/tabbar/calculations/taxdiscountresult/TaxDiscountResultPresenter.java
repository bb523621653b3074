/*
 * Defines the presenter contract: it holds the screen's arguments and cells, tracks the attached
 * view, starts the life insurance request and receives that request's success callback. It extends
 * ErrorHandler, so the interactor can pass network errors to it together with the current view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import java.util.ArrayList;

import app.base.ErrorHandler;
import app.enums.EmploymentType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;

public interface TaxDiscountResultPresenter extends ErrorHandler {

    /**
     * Returns null while no view is attached, so callers check the result before using it.
     */
    TaxDiscountResultView getView();
    void attachView(TaxDiscountResultView view);
    void detachView();
    MainTab getTabBarSource();
    void setTabBarSource(MainTab tabBarSource);
    String getPackageCode();
    void setPackageCode(String packageCode);
    ArrayList<TaxDiscountResultCell> getCells();
    void setCells(ArrayList<TaxDiscountResultCell> cells);
    EmploymentType getOccupationType();
    void setOccupationType(EmploymentType occupationType);
    String getPolicyCode();
    void setPolicyCode(String policyCode);
    String getRenewalCode();
    void setRenewalCode(String renewalCode);
    void applyLifeInsurance();

    void onContactFormSent();
}
