/*
 * Shows a list of side benefit models as rows, each with a name, a product group label and a click
 * that hands the model to a BenefitClickListener. RecyclerView calls onCreateViewHolder to inflate
 * a row and build a ViewHolder, which records the parent layout's params as inflated.
 * onBindViewHolder then fills the row. The first row gets a taller layout with margins, and every
 * other row gets its saved params back.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitClickListener;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {

private List<SideBenefitModel> benefits;
private BenefitClickListener benefitClickListener;
private Context context;

public BenefitsAdapter(List<SideBenefitModel> benefits, BenefitClickListener listener, Context context){
        this.benefits=benefits;
        this.benefitClickListener = listener;
        this.context = context;
        }

@Override
public BenefitsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.benefits_list_item,parent,false);
        return new ViewHolder(view);
        }

/**
 * Converts density-independent pixels to pixels using this context's display metrics, truncating
 * toward zero; for example, 30 dp at density 2.0 gives 60 px.
 */
private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

@Override
public void onBindViewHolder(BenefitsAdapter.ViewHolder holder, int position){
        final SideBenefitModel benefit=benefits.get(position);
        // Null entries are skipped, so nothing in the row is set for them.
        if(benefit!=null){
            holder.mTextViewName.setText(benefit.getName());
            holder.mButtonBenefits.setText(benefit.getProductGroup());

            // The first item gets extra top margin
            if(holder.getAdapterPosition() == 0){
                applyItemLayout(holder.mParent);
            } else {
                // Restoring the saved params matters because rows are recycled. A row that was
                // once bound at position 0 still carries the 100 dp height and extra margins until
                // they are replaced here.
                holder.mParent.setLayoutParams(holder.mDefaultParams);
            }

            // The listener captures this position's model, and the next bind of the same row
            // replaces it with a listener for the new model.
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    benefitClickListener.onBenefitClicked(benefit);
                }
            });
        }
        }

private void applyItemLayout(View view) {
        // The row becomes 100 dp tall with 30 dp above and 10 dp below; at density 2.0 that is
        // 200, 60 and 20 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dpToPx(100));
        params.setMargins(0,dpToPx(30),0,dpToPx(10));
        view.setLayoutParams(params);
        }

@Override
public int getItemCount(){
        return benefits.size();
        }

static class ViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.text_view_benefits_name)
    ADSTextView mTextViewName;

    @BindView(R.id.button_benefits_item)
    ADSButton mButtonBenefits;

    @BindView(R.id.relative_layout_benefits_parent)
    RelativeLayout mParent;

    /**
     * Holds the parent's layout params as they were right after inflation, so recycled rows can
     * drop the first-row layout.
     */
    ViewGroup.LayoutParams mDefaultParams;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mDefaultParams = mParent.getLayoutParams();
    }
}
}
