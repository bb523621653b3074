/*
 * Network contract for the support form: attach a presenter first, then loadForm or submit report
 * back through it.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitSupportFormParameter;

public interface GetSupportInteractor {

    void loadForm();

    void attach(GetSupportPresenter presenter);

    void submit(SubmitSupportFormParameter parameter);
}
