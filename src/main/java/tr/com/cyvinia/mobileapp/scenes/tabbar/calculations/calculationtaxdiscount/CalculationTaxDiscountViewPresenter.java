/*
 * Keeps the tax discount screen's state and turns a calculation request into parameters for
 * CalculationTaxDiscountPresenter. It also turns the returned model into display cells for a
 * TaxDiscountResultView. The constructor registers this object with the presenter through setView,
 * so responses come back to showResult. The caller attaches and detaches the result view:
 * showResult and calculate skip view calls when it is absent, while the select methods need it
 * attached. Two flags track occupation selection, and the select methods keep them mutually
 * exclusive.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.enums.EmploymentType;
import app.enums.MainTab;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCellType;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TaxDiscountCalculateModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TextModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.TaxDiscountCalculateParameters;

public class CalculationTaxDiscountViewPresenter extends DefaultErrorHandler implements CalculationTaxDiscountView {

    private CalculationTaxDiscountPresenter presenter;
    private String packageCode;
    private String renewalCode;
    private MainTab tabBarSource;
    private EmploymentType occupation;
    private boolean selfEmployed;
    private boolean paidEmployee;
    private String policyCode;
    /**
     * Null until attachView runs and again after detachView.
     */
    private TaxDiscountResultView view;

    public CalculationTaxDiscountViewPresenter(CalculationTaxDiscountPresenter presenter) {
        this.presenter = presenter;
        // Because this runs in the constructor, the presenter reports to the most recently
        // constructed view presenter that shares it.
        presenter.setView(this);
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void attachView(TaxDiscountResultView view) {
        this.view = view;
    }

    @Override
    public void showResult(TaxDiscountCalculateModel taxDiscountCalculateModel) {

        ArrayList<TaxDiscountResultCell> cells = new ArrayList<>();
        String totalTaxDiscount = AppUtils.formatAmount(taxDiscountCalculateModel.getTotalTaxDiscountAmount());
        String taxBase = AppUtils.formatAmount(taxDiscountCalculateModel.getIncomeTaxBaseAmount());
        String taxWithDiscount = AppUtils.formatAmount(taxDiscountCalculateModel.getIncomeTaxWithDiscountAmount());
        String taxWithoutDiscount = AppUtils.formatAmount(taxDiscountCalculateModel.getIncomeTaxWithoutDiscountAmount());
        ArrayList<TextModel> infoTexts = taxDiscountCalculateModel.getInfoTexts();

        // Cell order is fixed: one HEADER with the base, with-discount and without-discount tax,
        // then one INFO with the total discount, then one RESULT per info text. With three info
        // texts the list has five cells; with none it has two.
        cells.add(new TaxDiscountResultCell(TaxDiscountResultCellType.HEADER, taxBase, taxWithDiscount, taxWithoutDiscount));
        cells.add(new TaxDiscountResultCell(totalTaxDiscount, TaxDiscountResultCellType.INFO));

        // Sorts in place by getOrder, ascending, on the list the model returns. For example,
        // orders 3, 1, 2 become 1, 2, 3. Equal orders keep their received order because
        // Collections.sort is stable.
        Collections.sort(infoTexts, new Comparator<TextModel>() {
            @Override
            public int compare(TextModel model1, TextModel model2) {

                if (model1.getOrder() == model2.getOrder())
                    return 0;
                return model1.getOrder() > model2.getOrder() ? 1 : -1;
            }
        });

        for (int i = 0; i < infoTexts.size(); i++) {
            String resultText = infoTexts.get(i).getText();
            cells.add(new TaxDiscountResultCell(TaxDiscountResultCellType.RESULT, resultText));
        }

        // If the view was detached while the request was in flight, the cells are built and then
        // dropped. dismissProgress pairs with the showProgress call in calculate.
        if (view != null) {
            view.dismissProgress();
            view.showResults(cells);
        }

    }

    @Override
    public TaxDiscountResultView getView() {
        return view;
    }

    @Override
    public MainTab getTabBarSource() {
        return tabBarSource;
    }

    @Override
    public void setPaidEmployee(boolean paidEmployee) {
        this.paidEmployee = paidEmployee;
    }

    @Override
    public void selectPaidEmployee() {
        // Acts only on a change, so repeat taps on an already selected option skip the view calls.
        // An attached view is required.
        if (!paidEmployee) {
            view.showPaidEmployeeSelected();
            view.unselectSelfEmployed();
            paidEmployee = true;
            selfEmployed = false;
            setOccupation(EmploymentType.PAID_EMPLOYEE);

        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setSelfEmployed(boolean selfEmployed) {
        this.selfEmployed = selfEmployed;
    }

    @Override
    public void selectSelfEmployed() {
        // Mirrors selectPaidEmployee: it marks self employed, clears paid employee and records the
        // occupation. It also needs an attached view.
        if (!selfEmployed) {
            view.showSelfEmployedSelected();
            view.unselectPaidEmployee();
            selfEmployed = true;
            paidEmployee = false;
            setOccupation(EmploymentType.SELF_EMPLOYEMENT);
        }
    }

    @Override
    public void calculate(AmountModel salaryAmount, AmountModel premiumAmount) {

        // Progress is shown before the request starts, and showResult dismisses it when the
        // response arrives.
        ErrorView errView = view;
        if (errView != null) {
            errView.showProgress();
        }

        TaxDiscountCalculateParameters parameters = new TaxDiscountCalculateParameters();
        // The occupation is sent as its enum ordinal, so reordering the EmploymentType constants
        // changes the value the server receives. occupation must be set first, by a select method
        // or by setOccupation.
        parameters.setOccupation(occupation.ordinal());
        parameters.setPremiumPaymentAmount(new AmountParameter(premiumAmount));
        parameters.setSalaryAmount(new AmountParameter(salaryAmount));
        presenter.calculateTax(parameters);
    }

    @Override
    public void setRenewalCode(String renewalCode) {
        this.renewalCode = renewalCode;
    }

    @Override
    public String getPolicyCode() {
        return policyCode;
    }

    @Override
    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    @Override
    public void setTabBarSource(MainTab tabBarSource) {
        this.tabBarSource = tabBarSource;
    }


    /**
     * Public but not in the view interface; it changes the occupation without touching the
     * selection flags.
     */
    public void setOccupation(EmploymentType occupation) {
        this.occupation = occupation;
    }


    @Override
    public EmploymentType getOccupation() {
        return occupation;
    }

    @Override
    public boolean isOccupationSelected() {
        // True when either flag is set, whether by a select method or directly through
        // setPaidEmployee or setSelfEmployed.
        return paidEmployee || selfEmployed;
    }

    @Override
    public String getRenewalCode() {
        return renewalCode;
    }
}
