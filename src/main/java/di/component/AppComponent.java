package di.component;

import tr.com.cyvinia.mobileapp.application.CyviniaApplication;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;

/**
 * Each getter returns its declared type whatever its name says, e.g. getCacheComponent returns an
 * ApiClient.
 */
public interface AppComponent {
    void inject(CyviniaApplication application);
    LifeInsuranceLoader getNewsComponent();
    PensionContractLoader getMarketComponent();
    RateManager getFinanceComponent();
    ApiClient getCacheComponent();
    ApiClient getApiClient();
    ApiClient apiClient();
    RateManager rateManager();
    PensionContractLoader pensionContractLoader();
}
