/*
 * Coordinates loading between the attached view and the interactor, registering itself with the
 * interactor on construction. loadBenefits shows progress and starts a fetch only while a view is
 * attached; the result is sorted, stored and shown, setting loaded, and an error clears loaded so
 * a later visibility hint retries. Every view call is skipped when no view is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

public class BenefitsPresenterImpl extends DefaultErrorHandler implements BenefitsPresenter
{

	private BenefitsView view;
	private List<SideBenefitModel> benefits;
	private String[] productGroups;

	private boolean loaded = false;

	// Interactor
	private BenefitsInteractor interactor;

	public BenefitsPresenterImpl(BenefitsInteractor interactor)
	{
		this.interactor = interactor;
		this.interactor.setPresenter(this);
	}

	private void buildProductGroups()
	{
		// Fills productGroups index for index from benefits, so benefits must be set first.
		productGroups = new String[benefits.size()];

		for (int i = 0; i < benefits.size(); i++)
		{
			productGroups[i] = benefits.get(i).getProductGroup();
		}
	}

	private void sortBenefits(List<SideBenefitModel> benefits)
	{
		// Sorts the caller's list in place, ascending by getOrder: orders 3, 1, 2 become 1, 2, 3.
		Collections.sort(benefits, new Comparator<SideBenefitModel>()
		{
			@Override
			public int compare(SideBenefitModel benefit1, SideBenefitModel benefit2)
			{
				return benefit1.getOrder() - benefit2.getOrder();
			}
		});
	}

	@Override
	public void handleError(ErrorModel errorModel)
	{

		loaded = false;

		if (getView() != null)
		{
			ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
			// An expired token goes to the view's token handler without dismissing progress or
			// showing the alert.
			if (errorType != null && errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)
			{
				getView().handleTokenExpired(errorModel);
			}
			else
			{
				getView().dismissProgress();
				getView().showError(errorModel);
			}
		}
	}

	@Override
	public void attachView(BenefitsView view)
	{
		this.view = view;
	}

	@Override
	public BenefitsView getView()
	{
		return view;
	}


	@Override
	public void loadBenefits()
	{

		if (getView() != null)
		{
			getView().showProgress();
			interactor.loadBenefits();
		}
	}

	@Override
	public void onBenefitsLoaded(List<SideBenefitModel> benefits)
	{

		// A result arriving with no view is dropped and loaded stays false, so the next load
		// request fetches again.
		if (getView() != null)
		{

			loaded = true;

			sortBenefits(benefits);

			this.benefits = benefits;

			getView().dismissProgress();

			this.benefits = benefits;
			buildProductGroups();
			getView().showBenefits(this.benefits);
		}
	}

    @Override
    public boolean isBenefitsLoaded() {
        return loaded;
    }

    @Override
    public void detachView() {
        view = null;
    }

	@Override
	public void onBenefitClicked(SideBenefitModel benefit) {
		if (getView() != null) {
			getView().openBenefitDetail(benefit);
		}
	}
}
