/*
 * Shows the tax discount result as a list of cells and lets the user request life insurance or
 * open a contact form. onAttach builds the component, injects the presenter and attaches this
 * view. onCreateView binds the views, copies the fragment arguments into the presenter, and builds
 * the list adapter from that presenter state, so readArguments must run before setupRecyclerView.
 * The presenter holds all screen state, and the fragment reads it back for the adapter and the
 * contact form intent. newInstance writes the arguments under the same keys that readArguments
 * reads.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.chat.listener.OnPressListener;
import app.chat.listener.OnViewClickListener;
import app.decoration.TopOffsetDecoration;
import app.enums.EmploymentType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.TaxDiscountResultAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.TaxDiscountContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.type.ContactFormType;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountResultFragment extends BaseFragment implements TaxDiscountResultView {

    /**
     * Set only when the fragment is attached to a MainActivity and null otherwise, which is why
     * onHiddenChanged checks it before hiding the toolbar.
     */
    MainActivity activity;
    /**
     * Assigned by the members injector during onAttach; every later lifecycle step and click
     * handler relies on it being present.
     */
    TaxDiscountResultPresenter presenter;
    @BindView(R.id.recycler_view_tax_discount_result_cells)
    RecyclerView taxDiscountCellsRecyclerView;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;
    private TaxDiscountResultAdapter adapter;
    private Unbinder unbinder;

    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        // Goes back through the activity's own back handling instead of removing the fragment
        // directly.
        this.getActivity().onBackPressed();
    }

    /* Begin TaxDiscountResultView */
    @Override
    public void showSuccess() {

        // The alert title is derived from a key through CommonValidators, while the body text
        // comes from a string resource.
        String message = CommonValidators.transformSecondary("general_congrulations");

        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS,
                message,
                R.string.tax_discount_result_success_message,
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View v) {
                        // Confirming the alert calls onHostReset on host, a field inherited from
                        // BaseFragment and not set in this class.
                        host.onHostReset();
                    }
                });
    }
    /* End TaxDiscountResultView */

    private void openContactForm() {

        // Source tab
        MainTab tabBarSource = presenter.getTabBarSource();

        // Determine the correct source
        ContactFormType contactFormSource = ContactFormType.TAX_DISCOUNT_RESULT;
        // Entries from the products tab open the form as LIFE_DETAIL; every other source,
        // including a null tab, uses TAX_DISCOUNT_RESULT.
        if (tabBarSource == MainTab.PRODUCTS) {
            contactFormSource = ContactFormType.LIFE_DETAIL;
        }

        // The tab and the codes are read from the presenter at tap time, so they reflect the
        // values readArguments stored.
        Intent taxDiscountContactFormIntent = new Intent(getActivity(), TaxDiscountContactFormActivity.class);

        // Add extra values
        taxDiscountContactFormIntent.putExtra("contactFormSource", contactFormSource);
        taxDiscountContactFormIntent.putExtra("tabBarSource", tabBarSource);
        taxDiscountContactFormIntent.putExtra("policyCode", presenter.getPolicyCode());
        taxDiscountContactFormIntent.putExtra("renewalCode", presenter.getRenewalCode());
        taxDiscountContactFormIntent.putExtra("packageCode", presenter.getPackageCode());

        // Open contact form activity
        this.startActivity(taxDiscountContactFormIntent);
    }

    /**
     * Precondition: the fragment was created through newInstance; without arguments, getArguments
     * returns null and the first read below throws.
     */
    private void readArguments() {

        // Get arguments
        Bundle arguments = this.getArguments();

        // Read arguments
        ArrayList<TaxDiscountResultCell> taxDiscountResultCells = arguments.getParcelableArrayList("taxDiscountResultCells");
        // Bundle.getString returns null for an absent key, so any of these codes may be null from
        // here on.
        String packageCode = arguments.getString("packageCode");
        String policyCode = arguments.getString("policyCode");
        String renewalCode = arguments.getString("renewalCode");
        // The casts expect the enums written by newInstance; a missing key gives null, which
        // passes through the cast unchanged.
        EmploymentType occupationType = (EmploymentType) arguments.getSerializable("occupationType");
        MainTab tabBarSource = (MainTab) arguments.getSerializable("tabBarSource");

        // Save arguments
        presenter.setPackageCode(packageCode);
        presenter.setPolicyCode(policyCode);
        presenter.setRenewalCode(renewalCode);
        presenter.setTabBarSource(tabBarSource);
        // The presenter keeps this list object itself, and setupRecyclerView later hands the same
        // object to the adapter.
        presenter.setCells(taxDiscountResultCells);
        presenter.setOccupationType(occupationType);
    }

    /**
     * Builds the adapter entirely from presenter state, so it must run after readArguments in
     * onCreateView.
     */
    private void setupRecyclerView() {

        // Decorations
        int listTopOffset = getResources().getDimensionPixelSize(R.dimen.super_super_extra_large_margin);
        TopOffsetDecoration decoration = new TopOffsetDecoration(listTopOffset);

        // Set cells
        this.adapter = new TaxDiscountResultAdapter(getContext());
        this.adapter.setCells(presenter.getCells());
        // A tap on a cell's insurance control opens the life insurance confirmation dialog.
        this.adapter.setInsuranceListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                showLifeInsuranceWarning();
            }
        });
        // Besides the cells, the adapter receives the tab source and the occupation type from the
        // presenter.
        this.adapter.setProductType(presenter.getTabBarSource());
        this.adapter.setEmploymentType(presenter.getOccupationType());
        // A tap on a benefit opens the contact form activity with the current codes.
        this.adapter.setBenefitListener(new OnPressListener() {
            @Override
            public void onViewPress(View view) {
                openContactForm();
            }
        });

        taxDiscountCellsRecyclerView.setAdapter(adapter);

        // Layout manager
        taxDiscountCellsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Decoration
        taxDiscountCellsRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Only the positive button starts the life insurance request through the presenter; the
     * negative callback is empty.
     */
    private void showLifeInsuranceWarning() {

        String message = CommonValidators.transformSecondary("general_warning");

        showMessageResourceWithActions(CyviniaAlertView.AlertType.PAYMENT, message, R.string.tax_discount_result_apply_life_insurance, new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View v) {
                presenter.applyLifeInsurance();
            }

            @Override
            public void onNegativeClick(View v) {

            }

        });
    }

    /* Fragment lifecycle */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Setup the dependency injection
        TaxDiscountResultComponentImpl.Builder componentBuilder = TaxDiscountResultComponentImpl.builder();
        // Assumes the application object is an CyviniaApplication; any other application class
        // fails this cast.
        componentBuilder.setApiServiceDependency(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
        // The module is passed explicitly here, although build would create a default one if it
        // were omitted.
        componentBuilder.setModule(new TaxDiscountResultModule());
        // Each attach builds a new component, so a reattached fragment gets a new presenter, and
        // the state stored in the earlier one is not carried over.
        TaxDiscountResultComponent component = componentBuilder.build();

        // Inject related presenters and other dependencies
        component.inject(this);

        // Give presenter the view instance
        presenter.attachView(this);

        // Only a MainActivity host is kept; any other host leaves activity null.
        if (context instanceof MainActivity){
            activity = (MainActivity) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Call parent
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Create the view
        View currentView = inflater.inflate(R.layout.fragment_tax_discount_result, container, false);
        // Binding must come before any use of toolbarTitle or the recycler view, which stay null
        // until then.
        unbinder = ButterKnife.bind(this, currentView);

        // Give presenter the view instance again when the view is rebuilt
        presenter.attachView(this);

        // Initialize firebase analytics
        FirebaseAnalytics.getInstance(getActivity());

        // Runs on every view creation, so presenter state is overwritten with the original
        // arguments each time the view is rebuilt.
        readArguments();
        setupRecyclerView();

        toolbarTitle.setText(R.string.calculation_tax_discount_result_toolbar_title);

        setStatusBarColor(getActivity(), R.color.cyvinia_dark_orange);

        // Called directly because the framework calls onHiddenChanged only on show or hide
        // changes, not on first display; this logs the screen event and hides the toolbar.
        onHiddenChanged(false);

        return currentView;
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps presenter callbacks from reaching views that are being torn down;
        // the unbinder then nulls the bound fields.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();

    }

    /* BaseFragment methods */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only when the fragment becomes visible; hiding it does nothing here.
        if (!hidden) {
            // Records the screen event through BaseFragment's trackEvent each time the fragment is
            // shown.
            trackEvent("Vergi_\u0130ndirimi_Hesap_Sonucu", "vr1ds6", "w4pebr", null);
            setStatusBarColor(getActivity(), R.color.cyvinia_dark_orange);
            if (activity != null){
                activity.hideToolbar();
            }
        }
    }

    /* Companion methods */
    public static TaxDiscountResultFragment newInstance(String packageCode, String policyCode, String renewalCode, MainTab tabBarSource, ArrayList<TaxDiscountResultCell> taxDiscountResultCells, EmploymentType occupationType) {

        // Fill with arguments
        Bundle arguments = new Bundle();
        // These keys must match the ones in readArguments; the enums go in as Serializable values
        // and the cells as a Parcelable list.
        arguments.putSerializable("tabBarSource", tabBarSource);
        arguments.putString("packageCode", packageCode);
        arguments.putString("policyCode", policyCode);
        arguments.putString("renewalCode", renewalCode);
        arguments.putParcelableArrayList("taxDiscountResultCells", taxDiscountResultCells);
        arguments.putSerializable("occupationType", occupationType);

        // Create new instance
        TaxDiscountResultFragment taxDiscountResultFragment = new TaxDiscountResultFragment();
        // The framework restores arguments when it recreates the fragment, which constructor
        // parameters would not survive.
        taxDiscountResultFragment.setArguments(arguments);

        return taxDiscountResultFragment;
    }


}
