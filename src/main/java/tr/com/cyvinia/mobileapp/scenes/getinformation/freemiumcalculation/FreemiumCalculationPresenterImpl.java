/*
 * Turns two parallel lists of calculation models into two cell lists for the optimistic and
 * pessimistic tabs. The activity first sets the view and both model lists, then calls
 * buildResultCells. That call appends header, row, separator and footer cells to both lists and
 * then calls the view's showCalculations. The view then reads the lists through the getters, which
 * return the presenter's own lists. The listener is told the presenter is ready during
 * construction.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCellType;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

public class FreemiumCalculationPresenterImpl extends DefaultErrorHandler implements FreemiumCalculationPresenter {

    private FreemiumCalculationPresenterListener listener;
    private FreemiumCalculationView view;
    private ArrayList<CalculationModel> optimisticModels;
    private ArrayList<CalculationModel> pessimisticModels;
    private ArrayList<CalculationResultCell> pessimisticCellList;
    private ArrayList<CalculationResultCell> optimisticCellList;

    public FreemiumCalculationPresenterImpl(FreemiumCalculationPresenterListener listener) {
        super();

        this.listener = listener;
        // This runs before the two cell lists are assigned, so a listener reading them at this
        // point gets null.
        listener.onPresenterReady(this);

        pessimisticCellList = new ArrayList<>();
        optimisticCellList = new ArrayList<>();
    }

    @Override
    public ArrayList<CalculationResultCell> pessimisticCells() {
        return pessimisticCellList;
    }

    @Override
    public ArrayList<CalculationResultCell> optimisticCells() {
        return optimisticCellList;
    }


    @Override
    public void attachView(FreemiumCalculationView view) {
        this.view = view;
    }

    @Override
    public void setPessimisticCalculations(ArrayList<CalculationModel> pessimisticCalculations) {
        this.pessimisticModels = pessimisticCalculations;
    }

    @Override
    public void buildResultCells() {
        // Cells are appended and never cleared, so a second call adds a second set. With four
        // models the optimistic list becomes header, row 0 light green, row 1 green, row 2 teal,
        // separator, row 3 teal, footer. The pessimistic list has the same layout with its own
        // rows and footer. With no models nothing is added, but showCalculations still runs.
        int modelCount = optimisticModels.size();
        for (int i = 0; i < modelCount; i++) {
            int cellColor;
            // With one model, index 0 is also the last, and the else-if gives it a header but no
            // separator.
            if (i == 0) {
                CalculationResultCell headerCell = new CalculationResultCell(CalculationResultCellType.HEADER, null, R.color.background_light_blue);
                // The same header object goes into both lists; the separator below is shared the
                // same way.
                optimisticCellList.add(headerCell);
                pessimisticCellList.add(headerCell);
            }
            else if (i == modelCount - 1) {
                CalculationResultCell separatorCell = new CalculationResultCell(CalculationResultCellType.OR_SEPERATOR, null, R.color.background_gray,R.color.cyvinia_separator_gray );
                optimisticCellList.add(separatorCell);
                pessimisticCellList.add(separatorCell);
            }
            CalculationModel optimisticModel = optimisticModels.get(i);
            CalculationModel pessimisticModel = pessimisticModels.get(i);

            // The last two rows are always teal. Earlier rows alternate by index: odd indices are
            // green and even indices light green.
            if (i == modelCount - 1 || i == modelCount - 2) {
                cellColor = R.color.cyvinia_light_teal;
            } else {
                if (i % 2 == 1) {
                    cellColor = R.color.calculation_cell_green;
                } else {
                    cellColor = R.color.calculation_cell_light_green;
                }
            }
            CalculationResultCell rowCellOptimistic = new CalculationResultCell(CalculationResultCellType.NORMAL, optimisticModel, cellColor);
            optimisticCellList.add(rowCellOptimistic);
            CalculationResultCell rowCellPessimistic = new CalculationResultCell(CalculationResultCellType.NORMAL, pessimisticModel, cellColor);
            pessimisticCellList.add(rowCellPessimistic);
            if (i == modelCount - 1) {
                // Footers are added only after the last row and are not shared. Each list gets its
                // own text, made by CommonValidators.transformSecondary from a key for that tab.
                CalculationResultCell footerCellOptimistic = new CalculationResultCell(CalculationResultCellType.FOOTER, CommonValidators.transformSecondary("info-calculation_result-optimistic"));
                optimisticCellList.add(footerCellOptimistic);

                CalculationResultCell footerCellPessimistic = new CalculationResultCell(CalculationResultCellType.FOOTER, CommonValidators.transformSecondary("info-calculation_result-pessimistic"));
                pessimisticCellList.add(footerCellPessimistic);
            }

        }
        // The view must be attached at this point, or this call fails with a NullPointerException.
        view.showCalculations();

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void setOptimisticCalculations(ArrayList<CalculationModel> optimisticCalculations) {
        this.optimisticModels = optimisticCalculations;
    }
}
