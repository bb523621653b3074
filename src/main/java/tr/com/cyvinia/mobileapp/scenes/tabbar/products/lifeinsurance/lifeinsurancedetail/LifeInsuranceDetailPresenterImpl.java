/*
 * Drives the life insurance detail screen. It keeps the package, policy and renewal codes and the
 * display name that callers set, and loadPolicyDetail sends those codes to the interactor.
 * showPolicyDetail turns a detail model into a fixed list of PolicyDetailItem rows for the view.
 * Every call to the view is guarded by a null check, so a result that arrives after detachView is
 * built but not shown. policyCategory, taken from the last model shown, chooses the bottom sheet
 * array.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.BenefitType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.ItemKind;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.ItemViewType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.PolicyDetailItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.LifeInsurancePolicyDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDetailParameter;

public class LifeInsuranceDetailPresenterImpl extends DefaultErrorHandler implements LifeInsuranceDetailPresenter{

    private LifeInsuranceDetailInteractor interactor;
    private String packageCode;
    private String policyCode;
    private String renewalCode;
    private String displayName;
    private LifeInsuranceDetailView view;
    /**
     * A single reused list that buildItems clears and refills; the same list object is handed to
     * the view on every show.
     */
    private ArrayList<PolicyDetailItem> items;
    /**
     * Stays 0 until showPolicyDetail runs while a view is attached.
     */
    private int policyCategory;

    public LifeInsuranceDetailPresenterImpl(LifeInsuranceDetailInteractor interactor){
        this.interactor = interactor;
        // Registers this presenter with the interactor as soon as it is built, before any fetch
        // can be requested.
        interactor.attachPresenter(this);
        items = new ArrayList<>();
    }

    @Override
    public String getToolbarTitle() {
        return this.displayName;
    }

    @Override
    public String getPolicyCode(){
        return this.policyCode;
    }

    @Override
    public String getRenewalCode(){
        return this.renewalCode;
    }


    @Override
    public void setPolicyName(String name) {
        this.displayName = name;
    }

    @Override
    public void loadPolicyDetail() {
        // Progress is shown only when a view is attached, but the fetch below is sent either way.
        if (view != null){
            view.showProgress();
        }
        // Any code not set through its setter goes into the request as null.
        PolicyDetailParameter parameter = new PolicyDetailParameter();
        parameter.setPackageCode(this.packageCode);
        parameter.setPolicyCode(this.policyCode);
        parameter.setRenewalCode(this.renewalCode);
        interactor.fetchPolicyDetail(parameter);
    }

    @Override
    public void attachView(LifeInsuranceDetailView view) {
        this.view = view;
    }

    @Override
    public LifeInsuranceDetailView getView() {
        return this.view;
    }

    @Override
    public int getDetailItemsArrayRes() {
        // Policy category 1 uses the ROP item list
        if (policyCategory == 1){
            return R.array.rop_life_insurance_bottom_sheet_items;
        }
        // Every other value selects this array, including 0 before any detail model has been
        // shown.
        return R.array.other_life_insurance_bottom_sheet_items;
    }

    @Override
    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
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
    public void showPolicyDetail(LifeInsurancePolicyDetailModel model) {
        // Items are rebuilt even when no view is attached.
        buildItems(model);
        if (view != null){
            view.showItems(items);
            // The category is stored after the items reach the view and before progress is
            // dismissed.
            this.policyCategory = model.getPolicyCategory();
            view.dismissProgress();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showError(ErrorModel model) {
        if (view != null) {
            // Progress is dismissed before the error is shown; with no view attached the error is
            // dropped.
            view.dismissProgress();
            view.showError(model);
        }
    }

    @Override
    public int getPolicyCategory() {
        return policyCategory;
    }

    private void buildItems(LifeInsurancePolicyDetailModel model){
        items.clear();
        // Joins the codes as package plus policy, a dash, then renewal: package "LI", policy "123"
        // and renewal "2" give "LI123-2"; a null code prints as "null".
        String code = String.format("%s%s-%s", packageCode, policyCode, renewalCode);
        // The first row is the detail row, with no benefit type and the joined code as its text.
        PolicyDetailItem detailItem = new PolicyDetailItem(ItemViewType.DETAIL_ITEM, model, null, code);
        items.add(detailItem);
        // Next come one information row for duration and one for premium, in that order.
        PolicyDetailItem durationItem = new PolicyDetailItem(ItemViewType.INFORMATION_ITEM, model, ItemKind.DURATION);
        PolicyDetailItem premiumItem =  new PolicyDetailItem(ItemViewType.INFORMATION_ITEM, model, ItemKind.PREMIUM);
        items.add(durationItem);
        items.add(premiumItem);
        PolicyDetailItem coveredBenefitsItem = new PolicyDetailItem(ItemViewType.BENEFITS_ITEM, model, BenefitType.COVERED_BENEFITS, "");
        items.add(coveredBenefitsItem);
        // The tax discount row carries no model, unlike the other benefits rows; the list always
        // ends with six rows.
        PolicyDetailItem taxDiscountItem = new PolicyDetailItem(ItemViewType.BENEFITS_ITEM, null, BenefitType.TAX_DISCOUNT, "");
        items.add(taxDiscountItem);
        PolicyDetailItem sideBenefitsItem = new PolicyDetailItem(ItemViewType.BENEFITS_ITEM, model, BenefitType.SIDE_BENEFITS, "");
        items.add(sideBenefitsItem);
    }
}
