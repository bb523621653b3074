/*
 * Turns a flat list of policies into the rows of a sectioned list. filterPolicies sorts the
 * incoming policies and keeps those matching the tab's insured-person status. loadPolicies narrows
 * them further by activation status unless the view asks for old policies. buildItems regroups the
 * result into a checkbox row followed, for each insurance type, by a header and either policy rows
 * or a banner. The rows live in one list that every rebuild clears and refills. setTabType has to
 * come before filterPolicies, and a view must be attached because loadPolicies and buildItems call
 * into it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.base.DefaultErrorHandler;
import app.enums.CellType;
import app.enums.InsuredType;
import app.enums.InsuranceType;
import app.filter.PolicyFilter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.policy.InsuranceProductItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

public class LifeInsurancePresenterImpl extends DefaultErrorHandler implements LifeInsurancePresenter {

    private ViewAttachable attacher;
    private LifeInsuranceView view;
    private ArrayList<InsuranceProductItem> items;
    /**
     * Activation-status value kept when old policies are hidden; static, so shared by every
     * presenter.
     */
    private static int filterId = 1;
    private int tabType;
    private ArrayList<LifeInsurancePolicyModel> policies;
    /**
     * Null until the first loadPolicies; buildItems reads it.
     */
    private ArrayList<LifeInsurancePolicyModel> filteredPolicies;

    public LifeInsurancePresenterImpl(ViewAttachable attacher) {
        this.attacher = attacher;
        attacher.attach(this);
        items = new ArrayList<>();
        policies = new ArrayList<>();
    }

    private void buildItems() {

        items.clear();
        TreeMap<Integer, ArrayList<LifeInsurancePolicyModel>> policiesByOrder = new TreeMap<>();
        // The checkbox row always comes first and mirrors the view's old-policy choice for this
        // tab, so a view must be attached here.
        InsuranceProductItem checkBox = new InsuranceProductItem(null, CellType.SHOW_OLD_INSURANCE_CHECK_BOX, null, view.shouldShowOldPolicy(tabType));

        items.add(checkBox);

        ArrayList<InsuranceType> insuranceTypes = InsuranceType.getEnums();

        // Every type's order gets an empty list first, so a type without policies still gets a
        // section. The TreeMap then orders sections by ascending order value.
        for (int i = 0; i < insuranceTypes.size(); i++) {
            policiesByOrder.put(insuranceTypes.get(i).getOrder(), new ArrayList<>());
        }

        for (int i = 0; i < filteredPolicies.size(); i++) {

            LifeInsurancePolicyModel policy = filteredPolicies.get(i);
            InsuranceType type = policy.getLifeInsuranceType();

            // Policies with no type or with NOTYPE are left out of every section.
            if (type != null && !type.equals(InsuranceType.NOTYPE)) {
                policiesByOrder.get(type.getOrder()).add(policy);
            }


        }

        // The health section is only listed when there are health policies
        if(policiesByOrder.get(InsuranceType.HEALTH.getOrder()).size() == 0){
            policiesByOrder.remove(InsuranceType.HEALTH.getOrder());
        }

        Iterator entryIterator = policiesByOrder.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<Integer, ArrayList<LifeInsurancePolicyModel>> entry = (Map.Entry<Integer, ArrayList<LifeInsurancePolicyModel>>) entryIterator.next();

            ArrayList<LifeInsurancePolicyModel> insurancePolicyModels = entry.getValue();
            InsuranceType type = InsuranceType.fromOrder(entry.getKey());
            items.add(new InsuranceProductItem(null, CellType.HEADER, type));

            if (insurancePolicyModels.size() > 0) {
                for (int i = 0; i < insurancePolicyModels.size(); i++) {
                    LifeInsurancePolicyModel model = insurancePolicyModels.get(i);
                    items.add(new InsuranceProductItem(model,CellType.NORMALCELL, type));
                }
            } else {
                // An empty section shows a banner instead of policies
                items.add(new InsuranceProductItem(null,CellType.BANNER, type));
            }
            entryIterator.remove();

        }

    }

    @Override
    public void refreshData() {
        if (view != null) {
            view.toggleOldPolicies();
            loadPolicies();
        }
    }

    @Override
    public void attachView(LifeInsuranceView view) {
        this.view = view;
    }

    @Override
    public void loadPolicies() {
        if (view != null && !view.shouldShowOldPolicy(tabType)) {
            // Copies only the policies whose activation status equals filterId; when old policies
            // are shown, filteredPolicies is the policies list itself.
            filteredPolicies = new ArrayList<>(((PolicyFilter) PolicyFilter.create().whereActivationStatus().equalsTo(filterId)).filter(policies));
        } else {
            filteredPolicies = policies;
        }
        buildItems();
        view.notifyListChanged();
    }

    @Override
    public int getTabType() {
        return tabType;
    }

    @Override
    public void filterPolicies(ArrayList<LifeInsurancePolicyModel> policies) {

        // Sorts the caller's list in place by ascending order value; equal values keep their
        // relative order because Collections.sort is stable.
        Collections.sort(policies, new Comparator<LifeInsurancePolicyModel>() {
            @Override
            public int compare(LifeInsurancePolicyModel policyModel, LifeInsurancePolicyModel otherPolicyModel) {

                if(policyModel.getOrder() == otherPolicyModel.getOrder()){
                    return 0;
                }else if(policyModel.getOrder() > otherPolicyModel.getOrder()) {
                    return 1;
                }


                return -1;
            }
        });

        InsuredType type = null;


        // Example: tab 1 keeps only policies whose insured-person status is INSURED, while any tab
        // other than 0 or 1 leaves type null and keeps every policy.
        switch (tabType) {

            case 0:
                type = InsuredType.BEHALFOFINSURED;
                break;
            case 1:
                type = InsuredType.INSURED;
                break;
        }


        ArrayList<LifeInsurancePolicyModel> filteredPolicies = policies;

        if (type != null) {
            filteredPolicies = new ArrayList<>(((PolicyFilter) PolicyFilter.create().whereStatusOfInsuredPerson().equalsTo(type)).filter(policies));
        }

        // Clearing and refilling keeps this.policies as the presenter's own list, separate from
        // the list the caller passed in.
        this.policies.clear();
        this.policies.addAll(filteredPolicies);
    }

    @Override
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public ArrayList<InsuranceProductItem> getItems() {
        return items;
    }

    @Override
    public void detachView() {
        view = null;
    }


}
