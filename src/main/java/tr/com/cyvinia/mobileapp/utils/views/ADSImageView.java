/*
 * AppCompatImageView with a loadImage helper that fetches a picture by URL through Glide and shows
 * it in this view.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import tr.com.cyvinia.mobileapp.R;

public class ADSImageView extends AppCompatImageView {

    public ADSImageView(Context context) {
        super(context);
    }

    public ADSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String url) {
        // A null or empty URL returns before Glide runs, leaving whatever image is already shown.
        if (url == null || url.isEmpty()) return;
        // The placeholder drawable is displayed until Glide finishes loading, and the result is
        // set straight into this view.
        Glide
                .with(getContext())
                .load(url)
                .placeholder(R.drawable.placeholder_330x220)
                .into(this);

    }
}
