/*
 * Callback for pension contract lists: it handles a selection, checks whether a position is
 * selectable, and supplies the contracts.
 */
package app.chat.listener;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public interface OnPensionListener {
    void onPensionSelected(int position);

    boolean isPensionSelectable(int position);

    ArrayList<PensionContractModel> getPensionContracts();
}
