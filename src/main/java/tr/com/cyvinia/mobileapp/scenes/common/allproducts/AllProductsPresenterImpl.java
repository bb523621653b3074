/*
 * Coordinates the all-products screen between a view and an interactor. Load and submit methods
 * show progress and forward the request to the interactor. The callback methods dismiss that
 * progress and hand results or errors to the view. Suggested-product results are regrouped into up
 * to three headed sections before display, while full product results are shown as delivered and
 * kept in productHeaders. fromInside and fromPage are only stored and read back; the content view
 * holder reads isFromInside to choose between requestContactForm and starting the contact form
 * activity itself.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import java.util.ArrayList;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.filter.ProductFilter;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.AllProductsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

/**
 * Presenter for the all-products screen. Every view call is guarded, since detachView can clear
 * the view while an interactor request is still in flight; results that arrive then are dropped.
 */
public class AllProductsPresenterImpl extends DefaultErrorHandler implements AllProductsPresenter {

    /**
     * Set once in the constructor; every load and submit request goes to this instance.
     */
    private AllProductsInteractor interactor;
    private AllProductsView view;
    /**
     * Null until onAllProductsLoaded or buildProductHeaders runs; after that it holds whichever
     * list either of them produced last.
     */
    private List<ProductHeaderModel> productHeaders;
    /**
     * When true, the contact button in the content view holder calls requestContactForm instead of
     * starting the contact form activity.
     */
    private boolean fromInside = false;
    private int fromPage;

    public AllProductsPresenterImpl(AllProductsInteractor interactor) {
        this.interactor = interactor;
        // Registers this presenter so the interactor's result and error callbacks reach it.
        this.interactor.attachPresenter(this);
    }

    /**
     * Runs three category filters, 2, 3 and 4, over the same product list and adds a section only
     * when its filter returns a non-empty list. Sections are appended in that fixed order, so the
     * result holds zero to three headers. For example, if the category-3 filter returns nothing,
     * the list has the category-2 section and then the category-4 section. Products matching none
     * of the three appear nowhere, and the new list also replaces the productHeaders field.
     */
    private List<ProductHeaderModel> buildProductHeaders(SuggestedProductsModel suggestedProductsModel) {
        ProductHeaderModel headerModel;
        List<SuggestedProductModel> productList = suggestedProductsModel.getProducts();
        productHeaders = new ArrayList<>();
        List<SuggestedProductModel> lifeInsuranceProducts = ProductFilter.create().withCategory().equalsTo(2).filter(productList);
        List<SuggestedProductModel> freemiumAccidentInsuranceProducts = ProductFilter.create().withCategory().equalsTo(3).filter(productList);
        List<SuggestedProductModel> healthInsuranceProducts = ProductFilter.create().withCategory().equalsTo(4).filter(productList);

        if (lifeInsuranceProducts != null && lifeInsuranceProducts.size() > 0) {
            headerModel = new ProductHeaderModel();
            headerModel.setOrder(0);
            headerModel.setHeader("HAYAT S\u0130GORTALARI");
            headerModel.setItems(lifeInsuranceProducts);
            productHeaders.add(headerModel);
        }
        if (freemiumAccidentInsuranceProducts != null && freemiumAccidentInsuranceProducts.size() > 0) {
            headerModel = new ProductHeaderModel();
            headerModel.setOrder(1);
            headerModel.setHeader("FERD\u0130 KAZA S\u0130GORTALARI");
            headerModel.setItems(freemiumAccidentInsuranceProducts);
            productHeaders.add(headerModel);
        }
        if (healthInsuranceProducts != null && healthInsuranceProducts.size() > 0) {
            headerModel = new ProductHeaderModel();
            headerModel.setOrder(0);
            headerModel.setHeader("SA\u011eLIK S\u0130GORTALARI");
            headerModel.setItems(healthInsuranceProducts);
            productHeaders.add(headerModel);
        }

        return productHeaders;
    }

    @Override
    public List<ProductHeaderModel> getProductHeaders() {
        return productHeaders;
    }

    @Override
    public boolean isFromInside() {
        return fromInside;
    }

    @Override
    public int getFromPage() {
        return fromPage;
    }

    @Override
    public void attachView(AllProductsView view) {
        this.view = view;
    }

    @Override
    public AllProductsView getView() {
        return view;
    }

    /**
     * Receives the overflow amount the content view holder computes after a row expands; it is
     * dropped when no view is attached.
     */
    @Override
    public void onScrollRequested(int amount) {
        if (getView() != null) {
            getView().scrollBy(amount);
        }
    }

    @Override
    public void onContactFormSent() {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showContactFormSuccess();
        }
    }

    /**
     * With no view attached, no progress is shown and no request is made at all.
     */
    @Override
    public void loadAllProducts() {
        if (getView() != null) {
            getView().showProgress();
            interactor.loadAllProducts();
        }
    }

    /**
     * Token-expiry and reachability errors go to dispatchError from DefaultErrorHandler, and this
     * branch does not call dismissProgress itself. Any other error, including one with a null
     * generic type, dismisses progress and shows an error that closes the screen.
     */
    @Override
    public void onProductsError(ErrorModel error) {
        if (getView() != null) {
            if (error.getGenericErrorType() != null && (error.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED || error.getGenericErrorType() == ErrorModel.GenericErrorType.REACHABILITY)) {
                dispatchError(error, getView());
            } else {
                getView().dismissProgress();
                getView().showErrorAndClose(error);
            }
        }
    }

    @Override
    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void requestContactForm(int productCategoryExtra, int contactFormProductId) {
        // Picks the contact form title for the product category
        int titleResId;
        // Example: category 2 gives contact_form_title_life, and any value outside 1 to 3 gives
        // contact_form_title_default. The title is picked even without a view, but it is passed on
        // only when one is attached.
        switch (productCategoryExtra) {
            case 3:
                titleResId = R.string.contact_form_title_person;
                break;
            case 2:
                titleResId = R.string.contact_form_title_life;
                break;
            case 1:
                titleResId = R.string.contact_form_title_pension;
                break;
            default:
                titleResId = R.string.contact_form_title_default;
                break;
        }
        if (getView() != null) {
            getView().onContactFormRequested(titleResId, productCategoryExtra, contactFormProductId);
        }
    }

    /**
     * The list is stored before the view check, so getProductHeaders reflects it even if the view
     * was detached while loading.
     */
    @Override
    public void onAllProductsLoaded(AllProductsModel allProductsModel) {
        productHeaders = allProductsModel.getProducts();
        if (getView() != null) {
            getView().dismissProgress();
            getView().showProducts(allProductsModel.getProducts());
        }
    }

    /**
     * buildProductHeaders runs only inside the view check, so with no view attached productHeaders
     * keeps its previous value.
     */
    @Override
    public void onSuggestedProductsLoaded(SuggestedProductsModel productsModel) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showProducts(buildProductHeaders(productsModel));
        }
    }

    @Override
    public void onContactFormError(ErrorModel error) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showError(error);
        }
    }

    @Override
    public void loadSuggestedProducts(int productFrom, int productType) {
        if (getView() != null) {
            getView().showProgress();
            interactor.loadSuggestedProducts(productFrom, productType);
        }
    }

    @Override
    public void setFromInside(boolean fromInside) {
        this.fromInside = fromInside;
    }

    /**
     * The progress shown here is dismissed in onContactFormSent or onContactFormError.
     */
    @Override
    public void submitContactForm(int contactReason, int contactFormProductId, int contactFormSourceType) {
        if (getView() != null) {
            getView().showProgress();
            interactor.sendContactForm(contactReason, contactFormProductId, contactFormSourceType);
        }
    }

}
