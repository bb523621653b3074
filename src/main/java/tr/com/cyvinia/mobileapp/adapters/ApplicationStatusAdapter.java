/*
 * Shows a list of application steps as a vertical timeline, one row per step. onCreateViewHolder
 * inflates the same row layout for every position. onBindViewHolder fills it from the step at that
 * position: connector lines, status icon, title, date, optional detail text and an alternating
 * background. Each of these is set on every bind because row views are reused for other positions.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ApplicationStep;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationStatusAdapter extends RecyclerView.Adapter<ApplicationStatusAdapter.ViewHolder> {

  /**
   * Read directly by getItemCount and onBindViewHolder, so it must not be null.
   */
  private List<ApplicationStep> steps;
  private Context context;

  public ApplicationStatusAdapter(List<ApplicationStep> steps, Context context) {
    this.steps = steps;
    this.context = context;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ApplicationStep step = steps.get(position);

    String detail = step.getDescription();

    // Both lines are reset to visible first, because a reused row may have had one hidden for an
    // earlier end position.
    holder.mLineTop.setVisibility(View.VISIBLE);
    holder.mLineBottom.setVisibility(View.VISIBLE);
    // A single step is both first and last, but the else-if below never reaches the bottom check
    // at position 0. With size 1, the first branch hides only the top line, so the bottom line
    // must be hidden here.
    if (steps.size() == 1) {
      holder.mLineBottom.setVisibility(View.GONE);
    }

    if (holder.getAdapterPosition() == 0) {
      holder.mLineTop.setVisibility(View.GONE);
    } else if (holder.getAdapterPosition() == steps.size() - 1) {
      holder.mLineBottom.setVisibility(View.GONE);
    }

    // The icon comes from the step's status, and the image is replaced only when that resource
    // yields a drawable.
    Drawable stepIcon = ContextCompat.getDrawable(context, step.getApplicationStatus().getStepIconResource());

    if (stepIcon != null) {
      holder.mImageViewStepImage.setImageDrawable(stepIcon);
    }

    String title = step.getTitle();
    if (title != null) {
      holder.mStepTitle.setText(title);
    } else {
      holder.mStepTitle.setText("");
    }

    String date = step.getDate();
    if (date != null) {
      if (date != null) {
        // Shows the first ten characters of the date, so a non-null date must be at least that
        // long or substring throws.
        holder.mStepDate.setText(date.substring(0, 10));
      } else {
        holder.mStepDate.setText("");
      }
    } else {
      holder.mStepDate.setText("");
    }

    // The literal text "null" counts as no detail, the same as null or empty.
    if (detail != null && !detail.equals("") && !detail.equals("null")) {
      holder.stepDetailTextView.setVisibility(View.VISIBLE);
      holder.stepDetailTextView.setText(step.getDescription());
    } else {
      holder.stepDetailTextView.setVisibility(View.GONE);
    }

    // Stripes the rows: even positions are light gray and odd positions white, so position 3 is
    // white.
    if (holder.getAdapterPosition() % 2 == 0) {
      holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.cyvinia_background_light_gray));
    } else {
      holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.application_status_list_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return steps.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view_application_status_step_icon) ADSImageView mImageViewStepImage;
    @BindView(R.id.text_view_application_status_step_title) ADSTextView mStepTitle;
    @BindView(R.id.text_view_application_status_step_date) ADSTextView mStepDate;
    @BindView(R.id.linear_layout_application_status_content_holder) LinearLayout mItemViewHolder;
    @BindView(R.id.view_line_bottom) View mLineBottom;
    @BindView(R.id.view_line_top) View mLineTop;
    @BindView(R.id.text_view_application_status_step_detail) ADSTextView stepDetailTextView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
