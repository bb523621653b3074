/*
 * Presenter that keeps its model and registers itself with that model while being constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import app.base.DefaultErrorHandler;

public class GetInformationPresenterImpl extends DefaultErrorHandler implements GetInformationPresenter {
  private GetInformationModelContract model;

  public GetInformationPresenterImpl(GetInformationModelContract model) {
    this.model = model;
    // The model receives this presenter during construction, before any view is attached.
    model.attachPresenter(this);
  }

  @Override
  public void attachView(GetInformationView view) {

  }

  @Override
  public void detachView() {

  }
}
