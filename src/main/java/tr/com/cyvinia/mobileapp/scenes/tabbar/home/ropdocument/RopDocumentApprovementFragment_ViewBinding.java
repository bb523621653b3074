/*
 * Binds RopDocumentApprovementFragment's view fields and three click handlers to views found
 * inside a source View, and releases them in unbind(). The progress text, the progress layouts,
 * the title and the PDF view are optional and stay null when their id is absent. The change,
 * approve and close buttons are required, and a missing one throws while binding. Each click runs
 * through a debouncing listener that calls one fragment method: onChangeButtonClick,
 * readApplicationDocument or closeScreen. unbind() may run only once; a repeat throws
 * IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class RopDocumentApprovementFragment_ViewBinding implements Unbinder {
    private RopDocumentApprovementFragment target;

    /**
     * These three views are kept only so that unbind() can remove their listeners, each of which
     * holds the fragment.
     */
    private View buttonChangedView;
    private View buttonApprovedView;
    private View whiteCloseButtonView;

    public RopDocumentApprovementFragment_ViewBinding(final RopDocumentApprovementFragment target, View source) {
        this.target = target;

        View view;
        target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
        target.progressText = Utils.findOptionalViewAsType(source, R.id.ropPercentTextView, "field 'progressText'", ADSTextView.class);
        target.linearLayoutRopProgress = Utils.findOptionalViewAsType(source, R.id.linear_layout_rop_progress_bar, "field 'linearLayoutRopProgress'", LinearLayout.class);
        target.linearLayoutRopProgressFirstItem = Utils.findOptionalViewAsType(source, R.id.linear_layout_rop_first_item, "field 'linearLayoutRopProgressFirstItem'", LinearLayout.class);
        target.linearLayoutRopProgressSecondItem = Utils.findOptionalViewAsType(source, R.id.linear_layout_rop_second_item, "field 'linearLayoutRopProgressSecondItem'", LinearLayout.class);
        target.linearLayoutRopProgressThirdItem = Utils.findOptionalViewAsType(source, R.id.linear_layout_rop_third_item, "field 'linearLayoutRopProgressThirdItem'", LinearLayout.class);
        target.linearLayoutRopProgressFourthItem = Utils.findOptionalViewAsType(source, R.id.linear_layout_rop_fourth_item, "field 'linearLayoutRopProgressFourthItem'", LinearLayout.class);
        // Required because the click is wired here: a layout without R.id.button_changed throws
        // IllegalStateException.
        view = Utils.findRequiredView(source, R.id.button_changed, "method 'onChangeButtonClick'");
        // castView reuses the view just found and throws IllegalStateException if it is not an
        // ADSButton, so the field and the listener share one view.
        target.buttonChanged = Utils.castView(view, R.id.button_changed, "field 'buttonChanged'", ADSButton.class);
        buttonChangedView = view;
        // While disabled, the debouncing listener ignores further taps until its posted re-enable
        // runs, so a rapid double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeButtonClick();
            }
        });
        // The approve button is handled the same way: it is both required and cast, and its tap
        // calls readApplicationDocument().
        view = Utils.findRequiredView(source, R.id.button_approved, "method 'readApplicationDocument'");
        target.buttonApproved = Utils.castView(view, R.id.button_approved, "field 'buttonApproved'", ADSButton.class);
        buttonApprovedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.readApplicationDocument();
            }
        });
        // Optional: pdfView is null if the layout lacks R.id.rop_pdf_view, so code using it must
        // allow for that.
        target.pdfView = Utils.findOptionalViewAsType(source, R.id.rop_pdf_view, "field 'pdfView'", PDFView.class);
        // The close button has no field and is bound only for its click, which calls
        // closeScreen().
        view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
        whiteCloseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeScreen();
            }
        });
    }

    @Override
    public void unbind() {
        RopDocumentApprovementFragment target = this.target;
        // Reading and then nulling target makes a second unbind() throw instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTitleText = null;
        target.progressText = null;
        target.linearLayoutRopProgress = null;
        target.linearLayoutRopProgressFirstItem = null;
        target.linearLayoutRopProgressSecondItem = null;
        target.linearLayoutRopProgressThirdItem = null;
        target.linearLayoutRopProgressFourthItem = null;
        target.buttonChanged = null;
        target.buttonApproved = null;
        target.pdfView = null;

        // Listeners are removed after the fields are cleared. This drops each view's reference to
        // the captured fragment.
        buttonChangedView.setOnClickListener(null);
        buttonChangedView = null;
        buttonApprovedView.setOnClickListener(null);
        buttonApprovedView = null;
        whiteCloseButtonView.setOnClickListener(null);
        whiteCloseButtonView = null;
    }
}
