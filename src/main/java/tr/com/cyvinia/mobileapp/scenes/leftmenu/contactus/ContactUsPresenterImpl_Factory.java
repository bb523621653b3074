/*
 * Builds a ContactUsPresenterImpl for injection from the interactor provider. Each get constructs
 * a new presenter, which attaches itself at once to the interactor it receives.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactUsPresenterImpl_Factory implements Factory<ContactUsPresenterImpl> {
  private final Provider<ContactUsInteractor> interactorProvider;

  public ContactUsPresenterImpl_Factory(Provider<ContactUsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ContactUsPresenterImpl_Factory create(Provider<ContactUsInteractor> interactorProvider) {
    return new ContactUsPresenterImpl_Factory(interactorProvider);
  }

  @Override
  public ContactUsPresenterImpl get() {
    return new ContactUsPresenterImpl(interactorProvider.get());
  }
}
