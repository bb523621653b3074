/*
 * Builds each pager page from its banner: the page view is inflated, its image view is bound into
 * this adapter's field and loaded with Glide from the banner's image URL, and a tap passes that
 * banner to the listener. Pages are keyed by their own view, so the pager adds, finds and removes
 * them by identity.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;

/**
 * One page per interaction banner: its image, and a tap that hands the banner to the listener.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<InteractionBannerModel> banners;
    private InteractionBannerListener listener;

    /**
     * Rebound on every page creation, so it points at the page built last.
     */
    @Nullable
    @BindView(R.id.interactionBannerImageView)
    AppCompatImageView interactionBannerImageView;

    public BannerPagerAdapter(Context context, List<InteractionBannerModel> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setListener(InteractionBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_interaction_banner, container, false);
        // The field is read right after binding, while it still points at this page's image view;
        // a layout without that id leaves it null and the page gets no image.
        ButterKnife.bind(this, view);
        final InteractionBannerModel banner = banners.get(position);
        if (interactionBannerImageView != null) {
            Glide.with(context).load(banner.getImageUrl()).into(interactionBannerImageView);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the page was built still
                // receives the banner.
                if (listener != null) {
                    listener.onInteractionBanner(banner);
                }
            }
        });
        // The page must be added to the container here, since the pager only receives the returned
        // view as its key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
