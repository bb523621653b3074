/*
 * Binds the landing activity's fields by view id and wires two clicks to its methods, then undoes
 * both in unbind. Each lookup is required: a missing id or a wrong view type throws at bind time,
 * with a message that names the field or method. The footer button serves as both a field and a
 * click target, while the play button is only a click target. unbind clears the target and every
 * field and removes both listeners, and a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProLandingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings are already cleared.
     */
    private FonProLandingActivity target;

    /**
     * Both views are kept only so that unbind can remove their click listeners.
     */
    private View discoverButtonView;
    private View playButtonView;

    public FonProLandingActivity_ViewBinding(FonProLandingActivity target, View view) {
        this.target = target;
        // The description string is what the thrown error shows if the layout lacks this id.
        View boundView = Utils.findRequiredView(view, R.id.activity_fon_pro_footer_button, "field 'mDiscoverButton' and method 'onStartTestButtonClicked'");
        // The same view found above is cast and checked against ADSButton, so one lookup serves
        // both the field and the click.
        target.mDiscoverButton = Utils.castView(boundView, R.id.activity_fon_pro_footer_button, "field 'mDiscoverButton'", ADSButton.class);
        discoverButtonView = boundView;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // starts the presenter request only once.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartTestButtonClicked();
            }
        });
        // Each lookup below throws if the id is missing or the view is not of the given class, so
        // the activity never gets a null bound field.
        target.mVideoBanner = Utils.findRequiredViewAsType(view, R.id.activity_fon_pro_landing_video_image, "field 'mVideoBanner'", ADSImageView.class);
        target.fonProLandingImage = Utils.findRequiredViewAsType(view, R.id.activity_fon_pro_landing_image_view_header_description, "field 'fonProLandingImage'", ADSImageView.class);
        target.fonProTitle = Utils.findRequiredViewAsType(view, R.id.textViewFonProLandingFonProfTitle, "field 'fonProTitle'", ADSTextView.class);
        target.tectViewFonProContentInfoFirstDescription = Utils.findRequiredViewAsType(view, R.id.tectViewFonProContentInfoFirstDescription, "field 'tectViewFonProContentInfoFirstDescription'", ADSTextView.class);
        target.tectViewFonProContentInfoSecondDescription = Utils.findRequiredViewAsType(view, R.id.tectViewFonProContentInfoSecondDescription, "field 'tectViewFonProContentInfoSecondDescription'", ADSTextView.class);
        target.tectViewFonProContentInfoThirdDescription = Utils.findRequiredViewAsType(view, R.id.tectViewFonProContentInfoThirdDescription, "field 'tectViewFonProContentInfoThirdDescription'", ADSTextView.class);
        target.fonProDescriptionTitleTextView = Utils.findRequiredViewAsType(view, R.id.fonProDescriptionTitleTextView, "field 'fonProDescriptionTitleTextView'", ADSTextView.class);
        target.fonProLandingDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.fonProLandingDescriptionTextView, "field 'fonProLandingDescriptionTextView'", ADSTextView.class);
        target.fonProHowToUseItTitleTextView = Utils.findRequiredViewAsType(view, R.id.fonProHowToUseItTitleTextView, "field 'fonProHowToUseItTitleTextView'", ADSTextView.class);
        target.fonProHowToUseDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.fonProHowToUseDescriptionTextView, "field 'fonProHowToUseDescriptionTextView'", ADSTextView.class);
        target.textViewInvestmentTest = Utils.findRequiredViewAsType(view, R.id.textViewInvestmentTest, "field 'textViewInvestmentTest'", ADSTextView.class);
        target.textViewUpdateFundDistribution = Utils.findRequiredViewAsType(view, R.id.textViewUpdateFundDistribution, "field 'textViewUpdateFundDistribution'", ADSTextView.class);
        target.fonProContentBubbleFirstDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.fonProContentBubbleFirstDescriptionTextView, "field 'fonProContentBubbleFirstDescriptionTextView'", ADSTextView.class);
        target.fonProContentBubbleSecondDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.fonProContentBubbleSecondDescriptionTextView, "field 'fonProContentBubbleSecondDescriptionTextView'", ADSTextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
        target.mBackButton = Utils.findRequiredViewAsType(view, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
        target.mBackToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_blue_back, "field 'mBackToolbar'", Toolbar.class);
        // The play button is looked up by id only for its click, because the activity has no field
        // for it.
        boundView = Utils.findRequiredView(view, R.id.activity_fon_pro_landing_play_button, "method 'openVideoFromUrl'");
        playButtonView = boundView;
        // Debounced like the footer so that a double tap does not start the video activity twice.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openVideoFromUrl();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target right after the check makes a repeated unbind fail on the check instead
        // of on the field writes.
        FonProLandingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the fields keeps the activity from holding on to views after unbinding.
        target.mDiscoverButton = null;
        target.mVideoBanner = null;
        target.fonProLandingImage = null;
        target.fonProTitle = null;
        target.tectViewFonProContentInfoFirstDescription = null;
        target.tectViewFonProContentInfoSecondDescription = null;
        target.tectViewFonProContentInfoThirdDescription = null;
        target.fonProDescriptionTitleTextView = null;
        target.fonProLandingDescriptionTextView = null;
        target.fonProHowToUseItTitleTextView = null;
        target.fonProHowToUseDescriptionTextView = null;
        target.textViewInvestmentTest = null;
        target.textViewUpdateFundDistribution = null;
        target.fonProContentBubbleFirstDescriptionTextView = null;
        target.fonProContentBubbleSecondDescriptionTextView = null;
        target.mToolbarTitle = null;
        target.mBackButton = null;
        target.mBackToolbar = null;
        // The listeners capture target, so removing them stops the views from reaching the
        // activity or calling into it after unbind.
        discoverButtonView.setOnClickListener(null);
        discoverButtonView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
    }
}
