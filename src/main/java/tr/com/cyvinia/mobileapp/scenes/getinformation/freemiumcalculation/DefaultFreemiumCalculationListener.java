/*
 * A presenter listener whose onPresenterReady ignores the presenter; this screen's component
 * injects it by default.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import app.base.Marker;

public class DefaultFreemiumCalculationListener extends Marker
    implements FreemiumCalculationPresenterListener {

  @Override
  public void onPresenterReady(FreemiumCalculationPresenter presenter) {

  }
}
