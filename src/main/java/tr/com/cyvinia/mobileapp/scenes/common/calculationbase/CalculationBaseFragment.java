/*
 * Shows the results of a pension calculation in two tabs and drives the approval of a new
 * contribution amount. newInstance builds the fragment with a serialized result detail, and
 * onAttach injects its presenter. onCreateView then binds the views, attaches itself to the
 * presenter, passes the detail on and asks for either the dream-retirement result or a
 * contribution calculation. The presenter calls back through the CalculationBaseView methods to
 * fill the tabs, confirm amounts, report errors or open payment. The source screen type in the
 * detail picks the toolbar, colors and button text.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CalculationsPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.CalculationResultFragment;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class CalculationBaseFragment extends BaseFragment implements CalculationBaseView {

	/**
	 * Filled by the inject call in onAttach; every callback below reads it.
	 */
	CalculationBasePresenter presenter;

	@BindView(R.id.top_tab_bar) TabLayout topTabBar;
	@BindView(R.id.calculations_view_pager) ADSViewPager calculationsViewPager;
	@BindView(R.id.toolbar_title) ADSTextView toolbarTitleTextView;
	@BindView(R.id.toolbar_green_title) ADSTextView greenToolbarTitle;
	@BindView(R.id.btn_approve_contribution_amount) ADSButton approveButton;
	@BindView(R.id.toolbar_calculation_base_blue_toolbar)
	AppBarLayout calculationBlueToolbar;

	@BindView(R.id.toolbar_calculation_base_green_toolbar)
	AppBarLayout calculationGreenToolbar;

	private CalculationsPagerAdapter viewPagerAdapter;
	/**
	 * Makes sure the default typeface is read only once, from the first tab styled, before any
	 * bold face replaces it.
	 */
	private boolean firstTabSelection = true;
	/**
	 * The tab label's original face, restored on whichever tab loses selection.
	 */
	private Typeface defaultTypeface;
	/**
	 * Holds the amount last shown by showContributionAmountChanged so the later success message
	 * can quote it; it stays empty until that runs.
	 */
	String contributionAmount="";

	private void setToolbarTitles() {
		toolbarTitleTextView.setText( R.string.calculation_result );
		greenToolbarTitle.setText( R.string.calculation_result );
	}

	/**
	 * Position 0 is the standard list and position 1 the alternative list, following the order in
	 * setupTabs.
	 */
	@Override public int getSelectedTabPosition() {
		return topTabBar.getSelectedTabPosition();
	}

	@Override public void showCalculationResults() {
		// Rebuilds the tabs from the presenter's current lists, so the presenter must have filled
		// them before calling this.
		setupTabs( presenter.getResultCells(), presenter.getAlternativeResultCells() );
	}

	@OnClick(R.id.btn_approve_contribution_amount) public void approveContributionAmount() {


		// Sends only a CHECK operation; the PROCESS operation is sent separately from the positive
		// button of the dialog in showContributionAmountChanged.
		presenter.processAction( OperationType.CHECK );

	}

	@Override public void showContributionUpdated(String nextContributionAmountDate) {

		String title = CommonValidators.transformSecondary( "general_congrulations" );
		String message;
		// A null date selects the plain success text. Otherwise the message is formatted with the
		// bundle's total amount, the date and contributionAmount, which is empty if no amount was
		// shown before.
		if (nextContributionAmountDate == null){

			message=getString( R.string.calculation_update_contribution );
		}else {

			message = getString( R.string.change_contribution_next_date_update, presenter.getCalculationResultBundle().getTotalAmount(), nextContributionAmountDate, contributionAmount );
		}
		showAlert( CyviniaAlertView.AlertType.SUCCESS, title, message, new CyviniaAlertView.SingleButtonListener() {
			@Override public void onConfirm(View view) {
				// Screens other than contribution-amount and dream-retirement close the whole
				// activity, while those two ask the host to reset; a detached fragment also takes
				// the else branch.
				if (getActivity() != null && presenter.getCalculationResultType() != CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT && presenter.getCalculationResultType() != CalculationSourceScreen.DREAM_RETIREMENT) {
					getActivity().finish();
				} else {
					host.onHostReset();
				}
			}
		} );
	}

	@Override public void showError(ErrorModel error) {
		String title = CommonValidators.transformSecondary( "general_warning" );
		showAlert( CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
			@Override public void onConfirm(View view) {
				// Same screen split as in showContributionUpdated, except that the two green flows
				// step back through the host instead of resetting.
				if (getActivity() != null && presenter.getCalculationResultType() != CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT && presenter.getCalculationResultType() != CalculationSourceScreen.DREAM_RETIREMENT) {
					getActivity().finish();
				} else {
					host.handleBackPressed();
				}
			}
		} );
	}

	@OnClick(R.id.white_back_button) public void closeScreen() {
		if (getActivity() != null) {
			// Goes through the activity's back handling; in CalculationBaseActivity that ends in
			// finishWithResult, so RESULT_OK is set.
			getActivity().onBackPressed();
		}
	}

	/**
	 * The presenter is injected here, so it exists before onCreateView uses it. The activity must
	 * be an CyviniaApplication app for the cast to hold.
	 */
	@Override public void onAttach(Context context) {
		super.onAttach( context );

		// A new component is built on every attach from the application's SDK manager, and
		// getActivity() is non-null while onAttach runs.
		CalculationBaseInjector calculationComponent = DaggerCalculationComponent.builder().setComponent( ((CyviniaApplication) getActivity().getApplication()).getSdkManager() ).setModule( new CalculationBaseModule() ).build();
		calculationComponent.inject( this );
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
	}

	@Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate( R.layout.fragment_calculation_base, container, false );
		ButterKnife.bind( this, view );
		// Attached before the arguments are read, because the presenter calls below can call back
		// into this view.
		presenter.attachView( this );

		Bundle extras = getArguments();
		if (extras != null) {
			CalculationResultDetail calculationResultBundle = (CalculationResultDetail) extras.getSerializable( "calculationResultBundle" );

			// Without a bundle, none of the presenter calls or toolbar setup run, and the screen
			// keeps its layout defaults.
			if (calculationResultBundle != null) {

				CalculationSourceScreen calculationSourceScreen = calculationResultBundle.getScreenType();

				presenter.setCalculationResultBundle( calculationResultBundle );

				if (calculationSourceScreen == CalculationSourceScreen.DREAM_RETIREMENT) {
					presenter.showDreamRetirement();
				} else {
					presenter.calculateContributionAmount();
				}

				setApproveButtonText( calculationSourceScreen );
				updateToolbars( calculationSourceScreen );
				setToolbarTitles();
				setTabIndicatorColor( calculationSourceScreen );
			}
		}

		// Called by hand because the framework does not call onHiddenChanged for the first
		// display; this applies the status bar color at creation.
		onHiddenChanged( false );

		return view;
	}

	@Override public void onDestroyView() {
		presenter.detachView();
		super.onDestroyView();
	}

	@Override public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged( hidden );
		if (!hidden) {

			// Contribution-amount and dream-retirement get the green status bar and all other
			// screens the dark primary color; the same pair of types turns the toolbar and tab
			// indicator green.
			if (presenter.getCalculationResultType() == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT || presenter.getCalculationResultType() == CalculationSourceScreen.DREAM_RETIREMENT) {

				setStatusBarColor( getActivity(), R.color.cyvinia_status_bar_green );
			} else {
				setStatusBarColor( getActivity(), R.color.colorPrimaryDark );
			}
		}
	}

	public static CalculationBaseFragment newInstance(CalculationResultDetail calculationResultModel) {
		// The key must match the one onCreateView reads; arguments survive fragment recreation, so
		// the detail is restored along with it.
		Bundle bundle = new Bundle();
		bundle.putSerializable( "calculationResultBundle", calculationResultModel );

		CalculationBaseFragment calculationBaseFragment = new CalculationBaseFragment();
		calculationBaseFragment.setArguments( bundle );

		return calculationBaseFragment;
	}

	private void updateToolbars(CalculationSourceScreen calculationSourceScreen) {
		// Only switches to the green toolbar; other screens keep the layout's default visibility.
		if (calculationSourceScreen == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT || calculationSourceScreen == CalculationSourceScreen.DREAM_RETIREMENT) {
			calculationBlueToolbar.setVisibility( View.GONE );
			calculationGreenToolbar.setVisibility( View.VISIBLE );
		}
	}

	@Override public void showContributionAmountChanged(String amount, CalculationSourceScreen calculationSourceScreen) {
		contributionAmount = amount;
		// The localized text must contain both marker words searched for below, with the first one
		// before the second, or the bold span gets an invalid range.
		String message = getString( R.string.change_contribution_amount_success_message, amount );

		SpannableStringBuilder boldMessage = new SpannableStringBuilder();
		boldMessage.append( message );

		// Bold the text between "tutarınız" and "olarak" (9 = length of "tutarınız")
		boldMessage.setSpan( new StyleSpan( Typeface.BOLD ), message.indexOf( "tutarınız" ) + 9, message.indexOf( "olarak" ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

		String title = CommonValidators.transformSecondary( "general_warning" );
		String acceptBtnLabel = getString( R.string.apply );
		String cancelBtnLabel = CommonValidators.transformSecondary( "general_close" );
		showSpannableAlert( CyviniaAlertView.AlertType.PAYMENT, title, boldMessage, acceptBtnLabel, cancelBtnLabel, new CyviniaAlertView.DualButtonListener() {
			@Override public void onPositiveClick(View view) {

				// Both branches send PROCESS: the two green flows through executeAction and all
				// other screens through processAction.
				if (calculationSourceScreen == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT || calculationSourceScreen == CalculationSourceScreen.DREAM_RETIREMENT) {
					presenter.executeAction( OperationType.PROCESS );
				} else {
					presenter.processAction( OperationType.PROCESS );
				}
			}

			// Closing only dismisses the dialog; no request is sent.
			@Override public void onNegativeClick(View view) {
			}
		} );
	}

	/**
	 * The order here gives getSelectedTabPosition its meaning: index 0 shows standardList and
	 * index 1 shows alternativeList.
	 */
	private void setupTabs(ArrayList<CalculationResultCell> standardList, ArrayList<CalculationResultCell> alternativeList) {
		ArrayList<Fragment> fragments = new ArrayList<>();

		fragments.add( CalculationResultFragment.newInstance( standardList ) );
		fragments.add( CalculationResultFragment.newInstance( alternativeList ) );

		viewPagerAdapter = new CalculationsPagerAdapter( getChildFragmentManager(), getContext(), fragments );

		topTabBar.setTabGravity( TabLayout.GRAVITY_FILL );
		calculationsViewPager.setAdapter( viewPagerAdapter );
		// The tabs exist only after this call, so the listener and the first-tab styling have to
		// follow it.
		topTabBar.setupWithViewPager( calculationsViewPager );

		topTabBar.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
			@Override public void onTabSelected(TabLayout.Tab tab) {
				styleTab( tab, true );
			}

			@Override public void onTabUnselected(TabLayout.Tab tab) {
				styleTab( tab, false );
			}

			@Override public void onTabReselected(TabLayout.Tab tab) {

			}
		} );

		// Tab 0 starts selected without firing onTabSelected, so it is bolded directly; this first
		// call also captures defaultTypeface.
		TabLayout.Tab tab = topTabBar.getTabAt( 0 );
		if (tab != null) {

			styleTab( tab, true );
		}
	}

	private void setTabIndicatorColor(CalculationSourceScreen calculationSourceScreen) {
		if (calculationSourceScreen == CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT || calculationSourceScreen == CalculationSourceScreen.DREAM_RETIREMENT) {
			if (getContext() != null) {
				topTabBar.setSelectedTabIndicatorColor( ContextCompat.getColor( getContext(), R.color.cyvinia_green ) );
			}
		}
	}

	@Override
	public void navigateToPayment(AmountModel amount, String packageCode, String contractCode) {

		// The amount is sent as text with the fraction cut off, so a value of 1250.75 with
		// currency TRY becomes "1250 TRY".
		if (getActivity() != null && getActivity().getApplicationContext() != null) {
			Intent intent = new Intent( getActivity().getApplicationContext(), ChoosePaymentMethodActivity.class );
			intent.putExtra( "packageCode", packageCode );
			intent.putExtra( "contractCode", contractCode );
			intent.putExtra( "amount", String.valueOf( (int) amount.getValue() ) + " " + amount.getCurrency() );

			// Started from the activity, so the result for this request arrives in the activity's
			// onActivityResult and not in this fragment's.
			getActivity().startActivityForResult( intent, 1330 );
		}
	}

	private void styleTab(TabLayout.Tab tab, boolean isSelected) {

		// Reaches into the TabLayout's own child views: child 0 is the strip of tab views, and
		// child 1 of each tab view is taken as its text label.
		LinearLayout layout = (LinearLayout) ((ViewGroup) topTabBar.getChildAt( 0 )).getChildAt( tab.getPosition() );
		TextView nameTextView = (TextView) layout.getChildAt( 1 );

		// Remember the tab's original typeface so it can be restored on deselection
		if (firstTabSelection) {
			firstTabSelection = false;
			defaultTypeface = nameTextView.getTypeface();
		}
		// A selected tab always gets the bold face, and a deselected tab gets the captured
		// default, or stays bold if none was captured.
		Typeface face = Typeface.create( "sourcesanspro_bold.ttf", Typeface.BOLD );
		if (!isSelected && defaultTypeface != null) {
			face = defaultTypeface;
		}
		nameTextView.setTypeface( face );
	}

	private void setApproveButtonText(CalculationSourceScreen resultType) {
		// Change-contribution and change-deposit screens get their own labels; every other source,
		// dream retirement included, uses the calculation button text.
		if (resultType == CalculationSourceScreen.CHANGE_CONTRIBUTION_SCREEN) {
			approveButton.setText( R.string.change_contribution_approve_new_amount );
		} else if (resultType == CalculationSourceScreen.CHANGE_DEPOSIT_SCREEN) {

			approveButton.setText( R.string.deposit_money_transfer_approve_new_amount );
		} else {
			approveButton.setText( R.string.calculation_contribution_amount_calculation_screen_button_text );
		}
	}
}
