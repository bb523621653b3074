/*
 * Contract for the screen that shows progress, errors and the result cells, and shows which
 * occupation option looks selected.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import java.util.ArrayList;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;

public interface TaxDiscountResultView extends ErrorView {

    void showResults(ArrayList<TaxDiscountResultCell> results);

    void unselectSelfEmployed();

    void unselectPaidEmployee();

    void showSelfEmployedSelected();

    void showPaidEmployeeSelected();
}
