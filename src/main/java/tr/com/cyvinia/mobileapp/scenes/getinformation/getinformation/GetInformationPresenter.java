/*
 * Contract the activity uses to hand its view to the presenter and take it back.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import app.base.ErrorHandler;

public interface GetInformationPresenter extends ErrorHandler {
  void attachView(GetInformationView view);

  void detachView();
}
