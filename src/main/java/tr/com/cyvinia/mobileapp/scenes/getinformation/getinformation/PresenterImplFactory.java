/*
 * Creates a new GetInformationPresenterImpl each time it is asked, using a model from the given
 * provider.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterImplFactory implements Factory<GetInformationPresenterImpl> {
  private final Provider<GetInformationModelContract> modelProvider;

  public PresenterImplFactory(Provider<GetInformationModelContract> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetInformationPresenterImpl get() {
    return new GetInformationPresenterImpl(modelProvider.get());
  }

  public static PresenterImplFactory create(
      Provider<GetInformationModelContract> modelProvider) {
    return new PresenterImplFactory(modelProvider);
  }
}
