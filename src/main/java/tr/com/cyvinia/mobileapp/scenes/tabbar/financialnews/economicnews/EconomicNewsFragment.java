/*
 * Shows a list of news items as swipeable pages, one NewsFragment per item, with previous and next
 * buttons that move one page at a time. newInstance packs the list and a starting index into the
 * arguments, and onCreateView reads them back, builds the pager and sets the buttons. The button
 * handlers and the pager's page listener share currentIndex, and updateNavigationButtons compares
 * it with newsCount to enable or grey out each button. Tearing down the view writes a false flag
 * to preferences.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.NewsPagerAdapter;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews.news.NewsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class EconomicNewsFragment extends BaseFragment
{
    @BindView(R.id.view_pager_economic_news)
    ViewPager economicNewsViewPager;

    @BindView(R.id.button_economic_news_next_news)
    ADSButton nextNewsButton;

    @BindView(R.id.button_economic_news_previous_news)
    ADSButton previousNewsButton;

    @BindView(R.id.title_text)
    ADSTextView toolbarTitleTextView;

    /**
     * Position of the shown page and size of the list. Both stay null when the fragment has no
     * arguments. In that case both buttons are disabled, so the click handlers that unbox
     * currentIndex do not fire.
     */
    Integer currentIndex;
    Integer newsCount;

    /**
     * Set in onAttach by casting the context, so this fragment can only be attached to a
     * MainActivity; any other host throws ClassCastException there.
     */
    MainActivity mainActivity;

    public EconomicNewsFragment()
    {
    }

    public static EconomicNewsFragment newInstance(List<FinancialNews> financialNewsList, int financialNewsIndex)
    {
        EconomicNewsFragment fragment = new EconomicNewsFragment();

        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because the Bundle stores parcelable lists only in
        // that form. Each FinancialNews item must therefore be Parcelable.
        bundle.putParcelableArrayList("financialNewsList", new ArrayList<>(financialNewsList));
        bundle.putInt("financialNewsIndex", financialNewsIndex);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_economic_news, container, false);

        ButterKnife.bind(this, view);

        FirebaseAnalytics.getInstance(getActivity());

        // The framework calls onHiddenChanged only when the hidden state changes. It is called
        // here by hand so that the first display also hides the activity toolbar, sets the status
        // bar colour and logs the screen event.
        onHiddenChanged(false);

        previousNewsButton.setText(R.string.financial_news_previous_news);
        nextNewsButton.setText(R.string.financial_news_next_news);
        toolbarTitleTextView.setText(R.string.financial_news_economic_news_toolbar_title);

        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<FinancialNews> financialNews = bundle.getParcelableArrayList("financialNewsList");
            // getInt returns 0 when the key is absent, so the pager then opens on the first page.
            currentIndex = bundle.getInt("financialNewsIndex");
            newsCount = financialNews.size();

            setupViewPager(financialNews);
            // Runs after setupViewPager so the buttons match the starting page; for example, index
            // 0 with 3 items gives previous disabled and next enabled.
            updateNavigationButtons();
        } else {
            // With no arguments there is nothing to page through, so both buttons are only
            // disabled and keep their layout look.
            previousNewsButton.setEnabled(false);
            nextNewsButton.setEnabled(false);
        }

        return view;
    }

    @OnClick(R.id.button_economic_news_next_news)
    public void nextButtonClicked()
    {
        // This handler is reachable only while next is enabled, that is while currentIndex <
        // newsCount - 1, so the new index stays inside the pager's range. setCurrentItem also
        // triggers onPageSelected, which stores the same index again.
        currentIndex++;
        economicNewsViewPager.setCurrentItem(currentIndex);
        updateNavigationButtons();
    }

    @OnClick(R.id.button_economic_news_previous_news)
    public void previousButtonClicked()
    {
        // Mirror of nextButtonClicked: previous is enabled only while currentIndex > 0, so the
        // index never drops below zero.
        currentIndex--;
        economicNewsViewPager.setCurrentItem(currentIndex);
        updateNavigationButtons();
    }

    @Override
    public void onDestroyView()
    {
        // Written before super.onDestroyView. The fragment is still attached at this point, so
        // getContext() returns the host.
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_FINANCIAL_NEWS_OPENING", false);

        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean isHidden)
    {
        super.onHiddenChanged(isHidden);

        // Runs on first display through the call in onCreateView and each time the fragment is
        // shown again. Hiding does nothing here.
        if (!isHidden) {
            mainActivity.hideToolbar();
            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);

            trackEvent("Ekonomiden_Haberler", "karedv", "l0sbka", null);
        }
    }

    /**
     * Sets the enabled state, background and text colour together for each button. Next is active
     * while at least one page follows: with newsCount 3, indexes 0 and 1 enable it and index 2
     * disables it. Previous is active for any index above 0. An empty list gives newsCount 0, so
     * at index 0 both tests fail and both buttons turn grey.
     */
    private void updateNavigationButtons()
    {
        if (currentIndex < newsCount - 1) {
            nextNewsButton.setEnabled(true);
            nextNewsButton.setBackgroundResource(R.drawable.button_bg);
            nextNewsButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            nextNewsButton.setEnabled(false);
            nextNewsButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            nextNewsButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
        }

        if (currentIndex > 0) {
            previousNewsButton.setEnabled(true);
            previousNewsButton.setBackgroundResource(R.drawable.button_bg);
            previousNewsButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            previousNewsButton.setEnabled(false);
            previousNewsButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            previousNewsButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
        }
    }

    /**
     * Builds one NewsFragment per news item up front and gives them to the adapter. The adapter
     * uses the child fragment manager, so the pages live inside this fragment.
     */
    private void setupViewPager(ArrayList<FinancialNews> financialNewsArrayList){

        ArrayList<NewsFragment> newsFragmentList = new ArrayList<>();

        for (int i = 0; i < financialNewsArrayList.size(); i++){
            newsFragmentList.add(NewsFragment.newInstance(financialNewsArrayList.get(i)));
        }

        NewsPagerAdapter newsPagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), getContext(), newsFragmentList);

        // Keeps currentIndex and the buttons in step when the user swipes instead of tapping the
        // buttons.
        economicNewsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateNavigationButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        economicNewsViewPager.setAdapter(newsPagerAdapter);
        // Moves the pager to the index taken from the arguments once the adapter has supplied the
        // pages.
        economicNewsViewPager.setCurrentItem(currentIndex);
    }
}
