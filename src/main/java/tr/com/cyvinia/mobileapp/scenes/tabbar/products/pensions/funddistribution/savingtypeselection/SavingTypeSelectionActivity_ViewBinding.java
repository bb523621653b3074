/*
 * Connects SavingTypeSelectionActivity's fields and click handlers to the views in its inflated
 * layout. The constructor looks each view up by id, assigns the typed view to the activity field
 * and, for the six clickable views, keeps the view in a field and attaches a listener that calls
 * the matching activity method. unbind reverses all of it: it drops the target, nulls every bound
 * activity field and removes each listener, so the views stop referring to the activity.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SavingTypeSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks bindings already released.
     */
    private SavingTypeSelectionActivity target;

    /**
     * Each clickable view is kept only so unbind can remove its listener later.
     */
    private View viewFirstRadioButton;
    private View viewThirdRadioButton;
    private View viewSecondRadioButton;

    private View viewFirstOptionLabel;
    private View viewSecondOptionLabel;
    private View viewThirdOptionLabel;

    public SavingTypeSelectionActivity_ViewBinding(final SavingTypeSelectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the quoted description names the field in that message.
        target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circle_view_saving_type_selection, "field 'mCircleView'", at.grabner.circleprogress.CircleProgressView.class);
        // The radio buttons are fetched as plain View first because the same object becomes both
        // the typed field, via castView, and the click source; the description names both uses for
        // the error message.
        view = Utils.findRequiredView(source, R.id.image_button_saving_type_first_option, "field 'mRadioButtonFirstOption' and method 'onFirstRadioButtonClicked'");
        target.mRadioButtonFirstOption = Utils.castView(view, R.id.image_button_saving_type_first_option, "field 'mRadioButtonFirstOption'", ADSImageButton.class);
        viewFirstRadioButton = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the next main-thread message, so two taps landing before then, even on
        // different options, run only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFirstRadioButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_button_saving_type_second_option, "field 'mRadioButtonSecondOption' and method 'onSecondRadioButtonClicked'");
        target.mRadioButtonSecondOption = Utils.castView(view, R.id.image_button_saving_type_second_option, "field 'mRadioButtonSecondOption'", ADSImageButton.class);
        viewSecondRadioButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondRadioButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_button_saving_type_third_option, "field 'mRadioButtonThirdOption' and method 'onThirdRadioButtonClicked'");
        target.mRadioButtonThirdOption = Utils.castView(view, R.id.image_button_saving_type_third_option, "field 'mRadioButtonThirdOption'", ADSImageButton.class);
        viewThirdRadioButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThirdRadioButtonClicked();
            }
        });
        // Plain fields need only lookup and type check; no listener is attached.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
        target.mForwardButton = Utils.findRequiredViewAsType(source, R.id.button_saving_type_forward, "field 'mForwardButton'", ADSButton.class);
        target.mFundChangeeRemainingText = Utils.findRequiredViewAsType(source, R.id.text_view_fund_change_remaining, "field 'mFundChangeeRemainingText'", ADSTextView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.button_info_saving_type, "field 'infoButton'", AppCompatImageView.class);
        // The option rows are never stored in activity fields, only wired to their click handlers.
        view = Utils.findRequiredView(source, R.id.relative_layout_first_saving_option, "method 'onFirstOptionLabelClicked'");
        viewFirstOptionLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFirstOptionLabelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_second_saving_option, "method 'onSecondOptionLabelClicked'");
        viewSecondOptionLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondOptionLabelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_third_saving_option, "method 'onThirdOptionLabelClicked'");
        viewThirdOptionLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThirdOptionLabelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SavingTypeSelectionActivity target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs in the activity after
        // unbind must not use them.
        target.mCircleView = null;
        target.mRadioButtonFirstOption = null;
        target.mRadioButtonSecondOption = null;
        target.mRadioButtonThirdOption = null;
        target.mToolbar = null;
        target.mBackButton = null;
        target.mToolbarTitle = null;
        target.mForwardButton = null;
        target.mFundChangeeRemainingText = null;
        target.infoButton = null;

        // Listeners are removed in no particular order; each holds target, so removing them ends
        // the views' references to the activity.
        viewFirstOptionLabel.setOnClickListener(null);
        viewFirstOptionLabel = null;

        viewFirstRadioButton.setOnClickListener(null);
        viewFirstRadioButton = null;
        viewSecondOptionLabel.setOnClickListener(null);
        viewSecondOptionLabel = null;
        viewThirdRadioButton.setOnClickListener(null);
        viewThirdRadioButton = null;
        viewSecondRadioButton.setOnClickListener(null);
        viewSecondRadioButton = null;
        viewThirdOptionLabel.setOnClickListener(null);
        viewThirdOptionLabel = null;
    }
}
