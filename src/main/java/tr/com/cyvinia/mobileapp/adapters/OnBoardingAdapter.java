/*
 * Builds the onboarding pages for a ViewPager. The position picks the layout: a small one for
 * pages 0, 1 and 3, a large one for pages 2 and 4, and any other position throws. The adapter
 * binds its own fields to each new page, fills them from the item at that position and adds the
 * page to the container. Those shared fields point at whichever page was built last.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.OnBoarding.OnBoardingItem;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class OnBoardingAdapter extends androidx.viewpager.widget.PagerAdapter {

    private ArrayList<OnBoardingItem> items = new ArrayList<>();
    private Context context;

    /**
     * Shared by all pages and rebound on every instantiateItem, so they are valid only while that
     * page is being filled.
     */
    @BindView(R.id.image_view_onboard_image)
    ADSImageView onboardImage;
    @BindView(R.id.text_view_onboarding_title)
    ADSTextView onboardTitle;
    @BindView(R.id.text_view_onboarding_description)
    ADSTextView onboardDescription;

    public OnBoardingAdapter(Context context, ArrayList<OnBoardingItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // For example, with six items, position 5 matches neither branch and leaves view null.
        if (position == 0 || position == 1 || position == 3) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.view_onboard_item_small, container, false);
        } else if (position == 2 || position == 4) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.view_onboard_item_large, container, false);
        }
        if (view != null) {
            ButterKnife.bind(this, view);
        } else {
            throw new NullPointerException(context.getString(R.string.onboarding_layout_exception));
        }
        OnBoardingItem item = items.get(position);
        // Only the first page shows a title. The others blank it and make it INVISIBLE, which
        // keeps its space in the layout.
        if (position == 0) {
            onboardTitle.setText(item.getTitle());
        } else {
            onboardTitle.setText("");
            onboardTitle.setVisibility(View.INVISIBLE);
        }
        onboardImage.setImageResource(item.getImageRes());
        onboardDescription.setText(item.getDescription());
        // The view itself is returned as the page key, which the identity check in isViewFromObject
        // relies on.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires both page layouts to have a LinearLayout root; any other root throws
        // here.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check: the page view itself is the key returned by instantiateItem.
        return view == object;
    }

}
