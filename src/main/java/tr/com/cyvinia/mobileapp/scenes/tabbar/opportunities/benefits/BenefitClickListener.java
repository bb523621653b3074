package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

/**
 * A tap on a benefit row of BenefitsAdapter.
 */
public interface BenefitClickListener {

    void onBenefitClicked(SideBenefitModel benefit);
}
