/*
 * Validates the pension form, builds the calculation request and forwards the result to the
 * attached view. calculatePension checks the inputs, shows progress, converts amounts and the
 * stored age into request parameters and hands them to the interactor. onCalculationResult later
 * dismisses progress and shows the result, but only if a view is still attached. The view and age
 * are mutable state that the activity sets through attachView, detachView and setAge.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import java.util.Calendar;
import java.util.Date;

import app.base.DefaultErrorHandler;
import app.mobile.shared.core.utils.enums.PaymentPeriod;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FreemiumPensionCalculateParameters;

public class PrivatePensionSystemPresenterImpl extends DefaultErrorHandler implements PrivatePensionSystemPresenter {

    private PrivatePensionSystemView view;
    private int age;
    private PrivatePensionSystemInteractor interactor;

    public PrivatePensionSystemPresenterImpl(PrivatePensionSystemInteractor interactor) {
        this.interactor = interactor;
        // Registering here routes the interactor's callbacks to this instance from the moment it
        // exists.
        this.interactor.setPresenter(this);
    }

    private boolean isFieldFilled(String amount) {
        // Only the exact empty string counts as unfilled, so whitespace passes; a null argument
        // throws NullPointerException.
        return !amount.equals("");
    }

    private boolean isBirthdateFilled(String birthdate){
        return !birthdate.equals("");
    }

    private boolean isRetirementPlanFilled(String retirementPlan){
        return !retirementPlan.equals("");
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public void attachView(PrivatePensionSystemView view) {
        this.view = view;
    }

    @Override
    public PrivatePensionSystemView getView() {
        return view;
    }

    @Override
    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public String sanitizeBirthdate(String birthdate){
        Date date = AppUtils.parseDate(birthdate);

        Date today = Calendar.getInstance().getTime();

        // after is strict, so a birth date of today is kept while tomorrow's yields the empty
        // string, which the fill checks then treat as missing.
        boolean isDateValid = !date.after(today);

        return isDateValid ? birthdate : "";
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void calculatePension(String balance, String contributionAmount, String birthDate, int retirementPlan) {
        // The first empty field wins: with balance and contribution both empty, only the initial
        // funds error is shown. The retirement plan is not checked here; isInputValid covers it.
        if(!isFieldFilled(balance)){
            view.showInitialFundsError();
            return;
        } else if(!isFieldFilled(contributionAmount)){
            view.showMonthlyContributionError();
            return;
        } else if(!isBirthdateFilled(birthDate)){
            view.showBirthdateError();
            return;
        }
        if(view != null)
            view.showProgress();
        AmountModel contributionAmountModel = AppUtils.parseAmount(contributionAmount);
        AmountModel balanceModel = AppUtils.parseAmount(balance);

        // A null from parseAmount becomes a null parameter rather than stopping the request.
        AmountParameter contributionAmountParameter = (contributionAmountModel != null) ? new AmountParameter(contributionAmountModel) : null;
        AmountParameter balanceParameter = (balanceModel != null) ? new AmountParameter(balanceModel) : null;

        // Both this.age, set through setAge, and the retirementPlan argument go into the request.
        // The payment period is always monthly.
        FreemiumPensionCalculateParameters params = new FreemiumPensionCalculateParameters(birthDate, PaymentPeriod.MONTHLY.getValue(),
                contributionAmountParameter, balanceParameter, this.age, retirementPlan);

        interactor.calculateFreemiumPension(params);
    }

    @Override
    public boolean isInputValid(String balance, String contributionAmount, String birthDate, String retirementPlan) {
        return isFieldFilled(balance) && isFieldFilled(contributionAmount) && isBirthdateFilled(birthDate) && isRetirementPlanFilled(retirementPlan);
    }

    @Override
    public void onCalculationResult(ChangeContributionResponseModel response) {
        // After detachView the result is dropped, along with the progress dismissal.
        if (view == null)
            return;
        view.dismissProgress();
        view.showCalculationResult(response);
    }
}
