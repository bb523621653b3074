/*
 * Binds a section title row from a ProductHeaderModel. It shows the header text, or collapses the
 * row to zero size when the header is null or empty. The constructor keeps the layout's own
 * params, so a recycled row hidden by an empty header regains its size when bound to a titled one.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AllProductsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.relative_layout_all_products_header_parent)
    RelativeLayout mParentView;
    @BindView(R.id.text_view_all_products_header)
    ADSTextView mHeaderTitle;

    /**
     * Read in the constructor before bind can replace the params.
     */
    private final ViewGroup.LayoutParams mOriginalParams;

    public AllProductsHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mOriginalParams = mParentView.getLayoutParams();
    }

    public void bind(ProductHeaderModel model) {
        if (model.getHeader() != null && !model.getHeader().equals("")) {
            mHeaderTitle.setText(model.getHeader());
            mParentView.setVisibility(View.VISIBLE);
            mParentView.setLayoutParams(mOriginalParams);
        } else {
            mParentView.setVisibility(View.GONE);
            // The 0 by 0 params stay in place until a later bind with a non-empty header restores
            // mOriginalParams.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
            mParentView.setLayoutParams(params);
        }
    }
}
