/*
 * Shows a non-cancelable dialog fragment with a title, an info text and a done button that
 * dismisses it. Callers set the title and content through the setters before the view is created.
 * onViewCreated then applies whichever of them is non-null over the layout's own text.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundSuggestionsInfoDialogFragment extends DialogFragment {
  @BindView(R.id.text_view_pop_up_title)
  ADSTextView mPopUpTitle;
  @BindView(R.id.text_view_fund_suggestions_info)
  ADSTextView mTextViewInfoContent;
  @BindView(R.id.button_done)
  ADSButton mDoneButton;

  /**
   * These are plain fields, not arguments, so they are not kept if the system recreates the
   * fragment.
   */
  private String infoContent;
  private String title;

  public FundSuggestionsInfoDialogFragment() {
    this.setCancelable(false);
  }

  public static FundSuggestionsInfoDialogFragment newInstance() {
    return new FundSuggestionsInfoDialogFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fund_suggestions_info_dialog, container);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Window styling is skipped when the fragment has no dialog or window.
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    mDoneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });

    // Null leaves the layout's default text, and a value set after the view exists has no effect,
    // because only this method applies it.
    if (infoContent != null) {
      mTextViewInfoContent.setText(infoContent);
    }

    if (title != null) {
      mPopUpTitle.setText(title);
    }
  }

  public void setInfoContent(String infoContent) {
    this.infoContent = infoContent;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
