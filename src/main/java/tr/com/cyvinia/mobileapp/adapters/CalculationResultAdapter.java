/*
 * Renders a list of calculation result cells, where each cell's type picks its row layout and
 * holder. getItemViewType returns the ordinal of the cell's type, and onCreateViewHolder maps the
 * NORMAL, HEADER and FOOTER ordinals to their layouts and anything else to the separator layout.
 * onBindViewHolder passes the cell to the holder's bind. Normal rows show current and projected
 * values and switch between a highlighted style and their inflated look; separator rows take their
 * colors from the cell; header rows bind nothing. The holders are inner classes, so they reach the
 * adapter's context and bold typeface.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCellType;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CalculationResultAdapter extends RecyclerView.Adapter<CalculationResultAdapter.BaseCellViewHolder> {
/**
 * Starts empty and is replaced wholesale by setCells; getItemCount treats a null list as zero
 * rows.
 */
private ArrayList<CalculationResultCell> cells;
private Context context;

public class BaseCellViewHolder extends RecyclerView.ViewHolder{

    public BaseCellViewHolder(View itemView){
        super(itemView);

    }

    /**
     * Does nothing here, so a plain BaseCellViewHolder, as used for header rows, shows only its
     * inflated layout.
     */
    public void bind(CalculationResultCell cell){

    }
}

public class CalculationNormalItemViewHolder extends BaseCellViewHolder{

    @BindView(R.id.textview_saving_title)
    ADSTextView savingTitleTextView;

    @BindView(R.id.textview_current_saving)
    ADSTextView currentSavingTextView;

    @BindView(R.id.textview_future_saving)
    ADSTextView futureSavingTextView;

    @BindView(R.id.layout_calculation_item)
    LinearLayout itemLayout;

    /**
     * Typefaces the three text views had after inflation, kept so that a recycled row last shown
     * highlighted can return to them.
     */
    private final Typeface titleTypeface;
    private final Typeface currentTypeface;
    private final Typeface futureTypeface;

    public CalculationNormalItemViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
        titleTypeface=savingTitleTextView.getTypeface();
        currentTypeface=currentSavingTextView.getTypeface();
        futureTypeface=futureSavingTextView.getTypeface();
    }

    @Override
    public void bind(CalculationResultCell cell){
        super.bind(cell);

        CalculationModel model=cell.getModel();
        currentSavingTextView.setText(model.getCurrentValue());
        futureSavingTextView.setText(model.getProjectionValue());
        savingTitleTextView.setText(model.getTitle());

        // getBackgroundColor() is passed as a color resource id, not an index. A value that is not a
        // color resource makes getColor throw.
        int color=ContextCompat.getColor(context,cell.getBackgroundColor());
        // Highlighted rows color the whole layout and set all three texts bold. The other branch
        // undoes each of these, so a recycled row never keeps the previous cell's style.
        if(cell.getModel().isHighlighted()){
            itemLayout.setBackgroundColor(color);
            Typeface typeface=getBoldTypeface();
            savingTitleTextView.setTypeface(typeface);
            futureSavingTextView.setTypeface(typeface);
            currentSavingTextView.setTypeface(typeface);
            futureSavingTextView.setBackgroundColor(Color.TRANSPARENT);
        }else{
            // When not highlighted, only the future value gets the color and the row background is
            // cleared.
            futureSavingTextView.setBackgroundColor(color);
            itemLayout.setBackgroundColor(Color.TRANSPARENT);
            savingTitleTextView.setTypeface(titleTypeface);
            futureSavingTextView.setTypeface(futureTypeface);
            currentSavingTextView.setTypeface(currentTypeface);
        }

    }
}

public class CalculationFooterItemViewHolder extends BaseCellViewHolder{

    @BindView(R.id.text_view_calculation_base_info)
    ADSTextView infoTextView;

    public CalculationFooterItemViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bind(CalculationResultCell cell){
        super.bind(cell);

        // Only the cell's text is shown; the footer ignores the cell's other fields.
        infoTextView.setText(cell.getText());
    }
}

public class CalculationSeperatorItemViewHolder extends BaseCellViewHolder{

    @BindView(R.id.text_view_calculation_result_separator)
    ADSTextView separatorTextView;

    @BindView(R.id.layout_calculation_result_separator)
    LinearLayout seperatorLayout;

    public CalculationSeperatorItemViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bind(CalculationResultCell cell){
        // Both getTextColor() and getBackgroundColor() are read as color resource ids, for the text
        // and the background.
        separatorTextView.setTextColor(ContextCompat.getColor(context,cell.getTextColor()));
        seperatorLayout.setBackgroundColor(ContextCompat.getColor(context,cell.getBackgroundColor()));
    }
}

public CalculationResultAdapter(Context context){
        this.context=context;
        this.cells=new ArrayList<CalculationResultCell>();
        }

@Override
public int getItemViewType(int position){
        // Because the view type is the enum ordinal, onCreateViewHolder must compare against the
        // same ordinals to pick the matching layout.
        return cells.get(position).getType().ordinal();
        }

public Typeface getBoldTypeface(){
        // Typeface.create treats the string as a family name and applies the BOLD style; each
        // highlighted bind requests it again.
        return Typeface.create("sourcesanspro_bold.ttf",Typeface.BOLD);
        }

/**
 * Replaces the list reference without copying it or notifying the view, so later changes to the
 * passed list appear in the adapter.
 */
public void setCells(ArrayList<CalculationResultCell> cells){
        this.cells=cells;
        }

@Override
public void onBindViewHolder(BaseCellViewHolder holder,int position){
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.bind(cells.get(position));
        }

@Override
public BaseCellViewHolder onCreateViewHolder(ViewGroup parent,int viewType){

        if(viewType==CalculationResultCellType.NORMAL.ordinal()){

        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.calculation_result_normal_item,parent,false);
        return new CalculationNormalItemViewHolder(view);
        }else if(viewType==CalculationResultCellType.HEADER.ordinal()){
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.calculation_result_header_item,parent,false);
        return new BaseCellViewHolder(view);
        }else if(viewType==CalculationResultCellType.FOOTER.ordinal()){
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.calculation_result_footer_item,parent,false);
        return new CalculationFooterItemViewHolder(view);
        }else{
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.calculation_result_separator,parent,false);
        return new CalculationSeperatorItemViewHolder(view);

        }

        }

@Override
public int getItemCount(){
        return cells!=null?cells.size():0;
        }
}
