/*
 * Injection entry point that onAttach calls to fill the fragment's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

public interface CalculationBaseInjector {
	void inject(CalculationBaseFragment fragment);
}
