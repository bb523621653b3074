/*
 * Shows RiskOption entries as rows with a status icon, a symbol and a title, styled one way when
 * the option is selected and another way when it is not. A tap on a row goes through
 * RiskViewHolder to the RiskActionListener. A selected row reports onStatusClicked(1), and an
 * unselected row calls onDetailRequested with its type. The adapter keeps the caller's list itself
 * rather than a copy, so changes to that list need an adapter notify. setListener must be called
 * before a row can be tapped.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RiskOption;

public class RiskAdapter extends RecyclerView.Adapter<RiskAdapter.RiskViewHolder> {

    public interface RiskActionListener {
        void onStatusClicked(int clickCount);

        void onDetailRequested(int riskType);
    }

    /**
     * The rows' data source, read by position in binding, in counting and in click handling.
     */
    private ArrayList<RiskOption> riskOptions;
    private RiskActionListener listener;
    /**
     * Used only to resolve the dimmed title color for unselected rows.
     */
    private Context context;

    public RiskAdapter(ArrayList<RiskOption> riskOptions, Context context) {
        this.riskOptions = riskOptions;
        this.context = context;
    }

    @Override
    public RiskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_list_item, parent, false);

        return new RiskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RiskViewHolder holder, int position) {
        RiskOption item = riskOptions.get(position);

        holder.insuranceStatus.setImageResource(item.getCheckIconRes());
        holder.insuranceSymbol.setImageResource(item.getIconRes());
        holder.insuranceTitle.setText(item.getTitleRes());

        // Unselected rows get a dimmed title on a blue background. Selected rows get back the
        // title colors captured when the holder was built, so a recycled holder that was dimmed
        // for another row still returns to the layout's own colors.
        if (!item.isSelected()) {
            holder.insuranceTitle.setTextColor(ContextCompat.getColor(context, R.color.white_opac_40));
            holder.parentLayout.setBackgroundResource(R.drawable.insurance_item_background_blue);
        } else {
            holder.insuranceTitle.setTextColor(holder.defaultTitleColors);
            holder.parentLayout.setBackgroundResource(R.drawable.insurance_item_background_white);
        }

    }

    @Override
    public int getItemCount() {
        return riskOptions.size();
    }

    public void setListener(RiskActionListener listener) {
        this.listener = listener;
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status_icon_imageview)
        ImageView insuranceStatus;

        @BindView(R.id.insurance_symbol_imageview)
        ImageView insuranceSymbol;

        @BindView(R.id.insurance_title_textview)
        TextView insuranceTitle;

        @BindView(R.id.item_parent_view)
        RelativeLayout parentLayout;

        /**
         * Title colors as inflated, read before any bind changes them.
         */
        ColorStateList defaultTitleColors;

        public RiskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must come after ButterKnife.bind, which is what fills insuranceTitle.
            defaultTitleColors = insuranceTitle.getTextColors();
        }

        @OnClick(R.id.item_parent_view)
        public void insuranceSymbolClicked() {

            // The option is looked up again from the adapter's current position, so the decision
            // uses the live selected state rather than the state at bind time.
            int currentPosition = getAdapterPosition();
            if (riskOptions.get(currentPosition).isSelected()) {
                listener.onStatusClicked(1);
            } else {
                listener.onDetailRequested(riskOptions.get(currentPosition).getType());
            }

        }
    }

}
