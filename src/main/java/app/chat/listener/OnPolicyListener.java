/*
 * Callback for life insurance policy lists: it removes a policy by position, reports whether a
 * position is selected, and supplies the policies.
 */
package app.chat.listener;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

public interface OnPolicyListener {
    void onPolicyRemoved(int position);

    boolean isPolicySelected(int position);

    ArrayList<LifeInsurancePolicyModel> getPolicies();
}
