/*
 * Shows a combined list of applications and leads on one screen, with the presenter deciding
 * whether to show the lists passed in the intent or to fetch fresh ones. onCreate injects the
 * presenter, binds the views, attaches itself as the view, reads the source, applications and
 * leads extras, and asks the presenter to load. The presenter answers through showApplications,
 * which sorts the applications and builds a new adapter over both lists. Tapping a row opens
 * ApplicationStatusActivity, guarded by the navigating flag that onResume clears. A row action
 * asks for confirmation before cancelling a lead, and confirming the success alert that follows
 * triggers a reload.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import app.base.BaseActivity;
import app.enums.CustomerType;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.ApplicationListAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.applicationstatus.ApplicationStatusActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationListActivity extends BaseActivity implements ApplicationListView {
    /**
     * Callback the adapter uses to report row taps and row actions. In onItemClick, index is
     * looked up in the presenter's applications list when action is 2 and in its leads list
     * otherwise.
     */
    public interface ItemListener {
        void onItemClick(int index, int action);
        void onItemAction(int index, int action);
    }

    @BindView(R.id.white_close_button) ADSImageView mBackButton;
    @BindView(R.id.toolbar_title) ADSTextView mToolBarTitle;
    @BindView(R.id.toolbar_blue_close) Toolbar mToolbar;
    @BindView(R.id.recycler_view_active_applies) RecyclerView mRecyclerView;

    /**
     * Assigned by ApplicationListActivityInjector during the Dagger inject call in onCreate, and
     * null until then.
     */
    ApplicationListPresenter presenter;

    /**
     * Blocks more than one status screen from opening on quick repeated taps; onItemClick sets it
     * and onResume clears it.
     */
    private boolean navigating = false;

    /**
     * Read from the intent extras in onCreate, then passed unchanged to every loadItems call, so a
     * reload after a cancel starts from the same inputs.
     */
    private CustomerType source;

    private List<ApplicationModel> applications;

    private List<LeadModel> leads;

    private void setupToolbar() {
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the qualified super reference because a plain super inside the anonymous
                // listener would mean the listener's own superclass, not BaseActivity.
                ApplicationListActivity.super.onBackPressed();
            }
        });
        mToolBarTitle.setText(getResources().getString(R.string.application_list_toolbar_title));
        initToolbar(mToolbar);
    }

    @Override
    public void showSuccessMessage() {
        String message = CommonValidators.transformSecondary("MBL5163");
        String title = CommonValidators.transformSecondary("general_congrulations");
        // Confirming calls loadItems with the stored extras. For a CONSUMER source this fetches
        // again over the network; for any other source the same lists are shown again.
        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                presenter.loadItems(source, applications, leads);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.attachView below, because the presenter field stays
        // null until inject assigns it.
        DaggerApplicationListComponent.builder()
                .component(((CyviniaApplication) getApplication()).getSdkManager())
                .module(new ApplicationListModule())
                .build()
                .inject(this);

        trackEvent("Aktif_Ba\u015fvurular\u0131m", "byq028", "6daiwy", null);

        // The extras are read below with no null check, so the screen must be started with source,
        // applicationList and leadList extras.
        Bundle data = getIntent().getExtras();

        setContentView(R.layout.activity_application_list);

        // bind must follow setContentView so the views exist, and setupToolbar must follow bind
        // because it uses the bound fields.
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbar();

        // These casts are unchecked, so the extras must have been put as Serializable values of
        // these exact types.
        source = (CustomerType) data.getSerializable("source");
        applications = (List<ApplicationModel>) data.getSerializable("applicationList");
        leads = (List<LeadModel>) data.getSerializable("leadList");

        // Loading comes after attachView because loadItems does nothing while the presenter has no
        // view.
        presenter.loadItems(source, applications, leads);
    }

    @Override
    protected void onDestroy() {
        // Detaching before destruction makes the presenter's view checks fail for any network
        // callback that arrives later.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the tap guard, so rows can be opened again after the user returns from the status
        // screen.
        navigating = false;
        if (AppState.getInstance().getLeadCancelled()) {
            // The flag is reset, so each cancelled lead triggers only one reload.
            AppState.getInstance().setLeadCancelled(false);
            presenter.loadItems(source, applications, leads);
        }
    }

    private void populateRecyclerView(List<ApplicationModel> applications, List<LeadModel> leads) {
        // A new layout manager and adapter are created on every call, so each reload replaces the
        // whole list instead of updating it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ApplicationListAdapter listAdapter = new ApplicationListAdapter(applications, leads);
        listAdapter.setListener(new ItemListener() {
            @Override
            public void onItemAction(int index, int action) {
                String message = CommonValidators.transformSecondary("MBL5162");
                String title = CommonValidators.transformSecondary("general_warning");
                // Shows a two-button confirmation first. Only action 3 on the positive button
                // cancels, using the lead id at index in the presenter's leads list; any other
                // action value just closes the dialog.
                showAlertWithTwoButtons(CyviniaAlertView.AlertType.INFO_REVERSE_EXCLAMATION, title, message, getResources().getString(R.string.apply), getResources().getString(R.string.cancel), new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        if (action == 3) {
                            presenter.cancelLead(presenter.getLeads().get(index).getLeadId());
                        }
                    }
                    @Override
                    public void onNegativeClick(View view) {

                    }
                });
            }

            @Override
            public void onItemClick(int index, int action) {
                // Only the first tap gets through until onResume resets the flag; for example, two
                // fast taps on row 0 start a single ApplicationStatusActivity.
                if (!navigating) {
                    navigating = true;
                    ApplicationModel applyObject;

                    // action 2 rows come from the application list, the others from the leads
                    if (action == 2) {
                        applyObject = presenter.getApplications().get(index);
                        // A row from the application list is always sent to the status screen as
                        // not cancellable, whatever the model held before.
                        applyObject.setCancellable(false);
                    } else {
                        applyObject = presenter.getLeads().get(index).getDetail();
                    }

                    Intent activeApplyIntent = new Intent(getApplicationContext(), ApplicationStatusActivity.class);
                    activeApplyIntent.putExtra("applicationStatusKey", applyObject);
                    // Lead extras are added for lead rows whose lead list has a non-null entry at
                    // the same index.
                    if(action != 2 && presenter.getLeads() != null && presenter.getLeads().size() > index && presenter.getLeads().get(index) != null) {
                        activeApplyIntent.putExtra("leadId", presenter.getLeads().get(index).getLeadId());
                        activeApplyIntent.putExtra("applicationCancelStatusKey", presenter.getLeads().get(index).getDetail().getCancellable());
                        activeApplyIntent.putExtra("applicationType", presenter.getLeads().get(index).getDetail().getApplicationType());
                    }

                    startActivity(activeApplyIntent);
                }
            }
        });
        mRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void showApplications(List<ApplicationModel> applications, List<LeadModel> leads) {
        // The sort works in place on the presenter's own applications list, since setLeads passes
        // that same object. This keeps adapter indexes in line with presenter.getApplications() in
        // onItemClick. For example, orders 3, 1, 2 become 1, 2, 3, while leads keep their given
        // order.
        if (applications != null) {
            Collections.sort(applications, (data1, data2) -> (data1.getOrder() - data2.getOrder()));
        }

        populateRecyclerView(applications, leads);
    }
}
