/*
 * Shows a list of campaign banners, loading each banner URL into its row's image view with Glide
 * and a placeholder. Taps are reported by adapter position to an optional OnOptionListener.
 * RecyclerView inflates rows in onCreateViewHolder and fills them in onBindViewHolder. The
 * listener is read at click time, so it can be set before or after rows are bound.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import app.chat.listener.OnOptionListener;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;

public class CampaignsAdapter extends RecyclerView.Adapter<CampaignsAdapter.ViewHolder> {

private List<CampaignModel> campaigns;
private OnOptionListener itemClickListener;

/**
 * The context argument is not stored; image loading uses the application context instead.
 */
public CampaignsAdapter(List<CampaignModel> campaigns,Context context){
        this.campaigns=campaigns;
        }

public void setItemClickListener(OnOptionListener itemClickListener){
        this.itemClickListener=itemClickListener;
        }

@Override
public void onBindViewHolder(final ViewHolder viewHolder,int position){
        CampaignModel model=campaigns.get(position);

            // Loading through the application context ties requests to the application lifecycle
            // rather than a screen's. Calling into on a recycled image view replaces its earlier
            // request.
            Glide.with(CyviniaApplication.getAppContext())
            .load(model.getBannerUrl()).placeholder(R.drawable
            .placeholder_360x216).into(viewHolder.campaignBannerImageView);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    if(itemClickListener != null){
                        // The position is read when tapped, so it matches the current data even
                        // after items have moved.
                        itemClickListener.onOptionSelected(viewHolder.getAdapterPosition());
                    }
                }
            });
        }

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.campaigns_list_item,parent,false);
        return new ViewHolder(view);
        }

public class ViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.image_view_campaign_banner)
    ADSImageView campaignBannerImageView;

    public ViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}

@Override
public int getItemCount(){
        return campaigns.size();
        }
}
