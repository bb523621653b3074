/*
 * Models one collapsible section of the pension detail list: a header row with the section name
 * and formatted total saving, and, while expanded, one child row per PortfolioItem. The overrides
 * fill PensionDetailSectionViewHolder and PensionDetailItemViewHolder by casting the holders they
 * receive. The expanded flag is shared by the child count, the header arrow, the header click and
 * the info dialog callback, and each flip is reported through SectionExpandListener with an
 * adapter position. Child row taps go to SectionItemListener, and child info icons call a
 * SectionSelectListener method chosen by item title and section type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.viewholders.PensionDetailItemViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.viewholders.PensionDetailSectionViewHolder;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractPortfolioModel;

public class PensionChartItem extends j.a.a.a.d_2 {

    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("sectionType")
    private PensionSectionType sectionType;
    @SerializedName("portfolios")
    private List<PortfolioItem> portfolios;
    @SerializedName("totalSaving")
    private AmountModel totalSaving;

    /**
     * Resolved once when the class is initialized, then compared with item titles on every child
     * bind to choose an info icon.
     */
    private static final String GOVERNMENT_TITLE = CommonValidators.transformSecondary("MBL5204");
    private static final String YOU_TITLE = CommonValidators.transformSecondary("MBL5203");

    /**
     * Starts false, so a new section shows no child rows until its header is tapped; the header
     * click and the dialog confirm both flip it.
     */
    private boolean expanded = false;
    private boolean progressEnabled = false;
    /**
     * Only the thirteen-argument constructor sets this, along with infoText and context; when
     * true, expanding a collapsed section goes through showInfoDialog first.
     */
    private boolean showInfoIcon = false;
    private String infoText;
    private Context context;
    /**
     * Replaced by a new alert on every showInfoDialog call.
     */
    private CyviniaAlertView alertView;

    /**
     * Receives the adapter position of the header whose expanded flag just flipped, so the caller
     * can refresh that section.
     */
    public interface SectionExpandListener {
        void updateChartAt(int position);
    }

    private SectionExpandListener expandListener;

    /**
     * Receives the PortfolioItem that was captured when its child row was last bound.
     */
    public interface SectionItemListener {
        void onPortfolioItemClicked(PortfolioItem item);
    }

    private SectionItemListener itemListener;

    /**
     * Each method is reached from exactly one info icon branch in the child binding, when that
     * icon is tapped.
     */
    public interface SectionSelectListener {
        void showGovernmentInfo();
        void showLeavingInfo();
        void showGovernmentContributionInfo();
        void showFundReturnInfo();
        void showEmployerContributionInfo();
        void showTotalSavingInfo();
    }

    private SectionSelectListener selectListener;



    /**
     * Builds a fresh builder for each instance, passing the child row layout to b and the section
     * row layout to a; both constructors hand its result to the superclass.
     */
    private static j.a.a.a.b.b_2 createBuilder() {
        j.a.a.a.b.b_2 builder = j.a.a.a.b.a();
        builder.b(R.layout.pension_detail_child_row);
        builder.a(R.layout.pension_detail_section_row);
        return builder;
    }

    /**
     * Leaves showInfoIcon false, so header taps always toggle the section directly without a
     * dialog. dataList must not be null because its total savings are read here.
     */
    public PensionChartItem(PensionContractPortfolioModel dataList,
                            String sectionName, PensionSectionType sectionType, boolean isFundTable,
                            boolean progressEnabled, ArrayList<Integer> dataPersistList,
                            List<PortfolioItem> portfolios, SectionExpandListener expandListener,
                            SectionItemListener itemListener, SectionSelectListener selectListener) {
        super(createBuilder().a());
        this.portfolios = portfolios;
        this.sectionName = sectionName;
        this.sectionType = sectionType;
        this.totalSaving = dataList.getTotalSavings();
        this.expandListener = expandListener;
        this.itemListener = itemListener;
        this.selectListener = selectListener;
        this.progressEnabled = progressEnabled;
    }

    /**
     * Same as the shorter constructor, plus the info icon flag, the dialog message and the Context
     * used to build the alert in showInfoDialog.
     */
    public PensionChartItem(PensionContractPortfolioModel dataList,
                            String sectionName, PensionSectionType sectionType, boolean isFundTable,
                            boolean progressEnabled, ArrayList<Integer> dataPersistList,
                            List<PortfolioItem> portfolios, SectionExpandListener expandListener,
                            SectionItemListener itemListener, SectionSelectListener selectListener,
                            boolean showInfoIcon, String infoText, Context context) {
        super(createBuilder().a());
        this.portfolios = portfolios;
        this.sectionName = sectionName;
        this.sectionType = sectionType;
        this.totalSaving = dataList.getTotalSavings();
        this.expandListener = expandListener;
        this.itemListener = itemListener;
        this.selectListener = selectListener;
        this.progressEnabled = progressEnabled;
        this.showInfoIcon = showInfoIcon;
        this.infoText = infoText;
        this.context = context;
    }

    public List<PortfolioItem> getPortfolios() { return portfolios; }
    public String getSectionName() { return sectionName; }
    public PensionSectionType getSectionType() { return sectionType; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    /**
     * Child count follows the expanded flag: with three portfolios it returns 3 while expanded and
     * 0 while collapsed.
     */
    @Override public int a() {
        return expanded ? portfolios.size() : 0;
    }

    /**
     * The holder types created here must match the casts in b and d below, or binding throws
     * ClassCastException.
     */
    @Override public RecyclerView.ViewHolder e(View view) {
        return new PensionDetailItemViewHolder(view);
    }

    @Override public RecyclerView.ViewHolder d(View view) {
        return new PensionDetailSectionViewHolder(view);
    }

    /**
     * Binds the child row at position, which indexes portfolios directly, so it must be below its
     * size. Title, value, highlight, click listener and info icon are set on each bind because
     * holders are reused across items.
     */
    @Override public void b(RecyclerView.ViewHolder viewHolder, int position) {
        final PortfolioItem item = this.portfolios.get(position);
        final PensionDetailItemViewHolder itemHolder = (PensionDetailItemViewHolder) viewHolder;
        itemHolder.setTitle(item.getTitle());
        itemHolder.setValue(item.getAmount());

        // Looked up on every bind; a child whose title equals it gets a title size of 14.
        String leavePortfolioTitle = CommonValidators.transformSecondary("info-bes_detail-leaveContractPortfolio");

        if (item.getTitle().equals(leavePortfolioTitle))
            itemHolder.setTitleSize(14);

        // Colors -1 and -2 leave the left bar untouched; any other value is passed on as a color
        // resource id.
        if (item.getColor() != -1 && item.getColor() != -2)
            itemHolder.setLeftBarColor(item.getColor());

        // Highlighting needs both the selected flag and a color other than -1 or -2, so a selected
        // item with color -2 is unhighlighted. The else branch also resets reused holders.
        if (item.isSelected() && item.getColor() != -1 && item.getColor() != -2){
            itemHolder.highlightRow();
        } else
            itemHolder.unhighlightRow();


        // A new listener is set on each bind so a reused row reports the item it now shows, not an
        // earlier one.
        itemHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onPortfolioItemClicked(item);
            }
        });

        // Branch order matters: the first matching title and section pair wins. For example,
        // GOVERNMENT_TITLE in a LEAVING section never reaches the progressEnabled branch. The
        // final else hides the icon, which resets recycled holders.
        if (item.getTitle().equals(GOVERNMENT_TITLE) && sectionType == PensionSectionType.LEAVING) {
            itemHolder.showInfoIcon();
            itemHolder.setInfoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectListener.showGovernmentInfo();
                }
            });
        } else if (item.getTitle().equals(GOVERNMENT_TITLE) && progressEnabled) {
            itemHolder.showInfoIcon();
            itemHolder.setInfoClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                   selectListener.showGovernmentContributionInfo();
                }
            });
        } else if (sectionType == PensionSectionType.FUND && item.getTitle().equals(YOU_TITLE)) {
            itemHolder.showInfoIcon();
            itemHolder.setInfoClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    selectListener.showFundReturnInfo();
                }
            });

        } else if (sectionType == PensionSectionType.LEAVING && item.getTitle().equals(YOU_TITLE)) {
            itemHolder.showInfoIcon();
            itemHolder.setInfoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectListener.showLeavingInfo();
                }
            });
        } else if (item.getTitle().equals("Şirketin Yatırdıkları") && sectionType == PensionSectionType.LEAVING) {
            itemHolder.showInfoIcon();
            itemHolder.setInfoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectListener.showEmployerContributionInfo();
                }
            });
        } else if (sectionType == PensionSectionType.TOTAL && item.getTitle().endsWith(GOVERNMENT_TITLE)) {
            itemHolder.showInfoIcon();
            itemHolder.setInfoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectListener.showTotalSavingInfo();
                }
            });
        } else {
            itemHolder.hideInfoIcon();
        }


    }

    /**
     * Binds the header: title, formatted total saving, an arrow for the current expanded state,
     * click handling, the top divider and the info icon.
     */
    @Override public void d(RecyclerView.ViewHolder viewHolder) {

        PensionDetailSectionViewHolder sectionHolder = (PensionDetailSectionViewHolder) viewHolder;

        sectionHolder.setTitle(sectionName);
        // AppUtils.formatAmount turns the AmountModel taken from dataList into the shown text.
        sectionHolder.setValue(AppUtils.formatAmount(totalSaving));

        // The arrow reflects expanded only as of this bind: up while expanded, down while
        // collapsed.
        if (isExpanded()) {
            sectionHolder.setArrowIcon(R.drawable.ic_up_arrow_gray);
        } else {
            sectionHolder.setArrowResource(R.drawable.ic_pension_down_arrow);
        }

        // With showInfoIcon true and the section collapsed, a tap opens the dialog and the toggle
        // waits for its confirm; otherwise the flag flips at once. Example: a collapsed info
        // section is tapped, the dialog opens, and confirm expands it; the next tap collapses it
        // directly since expanded is now true.
        sectionHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showInfoIcon && !expanded) {
                    // The adapter position is read at tap time, not at bind time, so it follows
                    // the holder if rows have moved.
                    showInfoDialog(viewHolder.getAdapterPosition(), infoText);
                } else {
                    expanded = !expanded;
                    expandListener.updateChartAt(viewHolder.getAdapterPosition());
                }
            }
        });

        // Hide divider
        int position = viewHolder.getAdapterPosition();
        // Position is read at bind time; only the row at adapter position 0 shows the top divider,
        // which also resets reused holders.
        if (position != 0) {
            sectionHolder.setDividerVisibility(View.GONE);
        } else {
            sectionHolder.setDividerVisibility(View.VISIBLE);
        }

        // The info icon is shown only for sections that have an info dialog.
        if (showInfoIcon) {
            sectionHolder.setInfoIconVisibility(View.VISIBLE);
        } else {
            sectionHolder.setInfoIconVisibility(View.GONE);
        }

    }

    /**
     * Delegates to the superclass unchanged.
     */
    @Override
    public View e(ViewGroup viewGroup) {
        return super.e(viewGroup);
    }

    /**
     * Opens an info alert with messageText and a single button. Only the confirm callback flips
     * expanded and reports position, which is the value captured when the dialog opened. context
     * must have been set by the thirteen-argument constructor.
     */
    public void showInfoDialog(final int position, String messageText) {
        alertView = new CyviniaAlertView(this.context);
        alertView.setUntitledAlert(CyviniaAlertView.AlertType.INFO_EXCLAMATION, messageText,
                "Tamam", new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        expanded = !expanded;
                        expandListener.updateChartAt(position);
                    }
                });
        alertView.show();
    }
}
