/*
 * Model used by this screen; the presenter passed to attachPresenter is not stored.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import app.base.Marker;

public class GetInformationModel extends Marker implements GetInformationModelContract {
  @Override
  public void attachPresenter(GetInformationPresenter presenter) {

  }
}
