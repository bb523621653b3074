/*
 * Shows two tabs of calculation results, an optimistic one and a pessimistic one, built from
 * parcelable lists passed in the launching intent. onCreate must inject the presenter through the
 * component first, then bind views, attach itself to the presenter, hand over both lists and ask
 * for the cells. The presenter answers by calling showCalculations, which wraps each cell list in
 * a PrivatePensionCalculationFragment inside a view pager tied to the tab bar. Tab changes switch
 * a label between bold and the typeface the first styled tab had. The contact button opens the
 * contact form marked as freemium.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.enums.SupportAction;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CalculationsPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation.PrivatePensionCalculationFragment;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class FreemiumCalculationActivity extends BaseActivity implements FreemiumCalculationView {

    @BindView(R.id.tab_layout_freemium_calculation_top_bar)
    TabLayout topTabBar;
    @BindView(R.id.view_pager_freemium_calculation_calculations)
    ADSViewPager calculationsViewPager;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;
    /**
     * Set by FreemiumCalculationPresenterInjector during inject in onCreate; it is package-private
     * so that injector can assign it.
     */
    FreemiumCalculationPresenter presenter;

    private CalculationsPagerAdapter pagerAdapter;
    /**
     * True until updateTabStyle first runs; that first call records defaultTypeface.
     */
    private boolean firstTab = true;
    /**
     * Typeface of the first tab label styled, put back on unselected tabs; null until then.
     */
    private Typeface defaultTypeface;

    public FreemiumCalculationActivity() {
        super();
    }

    /**
     * buildResultCells calls showCalculations on this view synchronously, so the views must be
     * bound and both model lists set before this runs.
     */
    private void loadCalculations() {
        presenter.buildResultCells();
    }

    private void setToolbarTitle() {
        toolbarTitle.setText(R.string.freemium_calculation_toolbar_title);
    }

    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        finish();
    }

    @Override
    public void showCalculations() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The optimistic fragment comes first and the pessimistic fragment second; the adapter
        // keeps this list order for the tabs. Both fragments get the presenter's live cell lists,
        // which are already filled when this runs.
        fragments.add(PrivatePensionCalculationFragment.newInstance(presenter.optimisticCells()));
        fragments.add(PrivatePensionCalculationFragment.newInstance(presenter.pessimisticCells()));

        pagerAdapter = new CalculationsPagerAdapter(getSupportFragmentManager(), this, fragments);
        topTabBar.setTabGravity(TabLayout.GRAVITY_FILL);
        calculationsViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the listener and the styling of
        // tab 0 below depend on it having run first.
        topTabBar.setupWithViewPager(calculationsViewPager);

        // onTabSelected styles a tab as selected and onTabUnselected as unselected. onTabReselected
        // does nothing.
        topTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FreemiumCalculationActivity.this.updateTabStyle(tab, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FreemiumCalculationActivity.this.updateTabStyle(tab, false);
            }
        });

        // The listener is only added after setup, so tab 0 is styled directly. This first call
        // also makes tab 0's original typeface the defaultTypeface.
        FreemiumCalculationActivity.this.updateTabStyle(topTabBar.getTabAt(0), true);
    }

    @OnClick(R.id.button_freemium_calculation_contact_me)
    public void goToContactForm() {
        Intent intent = new Intent(this, ContactFormActivity.class);
        // These fixed values are passed as they are; ContactFormActivity reads them by these keys.
        intent.putExtra("contactFormProductId", 0);
        intent.putExtra("productCategoryExtra", 1);
        intent.putExtra("contactFormSourceType", SupportAction.APPLY_NOW);
        intent.putExtra("contactFormIsFreemium", true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder needs the application's SDK manager as its AppComponent, or build throws.
        // The module is optional, since build creates one when it is missing.
        FreemiumCalculationComponentImpl.Builder
                freemiumCalculationComponent = FreemiumCalculationComponentImpl.builder();
        freemiumCalculationComponent
                .activityModule(((CyviniaApplication) getApplication()).getSdkManager());
        freemiumCalculationComponent
                .module(new FreemiumCalculationModule())
                .build().inject(this);

        setContentView(R.layout.activity_freemium_calculation);

        ButterKnife.bind(this);

        // The view has to be attached before loadCalculations, because buildResultCells ends by
        // calling back into it.
        presenter.attachView(this);

        trackEvent("Freemium_Hesaplama", "EVENT_TOKEN_1", "EVENT_TOKEN_2", null);

        Intent intent = getIntent();
        // buildResultCells walks the pessimistic list with the optimistic list's indices, so it
        // must hold at least as many entries.
        ArrayList<CalculationModel> optimisticCalculations = intent.getParcelableArrayListExtra("optimisticCalculations");
        ArrayList<CalculationModel> pessimisticCalculations = intent.getParcelableArrayListExtra("pessimisticCalculations");

        presenter.setOptimisticCalculations(optimisticCalculations);
        presenter.setPessimisticCalculations(pessimisticCalculations);

        setToolbarTitle();
        setStatusBarColor(R.color.cyvinia_status_bar_green);
        loadCalculations();
    }

    @Override
    protected void onDestroy() {
        // The presenter's view reference is dropped before the superclass tears the activity down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Reaches into the tab bar's view tree: child 0 is taken as the tab strip, the strip child at
     * the tab's position as the tab view, and that view's child 1 as its label. The first call
     * stores the label's current typeface. Later calls set bold when selected and the stored
     * typeface otherwise, falling back to bold if the stored typeface is null.
     */
    private void updateTabStyle(TabLayout.Tab selectedTab, boolean selected) {
        ViewGroup tabStrip = ((ViewGroup) topTabBar.getChildAt(0));
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(selectedTab.getPosition());
        TextView tabTextView = (TextView) tabView.getChildAt(1);
        CharSequence tabText = tabTextView.getText().toString();
        if (this.firstTab) {
            this.firstTab = false;
            this.defaultTypeface = tabTextView.getTypeface();
        }
        Typeface boldTypeface = Typeface.create("sourcesanspro_bold.ttf", Typeface.BOLD);
        Typeface tabNotSelectedStyle = null != defaultTypeface ? defaultTypeface : boldTypeface;
        tabTextView.setTypeface(selected ? boldTypeface : tabNotSelectedStyle);
    }
}
