/*
 * Screen that lists product headers in a RecyclerView inside a NestedScrollView and filters them
 * as the user types. onCreate injects the presenter, binds the views and attaches itself as the
 * presenter's view. It then reads the intent extras to choose between loading all products and
 * loading suggested ones. The presenter calls back through the AllProductsView methods to show the
 * list, errors, scrolling and contact-form success. The adapter also receives the presenter so
 * that rows can start a contact form.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.base.BaseActivity;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.AllProductsAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AllProductsActivity extends BaseActivity implements AllProductsView {

    /**
     * Filled in by the injection step in onCreate and null before that, so nothing may use it
     * earlier.
     */
    AllProductsPresenter presenter;

    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;

    @BindView(R.id.toolbar_all_products)
    Toolbar mToolbar;

    @BindView(R.id.recycler_view_all_products)
    RecyclerView mRecyclerView;

    @BindView(R.id.edit_text_all_products_search)
    ADSEditText mEditTextSearch;

    @BindView(R.id.nested_scroll_view_all_products)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.white_close_button)
    ADSImageView mBackButton;

    /**
     * Null until the first showProducts call, which is why the search watcher checks it before
     * filtering.
     */
    private AllProductsAdapter adapter;

    /**
     * Below API 21, a custom close button finishes the screen and the action-bar up arrow stays
     * off. From API 21 on, the button is hidden and the up arrow is handled in
     * onOptionsItemSelected.
     */
    private void setupToolbar() {
        mToolbarTitle.setText(getResources().getString(R.string.all_products_action_bar_title));
        setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBackButton.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            mBackButton.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    /**
     * Maps the values 2, 3 and 4 to their own titles. Any other value, for example 1, gets the
     * insurances title together with an orange toolbar and an orange status bar.
     */
    private void setupTitle(int productFrom) {
        switch (productFrom) {
            case 2:
                mToolbarTitle.setText(getString(R.string.all_products_life_screen_title));
                break;
            case 3:
                mToolbarTitle.setText(getString(R.string.all_products_fks_screen_title));
                break;
            case 4:
                mToolbarTitle.setText(getString(R.string.all_products_healt_screen_title));
                break;
            default:
                mToolbarTitle.setText(getString(R.string.all_products_insurances));
                mToolbar.setBackgroundColor(getResources().getColor(R.color.cyvinia_orange));
                setStatusBarColor(R.color.status_bar_orange);
                break;
        }
    }

    /**
     * Each call builds a new adapter over the given list and replaces any previous one. Nested
     * scrolling is turned off so the outer NestedScrollView scrolls the whole list as one block.
     */
    private void setupRecyclerView(List<ProductHeaderModel> productHeaders) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new AllProductsAdapter(this, productHeaders, presenter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }
    @Override
    public void showError(ErrorModel error) {
        // The alert title is looked up by key, and the body is the message carried by the error.
        String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), null);
    }

    @Override
    public void scrollBy(int amount) {
        // Scrolls the outer container only vertically, because the list does not scroll on its
        // own.
        mNestedScrollView.scrollBy(0, amount);
    }

    @Override
    public void showErrorAndClose(ErrorModel error) {
        String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void showProducts(List<ProductHeaderModel> productHeaders) {
        setupRecyclerView(productHeaders);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, since presenter stays null until injectInto
        // fills it.
        DaggerAllProductsComponent.builder()
                .setDependencies(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new AllProductsModule())
                .build()
                .injectInto(this);
        setContentView(R.layout.activity_all_products);

        // The views must be bound before setupToolbar runs and before the presenter can call back
        // into them.
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbar();

        trackEvent("Tüm_Ornek_Ürünleri", "EVENT_TOKEN", "EVENT_TOKEN", null);

        Intent scene = getIntent();
        if (scene != null) {
            // Every extra defaults to -1, except fromInside, which defaults to true.
            int productFrom = scene.getIntExtra("productFrom", -1);
            int productType = scene.getIntExtra("productType", -1);
            boolean fromInside = scene.getBooleanExtra("fromInsideExtra", true);
            int fromPage = scene.getIntExtra("fromPageExtra", -1);
            presenter.setFromInside(fromInside);
            presenter.setFromPage(fromPage);

            // If any of product-from, product type or page is missing, the screen falls back to
            // the full list. Suggested products load only when all three are present, and the
            // title is then picked from productType.
            if (productFrom == -1 || productType == -1 ||fromPage == -1) {
                presenter.loadAllProducts();
            } else {
                presenter.loadSuggestedProducts(productFrom, productType);
                setupTitle(productType);
            }
        }
        // Text typed before the adapter exists is never applied. Filtering only starts with the
        // first change after showProducts.
        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Once the view is detached, the interactor's error path finds no view and drops ordinary
        // errors.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back. Every item, handled or not, is reported as consumed by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void showContactFormSuccess() {
        String title = CommonValidators.transformSecondary("general_congrulations");
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, title, R.string.tax_discount_result_success_message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                // CLEAR_TOP removes the activities above an existing MainActivity in the task, so
                // confirming returns to it.
                Intent intent = new Intent(AllProductsActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onContactFormRequested(int productFrom, int type, int productType) {
        // The productFrom argument is not used. The page stored from the intent extra is sent as
        // the form's origin, and type and productType are passed through unchanged.
        presenter.submitContactForm(presenter.getFromPage(), type, productType);
    }
}
