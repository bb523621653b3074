/*
 * Wires collaborators into an UnpaidTermsFragment by writing its presenter and interactor fields
 * directly from outside, so those fields must be visible within this package.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsPresenter;

public final class UnpaidTermsFragmentSetters
{
  public static void setPresenter(UnpaidTermsFragment fragment, UnpaidTermsPresenter presenter)
  {
    // Replaces any earlier presenter; a null argument is stored as is.
    fragment.presenter = presenter;
  }
  
  public static void setInteractor(UnpaidTermsFragment fragment, UnpaidTermsInteractor interactor)
  {
    // Same direct assignment for the interactor field.
    fragment.interactor = interactor;
  }
}
