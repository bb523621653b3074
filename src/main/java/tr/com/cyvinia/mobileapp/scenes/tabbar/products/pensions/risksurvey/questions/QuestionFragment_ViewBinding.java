/*
 * ButterKnife binder that looks up the fragment's three views by id, assigns them to its fields
 * and clears them again on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fragment_question, "field 'questionTextView'", ADSTextView.class);
    target.answersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment_question_answers, "field 'answersRecyclerView'", RecyclerView.class);
    target.containerFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_question_container, "field 'containerFrameLayout'", ADSFrameLayout.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answersRecyclerView = null;
    target.containerFrameLayout = null;
  }
}
