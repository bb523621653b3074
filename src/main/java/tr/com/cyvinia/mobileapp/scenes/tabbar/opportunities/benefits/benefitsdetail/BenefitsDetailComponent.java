/*
 * Declares the single injection point that fills a detail fragment's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

public interface BenefitsDetailComponent {

    void inject(BenefitsDetailFragment into);
}
