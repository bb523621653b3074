/*
 * Makes GetInformationModel objects for the component; its single shared instance holds no state.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import dagger.internal.Factory;

public final class GetInformationModelFactory implements Factory<GetInformationModel> {
  private static final GetInformationModelFactory INSTANCE = new GetInformationModelFactory();

  public static GetInformationModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public GetInformationModel get() {
    return new GetInformationModel();
  }
}
