/*
 * Lists strings in a bottom sheet: the string at position 0 is shown as a header title and every
 * later string as a tappable item. getItemViewType returns 0 for the header and 1 otherwise, and
 * onCreateViewHolder inflates the matching layout from that number. onBindViewHolder then tells
 * the two holder kinds apart by class. A listener set through setItemClickListener receives the
 * clicked item's adapter position, which counts the header, so the first item reports 1.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BottomSheetDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
private ArrayList<String> items;
private ItemClickListener itemClickListener;

public BottomSheetDialogAdapter(ArrayList<String> items){
        this.items=items;
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // Any view type other than 1 builds a header, so these numbers must stay in step with
        // getItemViewType.
        if(viewType==1){
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_dialog_item_layout,parent,false);
        return new BottomSheetItemViewHolder(view);
        }
        else{
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_dialog_header_layout,parent,false);
        return new BottomSheetHeaderViewHolder(view);
        }
        }

@Override
public int getItemViewType(int position){
        if(isHeaderPosition(position)){
        return 0;
        }else{
        return 1;
        }
        }

public String getItem(int position){
        return items.get(position);
        }

/**
 * Inserting at index 0 makes the new string the header and pushes the old header down to become
 * item 1. No change notification is sent here.
 */
public void addItem(String content){
        items.add(0,content);
        }

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,int position){
        if(viewHolder instanceof BottomSheetHeaderViewHolder){
        BottomSheetHeaderViewHolder holder=(BottomSheetHeaderViewHolder)viewHolder;
        holder.mTextViewTitle.setText(items.get(position));
        }else if(viewHolder instanceof BottomSheetItemViewHolder){
        BottomSheetItemViewHolder holder=(BottomSheetItemViewHolder)viewHolder;
        holder.mTextViewItem.setText(items.get(position));
        // The click handler is attached only while a listener is set. Items bound before
        // setItemClickListener get no handler until they are bound again.
        if(itemClickListener!=null){
            holder.getRootView().setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // The position is read at click time, so the reported index follows later
                    // moves rather than the position at bind time.
                    itemClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            });
        }
        }
        }

@Override
public int getItemCount(){
        return items.size();
        }

private boolean isHeaderPosition(int position){
        return position==0;
        }

public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
        }

public class BottomSheetItemViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.text_view_item)
    ADSTextView mTextViewItem;
    View rootView;

    public BottomSheetItemViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.rootView=itemView;
    }

    public View getRootView(){
        return rootView;
    }
}

public class BottomSheetHeaderViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.text_view_title)
    ADSTextView mTextViewTitle;

    public BottomSheetHeaderViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}

public interface ItemClickListener{
        void onItemClick(int position);
        }
}
