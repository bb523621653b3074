/*
 * Supplies the ContactUsPresenter interface by passing the ContactUsPresenterImpl from its
 * provider through the module's providePresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsModule_ProvidePresenterFactory implements Factory<ContactUsPresenter> {
  private final ContactUsModule module;

  private final Provider<ContactUsPresenterImpl> implProvider;

  public ContactUsModule_ProvidePresenterFactory(ContactUsModule module, Provider<ContactUsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ContactUsModule_ProvidePresenterFactory create(ContactUsModule module, Provider<ContactUsPresenterImpl> implProvider) {
    return new ContactUsModule_ProvidePresenterFactory(module, implProvider);
  }

  @Override
  public ContactUsPresenter get() {
    // The module returns its argument as it is. The null check therefore fails only when the
    // implementation provider yields null, and the message names the contract that is broken.
    return Preconditions.checkNotNull(module.providePresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
