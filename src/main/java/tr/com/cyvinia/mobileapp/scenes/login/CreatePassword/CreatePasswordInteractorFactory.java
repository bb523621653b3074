package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.network.ApiClient;

/**
 * Each get() builds a new interactor with an ApiClient taken from the provider at that moment.
 */
public final class CreatePasswordInteractorFactory implements g.a.b<CreatePasswordInteractorImpl> {
  private final k.a.a<ApiClient> apiClientProvider;

  public CreatePasswordInteractorFactory(k.a.a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreatePasswordInteractorImpl get() {
    return new CreatePasswordInteractorImpl(apiClientProvider.get());
  }

  public static CreatePasswordInteractorFactory create(k.a.a<ApiClient> apiClientProvider) {
    return new CreatePasswordInteractorFactory(apiClientProvider);
  }
}
