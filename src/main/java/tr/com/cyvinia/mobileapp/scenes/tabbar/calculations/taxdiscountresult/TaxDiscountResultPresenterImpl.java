/*
 * Keeps the result screen's state and runs the life insurance request. The fragment fills the
 * setters from its arguments and attaches itself as the view. applyLifeInsurance builds contact
 * form parameters and hands them to the interactor, which reports back through onContactFormSent
 * or the inherited error handling. View calls are guarded because the view is null before
 * attachView and after detachView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import app.enums.EmploymentType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContactFormParameters;

public class TaxDiscountResultPresenterImpl extends DefaultErrorHandler implements TaxDiscountResultPresenter {

    private TaxDiscountResultView view;
    private TaxDiscountResultInteractor interactor;
    private MainTab tabBarSource;
    private String packageCode;
    private String policyCode;
    private String renewalCode;
    private ArrayList<TaxDiscountResultCell> cells;
    private EmploymentType occupationType;

    public TaxDiscountResultPresenterImpl(TaxDiscountResultInteractor interactor) {
        this.interactor = interactor;
        // Registers itself with the interactor so that network callbacks reach this presenter.
        this.interactor.attachPresenter(this);
    }

    @Override
    public String getPolicyCode() {
        return this.policyCode;
    }

    @Override
    public String getRenewalCode() {
        return this.renewalCode;
    }

    @Override
    public void attachView(TaxDiscountResultView view) {
        this.view = view;
    }

    @Override
    public TaxDiscountResultView getView() {
        return this.view;
    }

    @Override
    public String getPackageCode() {
        return this.packageCode;
    }

    @Override
    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    @Override
    public void setRenewalCode(String renewalCode) {
        this.renewalCode = renewalCode;
    }

    @Override
    public void setCells(ArrayList<TaxDiscountResultCell> cells) {
        this.cells = cells;
    }

    @Override
    public void applyLifeInsurance() {

        // Progress is shown only when a view is attached; the request is sent either way.
        if (view != null)
            this.view.showProgress();
        ContactFormParameters contactFormParameters = new ContactFormParameters();
        // Requires tabBarSource to be set; with a null tab this line throws before any request is
        // made.
        contactFormParameters.setFrom(tabBarSource.getValue());
        contactFormParameters.setProductId(0);
        // LIFE is second in InsuranceType, so the type sent is 2.
        contactFormParameters.setType(InsuranceType.LIFE.getValue());

        this.interactor.sendContactForm(contactFormParameters);
    }

    @Override
    public void onContactFormSent() {
        // With no view attached nothing is shown, because both dismissing progress and showing
        // success are view actions.
        if (view != null) {
            this.view.dismissProgress();
            view.showSuccess();
        }
    }

    @Override
    public MainTab getTabBarSource() {
        return this.tabBarSource;
    }

    @Override
    public ArrayList<TaxDiscountResultCell> getCells() {
        return this.cells;
    }

    @Override
    public EmploymentType getOccupationType() {
        return this.occupationType;
    }

    @Override
    public void detachView() {
        // Clearing the view makes later callbacks skip their UI work instead of reaching a
        // destroyed fragment.
        this.view = null;
    }

    @Override
    public void setTabBarSource(MainTab tabBarSource) {
        this.tabBarSource = tabBarSource;
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void setOccupationType(EmploymentType occupationType) {
        this.occupationType = occupationType;
    }
}
