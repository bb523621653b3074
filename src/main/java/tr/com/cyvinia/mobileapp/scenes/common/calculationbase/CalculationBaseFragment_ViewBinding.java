/*
 * Wires CalculationBaseFragment to its layout. The constructor looks up each required view by id,
 * assigns it to the matching fragment field, and attaches debounced click listeners that call
 * approveContributionAmount and closeScreen. unbind clears those fields and listeners again. The
 * ids here must match the fragment's @BindView and @OnClick annotations.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class CalculationBaseFragment_ViewBinding implements Unbinder {
	private CalculationBaseFragment target;

	private View approveButtonView;

	private View backButtonView;

	@UiThread
	public CalculationBaseFragment_ViewBinding(final CalculationBaseFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is absent or the view has another type, naming
		// the quoted field in its message.
		target.topTabBar = Utils.findRequiredViewAsType(source, R.id.top_tab_bar, "field 'topTabBar'", TabLayout.class);
		target.calculationsViewPager = Utils.findRequiredViewAsType(source, R.id.calculations_view_pager, "field 'calculationsViewPager'", ADSViewPager.class);
		target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
		target.greenToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_green_title, "field 'greenToolbarTitle'", ADSTextView.class);
		view = Utils.findRequiredView(source, R.id.btn_approve_contribution_amount, "field 'approveButton' and method 'approveContributionAmount'");
		target.approveButton = Utils.castView(view, R.id.btn_approve_contribution_amount, "field 'approveButton'", ADSButton.class);
		// Kept so unbind can remove the listener; the back button has no fragment field and is
		// referenced only here.
		approveButtonView = view;
		// The debouncing listener ignores further clicks until the current one has been handled,
		// so a fast double tap does not send two CHECK requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.approveContributionAmount();
			}
		});
		target.calculationBlueToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_calculation_base_blue_toolbar, "field 'calculationBlueToolbar'", AppBarLayout.class);
		target.calculationGreenToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_calculation_base_green_toolbar, "field 'calculationGreenToolbar'", AppBarLayout.class);
		view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
		backButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.closeScreen();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CalculationBaseFragment target = this.target;
		// A second unbind fails here, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topTabBar = null;
		target.calculationsViewPager = null;
		target.toolbarTitleTextView = null;
		target.greenToolbarTitle = null;
		target.approveButton = null;
		target.calculationBlueToolbar = null;
		target.calculationGreenToolbar = null;

		// Removing the listeners drops the anonymous classes' references to the fragment.
		approveButtonView.setOnClickListener(null);
		approveButtonView = null;
		backButtonView.setOnClickListener(null);
		backButtonView = null;
	}
}
