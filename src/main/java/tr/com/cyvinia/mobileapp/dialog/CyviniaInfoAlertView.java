package tr.com.cyvinia.mobileapp.dialog;

import android.content.Context;

import tr.com.cyvinia.mobileapp.R;

/**
 * Class for info popup
 */
public class CyviniaInfoAlertView extends CyviniaAlertView {

    public CyviniaInfoAlertView(Context context) {
        super(context);
    }

    /**
     * Only the layout is overridden; all behaviour comes from CyviniaAlertView.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.cyvinia_info_alert_view;
    }
}
