/*
 * Connects an InstrumentsViewHolder to its layout by looking up four views by ID and storing them
 * in the holder's fields, then disconnects it by clearing them again; unbind may run only once per
 * binding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class InstrumentsViewHolder_ViewBinding implements Unbinder {

    private InstrumentsViewHolder target;

    public InstrumentsViewHolder_ViewBinding(InstrumentsViewHolder target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_instruments_header, "field 'mHeaderLayout'", RelativeLayout.class);
        target.mImageViewArrow = Utils.findRequiredViewAsType(source, R.id.image_view_instruments_header_arrow, "field 'mImageViewArrow'", ADSImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_instruments, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextViewHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_view_instruments_header, "field 'mTextViewHeaderTitle'", ADSTextView.class);
    }

    @Override
    public void unbind() {

        InstrumentsViewHolder target = this.target;
        // A second unbind finds target already null and fails rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mHeaderLayout = null;
        target.mImageViewArrow = null;
        target.mRecyclerView = null;
        target.mTextViewHeaderTitle = null;
    }
}
