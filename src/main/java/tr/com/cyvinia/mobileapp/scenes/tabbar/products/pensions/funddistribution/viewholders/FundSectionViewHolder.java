/*
 * Shows the title row of one section in the fund distribution list and, in one case, an info
 * button that opens a warning popup. The constructor binds the annotated views and registers the
 * holder with the FundDistributionView as its adapter listener. bindHeader() is then called for
 * each header: it sets the title's visibility and decides the button's state from the presenter's
 * editing and suggestion flags and from the holder's adapter position.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.SectionAdapter;
import tr.com.cyvinia.mobileapp.adapters.FundDistributionAdapter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundHeaderModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundSectionViewHolder extends RecyclerView.ViewHolder implements SectionAdapter.ViewHolderCallback, FundDistributionAdapter.FundActionListener {

    @BindView(R.id.text_view_fund_distribution_section_title)
    ADSTextView mSectionTitle;

    @BindView(R.id.fund_distribution_info_button)
    ADSImageView mInfoButton;

    private FundDistributionView presenter;

    /**
     * actionListener must be non-null, since it is used right away; ButterKnife.bind fills
     * mSectionTitle and mInfoButton, so it must run before bindHeader().
     */
    public FundSectionViewHolder(View itemView, FundDistributionView actionListener) {
        super(itemView);
        presenter = actionListener;
        ButterKnife.bind(this, itemView);
        presenter.setAdapterListener(this);
    }

    public void bindHeader(FundHeaderModel headerModel) {
        // The title must be non-null, since equals is called on it. An empty title hides the row
        // and also clears its text, so a reused holder shows no stale title.
        if (headerModel.getTitle().equals("")) {
            mSectionTitle.setText("");
            mSectionTitle.setVisibility(View.GONE);
        } else {
            mSectionTitle.setVisibility(View.VISIBLE);
            mSectionTitle.setText(headerModel.getTitle());

        }

        // The info button is only shown on the first section
        if (presenter.isEditing() && getAdapterPosition() == 0 && presenter.hasSuggestions()) {
            // When any of the three conditions fails the else branch hides the button, which also
            // resets a reused holder that earlier showed it.
            mInfoButton.setVisibility(View.VISIBLE);
            // Each such bind replaces the previous listener, and the listener queries the
            // presenter at click time rather than at bind time.
            mInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup text comes from these fixed keys rather than from headerModel, so
                    // it does not depend on the section.
                    String message = CommonValidators.transformSecondary("info-suggested_fund-notice");
                    String title = CommonValidators.transformSecondary("general_warning");
                    presenter.showInfoPopUp(title, message);
                }
            });
        } else {
            mInfoButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowDetails() {

    }

    @Override
    public void onReset() {

    }
}
