/*
 * A host whose register call accepts a presenter and does nothing with it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import app.base.Marker;

public class BenefitsDetailPresenterHost extends Marker implements PresenterHost {

    @Override
    public void register(BenefitsDetailPresenter benefitsDetailPresenter) {

    }
}
