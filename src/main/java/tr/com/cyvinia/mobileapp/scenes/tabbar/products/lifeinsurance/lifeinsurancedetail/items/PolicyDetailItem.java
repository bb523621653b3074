/*
 * One immutable row of the policy detail list. It holds a view type and a detail model, plus
 * either an ItemKind for information rows or a BenefitType and text for the other rows.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items;

import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.LifeInsurancePolicyDetailModel;

public class PolicyDetailItem {

    private LifeInsurancePolicyDetailModel model;
    private ItemKind itemKind;
    private ItemViewType type;
    private BenefitType benefitType;
    private String text;

    /**
     * Used for information rows; benefitType and text stay null.
     */
    public PolicyDetailItem(ItemViewType viewType, LifeInsurancePolicyDetailModel model, ItemKind itemKind){
        this.type = viewType;
        this.model = model;
        this.itemKind = itemKind;
    }

    /**
     * itemKind stays null here; the presenter passes a null benefit type for the detail row and a
     * null model for the tax discount row.
     */
    public PolicyDetailItem(ItemViewType viewType, LifeInsurancePolicyDetailModel model, BenefitType type, String text){
        this.type = viewType;
        this.model = model;
        this.benefitType = type;
        this.text = text;
    }

    public BenefitType getBenefitType() {
        return benefitType;
    }

    public ItemKind getItemKind() {
        return itemKind;
    }

    public ItemViewType getType() {
        return type;
    }

    public LifeInsurancePolicyDetailModel getPolicyDetailModel(){
        return model;
    }

    public String getText() {
        return text;
    }
}
