package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

/**
 * Each get() builds a new presenter around whatever interactor the provider returns at that
 * moment.
 */
public final class CreatePasswordPresenterImpl_Factory implements dagger.internal.Factory<CreatePasswordPresenterImpl> {
  private final javax.inject.Provider<CreatePasswordInteractor> modelProvider;

  public CreatePasswordPresenterImpl_Factory(javax.inject.Provider<CreatePasswordInteractor> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CreatePasswordPresenterImpl get() {
    return new CreatePasswordPresenterImpl(modelProvider.get());
  }

  public static CreatePasswordPresenterImpl_Factory create(
      javax.inject.Provider<CreatePasswordInteractor> modelProvider) {
    return new CreatePasswordPresenterImpl_Factory(modelProvider);
  }
}
