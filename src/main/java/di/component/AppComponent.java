/*
 * Declares the application dependency graph: an inject method for the application object plus
 * accessors for the API client, two loaders and the rate manager, several of them exposed under
 * two or three names.
 */
package di.component;

import tr.com.cyvinia.mobileapp.application.CyviniaApplication;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;

/**
 * Getters that share a return type return the same cached instance.
 */
public interface AppComponent {
    void inject(CyviniaApplication application);
    LifeInsuranceLoader getLifeInsuranceLoader();
    PensionContractLoader getPensionContractLoader();
    RateManager getRateManager();
    ApiClient getSharedApiClient();
    ApiClient getApiClient();
    ApiClient apiClient();
    RateManager rateManager();
    PensionContractLoader pensionContractLoader();
}
