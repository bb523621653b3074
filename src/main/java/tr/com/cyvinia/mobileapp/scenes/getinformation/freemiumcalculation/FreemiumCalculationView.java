/*
 * Callback side of the screen: the presenter calls showCalculations after building the cells.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import app.base.ErrorView;

public interface FreemiumCalculationView extends ErrorView {
    void showCalculations();
}
