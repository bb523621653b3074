/*
 * Places the view object supplied by the component into the fragment's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

public final class CalculationTaxDiscountFragmentInjection {

  public static void injectView(CalculationTaxDiscountFragment fragment, CalculationTaxDiscountView view) {
    fragment.presenter = view;
  }

}
