/*
 * Presenter for a suggested-products screen: it passes view requests to the interactor and sends
 * interactor results back to the attached view. The constructor registers the presenter with the
 * interactor. attachView sets the view and onDestroy clears it, and every callback checks the view
 * first, so results that arrive after onDestroy are dropped. Progress is shown before each
 * interactor request and dismissed in the matching success or error callback. Page, header and
 * origin values are plain state kept for callers.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.FormAction;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

public class SuggestedProductsPresenterImpl extends DefaultErrorHandler implements SuggestedProductsPresenter {
    /**
     * Null until attachView and again after onDestroy; every view call in this class is guarded by
     * a null check on it.
     */
    private SuggestedProductsView view;
    private int fromPage;
    private boolean dataLoading = false;
    private boolean fromInside = false;
    private SuggestedProductsInteractor interactor;
    private SuggestedProductsModel model;
    private List<ProductHeaderModel> headers;

    public void setDataLoading(boolean dataLoading) {
        this.dataLoading = dataLoading;
    }

    @Override
    public List<ProductHeaderModel> getHeaders() {
        return this.headers;
    }

    public boolean isFromInside() {
        return this.fromInside;
    }

    @Override
    public int getFromPage() {
        return this.fromPage;
    }

    public boolean isDataLoading() {
        return this.dataLoading;
    }

    public SuggestedProductsView getView() {
        return this.view;
    }

    public SuggestedProductsPresenterImpl(SuggestedProductsInteractor suggestedProductsInteractor) {
        this.interactor = suggestedProductsInteractor;
        // Registers this presenter with the interactor before any request, so the interactor has
        // its callback target from the start.
        suggestedProductsInteractor.setPresenter(this);
    }

    @Override
    public void showProducts(SuggestedProductsModel suggestedProductsModel) {
        this.model = suggestedProductsModel;
    }

    @Override
    public void setHeaders(List<ProductHeaderModel> list) {
        this.headers = list;
    }

    @Override
    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public void requestProducts(int productFrom, int productType) {
        // Without a view nothing is requested at all, so a call before attachView is ignored
        // rather than loading data with no screen to show it.
        if (getView() != null) {
            getView().showProgress();
            this.interactor.loadProducts(productFrom, productType);
        }
    }

    @Override
    public void onProductsReceived(SuggestedProductsModel suggestedProductsModel) {
        if (getView() != null) {
            getView().dismissProgress();
            getView().onProductsLoaded(suggestedProductsModel);
        }
    }

    @Override
    public void onProductsError(ErrorModel errorModel) {
        if (getView() == null) {
            return;
        }
        getView().dismissProgress();
        // Example: an error whose generic type is TOKEN_EXPIRED calls handleTokenExpired and skips
        // onLoadError; an error with no generic type goes to onLoadError.
        if (errorModel.getGenericErrorType() != null && errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
            getView().handleTokenExpired(errorModel);
        } else {
            getView().onLoadError(errorModel);
        }
    }

    @Override
    public void attachView(SuggestedProductsView suggestedProductsView) {
        this.view = suggestedProductsView;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void setFromInside(boolean fromInside) {
        this.fromInside = fromInside;
    }

    @Override
    public void setRiskAnalysisSource(FormAction formAction) {
    }

    public void requestContactForm(int type, int productId) {
        // Maps the form type to a title resource: 1 gives pension, 2 life and 3 person, while any
        // other value, such as 0 or 4, keeps the default title. The view receives the title, and
        // the type and productId unchanged.
        int titleResId = R.string.contact_form_title_default;
        if (type != 1) {
            if (type == 2) {
                titleResId = R.string.contact_form_title_life;
            } else if (type == 3) {
                titleResId = R.string.contact_form_title_person;
            }
        } else {
            titleResId = R.string.contact_form_title_pension;
        }
        if (getView() != null) {
            getView().onContactFormRequested(titleResId, type, productId);
        }
    }

    @Override
    public void submitContactForm(int fromPage, int type, int productId) {
        if (getView() != null) {
            getView().showProgress();
            // The value stored by setFromPage is sent in place of the first argument, and type and
            // productId pass through unchanged.
            this.interactor.sendContactForm(this.fromPage, type, productId);
        }
    }

    @Override
    public void onContactSuccess() {
        if (getView() != null) {
            getView().dismissProgress();
            getView().onContactSuccess();
        }
    }

    @Override
    public void onRequestError(ErrorModel errorModel) {
        if (getView() == null) {
            return;
        }
        getView().dismissProgress();
        // Same routing as onProductsError, but errors other than token expiry go to
        // onContactError, so load failures and contact failures reach separate view handlers.
        if (errorModel.getGenericErrorType() != null && errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
            getView().handleTokenExpired(errorModel);
        } else {
            getView().onContactError(errorModel);
        }
    }

    @Override
    public void scrollTo(int y) {
        if (getView() != null) {
            getView().onScrollRequested(y);
        }
    }
}
