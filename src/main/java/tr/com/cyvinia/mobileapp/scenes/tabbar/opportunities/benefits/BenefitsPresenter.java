/*
 * Contract the fragment and interactor share: view attachment, loading and its result, error
 * handling with the loaded flag, and benefit clicks that come from the list.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import java.util.List;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

public interface BenefitsPresenter extends ErrorHandler, BenefitClickListener {

    void handleError(ErrorModel errorModel);

    void attachView(BenefitsView view);

    void detachView();

    BenefitsView getView();

    void loadBenefits();

    void onBenefitsLoaded(List<SideBenefitModel> benefitModels);

    boolean isBenefitsLoaded();

    void onBenefitClicked(SideBenefitModel benefitModel);
}
