/*
 * Assigns the view object supplied by the injection component to the fragment's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

public final class CalculationDreamRetirementFragmentMembersInjector {
  public static void injectPresenter(
      CalculationDreamRetirementFragment instance, DreamRetirementView view) {
    instance.presenter = view;
  }
}
