/*
 * Binds the campaigns fragment's RecyclerView, SwipeRefreshLayout and four margin dimensions from
 * an inflated layout, and clears the view fields on unbind. The constructor does all lookups at
 * once, and the fragment keeps the returned object as its Unbinder.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class CampaignsFragment_ViewBinding implements Unbinder {
    private CampaignsFragment target;

    public CampaignsFragment_ViewBinding(CampaignsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // so a layout change fails at bind time.
        target.campaignsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_campaigns, "field 'campaignsRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_campaigns, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Dimensions are read once here and converted to whole pixels.
        target.marginBottom= res.getDimensionPixelSize(R.dimen.campaign_margin_bottom);
        target.marginStartEnd= res.getDimensionPixelSize(R.dimen.campaign_margin_start_end);
        target.marginTop= res.getDimensionPixelSize(R.dimen.campaign_margin_top);
        target.verticalOffset= res.getDimensionPixelSize(R.dimen.campaign_margin_vertical_offset);
    }

    @Override
    public void unbind() {
        CampaignsFragment target = this.target;
        // A second unbind throws instead of running twice; only the two view fields are nulled,
        // while the pixel ints stay.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.campaignsRecyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
