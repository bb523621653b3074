/*
 * Supplies the ContactUsInteractor interface by passing the ContactUsInteractorImpl from its
 * provider through the module's provideInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsModule_ProvideInteractorFactory implements Factory<ContactUsInteractor> {
  private final ContactUsModule module;

  private final Provider<ContactUsInteractorImpl> implProvider;

  public ContactUsModule_ProvideInteractorFactory(ContactUsModule module, Provider<ContactUsInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ContactUsModule_ProvideInteractorFactory create(ContactUsModule module, Provider<ContactUsInteractorImpl> implProvider) {
    return new ContactUsModule_ProvideInteractorFactory(module, implProvider);
  }

  @Override
  public ContactUsInteractor get() {
    // The module returns its argument as it is. The null check therefore fails only when the
    // implementation provider yields null, and the message names the contract that is broken.
    return Preconditions.checkNotNull(module.provideInteractor(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
