/*
 * Shows a searchable list of suggested products and handles going back, contact requests and the
 * return to the main screen. onCreate builds the Dagger component, which sets presenter, then
 * binds views and attaches itself to the presenter before reading the intent. Products either come
 * ready-made in the intent or are fetched through presenter.requestProducts and arrive in
 * onProductsLoaded. Both paths end in showProducts, which builds one untitled section and a new
 * adapter that the search box filters. The exit paths write the KEY_OPEN_INSURANCE and
 * KEY_OPEN_PENSIONS preferences and clear the logged-in flag on AppState.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.enums.FormAction;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.AllProductsAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SuggestedProductsActivity extends BaseActivity implements SuggestedProductsView {

    @BindView(R.id.toolbar_orange_options)
    Toolbar mToolbar;

    @BindView(R.id.white_back_button)
    AppCompatImageButton mBackButton;

    @BindView(R.id.toolbar_options_section)
    ADSImageView mCloseButton;

    @BindView(R.id.recycler_view_products)
    RecyclerView mRecyclerView;

    @BindView(R.id.edit_text_products_search)
    ADSEditText mEditTextSearch;

    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;

    @BindView(R.id.nested_scroll_view_products)
    NestedScrollView mNestedScrollView;
    /**
     * Both are read from the intent, and -1 means the extra was absent. navigateBack picks its
     * preference values from productFrom and fromInsideExtra.
     */
    int productFrom;
    boolean fromInsideExtra;

    SuggestedProductsPresenter presenter;

    /**
     * Hides the regular back button and sends clicks on the toolbar options image to navigateBack.
     */
    private void setupViews() {
        mBackButton.setVisibility(View.GONE);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack();
            }
        });
        mToolbarTitle.setText(getResources().getString(R.string.all_products_suggested_products_page_title));
        setToolbar(mToolbar);
        setStatusBarColor(R.color.cyvinia_dark_orange);
    }

    /**
     * Null until showProducts runs. The search watcher checks for null, so typing before products
     * load does nothing.
     */
    private AllProductsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before attachView below, because inject is where SuggestedProductsInjector
        // assigns presenter.
        SuggestedProductsComponent suggestedProductsComponent =
                DaggerSuggestedProductsComponent.builder()
                        .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                        .setModule(new SuggestedProductsModule())
                        .build();
        suggestedProductsComponent.inject(this);
        setContentView(R.layout.activity_suggested_products);

        // Binding follows setContentView because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        // Done before the intent is read, so the view is attached by the time showProducts or
        // requestProducts is called.
        presenter.attachView(this);

        trackEvent("\u00d6nerilen_Hayat_\u00dcr\u00fcnleri", "ty16qc", "d0gq6j", null);

        setupViews();

        Intent intent = getIntent();
        if (intent != null) {
            SuggestedProductsModel suggestedProducts = intent.getParcelableExtra("suggestedProducts");
            int productType = intent.getIntExtra("productType",-1);
            productFrom = intent.getIntExtra("productFrom",-1);
            fromInsideExtra = intent.getBooleanExtra("fromInsideExtra",false);
            int fromPage = intent.getIntExtra("fromPageExtra",-1);
            // Stored even when it is -1.
            presenter.setFromPage(fromPage);
            presenter.setFromInside(fromInsideExtra);
            // Ready-made products win. When they are present, productType and productFrom are not
            // used for loading, and the toolbar keeps the default title set in setupViews.
            if (suggestedProducts != null){
                FormAction riskAnalysisSource = (FormAction) intent.getSerializableExtra("riskAnalysisSourceType");
                presenter.setRiskAnalysisSource(riskAnalysisSource);
                presenter.showProducts(suggestedProducts);
                showProducts(suggestedProducts);
            } else if (productType != -1 && productFrom != -1) {
                presenter.requestProducts(productFrom,productType);
                updateToolbarTitle(productFrom,productType);
            }
            // Written whenever an intent exists, whichever branch ran.
            PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).put("KEY_OPEN_INSURANCE", true);
        }

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the whole current text to the adapter's filter, not just the
                // edited part.
                if (adapter != null && adapter.getFilter() != null && s != null)
                {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateToolbarTitle(int productFrom, int productType) {
        // productFrom 1 also turns the status bar and toolbar green. productFrom 2 changes only
        // the title. A productType other than 0, 2, 3 or 4, and any other productFrom, keeps the
        // default title.
        if (productFrom == 1) {
            mToolbarTitle.setText(getString(R.string.all_products_pension_title));
            setStatusBarColor(R.color.cyvinia_status_bar_green);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.cyvinia_green));
        } else if (productFrom == 2) {
            if (productType == 0){
                mToolbarTitle.setText(getString(R.string.all_products_insurances));
            } else if (productType == 2){
                mToolbarTitle.setText(getString(R.string.all_products_life_screen_title));
            } else if (productType == 3){
                mToolbarTitle.setText(getString(R.string.all_products_fks_screen_title));
            } else if (productType == 4){
                mToolbarTitle.setText(getString(R.string.all_products_healt_screen_title));
            }

        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // Leaving through onDestroy clears the logged-in flag as well, in addition to the clearing
        // in navigateBack.
        AppState.getInstance().setLoggedIn(false);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // navigateBack starts its target with FLAG_ACTIVITY_CLEAR_TOP, and super.onBackPressed
        // then does the default back handling for this activity.
        hideKeyboard();
        navigateBack();
        super.onBackPressed();
    }


    @Override
    public void onProductsLoaded(SuggestedProductsModel model) {
        // The presenter gets the model before the list is rebuilt, the same order used for
        // products passed in the intent.
        presenter.showProducts(model);
        showProducts(model);
    }

    private void showProducts(SuggestedProductsModel model) {
        // All products go into a single header with an empty title and order 0, so the adapter
        // shows one section. For example, five products give one header holding five items.
        List<ProductHeaderModel> headerModels = new ArrayList<>();
        List<SuggestedProductModel> products = model.getProducts();
        ProductHeaderModel headerModel = new ProductHeaderModel();
        headerModel.setItems(products);
        headerModel.setHeader("");
        headerModel.setOrder(0);
        headerModels.add(headerModel);

        // The presenter receives the same list object that the adapter is built from.
        presenter.setHeaders(headerModels);

        // A new adapter replaces any earlier one, so a filter applied to the old adapter does not
        // carry over.
        adapter = new AllProductsAdapter(this, headerModels, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and
        // onScrollRequested moves it.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onLoadError(ErrorModel error) {
        String errorTitle = CommonValidators.transformSecondary("general_warning");
        // Unlike onContactError, confirming this alert finishes the activity.
        showAlert(CyviniaAlertView.AlertType.ERROR, errorTitle, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void onScrollRequested(int y) {
        // y is an offset added to the current position, not an absolute target.
        mNestedScrollView.scrollBy(0,y);
    }

    @Override
    public void onContactFormRequested(int titleResId, int type, int productId) {
        // Submits presenter.getFromPage() as the first argument; the title id received here
        // is not used.
        presenter.submitContactForm(presenter.getFromPage(), type, productId);
    }

    @Override
    public void onContactError(ErrorModel error) {
        String title = CommonValidators.transformSecondary("general_warning");
        // No listener is passed, unlike onLoadError, so this screen is not finished on confirm.
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), null);
    }

    @Override
    public void onContactSuccess() {
        String errorTitle = CommonValidators.transformSecondary("general_congrulations");
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, errorTitle, R.string.tax_discount_result_success_message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                Intent intent = new Intent(SuggestedProductsActivity.this,MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP closes the activities above
                // it, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }


    public void navigateBack() {
        Intent intent;
        // From inside the app, this returns to MainActivity. It sets KEY_OPEN_PENSIONS true when
        // productFrom is 1, and KEY_OPEN_INSURANCE true otherwise, including for -1. From outside
        // the app, it goes to GetInformationActivity.
        if(fromInsideExtra){
            if(productFrom == 1){
                PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).put("KEY_OPEN_INSURANCE", false);
                PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).put("KEY_OPEN_PENSIONS", true);
            }
            else{
                PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).put("KEY_OPEN_INSURANCE", true);
                PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).put("KEY_OPEN_PENSIONS", false);
            }
            intent = new Intent(SuggestedProductsActivity.this, MainActivity.class);
        } else {
            intent = new Intent(SuggestedProductsActivity.this, GetInformationActivity.class);
        }
        // setFlags replaces any flags on the intent; here it sets only CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        AppState.getInstance().setLoggedIn(false);
    }


}
