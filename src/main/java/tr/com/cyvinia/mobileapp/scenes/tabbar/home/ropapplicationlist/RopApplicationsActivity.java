/*
 * Shows a list of ROP applications received as a parcelable extra and opens a detail screen for a
 * tapped row. onCreate binds the views, injects the presenter and interactor through the Dagger
 * component, attaches both to this activity and passes the intent's model to the presenter.
 * showApplications, the view callback, installs a RowAdapter over whatever list it is given. Row
 * taps come back from that adapter through onRopApplicationSelected, and onDestroy detaches the
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.RopApplicationListener;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail.RopApplicationDetailActivity;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * The pending ROP approvals handed over by the home tab ("ropApplications"); a row opens its detail.
 */
public class RopApplicationsActivity extends BaseActivity implements RopApplicationListView, RopApplicationListener {

    RopApplicationListPresenter presenter;
    RopApplicationListInteractor interactor;

    ADSTextView toolBarTitleText;
    AppCompatImageButton headchat_button;
    RecyclerView ropApplicationsListRecyclerView;
    ConstraintLayout ropApplicationsMainContainerCL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound fields up in it.
        setContentView(R.layout.activity_rop_applications);
        ButterKnife.bind(this);
        // Injection fills presenter and interactor; the attachView calls below would throw a
        // NullPointerException if they ran before it.
        DaggerRopApplicationsComponent.builder()
                .setApplicationComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .build().inject(this);
        presenter.attachView(this);
        interactor.attachView(this);
        ropApplicationsListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reads the list model under the key "ropApplications"; if the extra is missing this is
        // null and is passed on to the presenter unchanged.
        RopApplicationListModel model = getIntent().getParcelableExtra("ropApplications");
        presenter.loadApplications(model);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showApplications(@NonNull List<RopApplicationModel> applications) {
        // Each call builds a fresh adapter, so a later list replaces the shown rows rather than
        // adding to them.
        ropApplicationsListRecyclerView.setAdapter(new RowAdapter(applications, this));
    }

    @Override
    public void onRopApplicationSelected(@NonNull RopApplicationModel ropApplicationModel) {
        Intent intent = new Intent(this, RopApplicationDetailActivity.class);
        // Only the model's detail part travels to the detail screen, under the key
        // "ropApplication".
        intent.putExtra("ropApplication", ropApplicationModel.getDetail());
        startActivity(intent);
    }

    public void clickOnCloseScreen() {
        finish();
    }

    /**
     * One row per approval: product name and proposal date; a tap reports the approval.
     */
    static class RowAdapter extends RecyclerView.Adapter<RowAdapter.Row> {
        private final List<RopApplicationModel> items;
        private final RopApplicationListener listener;

        /**
         * The list is kept by reference, not copied.
         */
        RowAdapter(List<RopApplicationModel> items, RopApplicationListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.rop_application_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            // item is final so the click listener captures this bind's model; a recycled row gets
            // a new listener on its next bind, so a tap never reports an item the row showed
            // earlier.
            final RopApplicationModel item = items.get(position);
            row.name.setText(item.getProductName());
            row.date.setText(item.getProposalDate());
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRopApplicationSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView date;

            /**
             * Views are looked up once per holder and reused on every bind.
             */
            Row(View view) {
                super(view);
                name = view.findViewById(R.id.rop_application_product_name);
                date = view.findViewById(R.id.rop_application_proposal_date);
            }
        }
    }
}
