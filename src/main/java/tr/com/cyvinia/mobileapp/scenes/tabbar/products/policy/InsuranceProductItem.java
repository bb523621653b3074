/*
 * Wraps a life insurance policy model with its CellType and InsuranceType for one list cell, plus
 * an expanded flag. Model, cell type and insurance type have setters, but expanded can only be set
 * through the four-argument constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.policy;

import app.enums.CellType;
import app.enums.InsuranceType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

public class InsuranceProductItem {

    private LifeInsurancePolicyModel model;
    private boolean expanded;
    private CellType cellType;
    private InsuranceType insuranceType;

    /**
     * expanded starts false here, and the fields are filled through the setters.
     */
    public InsuranceProductItem(LifeInsurancePolicyModel model, CellType cellType, InsuranceType insuranceType){
        this.setModel(model);
        this.setCellType(cellType);
        this.setInsuranceType(insuranceType);
    }

    /**
     * Assigns the fields directly rather than through the setters, and also takes the initial
     * expanded state.
     */
    public InsuranceProductItem(LifeInsurancePolicyModel model, CellType cellType, InsuranceType insuranceType, boolean expanded){
        this.model = model;
        this.cellType = cellType;
        this.insuranceType = insuranceType;
        this.expanded = expanded;
    }

    public void setModel(LifeInsurancePolicyModel model) {
        this.model = model;
    }

    public InsuranceType getInsuranceType() {
        return insuranceType;
    }

    public LifeInsurancePolicyModel getModel() {
        return model;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public CellType getCellType() {
        return cellType;
    }

    public void setCellType(CellType cellType) {
        this.cellType = cellType;
    }

    public void setInsuranceType(InsuranceType insuranceType) {
        this.insuranceType = insuranceType;
    }
}
