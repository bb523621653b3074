/*
 * Connects the activity's annotated fields and click handlers to the views in a given layout, and
 * undoes that on unbind. The constructor finds each required view by id, casts it to the field's
 * type, stores it in the target and attaches a debouncing click listener that calls the matching
 * activity method. It also keeps each clicked view in its own field, so unbind can later clear the
 * listeners. unbind works only once per binding.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GetInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private GetInformationActivity target;

  private View fonProBannerView;

  private View retirementBannerView;

  private View insuranceBannerView;

  private View productsBannerView;

  private View backButtonView;

  public GetInformationActivity_ViewBinding(final GetInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view has another type. The description string names the field in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_get_information_retirement_banner, "field 'retirementBannerImageView' and method 'goToPrivatePensionSystemScreen'");
    target.retirementBannerImageView = Utils.castView(view, R.id.image_view_get_information_retirement_banner, "field 'retirementBannerImageView'", ADSImageView.class);
    retirementBannerView = view;
    // DebouncingOnClickListener drops clicks that come in before a previous click has been
    // handled, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToPrivatePensionSystemScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_get_information_insurance_banner, "field 'insuranceBannerImageView' and method 'goToRiskAnalysis'");
    target.insuranceBannerImageView = Utils.castView(view, R.id.image_view_get_information_insurance_banner, "field 'insuranceBannerImageView'", ADSImageView.class);
    insuranceBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRiskAnalysis();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_get_information_products_banner, "field 'productsBannerImageView' and method 'goToAllProducts'");
    target.productsBannerImageView = Utils.castView(view, R.id.image_view_get_information_products_banner, "field 'productsBannerImageView'", ADSImageView.class);
    productsBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAllProducts();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_get_information_fon_pro_banner, "field 'fonProBannerImageView' and method 'goToFonProLanding'");
    target.fonProBannerImageView = Utils.castView(view, R.id.image_view_get_information_fon_pro_banner, "field 'fonProBannerImageView'", ADSImageView.class);
    fonProBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToFonProLanding();
      }
    });
    // The back button has only a click method and no field, so it is looked up with
    // findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    GetInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.retirementBannerImageView = null;
    target.insuranceBannerImageView = null;
    target.productsBannerImageView = null;
    target.fonProBannerImageView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    retirementBannerView.setOnClickListener(null);
    retirementBannerView = null;
    insuranceBannerView.setOnClickListener(null);
    insuranceBannerView = null;
    productsBannerView.setOnClickListener(null);
    productsBannerView = null;
    fonProBannerView.setOnClickListener(null);
    fonProBannerView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
