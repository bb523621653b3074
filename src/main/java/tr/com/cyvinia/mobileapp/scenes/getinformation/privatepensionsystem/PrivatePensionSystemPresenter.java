/*
 * Contract between the screen and its presenter: the view attaches and detaches itself, supplies
 * inputs for checking and calculation, and gets the result back. Error handling comes from
 * ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;

public interface PrivatePensionSystemPresenter extends ErrorHandler {

    int getAge();

    void detachView();

    /**
     * retirementPlan is sent alongside the age stored through setAge.
     */
    void calculatePension(String balance, String contributionAmount, String birthDate, int retirementPlan);

    void attachView(PrivatePensionSystemView view);

    void onCalculationResult(ChangeContributionResponseModel response);

    /**
     * All four inputs are strings here; calculatePension takes the retirement plan as an int
     * instead.
     */
    boolean isInputValid(String balance, String contributionAmount, String birthDate, String retirementPlan);

    PrivatePensionSystemView getView();

    /**
     * The stored age is later read by calculatePension into the request.
     */
    void setAge(int age);

    String sanitizeBirthdate(String birthdate);
}
