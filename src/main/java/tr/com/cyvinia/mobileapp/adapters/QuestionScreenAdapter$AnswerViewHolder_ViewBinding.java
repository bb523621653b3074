/*
 * Connects an answer row's holder to its option text, its check image button and its whole row
 * layout, and gives the button and the row click listeners that call back into the holder. The two
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * holder's fields. unbind works once and then throws.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class QuestionScreenAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private QuestionScreenAdapter.AnswerViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the row layout.
   */
  private View answerLayoutView;

  private View answerCheckView;

  public QuestionScreenAdapter$AnswerViewHolder_ViewBinding(
      final QuestionScreenAdapter.AnswerViewHolder target, View source) {
    this.target = target;

    View view;
    target.answerOptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_answer_option, "field 'answerOptionTextView'", ADSTextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.image_button_answer_check, "field 'answerCheckImageButton' and method 'selecterImageClicked'");
    target.answerCheckImageButton = Utils.castView(view, R.id.image_button_answer_check, "field 'answerCheckImageButton'", ADSImageButton.class);
    answerCheckView = view;
    // Rapid repeat taps are filtered by the debouncing listener; a tap goes to
    // selecterImageClicked, which runs the same answerChecked path as a row tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selecterImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recycler_item_answer, "field 'answerLayout' and method 'answerChecked'");
    target.answerLayout = Utils.castView(view, R.id.layout_recycler_item_answer, "field 'answerLayout'", RelativeLayout.class);
    answerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerChecked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionScreenAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerOptionTextView = null;
    target.answerCheckImageButton = null;
    target.answerLayout = null;

    // Listeners are removed before the view references are dropped; after this, taps on a recycled
    // row no longer reach the old holder.
    answerCheckView.setOnClickListener(null);
    answerCheckView = null;
    answerLayoutView.setOnClickListener(null);
    answerLayoutView = null;
  }
}
