/*
 * Connects PolicyDownloadActivity's fields and click handlers to views in its layout, and
 * disconnects them in unbind. The constructor fills the two view fields and attaches debounced
 * click listeners that call closeScreen, downloadPolicy and sharePolicy. The listener-bearing
 * views are kept so unbind can remove the listeners.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PolicyDownloadActivity_ViewBinding implements Unbinder {
  private PolicyDownloadActivity target;

  /**
   * The clicked views are kept only so their listeners can be removed in unbind.
   */
  private View backButtonView;

  private View downloadSectionView;

  private View shareSectionView;

  public PolicyDownloadActivity_ViewBinding(final PolicyDownloadActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // name appears in that message.
    target.policyPDFView = Utils.findRequiredViewAsType(source, R.id.pdf_view_policy_download, "field 'policyPDFView'", PDFView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    backButtonView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not start two saves or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_download_section, "method 'downloadPolicy'");
    downloadSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_section, "method 'sharePolicy'");
    shareSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePolicy();
      }
    });
  }

  @Override
  public void unbind() {
    PolicyDownloadActivity target = this.target;
    // A second unbind call fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyPDFView = null;
    target.toolbarTitleTextView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    downloadSectionView.setOnClickListener(null);
    downloadSectionView = null;
    shareSectionView.setOnClickListener(null);
    shareSectionView = null;
  }
}
