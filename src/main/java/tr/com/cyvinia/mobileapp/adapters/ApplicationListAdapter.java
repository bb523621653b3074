/*
 * Presents applications and leads in one scrolling list, with a header above each group, and lets
 * lead rows be swiped. getViewTypeForPosition maps each position to one of four types.
 * getItemCount, onCreateViewHolder, onBindViewHolder and the click handlers all rely on the same
 * order of positions: applications header, application rows, leads header, lead rows. A null list
 * drops its group together with its header. Header rows get a fixed title, cell rows are filled
 * from an ApplicationModel, and clicks reach the listener as an index within the row's own list
 * plus the view type.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.graphics.Color;
import me.grantland.widget.AutofitHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import app.enums.ApplicationStatus;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationListAdapter extends RecyclerSwipeAdapter<ApplicationListAdapter.ApplicationListViewHolder> {

  private List<ApplicationModel> applications;
  /**
   * Set after construction through setListener. The click handlers read it when a click happens,
   * so rows bound before it was set still report clicks once it is assigned.
   */
  private ApplicationListActivity.ItemListener listener;
  private List<LeadModel> leads;

  /**
   * Tracks swipe state; onBindViewHolder registers only type 3 rows with it.
   */
  com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl swipeItemManager = new com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl(this);

  /**
   * At most one of the lists may be null; a null list removes that group and its header.
   */
  public ApplicationListAdapter(List<ApplicationModel> applications, List<LeadModel> leads) {
    this.applications = applications;
    this.leads = leads;

  }

  @Override
  public int getItemViewType(int position) {
    return getViewTypeForPosition(position);
  }

  // 0: applications header, 1: leads header, 2: application cell, 3: lead cell
  int getViewTypeForPosition(int position) {
    // Only leads: position 0 is the leads header and every later position is a lead row.
    if (applications == null) {
      if (position == 0) {
        return 1;
      } else {
        return 3;
      }
    } else if (leads == null) {
      // Only applications: position 0 is the applications header and the rest are application
      // rows.
      if (position == 0) {
        return 0;
      } else {
        return 2;
      }
    }

    // Both lists: with 3 applications and 2 leads, position 0 is type 0, positions 1 to 3 are type
    // 2, position 4 (size + 1) is type 1, and positions 5 and 6 are type 3, seven rows in all. An
    // empty applications list puts the leads header at position 1.
    if (position == 0) {
      return 0;
    } else if (position <= applications.size()) {
      return 2;
    } else if (position == applications.size() + 1) {
      return 1;
    } else {
      return 3;
    }
  }

  public void setListener(ApplicationListActivity.ItemListener listener) {
    this.listener = listener;
  }

  /**
   * Returns null when the model has no date, and the cell uses that to hide the date view. Dashes
   * are turned into slashes before DateFormatter parses the text.
   */
  private String formatApplicationDate(ApplicationModel applicationModel) {
    if (applicationModel.getApplicationDate() != null) {
      return DateFormatter.formatDate(DateFormatter.parseDate(applicationModel.getApplicationDate().replaceAll("-", "/")));
    } else {
      return null;
    }
  }

  @Override
  public ApplicationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Both header types share one layout; HeaderViewHolder.bindModel picks the title later.
    if (viewType == 0 || viewType == 1) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.application_list_header_item, parent, false);
      return new HeaderViewHolder(view);
    } else if (viewType == 3) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.leads_item, parent, false);
      return new CellViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.application_list_item, parent, false);
      return new CellViewHolder(view);
    }
  }

  @Override
  public void onBindViewHolder(ApplicationListViewHolder holder, int position) {
    ApplicationModel model;

    // Recomputed here rather than read from the holder, so it must agree with getItemViewType for
    // the same position.
    int viewType = getViewTypeForPosition(position);

    if (viewType == 0 || viewType == 1) {
      holder.bindModel(null, viewType);
    } else if (viewType == 2) {
      model = applications.get(position - 1);
      holder.bindModel(model, viewType);
    } else {
      // A lead's index skips the headers and the application rows before it. With 3 applications,
      // position 5 gives 5 - 3 - 2 = 0, the first lead; without applications only the single
      // header is subtracted. Each lead row is drawn from the lead's detail model.
      if (applications == null) {
        holder.bindModel(leads.get(position - 1).getDetail(), viewType);
      } else {
        holder.bindModel(leads.get(position - applications.size() - 2).getDetail(), viewType);
      }
      // Only lead rows are registered with the swipe manager, keyed by their adapter position.
      swipeItemManager.bindView(holder.itemView, position);
    }

  }

  @Override
  public int getItemCount() {
    // Each present list adds its size plus one header row, so 3 applications and 2 leads give 3 +
    // 2 + 2 = 7.
    if (applications == null) {
      return leads.size() + 1;
    } else if (leads == null) {
      return applications.size() + 1;
    } else {
      return applications.size() + leads.size() + 2; //+2 for both headers.
    }
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    return R.id.swipe_layout_leads_item;
  }

  /**
   * Common base so that onCreateViewHolder can return either a header or a cell holder; bindModel
   * does nothing here and each subclass overrides it.
   */
  public abstract class ApplicationListViewHolder extends RecyclerView.ViewHolder {
    public ApplicationListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Header rows receive a null model; only the view type tells them which title to show.
     */
    protected void bindModel(ApplicationModel applicationModel, int viewType) {
    }
  }

  public class CellViewHolder extends ApplicationListViewHolder {

    @BindView(R.id.text_view_application_name) ADSTextView mApplicationListApplicationName;
    @BindView(R.id.text_view_application_list_product_name) ADSTextView mApplicationListProductName;
    @BindView(R.id.text_view_application_list_apply_number) ADSTextView mApplicationListApplyNumber;
    @BindView(R.id.text_view_apply_date) ADSTextView mTextViewApplyDate;
    @BindView(R.id.text_view_application_list_apply_title) ADSTextView mApplicationListApplyTitle;
    @BindView(R.id.frame_layout_leads_cancellable) FrameLayout mLeadsCancellable;
    @BindView(R.id.linear_layout_leads_list_item_cancel) LinearLayout mLeadsCancelButton;
    @BindView(R.id.relative_layout_application_list_holder) RelativeLayout mLeadsHolder;
    @BindView(R.id.text_view_leads_item_cancelled) AppCompatTextView mLeadsCancelledText;
    @BindView(R.id.layout_application_name) LinearLayout mLayoutApplicationName;
    View itemView;
    /**
     * Original layout params of the name block, captured once so a lead row can restore them after
     * being switched to the centered params built below.
     */
    ViewGroup.LayoutParams mApplicationNameLayoutParams;

    public CellViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.itemView = itemView;
      mApplicationNameLayoutParams = mLayoutApplicationName.getLayoutParams();
    }

    @Override
    protected void bindModel(final ApplicationModel applicationModel, final int viewType) {
      super.bindModel(applicationModel, viewType);

      AutofitHelper.create(mTextViewApplyDate);

      // The literal text "null" is treated as a missing number and shows as empty.
      if (applicationModel.getApplicationNo() != null && !applicationModel.getApplicationNo().equals("null")) {
        mApplicationListApplyNumber.setText(applicationModel.getApplicationNo());
      } else {
        mApplicationListApplyNumber.setText("");
      }

      if (formatApplicationDate(applicationModel) != null) {
        mTextViewApplyDate.setText(formatApplicationDate(applicationModel));
        mTextViewApplyDate.setVisibility(View.VISIBLE);
      } else {
        mTextViewApplyDate.setVisibility(View.GONE);
      }

      // Lead row: the number and title are hidden, the model's name goes into the name view, and
      // the product name, if any, goes below it.
      if (viewType == 3) {
        mApplicationListApplyNumber.setVisibility(View.GONE);
        mApplicationListApplyTitle.setVisibility(View.GONE);

        mApplicationListApplicationName.setText(applicationModel.getApplicationName());

        // Without a product name the name block gets new centered, full-width params; with one,
        // the saved original params come back, which matters because rows are reused.
        if (applicationModel.getApplicationProductName() != null) {
          mApplicationListProductName.setText(applicationModel.getApplicationProductName());
          mApplicationListProductName.setVisibility(View.VISIBLE);
          mLayoutApplicationName.setLayoutParams(mApplicationNameLayoutParams);
        } else {
          mApplicationListProductName.setVisibility(View.GONE);
          LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
          mLayoutApplicationName.setLayoutParams(linearLayoutParams);
        }

        mApplicationListApplicationName.setTextColor(Color.parseColor("#004fb6"));
        TextViewCompat.setTextAppearance(mApplicationListApplicationName, R.style.FontRegular);
        mApplicationListProductName.setTextColor(Color.parseColor("#444444"));

        // Cancellation state needs at least one step detail and a non-null cancellable flag;
        // otherwise every cancel control is hidden.
        if (applicationModel != null && applicationModel.getStepDetails() != null &&
            !applicationModel.getStepDetails().isEmpty() && applicationModel.getCancellable() != null) {
          // Only the first step detail decides whether the cancelled label shows.
          mLeadsCancelledText.setVisibility(applicationModel.getStepDetails().get(0).getApplicationStatus() ==
              ApplicationStatus.CANCELLED ? View.VISIBLE : View.GONE);

          mLeadsCancelButton.setVisibility(applicationModel.getCancellable() ?
              View.VISIBLE : View.GONE);

          // INVISIBLE rather than GONE keeps the frame's space in the row when cancelling is not
          // offered.
          mLeadsCancellable.setVisibility(!applicationModel.getCancellable() ?
              View.INVISIBLE : View.VISIBLE);
        } else {
          mLeadsCancelledText.setVisibility(View.GONE);
          mLeadsCancelButton.setVisibility(View.GONE);
          mLeadsCancellable.setVisibility(View.INVISIBLE);
        }

      } else {
        // Application row: the name view gets a fixed label, the product name view holds the
        // application name, and the number and title are shown.
        mApplicationListApplicationName.setText("Ürün Adı");
        mApplicationListProductName.setText(applicationModel.getApplicationName());
        mApplicationListApplyNumber.setVisibility(View.VISIBLE);
        mApplicationListApplyTitle.setVisibility(View.VISIBLE);
      }

      // A fresh listener is attached on every bind, and it reads getAdapterPosition at click time
      // rather than using the bind position.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // Turns the adapter position into an index within the row's own list. It subtracts the
            // top header, and for leads also the application rows and the leads header: position 5
            // with 3 applications gives 4 - 4 = 0.
            int pos = getAdapterPosition() - 1;
            if (viewType == 3 && applications != null) {
              pos = pos - (applications.size() + 1);
            }
            listener.onItemClick(pos, viewType);
          }
        }
      });

      mLeadsHolder.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            int pos = getAdapterPosition() - 1;
            if (viewType == 3 && applications != null) {
              pos = pos - (applications.size() + 1);
            }
            listener.onItemClick(pos, viewType);
          }
        }
      });

      mLeadsCancelButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            int pos = getAdapterPosition() - 1;
            if (viewType == 3 && applications != null) {
              pos = pos - (applications.size() + 1);
            }
            // The cancel button reports through onItemAction instead of onItemClick, with the same
            // index rules.
            listener.onItemAction(pos, viewType);
          }
        }
      });

    }

  }

  public class HeaderViewHolder extends ApplicationListViewHolder {

    @BindView(R.id.text_view_header_title) ADSTextView headerTitleTextView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindModel(ApplicationModel applicationModel, int viewType) {
      super.bindModel(applicationModel, viewType);

      // Type 0 gets the applications title; type 1, the only other type bound here, gets the leads
      // title.
      if (viewType == 0) {
        headerTitleTextView.setText(R.string.application_apply);
      } else {
        headerTitleTextView.setText(R.string.application_info_request);
      }

    }
  }

}
