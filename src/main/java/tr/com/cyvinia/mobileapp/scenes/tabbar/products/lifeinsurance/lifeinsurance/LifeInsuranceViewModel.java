/*
 * Serves as the ViewAttachable handed to the presenter; its constructor and attach both have empty
 * bodies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import app.base.Marker;
import app.network.ApiClient;

public class LifeInsuranceViewModel extends Marker implements ViewAttachable {

    public LifeInsuranceViewModel(ApiClient client) {
    }

    @Override
    public void attach(LifeInsurancePresenter presenter) {
    }
}
