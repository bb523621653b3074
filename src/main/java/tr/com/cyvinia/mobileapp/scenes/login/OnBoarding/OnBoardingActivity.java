/*
 * Shows a five-page swipeable introduction with a row of dot indicators, then leads to the
 * first-login screen. onCreate injects the presenter through DaggerOnBoardingComponent, binds the
 * views, builds OnBoardingItem pages for OnBoardingAdapter and registers a page listener that
 * moves the highlighted dot and switches the skip label on the last page. Skipping stores two
 * run-before preference flags and sets two AppState flags, starts FirstLoginActivity and finishes,
 * so Back does not return here.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.OnBoardingAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class OnBoardingActivity extends BaseActivity implements OnBoardingView{
    @BindView(R.id.view_pager_onboarding)
    ViewPager mViewPager;
    @BindView(R.id.page_control_onboarding)
    LinearLayout mPageControl;
    @BindView(R.id.text_view_onboarding_skip)
    ADSTextView mSkipTextView;
    OnBoardingAdapter adapter;
    OnBoardingPresenter presenter;
    /**
     * Filled by initPages, and the adapter is built from this same list.
     */
    private ArrayList<OnBoardingItem> pages = new ArrayList<>();
    /**
     * One indicator per adapter page, indexed by page position; created in initPageDots and read
     * by the page listener.
     */
    private ImageView[] pageDots;
    private int pageCount;

    private void initPages() {
        // The three arrays are read in parallel by index, so each must hold at least five entries
        // for the loop below; every page uses the same title string.
        int[] titleRes = new int[]{R.string.onboarding_title,
                R.string.onboarding_title, R.string.onboarding_title,
                R.string.onboarding_title, R.string.onboarding_title};

        int[] descriptionRes = new int[]{R.string.onboarding_description1,
                R.string.onboarding_description2, R.string.onboarding_description3,
                R.string.onboarding_description4, R.string.onboarding_description5};

        int[] imageRes = new int[]{R.drawable.onboard_1, R.drawable.onboard_2, R.drawable.onboard_3,
                R.drawable.onboard_4, R.drawable.onboard_5};

        // Five fixed pages; index 2, for example, pairs onboard_3 with onboarding_description3.
        for (int i = 0; i < 5; i++) {
            OnBoardingItem page = new OnBoardingItem();
            page.setImageRes(imageRes[i]);
            page.setTitle(getResources().getString(titleRes[i]));
            page.setDescription(getResources().getString(descriptionRes[i]));
            pages.add(page);
        }
    }

    private void initPageDots() {
        // Uses the adapter's count rather than pages.size(), so the dot row follows whatever the
        // adapter reports.
        pageCount = adapter.getCount();
        pageDots = new ImageView[pageCount];

        for (int i = 0; i < pageCount; i++) {
            pageDots[i] = new ImageView(this);

            pageDots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.page_control_unselected_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp, so the dot spacing changes with screen
            // density.
            params.setMargins(6, 0, 6, 0);
            mPageControl.addView(pageDots[i], params);
        }

        // Page 0 is shown first (setCurrentItem(0) in onCreate), so its dot starts selected
        // without waiting for a page event.
        pageDots[0].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.page_control_selected_dot));
    }

    @OnClick(R.id.text_view_onboarding_skip)
    public void skipToFirstLogin() {
        navigateToFirstLogin();
    }

    private void navigateToFirstLogin() {
        // All four flags are set before the next screen starts.
        PreferenceHelper.getInstance(this).put("KEY_HAS_RUN_BEFORE", true);
        AppState.getInstance().setIgnoredFlag(true);
        PreferenceHelper.getInstance(this).put("KEY_HAS_RUN_BEFORE_VERSION_ONBOARDING", true);
        AppState.getInstance().setOtherIgnoredFlag(true);
        Intent firstLoginIntent = new Intent(this, FirstLoginActivity.class);
        startActivity(firstLoginIntent);
        // Finishing keeps this activity off the back stack behind the first-login screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and binding because presenter.attachView below
        // needs the presenter field already set.
        DaggerOnBoardingComponent
                .builder()
                .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new OnBoardingModule())
                .build()
                .inject(this);

        setContentView(R.layout.activity_on_boarding);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // The pages must exist before the adapter is built from them.
        initPages();
        adapter = new OnBoardingAdapter(this, pages);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Resets every dot and then highlights only the selected one, so exactly one dot
                // is selected at a time.
                for (int i = 0; i < pageCount; i++) {
                    pageDots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(OnBoardingActivity.this, R.drawable.page_control_unselected_dot));
                }
                pageDots[position].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(OnBoardingActivity.this, R.drawable.page_control_selected_dot));
                // currentPage is 1-based. The last page shows the final label and every other page
                // the normal one, so a restored page also gets the right label.
                int currentPage = position + 1;
                if (currentPage == pageCount) {
                    mSkipTextView.setText(R.string.onboarding_skip_final);
                } else {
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

        // Runs after the adapter is set because initPageDots reads its count; the page listener
        // depends on the pageDots and pageCount filled here.
        initPageDots();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the base class tears the activity down.
        presenter.destroy();
        super.onDestroy();
    }
}
