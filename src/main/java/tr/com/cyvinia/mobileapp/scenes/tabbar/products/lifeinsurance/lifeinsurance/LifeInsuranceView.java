/*
 * Presenter's callbacks into the screen: list refresh, and per-tab old-policy state.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import app.base.ErrorView;

public interface LifeInsuranceView extends ErrorView {
    void notifyListChanged();

    boolean shouldShowOldPolicy(int tabType);

    void toggleOldPolicies();
}
