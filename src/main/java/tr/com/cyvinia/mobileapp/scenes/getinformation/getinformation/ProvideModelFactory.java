/*
 * Turns GetInformationModule.provideModel into a provider. get pulls a concrete model from the
 * wrapped provider and passes it through the module, returning it typed as
 * GetInformationModelContract.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<GetInformationModelContract> {
  private final GetInformationModule module;

  private final Provider<GetInformationModel> modelProvider;

  public ProvideModelFactory(GetInformationModule module,
      Provider<GetInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GetInformationModelContract get() {
    return provideModel(module, modelProvider.get());
  }

  public static ProvideModelFactory create(GetInformationModule module,
      Provider<GetInformationModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message if the module method returns
   * null, so callers never receive a null model.
   */
  public static GetInformationModelContract provideModel(
      GetInformationModule instance, GetInformationModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
