/*
 * View contract the presenter drives: showItems receives the full list to display, and showError
 * receives an error to present.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import java.util.ArrayList;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.PolicyDetailItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface LifeInsuranceDetailView extends ErrorView {

    void showItems(final ArrayList<PolicyDetailItem> items);

    void showError(final ErrorModel errorModel);
}
