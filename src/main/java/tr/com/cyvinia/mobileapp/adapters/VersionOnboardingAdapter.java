/*
 * PagerAdapter that shows onboarding pages from a list of OnBoardingItem. instantiateItem picks a
 * layout by position (0 small, 1 and 2 medium, 3 large). It then binds the adapter's own @BindView
 * fields to that page with ButterKnife, fills the page, and adds it to the container. Because
 * those fields are rebound for every page, they point at the page created most recently.
 * destroyItem casts each page back to LinearLayout.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.OnBoarding.OnBoardingItem;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class VersionOnboardingAdapter extends PagerAdapter {

    /**
     * The empty default is replaced by the constructor, which keeps the caller's list reference.
     */
    private ArrayList<OnBoardingItem> onboardingItems = new ArrayList<>();

    private Context context;

    @BindView(R.id.image_view_onboard_image)
    ADSImageView onboardImage;

    @BindView(R.id.text_view_onboarding_title)
    ADSTextView onboardTitle;

    @BindView(R.id.text_view_onboarding_description)
    ADSTextView onboardDescription;


    public VersionOnboardingAdapter(Context context, ArrayList<OnBoardingItem> items) {
        this.context = context;
        onboardingItems = items;
    }

    @Override
    public int getCount() {
        // The count follows the list size, but positions above 3 throw in instantiateItem, so the
        // list should hold at most four items.
        return onboardingItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = null;

        if (position == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.view_version_onboard_item_small, container, false);
        } else if (position == 1 || position == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.view_version_onboarding_medium, container, false);
        } else if (position == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.view_version_onboard_item_large, container, false);
        }

        // Any position outside 0 to 3 leaves view null, and instantiateItem throws with a message
        // taken from a string resource.
        if (view == null) {
            throw new NullPointerException(context.getString(R.string.onboarding_layout_exception));
        }

        ButterKnife.bind(this, view);
        // Must come after the bind, which points the fields at this page's views.
        OnBoardingItem selectedItem = onboardingItems.get(position);

        // Only the first page shows a title. The other pages clear it and make it INVISIBLE, so it
        // still takes up its space.
        if (position == 0){
            onboardTitle.setText(selectedItem.getTitle());
        } else {
            onboardTitle.setText("");
            onboardTitle.setVisibility(View.INVISIBLE);
        }
        onboardImage.setImageResource(selectedItem.getImageRes());
        onboardDescription.setText(selectedItem.getDescription());
        // The page must be added to the container before it is returned as the key.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast needs every onboarding layout root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
