/*
 * Wraps a Bitmap so a chart can be carried as one entry of the financial news list.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model;

import android.graphics.Bitmap;

import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;

public class FinancialChartImage {
    private Bitmap bitmap;

    public FinancialChartImage(FinancialContentModel contentModel, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
