/*
 * Sets a fragment's presenter field to the given presenter, so the fragment uses exactly the
 * instance passed in.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

public final class LifeInsuranceDetailFragmentInjector {
    public static void injectPresenter(LifeInsuranceDetailFragment fragment,
                                       LifeInsuranceDetailPresenter presenter) {
        fragment.presenter = presenter;
    }
}
