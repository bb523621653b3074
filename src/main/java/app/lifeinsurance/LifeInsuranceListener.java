/*
 * Callback contract through which the loader hands back either the parsed life insurance summary
 * or an error.
 */
package app.lifeinsurance;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface LifeInsuranceListener {
    void onLifeInsuranceLoaded(LifeInsuranceAndSummaryModel data);
    void onError (ErrorModel error);
}
