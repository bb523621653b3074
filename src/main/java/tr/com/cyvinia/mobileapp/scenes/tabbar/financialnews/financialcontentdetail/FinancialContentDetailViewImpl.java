/*
 * Wraps one FinancialContentModel and turns its fields into display strings for the
 * FinancialContentDetailPresenter interface. The constructor registers the new instance with the
 * given PresenterAttacher at once. setModel must run before any getter, because every getter reads
 * contentModel directly.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;

/**
 * Holds the selected financial content and exposes its fields as display strings.
 */
public class FinancialContentDetailViewImpl extends DefaultErrorHandler implements FinancialContentDetailPresenter {
    private PresenterAttacher presenterAttacher;
    private FinancialContentModel contentModel;

    public FinancialContentDetailViewImpl(PresenterAttacher presenterAttacher) {
        this.presenterAttacher = presenterAttacher;
        // Registration runs inside the constructor, so the attacher receives this object before
        // the caller holds a reference to it.
        presenterAttacher.attachPresenter(this);
    }

    @Override
    public String getContentHtml() {
        return contentModel.getContentDescription();
    }

    @Override
    public String getBannerUrl() {
        return contentModel.getContentBannerUrl();
    }

    @Override
    public String getContentYear() {
        // String.valueOf gives the plain decimal digits of the int year, with no grouping or
        // padding.
        return String.valueOf(contentModel.getContentYear());
    }

    @Override
    public String getContentTitle() {
        return contentModel.getContentTitle();
    }

    @Override
    public void detach() {
    }

    @Override
    public void attachView(FinancialContentDetailView view) {
    }

    @Override
    public void setModel(FinancialContentModel model) {
        this.contentModel = model;
    }

    @Override
    public FinancialContentModel getModel() {
        return this.contentModel;
    }

    @Override
    public String formatMonth(int month) {
        return DateFormatter.formatMonth(month);
    }
}
