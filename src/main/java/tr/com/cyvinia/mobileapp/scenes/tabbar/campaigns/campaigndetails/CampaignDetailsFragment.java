/*
 * Shows one campaign's banner, title and HTML description from a CampaignModel passed in the
 * fragment arguments, and lets the user fetch a custom token before opening CatchCampaignActivity.
 * In onAttach a fresh component injects the presenter, and the fragment attaches itself to it;
 * onDestroyView detaches it. A catch tap goes to the presenter, which asks the interactor for the
 * token. The reply comes back through onCustomTokenReceived or showError. The campaign URL is
 * captured in onCreateView and later put on the launch intent beside the token.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.BaseFragment;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CustomTokenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSWebView;

public class CampaignDetailsFragment extends BaseFragment implements CampaignDetailsView {

    /**
     * Set only by injection in onAttach, so it is null before the fragment is attached.
     */
    CampaignDetailsPresenter presenter;

    /**
     * Host activity, cast from the attach context; used to hide its toolbar whenever this fragment
     * becomes visible.
     */
    MainActivity mainActivity;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    @BindView(R.id.image_view_campaign_detail_banner)
    ADSImageView campaignDetailBannerImageView;

    @BindView(R.id.text_view_campaign_detail_title)
    ADSTextView campaignDetailTitleTextView;

    @BindView(R.id.web_view_campaign_detail_description)
    ADSWebView campaignDetailDescriptionWebView;

    @BindView(R.id.button_campaign_detail_catch_campaign)
    ADSButton catchCampaignButton;

    /**
     * Campaign link read in onCreateView; it stays null until then and is sent as the
     * catchCampaignUrl extra.
     */
    String campaignUrl;

    /**
     * Sets no arguments, so the caller must supply a bundle with a serializable CampaignModel
     * under campaignDetail before the view is created, or onCreateView throws.
     */
    public static CampaignDetailsFragment newInstance() {
        return new CampaignDetailsFragment();
    }

    /**
     * Renders the description HTML with JavaScript off, and routes only http and https links out
     * to an external viewer.
     */
    private void loadDescription(String detailDescription) {
        campaignDetailDescriptionWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // For example, a tapped https link starts an ACTION_VIEW intent and returns true,
                // so the WebView itself does not navigate to it.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    Context context = view.getContext();
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }

                // otherwise let the WebView load it itself
                return false;
            }
        });
        campaignDetailDescriptionWebView.getSettings().setJavaScriptEnabled(false);
        campaignDetailDescriptionWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // Hands the HTML in as data in UTF-8, so the description string itself is the page
        // content.
        campaignDetailDescriptionWebView.loadDataWithBaseURL("", detailDescription, "text/html", "utf-8", "");
    }

    /**
     * Reached from the presenter once the token arrives; the token and the stored campaign URL
     * both travel to CatchCampaignActivity as intent extras.
     */
    @Override
    public void onCustomTokenReceived(CustomTokenModel customTokenModel) {
        String customToken = customTokenModel.getCustomToken();
        Intent intent = new Intent(getContext(), CatchCampaignActivity.class);
        intent.putExtra("catchCampaignCustomToken", customToken);
        intent.putExtra("catchCampaignUrl", campaignUrl);
        startActivity(intent);
    }

    /**
     * Delegates back navigation to the inherited host.
     */
    @OnClick(R.id.white_back_button)
    void backTapped() {
        host.handleBackPressed();
    }

    @OnClick(R.id.button_campaign_detail_catch_campaign)
    void catchCampaign() {
        // The presenter shows progress and starts the request; the result arrives later through
        // onCustomTokenReceived or showError.
        presenter.requestCustomToken();
    }

    @Override
    public void showError(ErrorModel error) {
        // The alert title comes from the transformed general_warning key, and the body is the
        // error's own message.
        String generalWarningKey = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, generalWarningKey, error.getMessage(), null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before attachView, because inject is the only step here that sets
        // presenter. The cast fails unless the application is an CyviniaApplication.
        DaggerCampaignDetailsComponent.builder()
                .setApiComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .setModule(new CampaignDetailsModule())
                .build()
                .inject(this);
        // From here on, presenter callbacks reach this fragment until onDestroyView detaches it.
        presenter.attachView(this);
        // Throws ClassCastException unless the host is MainActivity; onHiddenChanged and
        // setUserVisibleHint rely on this field.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_campaign_details, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        FirebaseAnalytics.getInstance(getActivity());

        // Runs the showing branch of onHiddenChanged: it tracks the event, hides the main toolbar
        // and sets the status bar color.
        onHiddenChanged(false);

        toolbarTitleTextView.setText(R.string.campaigns_toolbar_title);

        // Throws if no arguments were set or the key is missing, because the result is
        // dereferenced at once.
        CampaignModel campaignModel = (CampaignModel) bundle.getSerializable("campaignDetail");
        campaignDetailTitleTextView.setText(campaignModel.getTitle());
        loadDescription(campaignModel.getDescription());
        campaignUrl = campaignModel.getUrl();

        // Only campaigns flagged this way offer the catch button; GONE also frees the button's
        // layout space.
        if (campaignModel.getVShopCampaign()) {
            catchCampaignButton.setVisibility(View.VISIBLE);
        } else {
            catchCampaignButton.setVisibility(View.GONE);
        }

        // The banner loads asynchronously, and the placeholder shows until the image arrives.
        Glide.with(getContext())
                .load(campaignModel.getBannerDetail())
                .placeholder(R.drawable.placeholder_360x216)
                .into(campaignDetailBannerImageView);

        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Because the view is detached first, a token reply that arrives later is dropped by the
        // presenter's null checks and never touches unbound views.
        presenter.detachView();

        // Stores false under CAMPAIGNS_DETAIL_OPENING as this view goes away.
        PreferenceHelper
                .getInstance(getContext())
                .put("CAMPAIGNS_DETAIL_OPENING", false);

        super.onDestroyView();
    }

    /**
     * Only the showing case does any work; hiding leaves the toolbar and status bar as they are.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        //region Showing
        if (!hidden) {

            // Tracks an event each time the screen is shown.
            trackEvent("Kampanyalar", "544cp3", "fajilx", null);

            mainActivity.hideToolbar();

            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);

        }
        //end region
    }

    /**
     * Repeats the toolbar and status-bar setup when the fragment is marked visible to the user;
     * this path tracks no event.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mainActivity.hideToolbar();
            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
        }

        super.setUserVisibleHint(isVisibleToUser);
    }
}
