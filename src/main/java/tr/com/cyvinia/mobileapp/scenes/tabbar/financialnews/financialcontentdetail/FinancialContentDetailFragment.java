/*
 * Shows one financial content item (month, year, title, top banner image and an HTML body in a
 * WebView), or an error alert when no item is available. onAttach builds a fresh dependency
 * component, injects the presenter and attaches this fragment to it. onCreateView hands the item
 * from the arguments to the presenter, and onViewCreated reads it back through the presenter's
 * getters to fill the views. onDestroyView detaches the presenter and releases the view bindings.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageButton;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSWebView;

public class FinancialContentDetailFragment extends BaseFragment implements FinancialContentDetailView
{
    @BindView(R.id.white_back_button) AppCompatImageButton mBackButton;
    @BindView(R.id.text_view_financial_content_month) ADSTextView mContentMonth;
    @BindView(R.id.text_view_financial_content_detail_content_title) ADSTextView mContentTitle;
    @BindView(R.id.web_view_financial_content_detail) ADSWebView mWebView;
    @BindView(R.id.image_view_financial_content_detail_top_banner) ADSImageView mImageViewTopBanner;
    @BindView(R.id.text_view_financial_content_year) ADSTextView mContentYear;
    @BindView(R.id.toolbar_title) ADSTextView mToolbarTitle;

    /**
     * Set by the component's inject call in onAttach and null before it, so every use must come
     * after attach.
     */
    FinancialContentDetailPresenter presenter;

    private Unbinder mUnbinder;

    /**
     * Assigned by casting the context in onAttach, so the host activity must be a MainActivity.
     */
    MainActivity mainActivity;

    public static FinancialContentDetailFragment newInstance(FinancialContentModel financialContentModel)
    {
        Bundle bundle = new Bundle();
        // Stored as Serializable, so FinancialContentModel has to be Serializable for the
        // arguments to be saved and restored.
        bundle.putSerializable("financialContentExtra",financialContentModel);
        FinancialContentDetailFragment fragment = new FinancialContentDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // The AppComponent comes from getSdkManager on the application, which must be a
        // CyviniaApplication for the cast to succeed. Injection has to run before attachView on
        // the next statement, since presenter is set only by inject.
        FinancialContentDetailComponentImpl.builder()
                .setAppComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .setModule(new FinancialContentDetailModule())
                .build().inject(this);

        this.presenter.attachView(this);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_financial_content_detail, container, false);

        // The returned Unbinder is kept so that onDestroyView can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);

        FirebaseAnalytics.getInstance(getActivity());
        // Called by hand because the framework calls onHiddenChanged only on a change of hidden
        // state. This way the toolbar, the status bar and the event are also handled on first
        // display.
        onHiddenChanged(false);

        Bundle bundle = getArguments();
        if (bundle != null){
            FinancialContentModel financialContentModel = (FinancialContentModel) bundle.getSerializable("financialContentExtra");
            // onCreateView runs before onViewCreated, so the model is already in the presenter
            // when onViewCreated asks for it. Without arguments nothing is passed here.
            presenter.setModel(financialContentModel);
        }

        return view;
    }

    @Override
    public void onDestroyView()
    {
        presenter.detach();
        // The null check, together with resetting the field to null, keeps unbind from running
        // twice, which would throw IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean isHidden)
    {

        // The toolbar and status bar branch tests the fragment's own isHidden(), while the event
        // branch below tests the argument. On the call from onCreateView, with false on a visible
        // fragment, both branches run.
        if (!isHidden() ){
            mainActivity.hideToolbar();
            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
        }

        if (!isHidden){
            trackEvent("Uzmanından_Piyasalara_Bakış", "7moepl", "fuvv7b", null);
        }

        super.onHiddenChanged(isHidden);
    }

    /**
     * Setting a WebViewClient keeps link navigation inside this WebView instead of handing it to
     * another app. JavaScript is enabled, and the body is loaded as UTF-8 HTML with an empty base
     * URL and an empty history URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadContent(String content)
    {
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");

        mWebView.loadDataWithBaseURL("",content, "text/html", "utf-8", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Title, year, HTML body and banner are each applied only when the presenter returns
        // non-null, so a partial item leaves those views at their layout defaults. The month is
        // passed to formatMonth without a null test.
        FinancialContentModel financialContentModel = presenter.getModel();

        if (financialContentModel != null) { // show content
            mContentMonth.setText(presenter.formatMonth(financialContentModel.getContentMonth()));

            if (presenter.getContentYear() != null){
                mContentYear.setText(presenter.getContentYear());
            }

            if (presenter.getContentTitle() != null)
                mContentTitle.setText(presenter.getContentTitle());

            if (presenter.getContentHtml() != null) {
                loadContent(presenter.getContentHtml());
            }

            // The banner needs both a URL and a context for Glide.with, and the 360x180
            // placeholder shows while it loads.
            if (presenter.getBannerUrl() != null && getContext() != null) {
                com.bumptech.glide.Glide.with(getContext()).load(presenter.getBannerUrl())
                        .placeholder(R.drawable.placeholder_360x180).into(mImageViewTopBanner);
            }

        } else { // show error alert
            String headerText = CommonValidators.transformSecondary("general_warning");
            String messageText = CommonValidators.transformSecondary("warning_try_again");

            // Confirming the alert calls host.handleBackPressed, so the user leaves a screen that
            // has nothing to show.
            showAlert(CyviniaAlertView.AlertType.ERROR, headerText, messageText, new CyviniaAlertView.AlertButtonListener()
            {
                @Override
                public void onConfirm(View v)
                {
                    host.handleBackPressed();
                }
            });
        }

        // Runs on both the content path and the error path: this layout's back button is hidden
        // and the toolbar title is set from string resources.
        mBackButton.setVisibility(View.GONE);
        mToolbarTitle.setText(getContext().getString(R.string.financial_content_detail_screen_title));
        super.onViewCreated(view, savedInstanceState);
    }
}
