/*
 * View contract for this screen, adding nothing beyond ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import app.base.ErrorView;

public interface GetInformationView extends ErrorView {
}
