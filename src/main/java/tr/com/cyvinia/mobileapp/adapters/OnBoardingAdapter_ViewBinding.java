/*
 * Fills the adapter's three onboarding fields from one page view and clears them on unbind.
 * ButterKnife.bind builds a new instance for each page, so every page overwrites the same adapter
 * fields.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class OnBoardingAdapter_ViewBinding implements Unbinder {
    private OnBoardingAdapter target;

    public OnBoardingAdapter_ViewBinding(OnBoardingAdapter target, View source) {
        this.target = target;

        // A page layout missing one of these ids, or holding a view of another type, makes the
        // lookup fail while the page is created.
        target.onboardImage = Utils.findRequiredViewAsType(source, R.id.image_view_onboard_image, "field 'onboardImage'", ADSImageView.class);
        target.onboardTitle = Utils.findRequiredViewAsType(source, R.id.text_view_onboarding_title, "field 'onboardTitle'", ADSTextView.class);
        target.onboardDescription = Utils.findRequiredViewAsType(source, R.id.text_view_onboarding_description, "field 'onboardDescription'", ADSTextView.class);
    }

    @Override
    public void unbind() {
        // Nulling the target first makes a second unbind throw instead of clearing the fields
        // twice.
        OnBoardingAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onboardImage = null;
        target.onboardTitle = null;
        target.onboardDescription = null;
    }
}
