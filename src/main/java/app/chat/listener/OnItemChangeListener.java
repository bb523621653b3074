/*
 * Reports that an item view changed to a given insurance type.
 */
package app.chat.listener;

import android.view.View;

import app.enums.InsuranceType;

public interface OnItemChangeListener {
    void onItemChanged(View view, InsuranceType insuranceType);
}
