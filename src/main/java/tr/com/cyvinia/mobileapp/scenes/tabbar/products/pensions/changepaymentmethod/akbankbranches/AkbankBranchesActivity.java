/*
 * Shows a searchable list of branches passed in through the launching intent and returns the
 * tapped one as the activity result. onCreate injects the presenter, binds the views, attaches
 * itself to the presenter, stores the intent's list in the presenter and builds the adapter from
 * that stored list. Typing in the search field filters the adapter. A tap goes from the adapter to
 * the presenter, which records the branch and calls onBranchSelected; that method puts the
 * presenter's selected branch under "akbankBranchKey" with RESULT_OK and finishes. onDestroy
 * clears the presenter's reference to this view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.AkbankBranchesAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AkbankBranchesActivity extends BaseActivity implements AkbankBranchesView {

    /**
     * Assigned by DaggerAkbankBranchesComponent during inject, through
     * AkbankBranchesPresenterInjector; it is package-private so that injector can reach it.
     */
    AkbankBranchesPresenter presenter;
    /**
     * Built only in setupRecyclerView, and only when the presenter holds a non-null list; the
     * search watcher filters through it.
     */
    private AkbankBranchesAdapter adapter;

    @BindView(R.id.toolbar_blue_close)
    Toolbar toolbar;

    @BindView(R.id.white_close_button)
    ADSImageView backButton;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;

    @BindView(R.id.recycler_view_akbank_branches)
    RecyclerView mRecyclerView;

    @BindView(R.id.edit_text_akbank_branches_search)
    ADSEditText mEditTextSearch;

    @BindView(R.id.relative_layout_akbank_branches_edit_text_holder)
    RelativeLayout mEditTextHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView below, since presenter stays null until inject
        // assigns it.
        DaggerAkbankBranchesComponent
                .builder()
                .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new AkbankBranchesModule())
                .build()
                .inject(this);

        setContentView(R.layout.activity_akbank_branches);
        // Binding must follow setContentView because each bound id is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        presenter.attachView(this);
        setupToolbar();

        Intent intent = getIntent();
        if (intent != null) {
            // The caller must store the list under "akbankBranchesListKey" as a Serializable; it
            // is cast straight to a list of branch models.
            List<AkbankBranchModel> akbankBranches = (List<AkbankBranchModel>) intent
                    .getSerializableExtra("akbankBranchesListKey");
            presenter.setBranches(akbankBranches);

            // Runs after setBranches because setupRecyclerView reads the list back from the
            // presenter rather than using the local variable.
            setupRecyclerView();
        }

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change passes the whole current text, not only the edited part, to the
                // adapter's filter.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        mEditTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The hint is hidden while the field has focus and reloaded from the string
                // resource once focus leaves.
                if (hasFocus) {
                    mEditTextSearch.setHint("");
                } else {
                    mEditTextSearch.setHint(getResources()
                            .getString(R.string.change_payment_method_search_view_hint));
                }
            }
        });

        // After these four calls the field ends up focusable both by key and by touch.
        mEditTextSearch.setFocusableInTouchMode(false);
        mEditTextSearch.setFocusable(false);
        mEditTextSearch.setFocusableInTouchMode(true);
        mEditTextSearch.setFocusable(true);
        // Tapping anywhere on the surrounding holder moves focus into the field and asks the input
        // method to show the keyboard.
        mEditTextHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextSearch.requestFocus();
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEditTextSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching before super means later clicks reach no view, because onBranchClick checks
        // for a null view.
        presenter.detachView();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        List<AkbankBranchModel> branches = presenter.getBranches();
        if (branches != null) {
            adapter = new AkbankBranchesAdapter(branches);
            // The cast works only because the injected presenter object also implements the
            // adapter's click listener, as AkbankBranchesPresenterImpl does.
            adapter.setOnBranchClickListener((AkbankBranchesAdapter.OnBranchClickListener)presenter);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        }
    }

    private void setupToolbar() {
        // The close button finishes without calling setResult, so the caller receives the Activity
        // default of RESULT_CANCELED.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AkbankBranchesActivity.this.finish();
            }
        });

        toolbarTitle.setText(getResources().getString(R.string.change_payment_method_actionBar_title));

        // Passes the bound toolbar to the one-argument setupToolbar inherited from BaseActivity.
        setupToolbar(toolbar);
    }

    @Override
    public void onBranchSelected(AkbankBranchModel branch) {
        Intent intent = new Intent();
        // Both getSelectedBranch and the branch parameter hold the same object when the call comes
        // from onBranchClick, which sets selectedBranch before calling this method.
        intent.putExtra("akbankBranchKey", presenter.getSelectedBranch());
        setResult(RESULT_OK, intent);
        finish();
    }
}
