package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

/**
 * Each get() builds a new presenter around whatever interactor the provider returns at that
 * moment.
 */
public final class CreatePasswordPresenterImpl_Factory implements g.a.b<CreatePasswordPresenterImpl> {
  private final k.a.a<CreatePasswordInteractor> modelProvider;

  public CreatePasswordPresenterImpl_Factory(k.a.a<CreatePasswordInteractor> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CreatePasswordPresenterImpl get() {
    return new CreatePasswordPresenterImpl(modelProvider.get());
  }

  public static CreatePasswordPresenterImpl_Factory create(
      k.a.a<CreatePasswordInteractor> modelProvider) {
    return new CreatePasswordPresenterImpl_Factory(modelProvider);
  }
}
