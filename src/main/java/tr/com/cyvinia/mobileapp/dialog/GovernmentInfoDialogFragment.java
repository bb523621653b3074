/*
 * Shows a non-cancelable dialog fragment that explains contribution rules from a
 * GovernmentContributionInfoModel. The model is handed over with setInfo before the view is
 * created. onViewCreated copies its non-null titles into the header views and lists its rules in a
 * RecyclerView through GovernmentInfoDialogDialogAdapter. The done button only dismisses.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.GovernmentInfoDialogDialogAdapter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GovernmentInfoDialogFragment extends DialogFragment {
  @BindView(R.id.text_view_pop_up_title)
  ADSTextView mPopUpTitle;
  @BindView(R.id.text_view_government_info_rule_title)
  ADSTextView mTextViewGovernmentInfoRuleTitle;
  @BindView(R.id.text_view_government_info_percentage_title)
  ADSTextView mTextViewGovernmentInfoPercentageTitle;
  @BindView(R.id.recycler_view_government_contribution_info)
  RecyclerView mRecyclerView;
  @BindView(R.id.button_done)
  ADSButton mDoneButton;

  /**
   * Set through setInfo and read once in onViewCreated; as a plain field it is lost if the
   * fragment is recreated.
   */
  private GovernmentContributionInfoModel info;
  private GovernmentInfoDialogDialogAdapter adapter;

  public GovernmentInfoDialogFragment() {
    this.setCancelable(false);
  }

  public static GovernmentInfoDialogFragment newInstance() {
    return new GovernmentInfoDialogFragment();
  }

  public void setInfo(GovernmentContributionInfoModel info) {
    this.info = info;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_government_info, container);
    ButterKnife.bind(this, view);
    // Cancelling is disabled on the dialog itself as well as through the constructor's
    // setCancelable.
    getDialog().setCancelable(false);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Styling is skipped if the dialog or its window is absent.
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

    // With no model the headers keep their layout text and the list gets no adapter, so no rows
    // appear.
    if (info != null) {
      String title = info.getTitle();
      if (title != null) {
        mPopUpTitle.setText(title);
      }

      String ruleTitle = info.getRuleTitle();
      if (ruleTitle != null) {
        mTextViewGovernmentInfoRuleTitle.setText(ruleTitle);
      }

      String percantageTitle = info.getPercentageTitle();
      if (percantageTitle != null) {
        mTextViewGovernmentInfoPercentageTitle.setText(percantageTitle);
      }

      // The adapter is created here, so it reflects the rules present when the view is built.
      adapter = new GovernmentInfoDialogDialogAdapter(this.info.getRules());

      // A RecyclerView lays out no rows without a layout manager; this one stacks them vertically.
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView.setAdapter(adapter);
    }
  }
}
