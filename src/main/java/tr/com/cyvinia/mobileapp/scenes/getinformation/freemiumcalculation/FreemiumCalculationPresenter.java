/*
 * Contract between the freemium calculation screen and its presenter. The view attaches, supplies
 * the optimistic and pessimistic model lists, requests buildResultCells, then reads the two cell
 * lists back; detachView drops the view.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;

public interface FreemiumCalculationPresenter extends ErrorHandler {

    ArrayList<CalculationResultCell> pessimisticCells();

    ArrayList<CalculationResultCell> optimisticCells();

    void detachView();

    void setOptimisticCalculations(ArrayList<CalculationModel> optimisticCalculations);

    void attachView(FreemiumCalculationView view);

    void setPessimisticCalculations(ArrayList<CalculationModel> pessimisticCalculations);

    void buildResultCells();
}
