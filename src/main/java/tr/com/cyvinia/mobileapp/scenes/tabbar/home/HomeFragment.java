/*
 * Runs the home tab screen. The presenter sends results back through the HomeListener callbacks,
 * which switch the pensions and insurance cards between a summary state and a banner state, fill a
 * pie chart of pension amounts by payment source, and show counts of leads and pending approvals.
 * The presenter is injected in onAttach before onCreateView binds the views, registers the
 * fragment as listener and starts the loads. onHiddenChanged(false) then refreshes the content. A
 * main-thread Handler advances the banner pager until onDestroyView removes its callbacks and
 * detaches the listener. Some fields are written by presenter callbacks and read by click
 * handlers, so they depend on those callbacks having arrived first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import android.content.Context;
import me.grantland.widget.AutofitHelper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.decoration.EdgeInsetDecoration;
import app.enums.CustomerType;
import app.enums.FormAction;
import app.enums.MainTab;
import app.enums.PaymentSource;
import app.enums.ScreenType2;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BannerPagerAdapter;
import tr.com.cyvinia.mobileapp.adapters.InteractionBannerListener;
import tr.com.cyvinia.mobileapp.adapters.RiskAdapter;
import tr.com.cyvinia.mobileapp.adapters.UninterceptableViewPager;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.AllProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey.StartRiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail.RopApplicationDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist.RopApplicationsActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ProductAmount;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Serves four listener roles at once: presenter results (HomeListener), pull-to-refresh
 * (onRefresh), risk card actions from RiskAdapter, and banner taps from BannerPagerAdapter.
 */
public class HomeFragment extends BaseFragment implements HomeListener, SwipeRefreshLayout.OnRefreshListener,
        RiskAdapter.RiskActionListener, InteractionBannerListener {
	
	/**
	 * Injected in onAttach. Every load, rating decision and product list goes through it, and its
	 * results come back through this fragment's HomeListener methods.
	 */
	@Inject
	HomeView2 presenter;
	@BindView(R.id.refreshable_content_layout)
	SwipeRefreshLayout swipeableContent;
	/**
	 * Set in onAttach by casting the host activity. onHiddenChanged calls it without a null check,
	 * so the host must be a MainActivity that is attached while the fragment is shown or hidden.
	 */
	MainActivity mainActivity;
	/**
	 * pensionsCardHeight and bannerHeight are the two heights the pensions card switches between:
	 * showPensionAmounts applies the first and showPensionsBanner the second.
	 */
	@BindDimen(R.dimen.home_pensions_card_height)
	int pensionsCardHeight;
	@BindDimen(R.dimen.home_pensions_banner_height)
	int bannerHeight;
	@BindDimen(R.dimen.extra_small_margin)
	int extraSmallMargin;
	@BindView(R.id.life_insurance_summary)
	LinearLayout insuranceSummaryLayout;
	@BindView(R.id.insurances_indicator)
	ProgressBar bottomIndicator;
	@BindView(R.id.pensions_indicator)
	ProgressBar topIndicator;
	@BindView(R.id.linear_layout_cards_container)
	LinearLayout cardsContainerLayout;
	@BindView(R.id.pensions)
	LinearLayout pensionsLayout;
	@BindView(R.id.pensions_card_layout)
	RelativeLayout pensionsCardLayout;
	@BindView(R.id.insurance_card_layout)
	FrameLayout insuranceCardLayout;
	@BindView(R.id.home_bottom_view)
	LinearLayout applicationCountView;

	@BindView(R.id.home_bottom_view_rop_applications)
	LinearLayout ropApplicationsView;
	@BindView(R.id.application_count_textview)
	ADSTextView applicationCountTextView;

	@BindView(R.id.rop_application_count_textview)
	ADSTextView ropApplicationsCountTextView;

	@BindView(R.id.rop_application_icon_view)
	LottieAnimationView ropApplicationIcon;
	@BindView(R.id.layout_home_bottom_banner)
	RelativeLayout bottomBannerLayout;
	@BindView(R.id.top_banner_imageview)
	ADSImageView topBannerImageView;
	@BindView(R.id.bottom_banner_imageview)
	ADSImageView bottomBannerImageView;

	@BindView(R.id.insurance_types)
	RecyclerView insurancesRecyclerView;
	@BindView(R.id.pension_chart)
	PieChart pensionChart;

	@BindView(R.id.total_pension_textview)
	ADSTextView totalPensionTextView;
	@BindView(R.id.you_amount_textview)
	ADSTextView youAmountTextView;
	@BindView(R.id.company_amount_textview)
	ADSTextView companyAmountTextView;
	@BindView(R.id.investment_amount_textview)
	ADSTextView investmentAmountTextView;
	@BindView(R.id.government_amount_textview)
	ADSTextView governmentAmountTextView;
	@BindView(R.id.view_indicator_company)
	View companyAmountIndicator;
	@BindView(R.id.view_indicator_government)
	View governmentAmountIndicator;
	@BindView(R.id.view_indicator_investment)
	View investmentAmountIndicator;
	@BindView(R.id.view_indicator_you)
	View youAmountIndicator;
	@BindView(R.id.frame_layout_fon_pro_banner)
	FrameLayout fonProImageLayout;
	@BindView(R.id.nested_scroll_view_home)
	NestedScrollView homeScrollView;
	@BindView(R.id.button_try_agaain_banner)
	AppCompatImageButton tryAgaainBannerButton;
	@BindView(R.id.page_control_onboarding)
	LinearLayout mPageControl;
	@BindView(R.id.bannerViewPager)
	UninterceptableViewPager bannerViewPager;

	/**
	 * Created in onCreateView from presenter.getCards(). showInsuranceSummary notifies it so the
	 * recycler redraws that list.
	 */
	public RiskAdapter riskAdapter;
	BannerPagerAdapter bannerAdapter;
	/**
	 * Written by onPendingApprovals and read by the approvals view's click handler: a single
	 * approval opens its first entry, otherwise the whole model is handed on.
	 */
	RopApplicationListModel ropApplicationList;
	Integer selectedRating;
	/**
	 * One-based index of the selected banner page: selecting page 0 stores 1.
	 */
	private int currentBannerPosition;
	/**
	 * bannerCount and pageDots are rebuilt together by setupPageControl. The page listener indexes
	 * pageDots up to bannerCount, so both must match the adapter's page count.
	 */
	private int bannerCount;
	private ImageView[] pageDots;
	/**
	 * Each URL is computed once per fragment instance by CommonValidators.transformPrimary from a
	 * fixed key. loadCardBanners loads the top and bottom ones through Glide.
	 */
	private final String topBannerUrl = CommonValidators.transformPrimary("abanner-home-pension_contracts");
	private final String bottomBannerUrl = CommonValidators.transformPrimary("banner-home-life_policies");
	private final String fonProBannerUrl = CommonValidators.transformPrimary("banner-home-fonpro");

	/**
	 * Set by showRopApplications. The approvals click handler compares it with "1" to choose
	 * between the detail screen and the list screen.
	 */
	String ropApprovalCount;
	
	/**
	 * A value of -1 marks a fresh banner timer: its first tick records the current page without
	 * advancing, and later ticks move forward one page.
	 */
	private int bannerPageIndex = -1;
	
	/**
	 * Starts both card banner downloads with fixed-size placeholders. The image views show them
	 * only after showPensionsBanner or showInsuranceBanner makes them visible.
	 */
	private void loadCardBanners() {
		Log.d("BannnerUrl top", topBannerUrl);
		Log.d("BannnerUrl bottom", bottomBannerUrl);

		Glide.with(getContext()).load(topBannerUrl)
				.placeholder(R.drawable.placeholder_360x180).into(topBannerImageView);
		Glide.with(getContext()).load(bottomBannerUrl)
				.placeholder(R.drawable.placeholder_360x216).into(bottomBannerImageView);
	}
	
	/**
	 * Rebuilds one dot per adapter page, all unselected, and then marks the first dot as selected.
	 * For example, three banners give three dots in a row with dot 0 selected. Must run after
	 * bannerAdapter is set, because it reads the page count from it.
	 */
	private void setupPageControl() {
		mPageControl.removeAllViews();
		bannerCount = bannerAdapter.getCount();
		pageDots = new ImageView[bannerCount];

		for (int i = 0; i < bannerCount; i++) {
			pageDots[i] = new ImageView(getContext());
			pageDots[i].setImageDrawable(ContextCompat.getDrawable(getContext(),
					R.drawable.page_control_unselected_dot));

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
			);

			// setMargins takes pixels, so the 6 here is 6 px on each side, not density-scaled.
			params.setMargins(6, 0, 6, 0);

			mPageControl.addView(pageDots[i], params);
		}


		// Dot 0 is marked here because the new adapter starts on page 0, before any selection
		// reaches the page listener.
		if (pageDots != null && pageDots.length > 0) {
			if (getContext() != null)
				pageDots[0].setImageDrawable(ContextCompat.getDrawable(getContext(),
						R.drawable.page_control_selected_dot_small));
		}
	}

	/**
	 * Keeps the instance number in the fragment arguments so the framework can restore it when it
	 * recreates the fragment.
	 */
	public static HomeFragment newInstance(int instance) {
		Bundle args = new Bundle();
		args.putInt("tr.com.cyvinia.mobileapp.argsInstance", instance);
		HomeFragment fragment = new HomeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Both indicators are shown only when the layout is not refreshing, and that same value is
	 * passed on to the presenter.
	 */
	public void refreshContent() {
		// During a pull-to-refresh gesture the swipe layout already shows its own spinner, so the
		// card progress bars stay hidden.
		if (!swipeableContent.isRefreshing()) {
			showBottomIndicator();
			showTopIndicator();
		}
		presenter.startLoading(swipeableContent.isRefreshing());
	}
	
	/**
	 * INVISIBLE keeps the bottom banner's space in the layout, whereas hideTopBanner uses GONE and
	 * gives its space back.
	 */
	public void hideBottomBanner() {
		bottomBannerLayout.setVisibility(View.INVISIBLE);
	}
	
	public void hideTopBanner() {
		topBannerImageView.setVisibility(View.GONE);
	}
	
	public void showBottomIndicator() {
		bottomIndicator.setVisibility(View.VISIBLE);
	}
	
	public void showTopIndicator() {
		topIndicator.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void hideTopIndicator() {
		topIndicator.setVisibility(View.GONE);
	}

	@Override
	public void requestRefresh() {
		refreshContent();
	}

	@Override
	public void showBannerRetry() {
		tryAgaainBannerButton.setVisibility(View.VISIBLE);
		bannerViewPager.setVisibility(View.GONE);
		mPageControl.setVisibility(View.GONE);
	}

	@Override
	public void hideApplicationCount() {
		applicationCountView.setVisibility(View.GONE);
	}

	/**
	 * Highlights every product whose source is COMPANY. The list index i is used as the pie entry
	 * x index, so this relies on the presenter's list having the same order as the entries built
	 * in updatePieData. If several products match, the last match is the one left highlighted.
	 */
	@OnClick(R.id.company_amount_layout)
	public void companyAmountTabbed() {
		ArrayList<ProductAmount> products = presenter.getProducts();
		if (products == null)
			return;
		for (int i = 0; i < products.size(); i++) {
			ProductAmount amount = products.get(i);
			if (amount.getPaymentSource() == PaymentSource.COMPANY) {
				pensionChart.highlightValue(i, 0);
				showAmountIndicator(i);
			}
		}
	}
	
	@Override
	public void showPensionsBanner() {
		// Shrinks the pensions card to banner height and shows the top banner in place of the
		// summary. showPensionAmounts reverses this with pensionsCardHeight.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pensionsCardLayout.getLayoutParams();
		layoutParams.height = bannerHeight;
		pensionsCardLayout.setLayoutParams(layoutParams);
		pensionsCardLayout.requestLayout();
		// The new height is also handed to the parent container through updateViewLayout, so the
		// container relays out the card with bannerHeight.
		cardsContainerLayout.updateViewLayout(pensionsCardLayout, layoutParams);
		pensionsCardLayout.setBackgroundResource(R.drawable.home_card_transparent_background);
		// INVISIBLE rather than GONE keeps the summary's layout space while the banner covers it.
		pensionsLayout.setVisibility(View.INVISIBLE);
		topIndicator.setVisibility(View.INVISIBLE);
		topBannerImageView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onStatusClicked(int position) {
		// getActivity can be null once the fragment is detached, so the tab switch is skipped in
		// that case.
		MainActivity activity = (MainActivity) getActivity();
		if (activity != null) {
			activity.openInsurance();
		}
	}
	
	@Override
	public void hideInsuranceSummary() {
		insuranceSummaryLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * The lead-count view stays visible only for a positive count: 3 shows it, while 0 or a
	 * negative count hides it.
	 */
	@Override
	public void hideRopApplications(int leadCount) {
		ropApplicationsView.setVisibility(View.GONE);
		applicationCountView.setVisibility(leadCount > 0 ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.total_amount_layout)
	public void goToPensions() {
		trackEvent("AnaSayfa_Birikimlerimin\u00d6zeti_Tutar","7rhjzh","kayd5u",null);
		MainActivity activity = (MainActivity) getActivity();
		if (activity != null) {
			activity.openPensions();
		}
	}

	@OnClick(R.id.government_amount_layout)
	public void governmentAmountTabbed() {
		ArrayList<ProductAmount> products = presenter.getProducts();
		if (products == null)
			return;
		for (int i = 0; i < products.size(); i++) {
			ProductAmount amount = products.get(i);
			if (amount.getPaymentSource() == PaymentSource.GOVERNMENT) {
				pensionChart.highlightValue(i, 0);
				showAmountIndicator(i);
			}
		}
	}
	
	/**
	 * Mirror of showInsuranceSummary: a transparent card with the bottom banner over the hidden
	 * summary and progress bar.
	 */
	@Override
	public void showInsuranceBanner() {
		insuranceCardLayout.setBackgroundResource(R.drawable.home_card_transparent_background);
		insuranceSummaryLayout.setVisibility(View.INVISIBLE);
		bottomIndicator.setVisibility(View.INVISIBLE);
		bottomBannerLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Position 1 opens suggested products of type 3 and position 2 opens type 2, both with tab
	 * information 2. Any other position, such as 0, does nothing.
	 */
	@Override
	public void onDetailRequested(int position) {
		switch (position) {
			case 1:
				openSuggestedProductsByType(2, 3);
				break;
			case 2:
				openSuggestedProductsByType(2, 2);
				break;
		}
	}

	/**
	 * Opens the full product list with tab information 2 and type 0. The source page is passed as
	 * the one-based tab number, HOME.ordinal() + 1.
	 */
	@OnClick(R.id.layout_home_bottom_banner)
	public void insuranceBannerClicked() {
		Bundle bundle = new Bundle();
		bundle.putInt("Banner", 1);
		trackEvent("Ana_Sayfa_Sigorta", "j06fio", "kl52i6",bundle);
		openAllProducts(2, 0, MainTab.HOME.ordinal() + 1);
	}

	/**
	 * Same lookup as companyAmountTabbed, for the INVESTMENT source.
	 */
	@OnClick(R.id.investment_amount_layout)
	public void investmentAmountTabbed() {
		ArrayList<ProductAmount> products = presenter.getProducts();
		if (products == null)
			return;
		for (int i = 0; i < products.size(); i++) {
			ProductAmount amount = products.get(i);
			if (amount.getPaymentSource() == PaymentSource.INVESTMENT) {
				pensionChart.highlightValue(i, 0);
				showAmountIndicator(i);
			}
		}
	}
	
	/**
	 * Reverses showInsuranceBanner: hides the bottom banner, restores the card background and
	 * shows the summary.
	 */
	@Override
	public void showInsuranceSummary() {
		hideBottomBanner();
		insuranceCardLayout.setBackgroundResource(R.drawable.home_card_background);
		insuranceSummaryLayout.setVisibility(View.VISIBLE);
		riskAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Clears all four indicators first, so at most one is visible afterwards. Position -1 (nothing
	 * selected) stops there. Otherwise the position indexes presenter.getProducts(): for example,
	 * a tapped entry 2 whose product has the GOVERNMENT source leaves only the government
	 * indicator visible. A source outside these four cases leaves all of them hidden. The
	 * analytics event is sent for every call, including -1.
	 */
	public void showAmountIndicator(int position) {
		Bundle bundle = new Bundle();
		bundle.putInt("pie_chart_value",position);
		trackEvent("AnaSayfa_Birikimlerimin\u00d6zeti_PieChart",null,null,bundle);
		governmentAmountIndicator.setVisibility(View.INVISIBLE);
		investmentAmountIndicator.setVisibility(View.INVISIBLE);
		youAmountIndicator.setVisibility(View.INVISIBLE);
		companyAmountIndicator.setVisibility(View.INVISIBLE);
		
		if (position == -1)
			return;
		
		// The position must be a valid index into the presenter's list, or get throws.
		PaymentSource selectedPayment = presenter.getProducts().get(position).getPaymentSource();
		
		switch (selectedPayment) {
			case YOU:
				youAmountIndicator.setVisibility(View.VISIBLE);
				break;
			case COMPANY:
				companyAmountIndicator.setVisibility(View.VISIBLE);
				break;
			case GOVERNMENT:
				governmentAmountIndicator.setVisibility(View.VISIBLE);
				break;
			case INVESTMENT:
				investmentAmountIndicator.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void hideBottomIndicator() {
		bottomIndicator.setVisibility(View.GONE);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		DaggerHomeComponent.Builder componentBuilder = DaggerHomeComponent.builder();
		// Injection happens in onAttach because onCreateView already calls the presenter. The
		// listener must be set before loadRatingInfo runs.
		componentBuilder.setAppComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
		componentBuilder.setHomeModule(new HomeModule());
		componentBuilder.build().inject(this);
		presenter.setHomeListener(this);
		// Kept for onHiddenChanged, which can run before the view exists and calls it without
		// checking for null.
		mainActivity = (MainActivity) getActivity();
	}

	/**
	 * Sends the home analytics event once per fragment creation, not each time the tab is shown
	 * again.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = new Bundle();
		bundle.putInt("Ana_Sayfa", 1);
		trackEvent("AnaSayfa", "ozbs50", "79wyxz", bundle);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		ButterKnife.bind(this, view);

		FirebaseAnalytics.getInstance(getActivity());
		
		loadCardBanners();
		// onDestroyView drops the listener; a tab switch detaches and re-attaches this fragment
		// without a new onAttach, so the recreated view takes it back here.
		presenter.setHomeListener(this);
		// These loads start before the recycler and listeners below are wired up. The view
		// callbacks depend on ButterKnife.bind having already run above.
		presenter.loadRatingInfo();
		presenter.loadBanners();
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

		insurancesRecyclerView.setLayoutManager(layoutManager);

		Resources resources = getResources();
		int topMargin = resources.getDimensionPixelSize(R.dimen.risk_recyclerview_top_margin);
		int leftMargin = resources.getDimensionPixelSize(R.dimen.risk_recyclerview_left_margin);

		// The adapter receives whatever presenter.getCards() returns after loadRatingInfo has been
		// called above.
		riskAdapter = new tr.com.cyvinia.mobileapp.adapters.RiskAdapter(presenter.getCards(), getContext());
		EdgeInsetDecoration edgeInsetDecoration = new EdgeInsetDecoration(topMargin, 0, leftMargin);
		insurancesRecyclerView.addItemDecoration(edgeInsetDecoration);
		insurancesRecyclerView.setAdapter(riskAdapter);
		// A swipe goes through onRefresh and requestRefresh to refreshContent, where isRefreshing
		// is already true, so the card indicators stay hidden.
		swipeableContent.setOnRefreshListener(this);
		riskAdapter.setListener(this);


		// Autofit shrinks each amount text to fit its width. showPensionAmounts later reads the
		// resulting sizes to give all four the same size.
		AutofitHelper.create(youAmountTextView);
		AutofitHelper.create(companyAmountTextView);
		AutofitHelper.create(investmentAmountTextView);
		AutofitHelper.create(governmentAmountTextView);

		// The chart stays hidden until updatePieData has given it data.
		pensionChart.setVisibility(View.INVISIBLE);

		// The lead-count view always opens the application list for consumer customers.
		applicationCountView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity().getApplicationContext(), ApplicationListActivity.class);
				intent.putExtra("source", CustomerType.CONSUMER);
				startActivity(intent);
			}
		});

		// This view is made visible by showRopApplications, which also sets ropApprovalCount.
		// ropApplicationList arrives separately through onPendingApprovals.
		ropApplicationsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A single pending application opens its detail screen directly.
				if (ropApprovalCount.equals("1")) {
					Intent intent = new Intent(getActivity().getApplicationContext(), RopApplicationDetailActivity.class);
					intent.putExtra("ropApplication", ropApplicationList.getApprovals().get(0).getDetail());
					intent.putExtra("fromHome", true);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.fragment_enter_from_right, 0);
				} else {
					Intent intent = new Intent(getActivity().getApplicationContext(), RopApplicationsActivity.class);
					intent.putExtra("ropApplications", ropApplicationList);
					startActivity(intent);
				}
			}
		});

		initListeners();
		// The framework calls onHiddenChanged only when the fragment is shown or hidden, not when
		// it is first created. Calling it here makes the first display run the same refresh and
		// toolbar setup.
		onHiddenChanged(false);
		// Runs after the views are bound, because the presenter may answer with showRatingDialog
		// or showRatingAlert.
		presenter.showRatingPromptIfDue();

		return view;
	}

	@Override
	public void onDestroyView() {
		// Once the listener is dropped no load result reaches this view: the progress it shows goes
		// with it (a welcome redirect leaves home for another tab before the banners arrive).
		if (bannerHandler != null) bannerHandler.removeCallbacks(bannerRunnable);
		dismissProgress();
		presenter.detachListener();
		super.onDestroyView();
	}
	
	/**
	 * On show, a logged-out user with the rated flag set is sent to the welcome screen. The
	 * content is then refreshed and the toolbar, drawer, status bar and title are prepared. On
	 * hide, the toolbar is hidden and the drawer locked, so another tab starts without them.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden){
			if (!AppState.getInstance().getLoggedIn() && AppState.getInstance().getRated() == true) {
				Intent intent = new Intent(requireActivity(), WelcomeScreenActivity.class);
				startActivity(intent);

				// Clearing the flag means the welcome redirect happens once per rating, not on
				// every later show.
				AppState.getInstance().setRated(false);
			}
			refreshContent();
			mainActivity.showToolbarIfHome();
			mainActivity.unlockDrawer();
			HomeFragment.this.setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
			mainActivity.setPersonalInfoTitle();
		}
		else {
			mainActivity.hideToolbar();
			mainActivity.lockDrawer();
		}
	}
	
	@Override
	public void onResume() {
		Log.d("BannerUrl:top", topBannerUrl);
		Log.d("BannerUrl:bottom", bottomBannerUrl);

		super.onResume();
	}
	
	@OnClick(R.id.frame_layout_fon_pro_banner)
	public void openFonProLanding() {
		Bundle bundle = new Bundle();
		bundle.putInt("Tab_Bar_Finans_Haberleri", 1);
		trackEvent("Tab_Bar_Finans_Haberleri", "2zy8t8", "fmei2m",bundle);
		MainActivity activity = (MainActivity) getActivity();
		if (activity != null) {
			activity.openFinancialNews();
		}
	}
	
	/**
	 * Both the card and the inner insurance layout open the risk analysis survey, marked as
	 * started from home.
	 */
	@OnClick({R.id.insurance_card_layout, R.id.insurance_layout})
	public void openRiskAnalysis() {
		Intent intent = new Intent(getActivity(), StartRiskAnalysisSurveyActivity.class);
		intent.putExtra("riskAnalysisSourceType", FormAction.HOME);
		intent.putExtra("fromInsideExtra", true);
		intent.putExtra("riskAnalysisFromHome", true);
		startActivity(intent);
	}
	
	@OnClick(R.id.top_banner_imageview)
	public void pensionsBannerClicked() {
		Bundle bundle = new Bundle();
		bundle.putInt("Banner", 1);
		trackEvent("Ana_Sayfa_Emeklilik", "lyl4pq", "a6n19w", bundle);
		// Opens suggested products with tab information 1 and type 0, from the one-based home tab.
		openSuggestedProducts(1, 0, MainTab.HOME.ordinal() + 1);
	}
	
	/**
	 * Retries the banner load. onBannersLoaded hides this button again when it succeeds.
	 */
	@OnClick(R.id.button_try_agaain_banner)
	public void refreshBanner() {
		presenter.loadBanners();
	}

	@Override
	public void hidePensionsSummary() {
		pensionsLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Same lookup as companyAmountTabbed, for the YOU source.
	 */
	@OnClick(R.id.you_amount_layout)
	public void youAmountTabbed() {
		ArrayList<ProductAmount> products = presenter.getProducts();
		if (products == null)
			return;
		for (int i = 0; i < products.size(); i++) {
			ProductAmount amount = products.get(i);
			if (amount.getPaymentSource() == PaymentSource.YOU) {
				pensionChart.highlightValue(i, 0);
				showAmountIndicator(i);
			}
		}
	}
	
	/**
	 * The left button clears the stored rating and submits with no comment and a third argument of
	 * true. Skipping or submitting a comment stores the chosen rating and submits with false. The
	 * store button goes to presenter.rateApp.
	 */
	@Override
	public void showRatingDialog() {
		showCustomRateDialog(CyviniaAlertView.AlertType.RATING, new CyviniaCustomRateDialog.RatingDialogListener() {
			@Override
			public void onLeftButtonClick(View dialog) {
				selectedRating = null;
				presenter.submitRating(null, selectedRating, true);
			}

			@Override
			public void onPositiveButtonClick(View dialog) {

			}

			@Override
			public void onCommentSkip(View dialog, Integer selectedRating) {
				HomeFragment.this.selectedRating = selectedRating;
				presenter.submitRating(null, selectedRating, false);
			}
			
			@Override
			public void onCommentSubmit(View dialog, String comment, Integer selectedRating) {
				HomeFragment.this.selectedRating = selectedRating;
				presenter.submitRating(comment, selectedRating, false);
			}
			
			@Override
			public void onPlayStoreClick(View view, Integer rating) {
				presenter.rateApp();
			}
		});
	}
	
	@Override
	public void showRopApplications(String approvalCount, int leadCount) {
		// The approval count is stored for the click handler, which compares it with "1". It is
		// also substituted into the description text. A lead count of 0 hides the lead-count view.
		ropApprovalCount = approvalCount;
		ropApplicationsView.setVisibility(View.VISIBLE);
		applicationCountView.setVisibility(leadCount == 0 ? View.GONE : View.VISIBLE);
		String descriptionMessage = getResources().getString(R.string.home_fragment_rop_applications_bottom_view_text, approvalCount);
		ropApplicationsCountTextView.setText(descriptionMessage);
		// Caps playback at frame 115 before playAnimation is called.
		ropApplicationIcon.setMaxFrame(115);
		ropApplicationIcon.playAnimation();
	}

	/**
	 * The tab information goes in as productFrom and the selected type as productType. fromPage
	 * tells the opened screen which tab it came from.
	 */
	private void openAllProducts(int tabInformation, int selectedType, int fromPage) {
		Intent intent = new Intent(getContext(), AllProductsActivity.class);
		intent.putExtra("productType", selectedType);
		intent.putExtra("productFrom", tabInformation);
		intent.putExtra("fromInsideExtra", true);
		intent.putExtra("fromPageExtra", fromPage);
		startActivity(intent);
	}

	/**
	 * Reverses showPensionsBanner: restores the card height and background and fills the five
	 * formatted amounts. The four autofitted sizes are then collected in the order you,
	 * investment, government, company and passed to the presenter. The size it returns from
	 * getMinimumTextSize is applied to all four, so they all share one size.
	 */
	@Override
	public void showPensionAmounts(PensionSummaryModel model) {
		hideTopBanner();
		pensionsCardLayout.setBackgroundResource(R.drawable.home_card_background);
		pensionsLayout.setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pensionsCardLayout.getLayoutParams();
		layoutParams.height = pensionsCardHeight;
		pensionsCardLayout.setLayoutParams(layoutParams);
		pensionsCardLayout.requestLayout();
		cardsContainerLayout.updateViewLayout(pensionsCardLayout, layoutParams);
		youAmountTextView.setText(AppUtils.formatAmount(model.getYouAmount()));
		companyAmountTextView.setText(AppUtils.formatAmount(model.getCompanyAmount()));
		investmentAmountTextView.setText(AppUtils.formatAmount(model.getInvestmentAmount()));
		governmentAmountTextView.setText(AppUtils.formatAmount(model.getGovernmentAmount()));
		totalPensionTextView.setText(AppUtils.formatAmount(model.getTotalAmount()));
		ArrayList<Float> textSizes = new ArrayList<>();
		textSizes.add(youAmountTextView.getTextSize());
		textSizes.add(investmentAmountTextView.getTextSize());
		textSizes.add(governmentAmountTextView.getTextSize());
		textSizes.add(companyAmountTextView.getTextSize());
		presenter.setAmountTextSizes(textSizes);
		youAmountTextView.setTextSize(presenter.getMinimumTextSize());
		companyAmountTextView.setTextSize(presenter.getMinimumTextSize());
		governmentAmountTextView.setTextSize(presenter.getMinimumTextSize());
		investmentAmountTextView.setTextSize(presenter.getMinimumTextSize());
	}
	
	/**
	 * The shown text comes from a key resolved by CommonValidators.transformSecondary, with
	 * "{count}" replaced by the number: a count of 3 puts "3" in its place.
	 */
	@Override
	public void onLeadCountLoaded(int count) {
		String applicationLabel = count + " " + getString(R.string.home_active_applications);
		String bottomViewMessage = CommonValidators.transformSecondary("MBL5164").replace("{count}", String.valueOf(count));
		applicationCountTextView.setText(bottomViewMessage);
	}
	
	@Override
	public void stopRefreshing() {
		swipeableContent.setRefreshing(false);
	}
	
	@Override
	public void onRefresh() {
		requestRefresh();
	}
	
	/**
	 * Sorts the given list in place, so the caller's list ends up in ascending order of amount.
	 * Each entry is that product's share of the total in percent: a value of 250 out of 1000 gives
	 * 25.0. With doubles, a totalAmount of 0 gives Infinity or NaN instead of throwing.
	 */
	private void updatePieData(final ArrayList<ProductAmount> products, final double totalAmount) {
		final ArrayList<PieEntry> entries = new ArrayList<>();
		final ArrayList<Integer> colors = new ArrayList<>();
		
		// Ascending by amount
		Collections.sort(products, new Comparator<ProductAmount>() {
			@Override
			public int compare(ProductAmount product, ProductAmount product2) {
				// Returns 0 for equal values, 1 when the first value is larger and -1 otherwise,
				// so smaller amounts come first.
				if (product.getModel().getValue() == product2.getModel().getValue())
					return 0;
				
				return product.getModel().getValue() > product2.getModel().getValue() ? 1 : -1;
			}
		});
		
		for (int i = 0; i < products.size(); i++) {
			entries.add(new PieEntry((float) (((double) products.get(i).getModel().getValue() / totalAmount) * 100), ""));
			// getAmount is used here as a color resource id, and ContextCompat.getColor resolves
			// it for the slice, index by index with the entries.
			colors.add(ContextCompat.getColor(getContext(), products.get(i).getAmount()));
		
		}
		
		PieDataSet dataSet = new PieDataSet(entries, "");
		
		dataSet.setDrawIcons(false);
		dataSet.setSliceSpace(3f);
		dataSet.setIconsOffset(new MPPointF(0, 40));
		dataSet.setSelectionShift(5f);
		
		dataSet.setColors(colors);
		PieData data = new PieData(dataSet);
		data.setValueFormatter(new PercentFormatter());
		data.setValueTextSize(11f);
		// A transparent value color hides the percentage labels on the slices, while the percent
		// formatter still applies to the values.
		data.setValueTextColor(Color.TRANSPARENT);
		pensionChart.setData(data);
		// Clears any highlight from the earlier data, so an old selection does not carry over to
		// the new entries.
		pensionChart.highlightValues(null);
		pensionChart.invalidate();
		pensionChart.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Sets the chart up as a non-rotating donut with a 30 percent hole, no legend or description
	 * and percentage values. It then loads the data and animates the Y axis over 1400 ms.
	 */
	@Override
	public void showProducts(final ArrayList<ProductAmount> products, final double totalAmount) {
		pensionChart.setHighlightPerTapEnabled(true);

		pensionChart.setDrawSlicesUnderHole(false);
		pensionChart.setHoleRadius(30f);
		pensionChart.setTransparentCircleRadius(.01f);
		pensionChart.getDescription().setEnabled(false);
		pensionChart.setCenterText(null);

		pensionChart.setMinOffset(0.2f);

		pensionChart.setDrawCenterText(true);

		pensionChart.setCenterText(null);

		pensionChart.setHighlightPerTapEnabled(true);
		pensionChart.setDrawHoleEnabled(true);

		pensionChart.setRotationAngle(0);
		pensionChart.setRotationEnabled(false);
		pensionChart.setEntryLabelColor(Color.WHITE);
		pensionChart.getLegend().setEnabled(false);
		pensionChart.setUsePercentValues(true);
		
		updatePieData(products, totalAmount);
		
		pensionChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
		
		// Each call replaces the chart's selection listener. On a pie chart the highlight's x is
		// the entry index, so rounding it gives the position that showAmountIndicator looks up.
		pensionChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			
			@Override
			public void onNothingSelected() {
				showAmountIndicator(-1);
			}
			
			@Override
			public void onValueSelected(Entry e, Highlight h) {
				int index = Math.round(h.getX());
				showAmountIndicator(index);
			}
		});
	}
	
	private void openSuggestedProducts(int tabInformation, int selectedType, int fromPage) {
		Intent intent = new Intent(getContext(), SuggestedProductsActivity.class);
		intent.putExtra("productType", selectedType);
		intent.putExtra("productFrom", tabInformation);
		intent.putExtra("fromInsideExtra", true);
		intent.putExtra("fromPageExtra", fromPage);
		startActivity(intent);
	}
	
	/**
	 * Shows the pager and dots and builds a new adapter from the loaded banners. The dots are
	 * rebuilt after the adapter is attached, because setupPageControl reads its count. Any earlier
	 * timer is removed before a new one starts, so only one advances the pager.
	 */
	@Override
	public void onBannersLoaded(List<InteractionBannerModel> banners) {
		tryAgaainBannerButton.setVisibility(View.GONE);
		mPageControl.setVisibility(View.VISIBLE);
		bannerViewPager.setVisibility(View.VISIBLE);
		bannerAdapter = new BannerPagerAdapter(getContext(), banners);
		bannerAdapter.setListener(this);
		bannerViewPager.setAdapter(bannerAdapter);

		bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				if (getContext() != null) {

					// Resets every dot and then marks the selected one. The loop bound comes from
					// setupPageControl, so the count stays in step with pageDots.
					for (int i = 0; i < bannerCount; i++) {
						pageDots[i].setImageDrawable(ContextCompat.getDrawable(getContext(),
								R.drawable.page_control_unselected_dot));
					}

					pageDots[position].setImageDrawable(ContextCompat.getDrawable(getContext(),
							R.drawable.page_control_selected_dot_small));
				}

				currentBannerPosition = position + 1;

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
						  int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		setupPageControl();
		bannerAdapter.notifyDataSetChanged();

		if (bannerHandler != null) bannerHandler.removeCallbacks(bannerRunnable);
		// A Handler built with no arguments uses the looper of the calling thread, so this
		// callback must run on the main thread for the posts to reach the pager.
		bannerHandler = new Handler();
		// Auto-advances the banner pager every 3 seconds, wrapping to the first page
		bannerRunnable = new Runnable() {
			@Override
			public void run() {
				if (bannerAdapter == null || bannerAdapter.getCount() <= 0)
					return;
				if (bannerPageIndex != -1) {
					bannerPageIndex = bannerViewPager.getCurrentItem() + 1;
					if (bannerPageIndex >= bannerAdapter.getCount()) {
						bannerPageIndex = 0;
					}
					bannerViewPager.setCurrentItem(bannerPageIndex);
				} else {
					bannerPageIndex = bannerViewPager.getCurrentItem();
				}
				bannerHandler.postDelayed(bannerRunnable, 3000);
			}
		};

		// The first, immediate run only records the current page, so the first automatic advance
		// comes 3 seconds after the banners load.
		bannerPageIndex = -1;
		bannerRunnable.run();
	}
	/**
	 * Stores the model for the approvals click handler. It does not change any view itself.
	 */
	@Override
	public void onPendingApprovals(RopApplicationListModel applications) {
		this.ropApplicationList = applications;
	}

	/**
	 * Created and replaced only in onBannersLoaded. onDestroyView removes the pending callbacks so
	 * the timer stops with the view.
	 */
	private Handler bannerHandler;
	private Runnable bannerRunnable;
	
	/**
	 * Unlike the other openers, this one always reports the source page as the one-based products
	 * tab, PRODUCTS.ordinal() + 1, even though it is started from home.
	 */
	private void openSuggestedProductsByType(int tabInformation, int type) {
		Intent intent = new Intent(getContext(), SuggestedProductsActivity.class);
		intent.putExtra("productType", type);
		intent.putExtra("productFrom", tabInformation);
		intent.putExtra("fromInsideExtra", true);
		intent.putExtra("fromPageExtra", MainTab.PRODUCTS.ordinal() + 1);
		startActivity(intent);
	}
	
	/**
	 * The positive button sends the user to rate the app. The negative button asks the presenter
	 * to postpone the prompt.
	 */
	@Override
	public void showRatingAlert() {
		showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
			
			@Override
			public void onPositiveButtonClick(View view) {
				presenter.rateApp();
			}
			
			@Override
			public void onNegativeButtonClick(View view) {
				presenter.postponeRating();
			}
		});
	}
	
	/**
	 * Turns the banner's redirect page number into a ScreenType2 and passes it to the activity.
	 * Nothing happens once the fragment is detached.
	 */
	@Override
	public void onInteractionBanner(InteractionBannerModel model) {
		ScreenType2 screenType = ScreenType2.fromInteger(model.getRedirectionPage());
		MainActivity activity = (MainActivity) getActivity();
		if (activity != null)
			activity.handleWelcomeRedirect(screenType);
	}

	private void initListeners() {
	}
}
