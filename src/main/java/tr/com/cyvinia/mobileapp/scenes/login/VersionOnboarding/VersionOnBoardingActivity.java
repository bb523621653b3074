/*
 * Shows a four-page swipeable onboarding with a row of page dots and a skip label. On skip it
 * records that it has run and opens the first-login screen. onCreate builds the injector from the
 * application's SDK manager to set the presenter, then inflates the layout, binds views and
 * attaches the view. It then fills the pages, the adapter and the dots, in that order. The page
 * listener and addPageDots share pageCount and pageDots, and onDestroy releases the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.VersionOnboardingAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.OnBoarding.OnBoardingItem;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class VersionOnBoardingActivity extends BaseActivity implements OnboardingView {
    @BindView(R.id.page_control_onboarding)
    LinearLayout mPageControl;
    @BindView(R.id.text_view_onboarding_skip)
    ADSTextView mSkipTextView;
    @BindView(R.id.view_pager_onboarding)
    ViewPager mViewPager;

    /**
     * Package-visible so ActivityPresenterInjector can write it; null until injection runs in
     * onCreate.
     */
    OnboardingPresenter presenter;
    VersionOnboardingAdapter adapter;

    /**
     * Filled once by initPages and given to the adapter, so it must be populated before the
     * adapter is created.
     */
    private ArrayList<OnBoardingItem> pages = new ArrayList<>();
    /**
     * Set from the adapter in addPageDots; the page listener loops up to it when repainting dots.
     */
    private int pageCount;
    private ImageView[] pageDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before presenter.attachView below, since presenter is null until
        // then.
        VersionOnboardingComponent.builder()
                .setParent((((CyviniaApplication) getApplication()).getSdkManager()))
                .setModule(new VersionOnboardingModule())
                .build()
                .injectMembers(this);

        setContentView(R.layout.activity_on_boarding);
        // Binding must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        presenter.attachView(this);


        initPages();
        adapter = new tr.com.cyvinia.mobileapp.adapters.VersionOnboardingAdapter(this, pages);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Added after setCurrentItem(0), so it fires only on later page changes; the first dot is
        // highlighted in addPageDots instead.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Resets every dot, then highlights the one at position; moving to position 2 of 4
                // leaves dots 0, 1 and 3 unselected.
                for (int i = 0; i < pageCount; i++) {
                    pageDots[i].setImageDrawable(ContextCompat.getDrawable(VersionOnBoardingActivity.this, R.drawable.page_control_unselected_dot));
                }
                pageDots[position].setImageDrawable(ContextCompat.getDrawable(VersionOnBoardingActivity.this, R.drawable.page_control_selected_dot));

                // newPage is 1-based. The label shows the final text on the last page and the
                // normal text on every other page, so a restored page also gets the right label.
                int newPage = position + 1;
                // With four pages, position 3 gives newPage 4 and selects the final label.
                if (newPage == pageCount) {
                    mSkipTextView.setText(R.string.onboarding_skip_final);
                }
                else {
                    mSkipTextView.setText(R.string.onboarding_skip);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs after the adapter is set because it reads the page count from adapter.getCount().
        addPageDots();
    }

    /**
     * Builds one OnBoardingItem per index from three parallel resource arrays; all four pages use
     * the same title string.
     */
    private void initPages() {
        int[] titleRes = new int[]{
          R.string.new_onboarding_title,
          R.string.new_onboarding_title,
          R.string.new_onboarding_title,
          R.string.new_onboarding_title
        };
        int[] descriptionRes = new int[]{
                R.string.new_onboarding_description1,
                R.string.new_onboarding_description2,
                R.string.new_onboarding_description3,
                R.string.new_onboarding_description4

        };
        int[] imageRes = new int[]{
                R.drawable.new_onboarding_1_7,
                R.drawable.new_onboarding_2,
                R.drawable.new_onboarding_3_5,
                R.drawable.new_onboarding_4_2
        };

        // The bound 4 matches the length of all three arrays, so a change to the page count must
        // update each array and this bound together.
        for (int i = 0; i < 4; i++){
            OnBoardingItem item = new OnBoardingItem();

            item.setImageRes(imageRes[i]);
            item.setTitle(getResources().getString(titleRes[i]));
            item.setDescription(getResources().getString(descriptionRes[i]));

            pages.add(item);
        }
    }

    private void addPageDots(){
        // The dot count comes from the adapter rather than from pages, so the dots follow whatever
        // the adapter reports.
        pageCount = adapter.getCount();
        pageDots = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            pageDots[i] = new ImageView(this);
            pageDots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.page_control_unselected_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels: six on the left and right, none on top or bottom.
            params.setMargins(6, 0, 6, 0);
            mPageControl.addView(pageDots[i], params);
        }
        // Highlights the first dot by hand because the pager starts on item 0 and onPageSelected
        // is not called for that.
        pageDots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.page_control_selected_dot));
    }

    /**
     * Clicks arrive here through the binding class's debouncing listener.
     */
    @OnClick(R.id.text_view_onboarding_skip)
    public void skipToFirstLogin() {
        completeOnboarding();
    }

    private void completeOnboarding() {
        // The flag is saved before the next screen is started, so it is already stored when this
        // screen finishes.
        PreferenceHelper.getInstance(this).put("KEY_HAS_RUN_BEFORE_VERSION_ONBOARDING", true);
        AppState.getInstance().setOtherIgnoredFlag(true);
        startActivity(new Intent(this, FirstLoginActivity.class));
        // finish takes this screen off the back stack, so pressing back on first login does not
        // return to onboarding.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class runs its own teardown.
        presenter.destroy();
        super.onDestroy();
    }
}
