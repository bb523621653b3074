/*
 * Network side of the retention info screen. setPresenter must be called before either request,
 * because results are reported back to that presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelAutoEnrolledParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RetentionInfoParameters;

public interface RetentionInfoInteractor {

    void setPresenter(RetentionInfoPresenter presenter);

    void fetchRetentionInfo(RetentionInfoParameters parameters);

    void cancelAutoEnrolled(CancelAutoEnrolledParameters parameters);
}
