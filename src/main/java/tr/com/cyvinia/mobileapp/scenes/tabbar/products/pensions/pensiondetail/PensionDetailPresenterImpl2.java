/*
 * Backs a pension contract detail screen. It turns a loaded contract detail into chart sections
 * and chart amounts, keeps the selection and expansion of those sections in step with taps on the
 * chart and on portfolio rows, and passes requests for contract checks, leave-today data, withheld
 * terms, government contribution and ratings to the interactor. The object built here registers
 * itself with the interactor, while the screen attaches and detaches itself through attachView and
 * detachView. setPensionContract has to run before showContractDetail, and showContractDetail
 * before any chart tap is handled, because both read state that the earlier call builds. Rating
 * decisions are delegated to the RateManager and to the global AppState rating info.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.ParticipantType;
import app.enums.PaymentSource;
import app.enums.PlatformType;
import app.enums.ProcessType;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PensionChartItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PensionSectionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PortfolioItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PortfolioOwner;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChartAmountPensionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractPortfolioModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * Passes itself as all three listeners to every PensionChartItem it builds, so taps inside a
 * section come back to this object and share one set of selection state.
 */
public class PensionDetailPresenterImpl2 extends DefaultErrorHandler implements PensionDetailsView,
        PensionChartItem.SectionExpandListener,
        PensionChartItem.SectionItemListener,
        PensionChartItem.SectionSelectListener {

    /**
     * Null before attachView and after detachView. Most callbacks check for null, but a few that
     * hide progress or show withheld-terms and leave-loading results use the view directly and
     * assume it is attached.
     */
    private PensionDetailView view;
    private String contractCode;
    private String packageCode;
    private PensionContractModel contract;
    private PensionContractDetailModel contractDetail;
    /**
     * Rebuilt by each showContractDetail. It holds the amounts for the contribution, fund and
     * total sections in the order they are added, and never holds amounts for the transmitted
     * section.
     */
    private ArrayList<ChartAmountPensionModel> chartAmounts;
    private ArrayList<PensionChartItem> portfolioSections;
    /**
     * Holds the same elements as chartAmounts. findChartAmount searches this list, and the order
     * index is built from it.
     */
    private ArrayList<ChartAmountPensionModel> allChartAmounts;
    /**
     * Keyed by each amount's order: 0, 2, 4 for contribution and 1, 3, 5 for fund. Every total
     * amount has order -1, so later puts overwrite earlier ones. With all three owners present,
     * only the company total remains under -1.
     */
    private HashMap<Integer, ChartAmountPensionModel> chartAmountsByOrder;
    /**
     * The portfolio row last expanded through a chart tap. A second tap on the same row collapses
     * its section.
     */
    private PortfolioItem expandedItem;
    private PensionDetailsPresenter interactor;
    private GovernmentContributionInfoModel governmentContributionInfo;
    /**
     * Set by onPortfolioItemClicked and setSectionsLocked. While it is set, selectChartAmount only
     * expands and never collapses.
     */
    private boolean sectionsLocked = false;
    private boolean fromNotification;
    /**
     * True when the detail's contract category is 3. Government rows are then left out of every
     * section, but government chart amounts are still created.
     */
    private boolean governmentExcluded = false;
    private RateManager rateManager;
    /**
     * Stored only for getContractCategory. showContractDetail reads the category from the detail
     * model instead.
     */
    private int contractCategory;

    /**
     * The interactor gets this object as its view right away. The screen view stays null until
     * attachView is called.
     */
    public PensionDetailPresenterImpl2(PensionDetailsPresenter interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        this.interactor.attachView(this);
    }

    /**
     * Called only as the last step of showContractDetail.
     */
    private void loadGovernmentContribution() {
        interactor.loadGovernmentContribution();
    }

    @Override
    public void setContractCategory(int contractCategory) {
        this.contractCategory = contractCategory;
    }

    @Override
    public void checkPensionContracts(int processType) {
        if (view != null) {
            getView().showProgress();
        }
        // onPensionContractsChecked maps the same processType values to the next screen.
        CheckPensionContractsParameters parameters = new CheckPensionContractsParameters(contract.getPackageCode(),
                contract.getContractCode(), processType);
        interactor.checkPensionContracts(parameters);
    }

    @Override
    public void showLeavingInfo() {
        if (getView() != null)
            getView().showLeavingInfo();
    }

    @Override
    public boolean areSectionsLocked() {
        return sectionsLocked;
    }

    @Override
    public void showTotalSavingInfo() {
        if (getView() != null)
            getView().showTotalSavingInfo();

    }

    @Override
    public void showGovernmentContributionInfo() {
        if (getView() != null)
            getView().showGovernmentContributionInfo();

    }

    @Override
    public boolean isFromChangeContribution() {
        return rateManager.isFromChangeContribution();
    }

    @Override
    public void showEmployerContributionInfo() {
        if (getView() != null)
            getView().showEmployerContributionInfo();
    }

    @Override
    public void loadLeaveToday() {
        if (view != null) {
            ContractDetailParameters parameters = new ContractDetailParameters();
            parameters.setContractCode(getContractCode());
            parameters.setPackageCode(getPackageCode());
            interactor.loadLeaveToday(parameters);
        }
    }

    @Override
    public void attachView(PensionDetailView view) {
        this.view = view;
    }

    @Override
    public PensionDetailView getView() {
        return view;
    }

    @Override
    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    @Override
    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public boolean isFromPensionSaving() {
        return rateManager.isFromPensionSaving();
    }

    @Override
    public String getContractCode() {
        return contractCode;
    }

    @Override
    public int findSelectedIndex(ArrayList<Integer> values) {
        int index = -1;
        if (values.size() > 1) {
            int max = Collections.max(values);
            for (int i = 0; i < values.size(); i++) {
                if (max == values.get(i)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    @Override
    public void setIsFromOtherScreens() {
        rateManager.setIsFromOtherScreens();
    }

    @Override
    public void onRatingSubmitted() {
        view.dismissProgress();
        view.onRatingSubmitted();
    }

    @Override
    public void trackNotNowPressCount() {
        rateManager.trackNotNowPressCount();
    }

    @Override
    public void rateApp() {
        rateManager.rateApp();
        if (view != null)
            view.rateApp();
    }

    @Override
    public boolean isFromChangePaymentMethod() {
        return rateManager.isFromChangePaymentMethod();
    }

    @Override
    public void showLeaveLoading(boolean loading) {
        getView().showLeaveLoading(loading);
    }

    @Override
    public boolean isFromNotification() {
        return fromNotification;
    }

    /**
     * order is a key of chartAmountsByOrder (0-5 for contribution and fund amounts, -1
     * for totals). Unknown keys, or amounts with no matching owner row in their section, change
     * nothing.
     */
    @Override
    public void selectChartAmount(int order) {
        ChartAmountPensionModel chartAmount = chartAmountsByOrder.get(order);

        if (chartAmount != null) {

            // Every amount is created inside the block that also adds its own section, so a
            // section of the amount's type exists whenever the amount came from the current index.
            final PensionChartItem chartItem = portfolioSections.get(sectionIndexOf(chartAmount));

            // Matches only on owner type. A government amount finds no row when government rows
            // were left out, and then the tap is ignored.
            final PortfolioItem tappedPortfolioItem = findPortfolioItem(chartItem.getPortfolios(), chartAmount);

            if (tappedPortfolioItem != null) {

                // Example: a tap on order 0 while the contribution section is collapsed expands it
                // and records the YOU row. A second tap on order 0 collapses it again. A tap on
                // order 4 in between only moves expandedItem to the COMPANY row. If expandedItem
                // is null, the expansion is left as it is.
                if (chartItem.isExpanded()) {
                    // sectionsLocked is set by onPortfolioItemClicked and setSectionsLocked. While
                    // it is set, a chart tap never collapses the section.
                    if (sectionsLocked) {
                        chartAmount.setExpanded(true);
                        chartAmountsByOrder.put(order, chartAmount);
                    } else {
                        if (chartAmount.getSectionType().getValue().equals(chartItem.getSectionType().getValue())) {
                            if (expandedItem != null) {
                                if (expandedItem.equals(tappedPortfolioItem)) {
                                    chartItem.setExpanded(false);
                                    chartAmount.setExpanded(false);
                                    chartAmountsByOrder.put(order, chartAmount);
                                } else {
                                    expandedItem = tappedPortfolioItem;
                                }
                            }
                        } else {
                            chartAmount.setExpanded(true);
                            chartAmountsByOrder.put(order, chartAmount);
                        }
                    }

                } else {
                    // Opening a collapsed section always records the tapped row, so the next tap
                    // on the same amount can collapse it.
                    expandedItem = tappedPortfolioItem;
                    chartItem.setExpanded(true);
                    chartAmount.setExpanded(true);
                    chartAmountsByOrder.put(order, chartAmount);
                }

                // Selection is updated whichever expansion branch ran: only the tapped owner's row
                // is selected, and rows in every other section are cleared.
                selectOwnerItems(chartAmount.getChartAmountType(), chartItem.getPortfolios());

                deselectOtherSections(chartItem);

                if (getView() != null) getView().refreshSections();
            }

        }

    }

    @Override
    public int getContractCategory() {
        return contractCategory;
    }

    @Override
    public void showServiceError(ErrorModel errorModel) {
        if (getView() != null) {
            if (errorModel.getGenericErrorType() != null && errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                getView().handleTokenExpired(errorModel);
            } else {
                getView().dismissProgress();
                getView().showError(errorModel);
            }
        }
    }

    @Override
    public void showGovernmentInfo() {
        if (getView() != null)
            getView().showGovernmentInfo();
    }

    @Override
    public void showWithheldTermsSuccess() {
        view.dismissProgress();
        view.showWithheldTermsSuccess();
    }

    /**
     * One parameter object serves both requests: the contract detail and the leave-today info.
     */
    @Override
    public void loadContractDetailAndLeaveToday() {
        if (view != null) {
            getView().showProgress();
            ContractDetailParameters parameters = new ContractDetailParameters();
            parameters.setContractCode(getContractCode());
            parameters.setPackageCode(getPackageCode());
            interactor.loadContractDetail(parameters);

            // Both requests go out back to back, and neither waits for the other to answer.
            interactor.loadLeaveToday(parameters);
        }
    }

    /**
     * Unlike loadLeaveToday, this needs an attached view and does not check for one.
     */
    @Override
    public void openWithheldTerms() {
        view.showProgress();
        ContractDetailParameters parameters = new ContractDetailParameters();
        parameters.setContractCode(getContractCode());
        parameters.setPackageCode(getPackageCode());
        interactor.openWithheldTerms(parameters);
    }

    @Override
    public GovernmentContributionInfoModel getGovernmentContribution() {
        return governmentContributionInfo;
    }

    @Override
    public void setSectionsLocked(boolean locked) {
        this.sectionsLocked = locked;
    }

    @Override
    public PensionContractDetailModel getContractDetail() {
        return contractDetail;
    }

    @Override
    public void updateChartAt(int position) {
        if (getView() != null) {
            getView().unlockSectionsAndRefresh();
            getView().scrollToSection(position);
        }
    }

    @Override
    public void showFundReturnInfo() {
        if (getView() != null)
            getView().showFundReturnInfo();
    }

    @Override
    public PensionContractModel getPensionContract() {
        return contract;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void showLeaveLoadResult(Boolean loaded) {
        getView().showLeaveLoadResult(loaded);
    }

    @Override
    public void setPensionContract(PensionContractModel contractModel) {
        contract = contractModel;
    }

    /**
     * Requires setPensionContract to have run first, because contract is read here and in every
     * government check. The fund and transmitted sections also read view.getContext(), so an
     * attached view is needed when those portfolios are present.
     */
    @Override
    public void showContractDetail(PensionContractDetailModel detailModel) {
        // Updates the global AppState before the detail is stored. Because contract is read here,
        // a missing contract fails at once.
        AppState.getInstance().setParticipantStatus(contract.getParticipantStatus().getValue());
        contractDetail = detailModel;
        PensionContractPortfolioModel contributionPortfolioModel = detailModel.getContributionPortfolio();
        PensionContractPortfolioModel fundReturnPortfolioModel = detailModel.getFundReturnPortfolio();
        PensionContractPortfolioModel totalSavingPortfolio = detailModel.getTotalSavingPortfolio();
        PensionContractPortfolioModel transmittedPortfolioModel = detailModel.getTransmittedPortfolio();

        // Each detail response replaces all lists, so sections and amounts from an earlier
        // response are never mixed in.
        chartAmounts = new ArrayList<>();
        portfolioSections = new ArrayList<>();
        allChartAmounts = new ArrayList<>();

        // Only category 3 drops government rows. Government chart amounts below check only the
        // participant status.
        governmentExcluded = contractDetail.getContractCategory() == 3;

        if (contributionPortfolioModel != null) {
            // Index 0 is YOU, 1 is GOVERNMENT and 2 is COMPANY. The same colour ids are given to
            // the matching chart amounts, and findChartAmount relies on this to pair a row with
            // its amount.
            ArrayList<Integer> colors = new ArrayList<>();

            colors.add(R.color.light_navy);
            colors.add(R.color.cyvinia_purple);
            colors.add(R.color.cyvinia_turquoise);

            List<PortfolioItem> portfolioList = new ArrayList<>();

            if (contributionPortfolioModel.getYou() != null)
                portfolioList.add(
                        new PortfolioItem(CommonValidators.transformSecondary("MBL5203"),
                                contributionPortfolioModel.getYou().toString(),
                                colors.get(0),
                                PortfolioOwner.YOU));

            // A government row needs a government value, a category other than 3, and a
            // participant status other than EMPLOYER_CONTRIBUTION.
            if (!governmentExcluded) {
                if (contributionPortfolioModel.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                    portfolioList.add(
                            new PortfolioItem(CommonValidators.transformSecondary("MBL5204"),
                                    contributionPortfolioModel.getGovernment().toString(),
                                    colors.get(1),
                                    PortfolioOwner.GOVERNMENT));
            }

            if (contributionPortfolioModel.getCompany() != null)
                portfolioList.add(
                        new PortfolioItem("Şirketin Yatırdıkları",
                                contributionPortfolioModel.getCompany().toString(),
                                colors.get(2),
                                PortfolioOwner.COMPANY));

            // The fifth argument is true only for detail contract category 4.
            PensionChartItem contributionSection = new PensionChartItem(contributionPortfolioModel,
                    "Katkı Tutarları",
                    PensionSectionType.CONTRIBUTION,
                    false,
                    this.contractDetail.getContractCategory() == 4,
                    colors, portfolioList, this, this, this);

            portfolioSections.add(contributionSection);


            // Contribution amounts take the even orders 0, 2 and 4. Fund amounts take 1, 3 and 5,
            // so the two sections interleave in the order index.
            if (contributionPortfolioModel.getYou() != null)
                chartAmounts.add(
                        new ChartAmountPensionModel(R.color.light_navy,
                                PaymentSource.YOU,
                                0,
                                contributionPortfolioModel.getYou(),
                                PensionSectionType.CONTRIBUTION));

            // Unlike the row above, this ignores governmentExcluded. Under category 3 the amount
            // exists but has no row, and selectChartAmount skips it.
            if (contributionPortfolioModel.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                chartAmounts.add(
                        new ChartAmountPensionModel(R.color.cyvinia_purple,
                                PaymentSource.GOVERNMENT,
                                2,
                                contributionPortfolioModel.getGovernment(),
                                PensionSectionType.CONTRIBUTION));

            if (contributionPortfolioModel.getCompany() != null)
                chartAmounts.add(
                        new ChartAmountPensionModel(R.color.cyvinia_turquoise,
                                PaymentSource.COMPANY,
                                4,
                                contributionPortfolioModel.getCompany(),
                                PensionSectionType.CONTRIBUTION));
        }

        // Uses its own colours, so the same owner in the contribution and fund sections still maps
        // to a different chart amount.
        if (fundReturnPortfolioModel != null) {
            ArrayList<Integer> colors = new ArrayList<>();

            colors.add(R.color.peacock_blue);
            colors.add(R.color.darkish_purple);
            colors.add(R.color.teal_two);

            List<PortfolioItem> portfolioList = new ArrayList<>();

            if (fundReturnPortfolioModel.getYou() != null)
                portfolioList.add(new PortfolioItem(CommonValidators.transformSecondary("MBL5203"),
                        fundReturnPortfolioModel.getYou().toString(),
                        colors.get(0),
                        PortfolioOwner.YOU,
                        true));

            if (!governmentExcluded) {
                if (fundReturnPortfolioModel.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                    portfolioList.add(
                            new PortfolioItem(CommonValidators.transformSecondary("MBL5204"),
                                    fundReturnPortfolioModel.getGovernment().toString(),
                                    colors.get(1),
                                    PortfolioOwner.GOVERNMENT));
            }

            if (fundReturnPortfolioModel.getCompany() != null)
                portfolioList.add(
                        new PortfolioItem("Şirketin Yatırdıkları",
                                fundReturnPortfolioModel.getCompany().toString(),
                                colors.get(2),
                                PortfolioOwner.COMPANY));

            // Unlike the contribution section, this reads view.getContext() and getTotalSavings()
            // from the fund model. The flag passed is true when total savings are below zero.
            PensionChartItem fundSection = new PensionChartItem(fundReturnPortfolioModel,
                    "Fon Getirileri",
                    PensionSectionType.FUND,
                    false, false,
                    colors, portfolioList, this, this, this,
                    fundReturnPortfolioModel.getTotalSavings().getValue() < 0, CommonValidators.transformSecondary("MBL5151"), view.getContext());

            portfolioSections.add(fundSection);

            if (fundReturnPortfolioModel.getYou() != null)
                chartAmounts.add(
                        new ChartAmountPensionModel(R.color.peacock_blue,
                                PaymentSource.YOU,
                                1,
                                fundReturnPortfolioModel.getYou(),
                                PensionSectionType.FUND));

            if (fundReturnPortfolioModel.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                chartAmounts.add(
                        new ChartAmountPensionModel(R.color.darkish_purple,
                                PaymentSource.GOVERNMENT,
                                3,
                                fundReturnPortfolioModel.getGovernment(),
                                PensionSectionType.FUND));
            if (fundReturnPortfolioModel.getCompany() != null)
                chartAmounts.add(
                        new ChartAmountPensionModel(R.color.teal_two,
                                PaymentSource.COMPANY,
                                5,
                                fundReturnPortfolioModel.getCompany(),
                                PensionSectionType.FUND));
        }

        if (totalSavingPortfolio != null) {
            // Total rows and amounts use colour -1, and the section gets an empty colour list.
            // onPortfolioItemClicked uses that -1 to skip showChartAmount.
            List<PortfolioItem> portfolioList = new ArrayList<>();

            if (totalSavingPortfolio.getYou() != null)
                portfolioList.add(
                        new PortfolioItem(CommonValidators.transformSecondary("MBL5203"),
                                totalSavingPortfolio.getYou().toString(),
                                -1,
                                PortfolioOwner.YOU));

            if (!governmentExcluded) {
                if (totalSavingPortfolio.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                    portfolioList.add(
                            new PortfolioItem(CommonValidators.transformSecondary("MBL5204"),
                                    totalSavingPortfolio.getGovernment().toString(),
                                    -1,
                                    PortfolioOwner.GOVERNMENT));
            }

            if (totalSavingPortfolio.getCompany() != null)
                portfolioList.add(
                        new PortfolioItem("Şirketin Yatırdıkları",
                                totalSavingPortfolio.getCompany().toString(),
                                -1,
                                PortfolioOwner.COMPANY));

            portfolioSections.add(
                    new PensionChartItem(totalSavingPortfolio,
                            "Toplam Birikim",
                            PensionSectionType.TOTAL,
                            false, false,
                            new ArrayList<Integer>(),
                            portfolioList, this, this, this));


            // All total amounts share order -1. After indexing, only the last one added here can
            // be reached through selectChartAmount(-1).
            if (totalSavingPortfolio.getYou() != null)
                chartAmounts.add(
                        new ChartAmountPensionModel(-1,
                                PaymentSource.YOU,
                                -1,
                                totalSavingPortfolio.getYou(),
                                PensionSectionType.TOTAL));

            if (totalSavingPortfolio.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                chartAmounts.add(
                        new ChartAmountPensionModel(-1,
                                PaymentSource.GOVERNMENT,
                                -1,
                                totalSavingPortfolio.getGovernment(),
                                PensionSectionType.TOTAL));
            if (totalSavingPortfolio.getCompany() != null)
                chartAmounts.add(
                        new ChartAmountPensionModel(-1,
                                PaymentSource.COMPANY,
                                -1,
                                totalSavingPortfolio.getCompany(),
                                PensionSectionType.TOTAL));
        }

        // Transmitted rows use colour -2 and have no matching chart amounts. Clicking one only
        // sets sectionsLocked, since findChartAmount returns null. This section has no company
        // row.
        if (transmittedPortfolioModel != null) {
            List<PortfolioItem> portfolioList = new ArrayList<>();

            if (transmittedPortfolioModel.getYou() != null)
                portfolioList.add(
                        new PortfolioItem(CommonValidators.transformSecondary("MBL5203"),
                                transmittedPortfolioModel.getYou().toString(),
                                -2,
                                PortfolioOwner.YOU));

            if (!governmentExcluded) {
                if (transmittedPortfolioModel.getGovernment() != null && contract.getParticipantStatus() != ParticipantType.EMPLOYER_CONTRIBUTION)
                    portfolioList.add(
                            new PortfolioItem(CommonValidators.transformSecondary("MBL5204"),
                                    transmittedPortfolioModel.getGovernment().toString(),
                                    -2,
                                    PortfolioOwner.GOVERNMENT));
            }

            // The template is filled in only when the detail carries a transmitted date, and the
            // placeholder {transmittedDate} is swapped for that date.
            String transmittedText = CommonValidators.transformSecondary("MBL5205");
            String transmittedDate = "";
            if (contractDetail.getTransmittedDate() != null) {
                transmittedDate = transmittedText.replace("{transmittedDate}", contractDetail.getTransmittedDate());
            }

            // Like the fund section, this needs an attached view for its context.
            PensionChartItem transmittedSection = new PensionChartItem(transmittedPortfolioModel,
                    CommonValidators.transformSecondary("MBL5202"),
                    PensionSectionType.TRANSMITTED,
                    false,
                    false,
                    new ArrayList<Integer>(),
                    portfolioList, this, this, this, true, transmittedDate, view.getContext());

            portfolioSections.add(transmittedSection);
        }

        // Copied after all sections are built, so the order matches the order in which the amounts
        // were added.
        allChartAmounts.addAll(chartAmounts);

        // Without a view these calls are skipped, but the index and the government contribution
        // load below still run.
        if (getView() != null) {
            getView().showChart(portfolioSections, allChartAmounts);

            getView().showContractDetail(contractDetail);

            getView().openContributionChangeFromNotification();

            getView().showContentLayout();
        }

        // Built only after the view has been given the chart, and rebuilt from scratch on each
        // response.
        chartAmountsByOrder = new HashMap<>();

        indexChartAmountsByOrder(allChartAmounts);

        // The government contribution info is loaded once the detail has been turned into sections.
        loadGovernmentContribution();
    }

    @Override
    public void showLeaveToday(PensionDetailLeaveResponseModel model) {
        if (view != null) {
            getView().showLeaveResult(model);
        }
    }

    @Override
    public void showWithheldTermsFailure(String message) {
        // dismiss progress
        view.dismissProgress();
        view.showWithheldTermsFailure(message);
    }

    @Override
    public void showGovernmentContribution(GovernmentContributionInfoModel contributionInfo) {
        // dismiss progress
        if (view != null) {
            view.dismissProgress();
        }
        governmentContributionInfo = contributionInfo;
    }

    /**
     * Compares sections by name, not by type. The owning section's rows are left as
     * selectOwnerItems set them.
     */
    private void deselectOtherSections(PensionChartItem owningSection) {

        for (PensionChartItem chartItem : portfolioSections) {
            if (!owningSection.getSectionName().equals(chartItem.getSectionName())) {
                for (PortfolioItem item : chartItem.getPortfolios()) {
                    item.setSelected(false);
                }
            }
        }
    }

    /**
     * Compares the value of the row's owner with the value of the amount's payment source. Exactly
     * the matching rows become selected, and every other row in the list is cleared.
     */
    private void selectOwnerItems(PaymentSource chartAmountType, List<PortfolioItem> portfolioItems) {
        for (PortfolioItem item : portfolioItems) {
            if (item.getType().getValue().equals(chartAmountType.getValue()))
                item.setSelected(true);
            else
                item.setSelected(false);
        }
    }

    /**
     * Returns the position in portfolioSections of the section whose type matches the amount's
     * section type. A section type with no built section gives -1.
     */
    private int sectionIndexOf(ChartAmountPensionModel chartAmount) {
        for (int i = 0; i < portfolioSections.size(); i++) {
            if (portfolioSections.get(i).getSectionType().getValue().equals(chartAmount.getSectionType().getValue()))
                return i;
        }
        return -1;
    }

    /**
     * Returns the first row whose owner value matches, ignoring colour. This is enough within one
     * section, where each owner appears at most once.
     */
    private PortfolioItem findPortfolioItem(List<PortfolioItem> items, ChartAmountPensionModel chartAmountModel) {
        for (PortfolioItem item : items) {
            if (item.getType().getValue().equals(chartAmountModel.getChartAmountType().getValue())) {
                return item;
            }
        }

        return null;
    }

    @Override
    public void onPortfolioItemClicked(PortfolioItem portfolioItem) {

        // Locks the sections so that a later selectChartAmount keeps the section open instead of
        // toggling it.
        sectionsLocked = true;

        ChartAmountPensionModel amountModel = findChartAmount(portfolioItem);

        if (amountModel != null) {
            int idx = sectionIndexOf(amountModel);
            // idx is valid here, because an amount found in allChartAmounts always has a built
            // section of its type.
            PensionChartItem chartItem = portfolioSections.get(idx);

            selectOwnerItems(amountModel.getChartAmountType(), chartItem.getPortfolios());

            deselectOtherSections(chartItem);

            if (getView() != null) {
                // The chart highlight is shown only for a positive amount that is not a total (-1)
                // or transmitted (-2) amount. A fund COMPANY row with amount 0 still refreshes and
                // scrolls, but shows nothing on the chart.
                if (amountModel.getAmount() != null && amountModel.getAmount().getValue() > 0)
                    if (amountModel.getColor() != -1 &&
                            amountModel.getColor() != -2)
                        getView().showChartAmount(amountModel);
                getView().unlockSectionsAndRefresh();
                getView().scrollToSection(idx);
            }
        }
    }

    /**
     * Puts entries in list order, so for a shared order key the entry added last wins.
     */
    private void indexChartAmountsByOrder(ArrayList<ChartAmountPensionModel> chartAmounts) {

        for (ChartAmountPensionModel model : chartAmounts) {
            chartAmountsByOrder.put(model.getOrder(), model);
        }
    }

    @Override
    public void openRatingScreen() {
        if (view != null && rateManager.hasPlayStoreOpened() && view.isRatingAllowed()) {
            if (AppState.getInstance().getRatingInfo() != null && AppState.getInstance().getRatingInfo().getActionType() != null) {
                switch (AppState.getInstance().getRatingInfo().getActionType()) {
                    case CUSTOM_POPUP:
                        // The custom popup is shown only when the rating info carries a custom
                        // popup count. The session flag is set only when a popup was actually
                        // shown.
                        if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
                            view.showCustomRatingPopup();
                            rateManager.setIsFromThisSession();
                        }
                        break;
                    case NATIVE_POPUP:
                        view.showNativeRatingPopup();
                        rateManager.setIsFromThisSession();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void submitRating(String comment, Integer rating, Boolean isAppraised) {
        // submit rating
        SubmitRatingInfoParameter parameters = new SubmitRatingInfoParameter(PlatformType.ANDROID.value,
                DeviceHelper.getAppVersion(),
                isAppraised,
                rating,
                comment);
        interactor.submitRating(parameters);
    }

    /**
     * The process type is compared against ProcessType values. Values with no branch only dismiss
     * progress.
     */
    @Override
    public void onPensionContractsChecked(int processType) {
        if (view != null) {
            // dismiss progress
            view.dismissProgress();

            // Checked in order, and each call opens at most one screen. Without a view even the
            // progress is left showing.
            if (processType == ProcessType.CHANGE_CONTRIBUTION.getValue()) {
                view.showChangeContributionAmount();
            } else if (processType == ProcessType.CHANGE_PAYMENT.getValue()) {
                view.showChangePaymentMethod();
            } else if (processType == ProcessType.FUND_DISTRIBUTION.getValue()) {
                view.showFundDistribution();
            } else if (processType == ProcessType.DEPOSIT_MONEY_TRANSFER.getValue()) {
                view.showDepositMoneyTransfer();
            } else if (processType == ProcessType.UNPAID_TERMS.getValue()) {
                view.showUnpaidTerms();
            } else if (processType == ProcessType.CALCULATE.getValue()) {
                view.showOncomingTerms();
            }
        }
    }

    private ChartAmountPensionModel findChartAmount(PortfolioItem portfolioItem) {
        // Pairs a row with an amount by colour as well as by owner. This tells the same owner
        // apart across the contribution and fund sections. Total rows pair with total amounts
        // through the shared colour -1.
        for (ChartAmountPensionModel chartAmount : allChartAmounts) {
            if (portfolioItem.getColor() == chartAmount.getColor() &&
                    portfolioItem.getType().getValue().equals(chartAmount.getChartAmountType().getValue())) {
                return chartAmount;
            }
        }

        return null;
    }
}
