/*
 * Maps the view and presenter interfaces to implementations; each method returns its argument
 * unchanged, typed as the interface.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

public class DreamRetirementModule {

    DreamRetirementView provideView(CalculationDreamRetirementPresenterImpl impl) {
        return impl;
    }

    DreamRetirementPresenter providePresenter (DreamRetirementPresenterImpl impl) {
        return impl ;
    }
}
