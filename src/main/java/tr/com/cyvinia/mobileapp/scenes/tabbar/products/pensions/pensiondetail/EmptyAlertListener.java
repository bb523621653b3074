/*
 * A single-button alert listener whose confirm callback does nothing and whose constructor ignores
 * the fragment passed to it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import android.view.View;

import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;

class EmptyAlertListener implements CyviniaAlertView.SingleButtonListener {
    @Override public void onConfirm(View view) {
    }

    EmptyAlertListener(PensionDetailsFragment ref) {
    }
}
