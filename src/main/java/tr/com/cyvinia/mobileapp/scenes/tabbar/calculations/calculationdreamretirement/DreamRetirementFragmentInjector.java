/*
 * Declares the single point through which a CalculationDreamRetirementFragment gets its
 * dependencies injected.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

public interface DreamRetirementFragmentInjector {

    void inject(CalculationDreamRetirementFragment fragment);

}
