/*
 * Receives the presenter; LifeInsurancePresenterImpl calls attach from its constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

public interface ViewAttachable {

    void attach(LifeInsurancePresenter presenter);

}
