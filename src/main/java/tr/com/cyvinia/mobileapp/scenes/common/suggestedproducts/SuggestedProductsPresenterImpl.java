package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.FormAction;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

/**
 * Presenter for the suggested-products screen. While no view is attached, every view callback is
 * dropped without effect.
 */
public class SuggestedProductsPresenterImpl extends DefaultErrorHandler implements SuggestedProductsPresenter {
    private SuggestedProductsView view;
    private int productCount;
    private boolean dataLoading = false;
    private boolean finished = false;
    private SuggestedProductsInteractor interactor;
    private SuggestedProductsModel model;
    private List<ProductHeaderModel> headers;

    public void setDataLoading(boolean z) {
        this.dataLoading = z;
    }

    @Override
    public List<ProductHeaderModel> getHeaders() {
        return this.headers;
    }

    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public int getProductType() {
        return this.productCount;
    }

    public boolean isDataLoading() {
        return this.dataLoading;
    }

    public SuggestedProductsView getView() {
        return this.view;
    }

    public SuggestedProductsPresenterImpl(SuggestedProductsInteractor suggestedProductsInteractor) {
        this.interactor = suggestedProductsInteractor;
        // Registers itself with the interactor while still constructing, so the interactor already
        // holds this instance before any view is attached.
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
    public void setFromPage(int i) {
        this.productCount = i;
    }

    @Override
    public void requestProducts(int i, int i2) {
        // Without an attached view, no progress is shown and no request is sent.
        if (getView() != null) {
            getView().showProgress();
            this.interactor.loadProducts(i, i2);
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
        // An expired token goes to handleTokenExpired. Every other error, including one with no
        // generic type, goes to onLoadError.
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
        // Once the view is released, responses that arrive afterwards are dropped.
        this.view = null;
    }

    @Override
    public void setFromInside(boolean z) {
        this.finished = z;
    }

    @Override
    public void setRiskAnalysisSource(FormAction formAction) {
    }

    /**
     * Maps the type to a title resource: 1 is pension, 2 is life, 3 is person, and any other value
     * uses the default title. For example, 2 gives contact_form_title_life.
     */
    public void showTitleForType(int i, int i2) {
        int i3 = R.string.contact_form_title_default;
        if (i != 1) {
            if (i == 2) {
                i3 = R.string.contact_form_title_life;
            } else if (i == 3) {
                i3 = R.string.contact_form_title_person;
            }
        } else {
            i3 = R.string.contact_form_title_pension;
        }
        if (getView() != null) {
            getView().onContactFormSent(i3, i, i2);
        }
    }

    @Override
    public void submitContactForm(int i, int i2, int i3) {
        if (getView() != null) {
            getView().showProgress();
            // The value stored by setFromPage is sent in place of the first argument, and i2 and
            // i3 pass through unchanged.
            this.interactor.sendContactForm(this.productCount, i2, i3);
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
        // Progress is dismissed before branching, so both error outcomes leave it hidden.
        getView().dismissProgress();
        if (errorModel.getGenericErrorType() != null && errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
            getView().handleTokenExpired(errorModel);
        } else {
            getView().onContactError(errorModel);
        }
    }

    @Override
    public void scrollTo(int i) {
        if (getView() != null) {
            getView().onScrollRequested(i);
        }
    }
}
