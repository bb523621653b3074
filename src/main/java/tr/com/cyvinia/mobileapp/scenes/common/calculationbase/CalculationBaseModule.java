/*
 * Binds the concrete presenter and repository to the interfaces that the calculation component
 * hands out.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

public class CalculationBaseModule {

    CalculationBasePresenter bindPresenter(CalculationResultPresenter presenter) {
        return presenter;
    }

    CalculationBaseApi bindInteractor(CalculationBaseRepository repository) {
        return repository;
    }
}
