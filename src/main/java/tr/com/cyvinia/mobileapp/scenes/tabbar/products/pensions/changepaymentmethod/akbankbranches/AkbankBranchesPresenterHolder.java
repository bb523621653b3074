/*
 * Receives each new presenter as it is built, but attachPresenter keeps no reference, so the
 * presenter passed in is not stored.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import app.base.Marker;

public class AkbankBranchesPresenterHolder extends Marker implements PresenterReceiver {

    @Override
    public void attachPresenter(AkbankBranchesPresenter presenter) {
        // Intentionally empty.
    }
}
