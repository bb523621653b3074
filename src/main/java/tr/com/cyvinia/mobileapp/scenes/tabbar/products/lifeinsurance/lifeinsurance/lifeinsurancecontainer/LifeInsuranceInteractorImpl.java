/*
 * Passes summary load requests to the LifeInsuranceLoader with itself as listener. It forwards the
 * loader's result or error to the presenter registered through attachPresenter. Callbacks that
 * arrive while no presenter is attached are dropped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceListener;
import app.lifeinsurance.LifeInsuranceLoader;
import app.base.Marker;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class LifeInsuranceInteractorImpl extends Marker implements LifeInsuranceInteractor, LifeInsuranceListener {
    private LifeInsurancePresenter presenter;
    private LifeInsuranceLoader loader;

    public LifeInsuranceInteractorImpl(ApiClient apiClient, LifeInsuranceLoader loader) {
        this.loader = loader;
    }


    @Override
    public void attachPresenter(LifeInsurancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchSummary(boolean force) {
        // The force flag goes to the loader unchanged; the fragment passes true only for pull to
        // refresh.
        this.loader.load(this, force);
    }


    @Override
    public void onError(ErrorModel errorModel) {
        if (null != this.presenter) {
            this.presenter.onError(errorModel);
        }
    }

    @Override
    public void onLifeInsuranceLoaded(LifeInsuranceAndSummaryModel value) {
        if (null != this.presenter) {
            this.presenter.showSummary(value);
        }
    }
}
