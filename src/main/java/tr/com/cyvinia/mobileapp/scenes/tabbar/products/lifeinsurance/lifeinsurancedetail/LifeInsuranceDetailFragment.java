/*
 * Shows the detail of one life insurance policy as a list and hosts its actions. newInstance
 * stores four codes in the arguments. onAttach builds a fresh Dagger component that injects the
 * presenter and attaches this view. onCreateView binds views, creates the list adapter, passes the
 * codes to the presenter and starts loadPolicyDetail, whose result comes back through showItems or
 * showError. A menu icon opens a bottom sheet leading to a contact form or a policy download, and
 * a tap on the list opens the tax discount calculation through the host.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.enums.MainTab;
import app.enums.PolicyType;
import di.component.AppComponent;
import app.chat.listener.OnItemActionListener;
import app.chat.listener.OnTapListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.adapters.LifeInsuranceDetailAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.policydownload.PolicyDownloadActivity;
import tr.com.cyvinia.mobileapp.scenes.common.policydownload.PolicyDownloadIntentModel;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.TaxDiscountContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.type.ContactFormType;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount.CalculationTaxDiscountFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.PolicyDetailItem;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsuranceDetailFragment extends BaseFragment
        implements LifeInsuranceDetailView, OnItemActionListener, OnTapListener {

    private LifeInsuranceDetailAdapter adapter;
    @BindView(R.id.recycler_insurance_detail_items)
    RecyclerView insuranceDetailRecyclerView;

    /**
     * Injected in onAttach; every presenter call in this class needs onAttach to have run first.
     */
    LifeInsuranceDetailPresenter presenter;

    @BindView(R.id.toolbar_orange_options)
    Toolbar toolbar;

    @BindView(R.id.toolbar_app_bar_layout)
    AppBarLayout toolbarAppBarLayout;
    @BindView(R.id.white_back_button)
    AppCompatImageButton toolbarBackButton;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    /**
     * Set only when the host activity is a MainActivity; otherwise it stays null and the main
     * toolbar is left alone.
     */
    private MainActivity mainActivity;


    /**
     * The policy category is passed as decimal text, e.g. 1 becomes "1".
     */
    private void openPolicyDownload(){
        // The three codes come from the presenter, which received them from the arguments in
        // onCreateView.
        PolicyDocumentParameters policyDocumentParameters = new PolicyDocumentParameters(presenter.getPackageCode(), presenter.getPolicyCode(), Integer.toString(presenter.getPolicyCategory()));

        PolicyDownloadIntentModel policyDownloadIntentModel = new PolicyDownloadIntentModel(null, policyDocumentParameters);

        Intent intent = new Intent(getActivity(), PolicyDownloadActivity.class);
        intent.putExtra("contractType", PolicyType.LIFE_INSURANCE);
        intent.putExtra("policyDownloadIntent", policyDownloadIntentModel);
        startActivity(intent);
    }

    /**
     * The keys written here are the ones onCreateView reads back; any of the four strings may be
     * null, and the presenter then receives null.
     */
    public static LifeInsuranceDetailFragment newInstance(String packageCode, String policyCode, String renewalCode,
                                                      String policyName) {
        Bundle bundle = new Bundle();
        bundle.putString("packageCode", packageCode);
        bundle.putString("policyCode", policyCode);
        bundle.putString("renewalCode", renewalCode);
        bundle.putString("policyName", policyName);

        LifeInsuranceDetailFragment fragment = new LifeInsuranceDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The view binding attaches this to the back button, but onCreateView later replaces that
     * listener, so taps go to the listener set there.
     */
    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showItems(final ArrayList<PolicyDetailItem> items) {
        // Hands the whole list to the adapter and redraws every row; the adapter exists only after
        // onCreateView, so this needs the view to be created.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Requires the application to be CyviniaApplication; its AppComponent supplies the shared
        // ApiClient.
        final AppComponent appComponent = ((CyviniaApplication) getActivity().getApplication()).getSdkManager();
        // A new component, and so a new presenter and interactor, is built on each attach.
        DaggerLifeInsuranceDetailComponent.builder()
                .setDependency(appComponent)
                .setModule(new LifeInsuranceDetailModule())
                .build()
                .inject(this);
        // The presenter is attached here, before onCreateView asks it to load.
        presenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_life_insurance_detail, container, false);
        ButterKnife.bind(this, view);
        FirebaseAnalytics.getInstance(getActivity());

        // The adapter is created before the load starts so a later showItems finds it; this
        // fragment receives both its detail and tag callbacks.
        adapter = new LifeInsuranceDetailAdapter(getContext());
        insuranceDetailRecyclerView.setAdapter(adapter);
        insuranceDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setDetailListener(this);
        adapter.setTagListener(this);

        // Arguments set by newInstance are required; a fragment without them fails on the first
        // getString.
        Bundle bundle = getArguments();
        presenter.setPackageCode(bundle.getString("packageCode"));
        presenter.setPolicyCode(bundle.getString("policyCode"));
        presenter.setRenewalCode(bundle.getString("renewalCode"));
        presenter.setPolicyName(bundle.getString("policyName"));
        toolbarTitleTextView.setText(presenter.getToolbarTitle());
        setStatusBarColor(getActivity(), R.color.status_bar_orange);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Starts the request; the presenter must already hold the codes set above.
        presenter.loadPolicyDetail();
        // Replaces the closeScreen listener ButterKnife put on this button: a tap now stores
        // KEY_OPEN_INSURANCE as true in preferences before going back.
        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    PreferenceHelper.getInstance(getContext()).put("KEY_OPEN_INSURANCE", true);
                    getActivity().onBackPressed();
                }
            }
        });
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_LIFE_INSURANCE_DETAIL_OPENING", false);
        // The framework calls onHiddenChanged only when visibility changes, so it is run here by
        // hand to apply the visible-state setup on first creation.
        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_LIFE_INSURANCE_DETAIL_OPENING", false);
        // Detaches the view from the presenter before the fragment's views are torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it hides the main toolbar, recolours the status
        // bar and sends the tracking event.
        if (!hidden) {
            if (mainActivity != null)
                mainActivity.hideToolbar();
            setStatusBarColor(getActivity(), R.color.status_bar_orange);
            trackEvent("Hayat_Detay", "8zi0nr", "go5pf3", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.linear_layout_life_detail_fragment_menu_icon_holder)
    public void showInsuranceDetailBottomSheet() {
        // A new dialog and adapter are built on each tap, so no menu state carries over between
        // openings.
        final BottomSheetDialog bottomSheetDialog = BottomSheetDialog.newInstance();
        int arrayId = presenter.getDetailItemsArrayRes();
        String[] texts = getContext().getResources().getStringArray(arrayId);
        ArrayList<String> menuItems = new ArrayList<>(Arrays.asList(texts));

        BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(menuItems);
        // Adds the dialog title string to the adapter's items on top of the array texts.
        adapter.addItem(getContext().getResources().getString(R.string.insurance_detail_dialog_title));
        adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every tap dismisses the sheet first; only positions 1 and 2 start anything
                // further.
                bottomSheetDialog.dismiss();

                // Position 1 opens the contact form with the three policy codes; position 2 opens
                // the policy download.
                if (position == 1) {
                    Intent intent = new Intent(getActivity(), TaxDiscountContactFormActivity.class);
                    intent.putExtra("contactFormSource", ContactFormType.LIFE_DETAIL);
                    intent.putExtra("packageCode", presenter.getPackageCode());
                    intent.putExtra("renewalCode", presenter.getRenewalCode());
                    intent.putExtra("policyCode", presenter.getPolicyCode());
                    startActivity(intent);
                } else if (position == 2)
                    openPolicyDownload();

            }
        });

        bottomSheetDialog.setAdapter(adapter);
        // Without an activity the sheet is not shown; when shown, it uses an empty tag.
        if (getActivity() != null)
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "");

    }

    @Override
    public void onItemAction(View view, int position, String actionTag) {
        // Passes the row position and action tag on to a success alert.
        showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, position, actionTag, null);
    }

    @Override
    public void onViewTap(View view) {
        // Opens the tax discount calculation for this policy, marked as coming from the products
        // tab, through the host.
        CalculationTaxDiscountFragment taxDiscountFragment = CalculationTaxDiscountFragment.newInstance(
                presenter.getPackageCode(), presenter.getPolicyCode(), presenter.getRenewalCode(), MainTab.PRODUCTS);
        host.onFragmentAttached(taxDiscountFragment);
    }

    @Override
    public void showError(final ErrorModel errorModel) {

        // Shows the error type's localized text as the title and the message as the body;
        // confirming calls the host's back handling, which leaves this screen.
        showAlert(CyviniaAlertView.AlertType.ERROR, errorModel.getErrorType().localized(),
                errorModel.getMessage(), new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        host.handleBackPressed();
                    }
                });
    }

    @Override
    public void onItemSelect(View view) {
        // A plain information alert with no confirm action.
        String alertTitle = getString(R.string.information);
        String alertMessage = getString(R.string.insurance_detail_info_pop_up);
        showAlert(CyviniaAlertView.AlertType.SUCCESS, alertTitle, alertMessage, null);
    }
}
