/*
 * Drives the home tab: it asks the service for data, receives the results through its HomeView2
 * callbacks and forwards them to a HomeListener when one is attached. Loading runs as a chain.
 * startLoading requests the life insurance summary, its result or error requests the pension
 * summary, that result or error requests the application count, and the count triggers the pending
 * approvals request. Three flags, one per step, are cleared when a step is requested and set when
 * it answers, and refresh stops only once all three are set. Pension amounts become sorted,
 * colored ProductAmount entries, and insured risks become RiskOption cards with the selected ones
 * first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.PaymentSource;
import app.enums.PlatformType;
import app.state.AppState;
import n.a.a.a.ratingprompt.RateManager;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RiskOption;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RiskTypeIds;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ProductAmount;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.RatingInfoResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class HomePresenter extends DefaultErrorHandler implements HomeView2 {
    private HomeView homeService;
    /**
     * Null until setHomeListener and after detachListener; most callbacks then skip UI work, and
     * the next chain step is not requested, except the pending approvals request made by
     * showLeadCountError.
     */
    private HomeListener listener;
    private ArrayList<RiskOption> cards;
    private ArrayList<ProductAmount> products;
    private float minimumTextSize;
    /**
     * One flag per chain step; a step counts as answered after a success or an error, and
     * allLoaded needs all three.
     */
    private boolean cardsLoaded;
    private boolean summaryLoaded;
    private boolean countLoaded;
    /**
     * Set by startLoading and passed on by requestSummary to the pension request; reset to false
     * once allLoaded holds.
     */
    private boolean refreshing;

    private RateManager rateManager;


    public HomePresenter(HomeView homeService, RateManager rateManager) {
        this.homeService = homeService;
        this.rateManager = rateManager;
        // Hands this presenter to the service before any load method can be called on it.
        this.homeService.attachView(this);
        cards = new ArrayList<>();
        products = new ArrayList<>();
        cardsLoaded = false;
        summaryLoaded = false;
        countLoaded = false;
        refreshing = false;
    }

    @Override
    public ArrayList<ProductAmount> getProducts() {
        // Returns the live list, which buildProducts clears and refills, so a caller holding it
        // sees each rebuild.
        return products;
    }

    @Override
    public ArrayList<RiskOption> getCards() {
        return cards;
    }

    /**
     * Rebuilds the list from the four pension amounts and keeps only positive ones, so every
     * entry's value is above zero and the ratio check below never divides by zero; amounts 500, 0,
     * 30, 0 give two entries.
     */
    private void buildProducts(PensionSummaryModel detail) {
        products.clear();
        AmountModel you = new AmountModel(detail.getYouAmount());
        if (you.getValue() > 0) {
            getProducts().add(new ProductAmount(R.color.peacock_blue, you, PaymentSource.YOU));
        }

        AmountModel government = new AmountModel(detail.getGovernmentAmount());
        if (government.getValue() > 0) {
            getProducts().add(new ProductAmount(R.color.cyvinia_purple, government, PaymentSource.GOVERNMENT));

        }

        AmountModel investment = new AmountModel(detail.getInvestmentAmount());
        if (investment.getValue() > 0) {
            getProducts().add(new ProductAmount(R.color.aqua_blue, investment, PaymentSource.INVESTMENT));

        }


        AmountModel company = new AmountModel(detail.getCompanyAmount());
        if (company.getValue() > 0) {
            getProducts().add(new ProductAmount(R.color.cyvinia_turquoise, company, PaymentSource.COMPANY));
        }


        // Sorts by ascending value; the order is set before small amounts are raised below.
        Collections.sort(getProducts(), new Comparator<ProductAmount>() {
            @Override
            public int compare(ProductAmount first, ProductAmount second) {
                if (first.getModel().getValue() == second.getModel().getValue()) {
                    return 0;
                }
                return first.getModel().getValue() < second.getModel().getValue() ? -1 : 1;
            }
        });

        ArrayList<Double> values = new ArrayList<>();

        // Raise very small amounts to a tenth of the largest one so they stay visible
        if (!products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                values.add(products.get(i).getModel().getValue());
            }
            // max is taken once from the values as they were before any change, so raising one
            // entry does not affect the checks on the others.
            double max = Collections.max(values);
            for (int i = 0; i < products.size(); i++) {
                // With 1000 and 40, 1000 / 40 = 25 reaches 20, so 40 becomes 100; 60 gives about
                // 16.7 and stays; the largest entry gives 1 and is never raised.
                if (((double) max / (double) products.get(i).getModel().getValue()) >= 20) {
                    double d = (double) max / 10;
                    // The raised value replaces the amount itself, so the total summed in
                    // showPensionSummary includes it.
                    products.get(i).getModel().setValue(d);
                }
            }
        }
    }

    /**
     * Moves selected cards ahead of unselected ones; Collections.sort is stable, so each group
     * keeps the RiskTypeIds order, e.g. ids 1, 2, 3 with only 3 insured give 3, 1, 2.
     */
    public void sortCards() {
        Collections.sort(cards, new Comparator<RiskOption>() {
            @Override
            public int compare(RiskOption first, RiskOption second) {
                if (first.isSelected() && !second.isSelected()) {
                    return -1;
                }
                if (!first.isSelected() && second.isSelected()) {
                    return 1;
                }
                return 0;
            }
        });
    }

    @Override
    public void submitRating(String comment, Integer rating, Boolean isAppraised) {
        // Sends platform type and app version along with the user's input; the listener's progress
        // is dismissed in onRatingSubmitted.
        SubmitRatingInfoParameter parameter = new SubmitRatingInfoParameter(PlatformType.ANDROID.value, DeviceHelper.getAppVersion(), isAppraised, rating, comment);
        homeService.submitRatingInfo(parameter);
    }

    @Override
    public void showRatingInfo(RatingInfoResponseModel ratingInfo) {
        // Kept in the shared AppState, whether or not a listener is attached, so
        // showRatingPromptIfDue can read it.
        AppState.getInstance().setRatingInfo(ratingInfo);
    }

    @Override
    public void showLifeInsuranceSummary(LifeInsuranceAndSummaryModel summary) {
        // One card per id in RiskTypeIds, selected when the summary's risks contain that id; ids
        // in risks that RiskTypeIds lacks get no card. Cards are built even without a listener.
        cards.clear();
        ArrayList<Integer> cardIds = RiskTypeIds.riskTypeIds;
        ArrayList<Integer> risks = summary.getRisks();
        for (int i = 0; i < cardIds.size(); i++) {
            int cardId = cardIds.get(i);
            boolean selection = risks.indexOf(cardId) != -1;
            cards.add(new RiskOption(cardId, selection));
        }
        sortCards();
        cardsLoaded = true;
        if (listener != null) {
            listener.hideBottomIndicator();
            // The summary view appears only if at least one risk is insured; an empty list shows
            // the banner instead.
            if (risks.size() > 0) {
                listener.showInsuranceSummary();
            } else {
                listener.showInsuranceBanner();
            }
            // Second chain step; it clears summaryLoaded, so the check below passes only if the
            // pension callback has already run by then.
            requestSummary();
            if (allLoaded()) {
                listener.stopRefreshing();
                refreshing = false;
            }
        }
    }

    @Override
    public void showPensionSummary(PensionSummaryModel detail) {
        detail.getPensionContracts();
        summaryLoaded = true;
        if (listener != null) {
            listener.hideTopIndicator();
            // Products are rebuilt only while a listener is attached; otherwise getProducts keeps
            // the previous list.
            buildProducts(detail);
            // A zero flag shows the amounts; any other value shows the pensions banner, and the
            // rebuilt list is not displayed.
            if (detail.getBannerFlag() == 0) {
                if (products.size() > 0) {
                    double totalAmount = 0;
                    for (int i = 0; i < products.size(); i++) {
                        totalAmount = totalAmount + products.get(i).getModel().getValue();
                    }
                    listener.showProducts(getProducts(), totalAmount);
                }
                listener.showPensionAmounts(detail);
            } else {
                listener.showPensionsBanner();
            }
            // Third chain step; it clears countLoaded first, so unless the count callback has
            // already run, refresh ends in showLeadCount or showLeadCountError.
            requestLeadCount();
            if (allLoaded()) {
                listener.stopRefreshing();
                refreshing = false;
            }
        }

    }

    @Override
    public void showPendingApprovals(RopApplicationListModel model, int pendingCount) {
        if (listener == null) {
            return;
        }
        listener.onPendingApprovals(model);
        // A non-empty approvals list sends its size as text along with pendingCount; a null or
        // empty list falls back to showPendingCount, which hides the applications section with
        // that count.
        if (model.getApprovals() != null && model.getApprovals().size() != 0) {
            listener.showRopApplications(String.valueOf(model.getApprovals().size()), pendingCount);
        } else {
            showPendingCount(pendingCount);
        }
    }

    @Override
    public void showPendingCount(int count) {
        if (listener != null) {
            listener.hideRopApplications(count);
        }
    }

    @Override
    public void showBannersError(ErrorModel error) {
        if (listener != null) {
            // Ends the progress shown by loadBanners and offers a retry; the error itself is not
            // inspected.
            listener.dismissProgress();
            listener.showBannerRetry();
        }
    }

    @Override
    public void loadBanners() {
        // Nothing is requested without a listener; the progress shown here is ended by
        // showInteractionBanners or showBannersError.
        if (listener != null) {
            listener.showProgress();
            homeService.loadInteractionBanners();
        }
    }

    @Override
    public void detachListener() {
        // Later results may still set flags and stored data, but no listener is called until
        // setHomeListener attaches one again.
        listener = null;
    }

    @Override
    public void rateApp() {
        // The app is marked rated even when no listener is attached.
        rateManager.markAppRated();
        if (listener != null) {
            listener.rateApp();
        }

    }

    @Override
    public void onRatingSubmitted() {
        if (listener != null) {
            listener.dismissProgress();
        }
    }

    @Override
    public void postponeRating() {
        rateManager.increment();
    }


    @Override
    public void setAmountTextSizes(ArrayList<Float> textSizes) {
        // An empty list makes Collections.min throw NoSuchElementException.
        // getMinimumTextSize returns 0 until this runs.
        minimumTextSize = Collections.min(textSizes);
    }

    /**
     * True only when all three chain steps have answered since they were last requested.
     */
    private boolean allLoaded() {
        return summaryLoaded && cardsLoaded && countLoaded;
    }


    @Override
    public void showPensionSummaryError(ErrorModel error) {
        // Set before the listener check, so the step counts as answered even when no listener is
        // attached.
        summaryLoaded = true;
        if (listener != null) {
            ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
            if (genericErrorType != null) {
                // Connection and expired-token errors go to DefaultErrorHandler with the listener
                // and end the chain here: no lead count is requested and refreshing keeps its
                // value. Other errors, or no error type at all, fall through to the banner path.
                if (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                    handleError(error, getListener());
                    listener.stopRefreshing();
                    return;
                }
            }
            listener.hideTopIndicator();
            listener.hidePensionsSummary();
            listener.showPensionsBanner();
            // After any other pension error the chain goes on, just as after a success.
            requestLeadCount();
            if (allLoaded()) {
                listener.stopRefreshing();
                refreshing = false;
            }
        }
    }

    @Override
    public void showLifeInsuranceError(ErrorModel error) {
        cardsLoaded = true;
        if (listener != null) {
            ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
            if (genericErrorType != null) {
                // Same split as in showPensionSummaryError; for other errors the insurance section
                // falls back to its banner, and the pension step is still requested.
                if (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                    handleError(error, getListener());
                    listener.stopRefreshing();
                    return;
                }
            }
            listener.hideInsuranceSummary();
            listener.hideBottomIndicator();
            listener.showInsuranceBanner();
            listener.showInsuranceBanner();
            requestSummary();
            if (allLoaded()) {
                listener.stopRefreshing();
                refreshing = false;
            }
        }
    }

    @Override
    public void showLeadCount(int count) {
        if (listener != null) {
            listener.dismissProgress();
            // Set only inside the listener check, so a presenter with no listener leaves this step
            // unanswered.
            countLoaded = true;
            // Last chain step; pending approvals are requested with the count even when it is
            // zero.
            loadPendingApprovals(count);
            if (count > 0) {
                listener.onLeadCountLoaded(count);
            } else {
                listener.hideApplicationCount();
            }
            if (allLoaded()) {
                listener.stopRefreshing();
                refreshing = false;
            }
        }
    }

    public void loadPendingApprovals(int count) {
        homeService.loadPendingApprovals(count);
    }

    @Override
    public void showLeadCountError(ErrorModel error) {
        // Both lines run before the listener check, so pending approvals are requested with a
        // count of zero even when no listener is attached.
        countLoaded = true;
        loadPendingApprovals(0);
        if (listener != null) {
            ErrorModel.GenericErrorType genericErrorType = error.getGenericErrorType();
            if (genericErrorType != null) {
                if (genericErrorType == ErrorModel.GenericErrorType.REACHABILITY || genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                    handleError(error, getListener());
                    listener.stopRefreshing();
                    return;
                }
            }
            listener.hideApplicationCount();
            if (allLoaded()) {
                listener.stopRefreshing();
                refreshing = false;
            }
        }
    }

    @Override
    public HomeListener getListener() {
        return listener;
    }

    @Override
    public float getMinimumTextSize() {
        return minimumTextSize;
    }

    @Override
    public void setHomeListener(HomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void startLoading(boolean isRefreshing) {
        // First chain step; only cardsLoaded is cleared here, and each later flag is cleared when
        // its own step is requested.
        refreshing = isRefreshing;
        cardsLoaded = false;
        homeService.loadLifeInsuranceSummary(isRefreshing);
    }

    @Override
    public void showRatingPromptIfDue() {
        if (listener != null) {
            // The prompt needs a listener, the rate manager reporting it due, and rating info
            // stored by showRatingInfo that carries an action type.
            if (rateManager.isRatingDue()) {
                RatingInfoResponseModel ratingInfo = AppState.getInstance().getRatingInfo();
                if (ratingInfo != null && ratingInfo.getActionType() != null) {
                    switch (ratingInfo.getActionType()) {
                        case CUSTOM_POPUP:
                            // Without a custom popup count nothing is shown and onRatingShown is
                            // not called; action types other than these two show nothing either.
                            if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
                                listener.showRatingDialog();
                                rateManager.onRatingShown();

                            }
                            break;
                        case NATIVE_POPUP:
                            listener.showRatingAlert();
                            rateManager.onRatingShown();
                            break;

                    }
                }
            }

        }
    }

    @Override
    public void loadRatingInfo() {
        homeService.loadRatingInfo();
    }

    /**
     * Clears summaryLoaded before requesting, so allLoaded stays false until the new pension
     * answer or error arrives.
     */
    public void requestSummary() {
        summaryLoaded = false;
        homeService.loadPensionSummary(refreshing);
    }

    @Override
    public void showInteractionBanners(List<InteractionBannerModel> banners) {
        if (listener != null) {
            listener.dismissProgress();
            listener.onBannersLoaded(banners);
        }
    }

    /**
     * Clears countLoaded before requesting, so allLoaded stays false until the new count or its
     * error arrives.
     */
    public void requestLeadCount() {
        countLoaded = false;
        homeService.loadApplicationCount();
    }
}
