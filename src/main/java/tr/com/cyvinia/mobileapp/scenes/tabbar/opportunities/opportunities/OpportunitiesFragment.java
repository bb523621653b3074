/*
 * Shows the opportunities tab with a toolbar title and a tab strip whose selected label uses a
 * bold font and the other a light one. onAttach builds a new DaggerComponent to inject the
 * presenter and keeps the host as MainActivity. onCreateView binds views, sets up the toolbar and
 * pager, and records the selected page under the OPPORTUNITIES_PAGER_POSITION preference. Other
 * code can move the pager back to its first page or ask one page to scroll its own content to the
 * top.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.base.BaseFragment;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.OpportunitiesPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.CampaignsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitsFragment;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

/**
 * Hosts two pages in a pager with a tab strip: campaigns at position 0 and benefits at position 1.
 * The presenter is attached in onAttach and onStart and detached in onStop and onDestroyView.
 */
public class OpportunitiesFragment extends BaseFragment implements ChangePaymentPeriodView {

    /**
     * Package-private so OpportunitiesFragment_MembersInjector can assign it; null until onAttach
     * injects it.
     */
    ChangePaymentPeriodPresenter presenter;
    /**
     * Package-private so the binding class can set these views; they stay null until onCreateView
     * binds them.
     */
    @BindView(R.id.view_pager_opportunities) ADSViewPager mViewPager;
    @BindView(R.id.tab_layout_opportunities) TabLayout mTabLayout;
    @BindView(R.id.toolbar_blue_back) Toolbar mToolbar;
    @BindView(R.id.white_back_button) AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_title) ADSTextView mToolbarTitle;

    /**
     * Host activity taken from the context in onAttach; onHiddenChanged uses it to hide the
     * activity's toolbar.
     */
    MainActivity mainActivity;

    /**
     * Created in setupViewPager, so scrollToTopAt throws NullPointerException if called before
     * onCreateView.
     */
    private OpportunitiesPagerAdapter pagerAdapter;

    private void setupViewPager(){
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CampaignsFragment());
        fragments.add(new BenefitsFragment());
        // The order added here fixes the page positions used by scrollToTopAt and the stored pager
        // position.
        // The pages are this fragment's children: in the activity's manager they outlived this
        // view and were not shown again in the pager made on back.
        pagerAdapter = new OpportunitiesPagerAdapter(getChildFragmentManager(),getContext(),fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // With autoRefresh true, the tabs are rebuilt from the adapter whenever the adapter or its
        // data changes.
        mTabLayout.setupWithViewPager(mViewPager,true);
        // The listener is added after the tabs exist and tab 0 is already selected, so it does not
        // fire for that first selection; hence the explicit bold and light calls below.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabBold(tab); }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabLight(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // requireNonNull turns a missing tab into an immediate NullPointerException; this needs
        // the adapter to expose at least the two pages added above.
        setTabBold(Objects.requireNonNull(mTabLayout.getTabAt(0)));
        setTabLight(Objects.requireNonNull(mTabLayout.getTabAt(1)));
    }

    private void setupToolbar(){
        // Needs the views already bound, so it runs only after ButterKnife.bind.
        mBackButton.setVisibility(View.GONE);
        mToolbarTitle.setText(getResources().getString(R.string.bottom_bar_campaigns));
    }

    public static OpportunitiesFragment newInstance(int instance) {
        Bundle args = new Bundle();
        // Stores the given number in the fragment arguments under this key before the fragment is
        // attached.
        args.putInt("tr.com.cyvinia.mobileapp.argsInstance", instance);
        OpportunitiesFragment fragment = new OpportunitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void scrollToTop() {
        // Only moves the pager to page 0, the campaigns page; scrolling a page's own content is
        // done by scrollToTopAt.
        mViewPager.setCurrentItem(0);
    }

    public void scrollToTopAt(int position) {
        // Fetches the page at position from the adapter (0 campaigns, 1 benefits) and calls that
        // page's own scrollToTop; any other fragment type is ignored. Example: scrollToTopAt(1)
        // reaches BenefitsFragment.scrollToTop.
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment != null) {
            if (fragment instanceof CampaignsFragment) {
                ((CampaignsFragment) fragment).scrollToTop();
            } else if (fragment instanceof BenefitsFragment) {
                ((BenefitsFragment) fragment).scrollToTop();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before attachView, which would otherwise hit a null presenter;
        // because a new component is built on every attach, each attach brings a new presenter.
        // The application must be a CyviniaApplication, whose getSdkManager result serves as the
        // app component.
        DaggerComponent.builder()
                .appComponent(((CyviniaApplication)getActivity().getApplication()).getSdkManager())
                .module(new PrivatePensionCalculationModule())
                .build()
                .inject(this);
        presenter.attachView(this);
        // Throws ClassCastException if the host context is not a MainActivity.
        mainActivity=(MainActivity) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opportunities, container, false);
        // Binding must come first, since setupToolbar and setupViewPager both dereference the
        // bound views.
        ButterKnife.bind(this, view);
        setupToolbar();
        // Called directly so the toolbar hiding and status bar colour also apply on first display;
        // the method checks isHidden() rather than its argument.
        onHiddenChanged(false);
        setupViewPager();
        // Each new view resets the stored position to 0, matching the pager's first page; the
        // listener below then writes every newly selected position, for example 1 when benefits is
        // chosen.
        PreferenceHelper.getInstance(getContext()).put("OPPORTUNITIES_PAGER_POSITION", 0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PreferenceHelper.getInstance(getContext()).put("OPPORTUNITIES_PAGER_POSITION", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs after onStop has already detached, so the presenter receives detachView twice in a
        // row without an attach between them.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reads mainActivity, so it must not run before onAttach; getActivity() must also be
        // non-null for the status bar colour.
        if (!isHidden()) {
            mainActivity.hideToolbar();
            setStatusBarColor(getActivity(),R.color.colorPrimaryDark);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-attached here because onStop and onDestroyView detach it while onAttach runs once.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detached here as well as in onDestroyView; onStart attaches it again.
        presenter.detachView();
    }

    // Tab strip -> tab view -> label text view
    private void setTabBold(TabLayout.Tab tab) {
        // Assumes the TabLayout's first child is a LinearLayout strip and that each tab view is a
        // LinearLayout with its label at index 1; any other layout throws ClassCastException or
        // NullPointerException.
        LinearLayout layout = (LinearLayout) mTabLayout.getChildAt(0);
        TextView tabTextView = (TextView) ((LinearLayout) layout.getChildAt(tab.getPosition())).getChildAt(1);
        // Loads the font from assets on every call, and getActivity() must be non-null, so this
        // works only while the fragment is attached.
        tabTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/sourcesanspro_bold.ttf"));

    }

    private void setTabLight(TabLayout.Tab tab) {
        // Same lookup as setTabBold, but gives the label of tab the light font.
        LinearLayout layout = (LinearLayout) mTabLayout.getChildAt(0);
        TextView tabTextView = (TextView) ((LinearLayout) layout.getChildAt(tab.getPosition())).getChildAt(1);
        tabTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/sourcesanspro_light.ttf"));

    }
}
