/*
 * Shows the user's notifications in a pull-to-refresh list, with an edit mode for selecting and
 * deleting items, a consent banner and a banner asking to turn on system notifications. The
 * injected presenter holds the notifications, the selection and the contract lookups. onAttach
 * registers this fragment as its item listener, so the list, loading, error and open* callbacks
 * land here. onCreateView binds the views, builds the adapter over the presenter and starts the
 * consent, notification and contract loads. The preference KEY_IS_NOTIFICATION_FLOW_OPENED is set
 * on resume and cleared in onDestroyView, and reloadIfFlowOpened reloads only while it is set.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.util.Attributes;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.enums.CustomerType;
import app.enums.ParticipantType;
import app.enums.SurveyState;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.NotificationListAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey.StartRiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings.PermissionSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.ChangePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryActivity;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationListFragment extends BaseFragment implements NotificationListItemListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holder for the edit action buttons; entering edit mode shows it, and hideNotificationList or
     * leaving edit mode hides it.
     */
    @BindView(R.id.relative_layout_notification_list_buttons)
    RelativeLayout mButtonsHolder;
    @BindView(R.id.linear_layout_edit_holder)
    LinearLayout mLinearLayoutEditHolder;
    @BindView(R.id.text_view_toolbar_notification_list_edit)
    ADSTextView editButton;
    @BindView(R.id.swipe_refresh_layout_notification_list)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.linear_layout_notification_list_edit_buttons)
    LinearLayout editButtonsLayout;
    @BindView(R.id.button_notification_list_delete)
    ADSButton mDeleteNotificationButton;
    @BindView(R.id.recycler_view_notification_list)
    RecyclerView notificationListRecyclerView;
    @BindView(R.id.text_view_notification_list_no_notification)
    ADSTextView mTextViewNoNotification;
    @BindView(R.id.layout_empty_notification)
    ConstraintLayout mEmptyNotificationLayout;
    @BindView(R.id.layout_permission_grant)
    LinearLayout mConsentLayout;
    @BindView(R.id.text_view_notification_list_consent)
    ADSTextView mTextViewConsent;
    @BindView(R.id.text_view_notification_list_notification_permission)
    ADSTextView mTextViewNotificationPermission;
    @BindView(R.id.layout_allow_notifications)
    LinearLayout mLinearLayoutAllowNotifications;
    @BindView(R.id.white_close_button)
    ADSImageView mCloseButton;

    /**
     * Owns the notification data, the selection state and the contract search. It is injected in
     * onAttach, so it can only be used after attach.
     */
    @Inject
    NotificationListView presenter;
    /**
     * Created in onCreateView; setSelectAllChecked and editButtonTapped call it, so they need the
     * view to exist.
     */
    private NotificationListAdapter adapter;
    /**
     * This is the fragment's own edit toggle. showNotificationList and editButtonTapped read it;
     * the banner code reads presenter.isConsentMissing() instead.
     */
    private boolean editMode;

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }

    /**
     * The consent banner is visible only while consent is missing. The resource text must contain
     * "iletişim", because the underline and bold run from its first occurrence to the end of the
     * text.
     */
    private void updatePermissionBanner() {
        if (presenter.isConsentMissing()) {
            mConsentLayout.setVisibility(View.VISIBLE);
        } else {
            mConsentLayout.setVisibility(View.GONE);
        }
        String notificationMessage = getResources().getString(R.string.notification_list_permission_banner_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(notificationMessage);
        // When the text lacks "iletişim", indexOf returns -1 and setSpan throws.
        spannableStringBuilder.setSpan(new UnderlineSpan(), notificationMessage.indexOf("iletişim"),
                notificationMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), notificationMessage.indexOf("iletişim"),
                notificationMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewConsent.setText(spannableStringBuilder);
    }

    /**
     * The preference is true only between onResume and onDestroyView. setRefreshing(true) shows
     * the spinner but does not call the refresh listener, so onRefresh is called directly to start
     * the load.
     */
    public void reloadIfFlowOpened() {
        if (PreferenceHelper.getInstance(getContext()).getBooleanValue("KEY_IS_NOTIFICATION_FLOW_OPENED")) {
            presenter.setEditMode(true);
            mSwipeLayout.setRefreshing(true);
            onRefresh();
        }
    }




    /**
     * Listener entry point with the same visibility and span logic as updatePermissionBanner, so
     * the "iletişim" requirement holds here too.
     */
    @Override
    public void refreshConsentBanner() {

        if (presenter.isConsentMissing()) {
            mConsentLayout.setVisibility(View.VISIBLE);
        } else {
            mConsentLayout.setVisibility(View.GONE);
        }
        String notificationMessage = getResources().getString(R.string.notification_list_permission_banner_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(notificationMessage);
        spannableStringBuilder.setSpan(new UnderlineSpan(), notificationMessage.indexOf("iletişim"),
                notificationMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), notificationMessage.indexOf("iletişim"),
                notificationMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewConsent.setText(spannableStringBuilder);
    }

    /**
     * The action buttons appear only when the fragment's own editMode is on. The method also stops
     * a running spinner and turns pull-to-refresh back on, even in edit mode.
     */
    @Override
    public void showNotificationList() {
        notificationListRecyclerView.setVisibility(View.VISIBLE);
        if (editMode) {
            mButtonsHolder.setVisibility(View.VISIBLE);
        }
        mTextViewNoNotification.setVisibility(View.GONE);
        mLinearLayoutEditHolder.setVisibility(View.VISIBLE);
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
        mSwipeLayout.setEnabled(true);
    }

    /**
     * Makes the edit buttons unclickable and unfocusable while loading; onLoadingFinished turns
     * them back on.
     */
    @Override
    public void onRefresh() {
        presenter.loadNotifications();
        editButtonsLayout.setClickable(false);
        editButtonsLayout.setFocusable(false);
    }


    @Override
    public void openPermissionSettingsScreen(NotificationListModel notification) {
        startActivity(new Intent(getActivity(), PermissionSettingsActivity.class));
    }

    /**
     * The "app_package" and "app_uid" extras serve older platform versions, and EXTRA_APP_PACKAGE
     * serves newer ones.
     */
    @OnClick(R.id.layout_allow_notifications)
    void allowNotifications() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", getActivity().getPackageName());
        intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        startActivity(intent);
    }


    /**
     * true turns selection mode on; false turns it off and clears the presenter's checks. Either
     * way the adapter gets the presenter's current list and refreshEmptyState recomputes the empty
     * layout and banners. The editMode field and mButtonsHolder are not changed here.
     */
    @Override
    public void setSelectAllChecked(boolean checked) {
        mSwipeLayout.setVisibility(View.VISIBLE);
        mLinearLayoutEditHolder.setVisibility(View.VISIBLE);
        if (checked) {
            editButton.setText(R.string.notification_list_edit_button_text_cancel);
            adapter.setSelectionMode(true);
            editButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            editButton.setText(R.string.notification_list_edit_button_text);
            adapter.setSelectionMode(false);
            presenter.uncheckAllItems();
            editButtonsLayout.setVisibility(View.GONE);
        }

        adapter.setNotifications(presenter.getNotifications());
        adapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    /**
     * Opens the application list with CustomerType.CONSUMER as the "source" extra.
     */
    @Override
    public void openApplicationList(NotificationListModel notification) {
        Intent intent = new Intent(getActivity(), ApplicationListActivity.class);
        intent.putExtra("source", CustomerType.CONSUMER);
        startActivity(intent);
    }


    /**
     * Forwards the notification's redirection page and marks the survey as started from inside the
     * app.
     */
    @Override
    public void openRiskAnalysisSurvey(NotificationListModel notification) {
        Intent intent = new Intent(getActivity(), StartRiskAnalysisSurveyActivity.class);
        intent.putExtra("notificationRedirectPensionSaving", notification.getRedirectionPage());
        intent.putExtra("fromInsideExtra", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.layout_permission_grant)
    void openPermissionSettings() {
        startActivity(new Intent(getContext(), PermissionSettingsActivity.class));
    }

    /**
     * The redirection page goes into AppState's message before the lookup, so it is stored even
     * when no contract matches. A found contract is shown as a details fragment through the host;
     * otherwise an error alert appears.
     */
    @Override
    public void openPensionDetails(NotificationListModel notification) {
        PensionContractModel contract = presenter.findPensionContract(notification.getPrefix(), notification.getContractCode());
        AppState.getInstance().setMessage(String.valueOf(notification.getRedirectionPage()));
        if (contract != null) {
            host.onFragmentAttached(PensionDetailsFragment.newInstance(notification.getPrefix(),notification.getContractCode(),contract, true));
        } else {
            showResourceAlert(CyviniaAlertView.AlertType.ERROR, R.string.error, R.string.notification_list_no_contract, null);
        }

    }

    /**
     * Entering edit mode turns off pull-to-refresh so a swipe cannot reload mid-selection. Leaving
     * it clears all checks in the presenter. Only a redraw follows; the adapter's list is not
     * replaced.
     */
    @OnClick(R.id.text_view_toolbar_notification_list_edit)
    public void editButtonTapped() {
        editMode = !editMode;
        if (editMode) {
            mSwipeLayout.setEnabled(false);
            editButton.setText(R.string.notification_list_edit_button_text_cancel);
            adapter.setSelectionMode(true);
            mButtonsHolder.setVisibility(View.VISIBLE);
            editButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            mSwipeLayout.setEnabled(true);
            editButton.setText(R.string.notification_list_edit_button_text);
            adapter.setSelectionMode(false);
            presenter.uncheckAllItems();
            mButtonsHolder.setVisibility(View.GONE);
            editButtonsLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Stops the spinner and undoes the lock that onRefresh put on the edit buttons.
     */
    @Override
    public void onLoadingFinished() {
        mSwipeLayout.setRefreshing(false);
        editButtonsLayout.setClickable(true);
        editButtonsLayout.setFocusable(true);
    }

    /**
     * Opens the screen only when the presenter finds a contract for the prefix and contract code.
     * The prefix is passed as "packageCode".
     */
    @Override
    public void openGovernmentContribution(NotificationListModel notification) {
        PensionContractModel contract = presenter.findPensionContract(notification.getPrefix(), notification.getContractCode());
        if (contract != null) {
            Intent intent = new Intent(getActivity(), GovernmentContributionActivity.class);
            intent.putExtra("notificationRedirectPensionSaving", notification.getRedirectionPage());
            intent.putExtra("packageCode", notification.getPrefix());
            intent.putExtra("contractCode", notification.getContractCode());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            showResourceAlert(CyviniaAlertView.AlertType.ERROR, R.string.error, R.string.notification_list_no_contract, null);
        }
    }

    /**
     * Starts no screen: it sets AppState's force-update flag, stores false under
     * KEY_OPEN_INSURANCE, then goes back.
     */
    @Override
    public void openProductsTab(NotificationListModel notification) {

        AppState.getInstance().setForceUpdate(true);
        PreferenceHelper.getInstance(getContext()).put("KEY_OPEN_INSURANCE", false);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Sets AppState's maintenance flag and goes back; the flag is set even when the back press is
     * skipped because no activity is attached.
     */
    @Override
    public void openCampaignsTab(NotificationListModel notification) {
        AppState.getInstance().setMaintenance(true);
        if (getActivity() != null) {
            getActivity().onBackPressed();

        }
    }

    /**
     * Sets AppState's update-available flag, then goes back when an activity is attached.
     */
    @Override
    public void openCampaignDetail(NotificationListModel notification) {
        AppState.getInstance().setUpdateAvailable(true);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Uses the same contract check as openGovernmentContribution. This intent keeps the existing
     * task, since it adds no clear-task flag.
     */
    @Override
    public void openChangePaymentMethod(NotificationListModel notification) {
        PensionContractModel contract = presenter.findPensionContract(notification.getPrefix(), notification.getContractCode());
        if (contract != null) {
            Intent intent = new Intent(getActivity(), ChangePaymentMethodActivity.class);
            intent.putExtra("notificationRedirectPensionSaving", notification.getRedirectionPage());
            intent.putExtra("packageCode", notification.getPrefix());
            intent.putExtra("contractCode", notification.getContractCode());
            startActivity(intent);
        } else {
            showResourceAlert(CyviniaAlertView.AlertType.ERROR, R.string.error, R.string.notification_list_no_contract, null);
        }
    }

    /**
     * Sets AppState's location-enabled flag, then goes back when an activity is attached.
     */
    @Override
    public void openFinancialNewsTab(NotificationListModel notification) {
        AppState.getInstance().setLocationEnabled(true);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Injection has to happen here, before onCreateView uses the presenter. The listener
     * registered here is removed in onDestroyView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerNotificationListComponent
                .builder()
                .setComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .setModule(new NotificationListModule())
                .build()
                .inject(this);
        presenter.setItemListener(this);
    }

    /**
     * Leaves the screen through the activity's back handling, and only when attached.
     */
    @OnClick(R.id.white_close_button)
    void onCloseButtonClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views are bound before the adapter and RecyclerView are used. The adapter shares the
     * presenter, and Mode.Single lets only one swiped row be open at a time. Consent,
     * notifications and contracts then load in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        ButterKnife.bind(this, view);
        adapter = new NotificationListAdapter(getContext(), presenter);
        adapter.setMode(Attributes.Mode.Single);
        notificationListRecyclerView.setAdapter(adapter);
        notificationListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mSwipeLayout.setOnRefreshListener(this);
        presenter.loadConsentInformation();
        presenter.loadNotifications();
        presenter.loadLifeInsurancesAndPensionContracts();
        return view;
    }

    /**
     * Puts the presenter in edit mode, resets its submitted flag and submits the changes. It then
     * reloads only while the flow preference is set, which normally holds while the fragment is
     * resumed.
     */
    @OnClick(R.id.button_notification_list_delete)
    public void onDeleteButtonClicked() {
        presenter.setEditMode(true);
        presenter.setListSubmitted(false);
        presenter.submitChanges(true);
        reloadIfFlowOpened();

    }

    /**
     * Clearing the preference stops reloadIfFlowOpened from reloading after the view is gone. The
     * listener is detached before super.
     */
    @Override
    public void onDestroyView() {
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_NOTIFICATION_FLOW_OPENED", false);
        presenter.detachItemListener();
        super.onDestroyView();
    }

    /**
     * Reloads on both hiding and showing while the preference is set; the status bar colour
     * changes only when the fragment is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        reloadIfFlowOpened();
        if (!hidden) {
            setStatusBarColor(getActivity(), R.color.peacock_blue);
        }
    }

    /**
     * Sets AppState's logged-in flag to false on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppState.getInstance().setLoggedIn(false);
    }

    /**
     * Reloads consent on every resume and sets the preference that enables reloadIfFlowOpened.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadConsentInformation();
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_NOTIFICATION_FLOW_OPENED", true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Shows the empty layout and hides the edit holder. refreshEmptyState then shows the edit
     * holder again and hides the empty layout if the presenter still has notifications.
     */
    @Override
    public void showItemError(ErrorModel error) {
        mSwipeLayout.setVisibility(View.VISIBLE);
        mEmptyNotificationLayout.setVisibility(View.VISIBLE);
        mLinearLayoutEditHolder.setVisibility(View.GONE);
        refreshEmptyState();
        updatePermissionBanner();

    }
    /**
     * Marks every item in the presenter and redraws so the adapter shows the checks.
     */
    @OnClick(R.id.button_notification_list_select_all)
    public void selectAllButtonTabbed() {
        presenter.checkAllItems();
        adapter.notifyDataSetChanged();
    }


    /**
     * INVISIBLE keeps the list's space in the layout, and the empty state is computed afterwards.
     */
    @Override
    public void hideNotificationList() {
        mButtonsHolder.setVisibility(View.GONE);
        notificationListRecyclerView.setVisibility(View.INVISIBLE);
        mLinearLayoutEditHolder.setVisibility(View.GONE);
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
        mSwipeLayout.setEnabled(true);
        refreshEmptyState();
    }

    /**
     * A non-null, non-empty list shows the edit buttons and edit holder and hides the empty
     * layout; otherwise the empty layout shows and the edit buttons hide. The system-notification
     * banner is checked separately, and its text must contain "bildirim" for the spans. For
     * example, with zero notifications and notifications off, the empty layout and the allow
     * banner are both visible.
     */
    public void refreshEmptyState() {
        mSwipeLayout.setVisibility(View.VISIBLE);
        if (presenter.getNotifications() != null && presenter.getNotifications().size() > 0) {
            editButtonsLayout.setVisibility(View.VISIBLE);
            mEmptyNotificationLayout.setVisibility(View.GONE);
            mLinearLayoutEditHolder.setVisibility(View.VISIBLE);
        } else {
            mEmptyNotificationLayout.setVisibility(View.VISIBLE);
            editButtonsLayout.setVisibility(View.GONE);
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getContext());
        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        if (!areNotificationsEnabled) {
            mLinearLayoutAllowNotifications.setVisibility(View.VISIBLE);
            String notificationMessage = getResources().getString(R.string.notification_list_banner_text);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(notificationMessage);
            spannableStringBuilder.setSpan(new UnderlineSpan(), notificationMessage.indexOf("bildirim"),
                    notificationMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), notificationMessage.indexOf("bildirim"),
                    notificationMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextViewNotificationPermission.setText(spannableStringBuilder);
        } else {
            mLinearLayoutAllowNotifications.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same contract check as openGovernmentContribution, and also forwards AppState's note
     * as "dateOfEffect".
     */
    @Override
    public void openSavingHistory(NotificationListModel notification) {
        PensionContractModel contract = presenter.findPensionContract(notification.getPrefix(), notification.getContractCode());
        if (contract != null) {
            Intent intent = new Intent(getActivity(), PensionSavingHistoryActivity.class);
            intent.putExtra("notificationRedirectPensionSaving", notification.getRedirectionPage());
            intent.putExtra("packageCode", notification.getPrefix());
            intent.putExtra("contractCode", notification.getContractCode());
            intent.putExtra("dateOfEffect", AppState.getInstance().getDateOfEffect());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            showResourceAlert(CyviniaAlertView.AlertType.ERROR, R.string.error, R.string.notification_list_no_contract, null);
        }
    }

    /**
     * Passes the found contract's participant status, SurveyState.OWN as the screen type and the
     * isFromNotification flag. SINGLE_TOP reuses an existing instance at the top instead of
     * creating another one.
     */
    @Override
    public void openFundDistribution(NotificationListModel notification) {
        PensionContractModel contract = presenter.findPensionContract(notification.getPrefix(), notification.getContractCode());
        if (contract != null) {
            ParticipantType participantStatus = contract.getParticipantStatus();
            Intent intent = new Intent(getActivity(), FundDistributionActivity.class);
            intent.putExtra("packageCode", notification.getPrefix());
            intent.putExtra("contractCode", notification.getContractCode());
            intent.putExtra("fundDistributionScreenType", SurveyState.OWN);
            intent.putExtra("participantStatus", participantStatus);
            intent.putExtra("isFromNotification", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            showResourceAlert(CyviniaAlertView.AlertType.ERROR, R.string.error, R.string.notification_list_no_contract, null);
        }


    }

}
