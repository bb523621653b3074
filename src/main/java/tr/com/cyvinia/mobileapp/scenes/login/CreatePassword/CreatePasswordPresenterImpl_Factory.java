/*
 * Creates a new CreatePasswordPresenterImpl on every get(), asking the interactor provider for an
 * interactor each time. Any sharing of one instance comes from the provider that wraps this
 * factory, such as a DoubleCheck provider.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

public final class CreatePasswordPresenterImpl_Factory implements dagger.internal.Factory<CreatePasswordPresenterImpl> {
  private final javax.inject.Provider<CreatePasswordInteractor> interactorProvider;

  public CreatePasswordPresenterImpl_Factory(javax.inject.Provider<CreatePasswordInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreatePasswordPresenterImpl get() {
    return new CreatePasswordPresenterImpl(interactorProvider.get());
  }

  public static CreatePasswordPresenterImpl_Factory create(
      javax.inject.Provider<CreatePasswordInteractor> interactorProvider) {
    return new CreatePasswordPresenterImpl_Factory(interactorProvider);
  }
}
