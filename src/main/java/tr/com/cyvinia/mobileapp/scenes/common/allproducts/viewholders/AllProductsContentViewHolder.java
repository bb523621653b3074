/*
 * Renders one expandable suggested-product row in a RecyclerView and routes its contact button.
 * bind fills the name, the HTML description and the covered tag, resets the row to collapsed, and
 * installs two click listeners. The row listener expands or collapses the child area; on expand it
 * waits for the next layout pass, then asks the presenter to scroll by the amount the row extends
 * past the window. The contact listener either asks the presenter for the contact form or starts
 * ContactFormActivity directly. The presenter is held as an ErrorHandler and cast at click time,
 * and the expanded state lives in the item view's tag as a Boolean.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts.viewholders;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.ErrorHandler;
import app.enums.SupportAction;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.AllProductsPresenter;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsPresenter;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsPresenterImpl;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AllProductsContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_all_products_sub_header)
    ADSTextView mSubHeaderTitle;
    @BindView(R.id.image_view_all_products_section_arrow)
    ADSImageView mSubHeaderArrow;
    @BindView(R.id.view_all_products_left_bar)
    View mSubHeaderLeftView;
    @BindView(R.id.relative_layout_all_products_parent_holder)
    RelativeLayout mParentView;
    @BindView(R.id.view_all_products_list_divider)
    View mListDivider;
    @BindView(R.id.text_view_all_products_product_desc)
    ADSTextView mProductDescription;
    @BindView(R.id.button_all_products_contact_me)
    ADSButton mButtonContactMe;
    @BindView(R.id.linear_layout_all_products_child_holder)
    LinearLayout mChildHolder;

    @BindView(R.id.item_tag_view)
    RelativeLayout tagViewLayout;
    @BindView(R.id.tag_textview)
    ADSTextView tagTextView;

    @BindView(R.id.item_tag_view_bottom)
    RelativeLayout mTagViewBottom;
    @BindView(R.id.tag_textview_bottom)
    ADSTextView mTagTextViewBottom;

    /**
     * In the contact listener, any presenter that is not a SuggestedProductsPresenterImpl is cast
     * to AllProductsPresenter. Passing another ErrorHandler type throws ClassCastException on a
     * press.
     */
    private ErrorHandler presenter;
    /**
     * Used only to read the decor view height when working out how far to scroll.
     */
    private Activity activity;

    public AllProductsContentViewHolder(View itemView, Activity activityContext, ErrorHandler presenter) {
        super(itemView);
        // Fills the @BindView fields from itemView, so they are set before bind is ever called.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
        this.activity = activityContext;
    }

    private void openContactForm(SuggestedProductModel model) {
        // Built with the application context but started from the row's context. It carries the
        // product id, the category, APPLY_NOW as source type and a freemium flag of true.
        final Intent startIntent = new Intent(itemView.getContext().getApplicationContext(), ContactFormActivity.class);
        startIntent.putExtra("contactFormProductId", model.getProductId());
        startIntent.putExtra("contactFormSourceType", SupportAction.APPLY_NOW);
        startIntent.putExtra("productCategoryExtra", model.getProductCategory());
        startIntent.putExtra("contactFormIsFreemium", true);
        itemView.getContext().startActivity(startIntent);
    }

    public void bind(final SuggestedProductModel model) {
        mSubHeaderTitle.setText(model.getProductName());
        // The flag overload of Html.fromHtml exists only from API 24 (N); older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProductDescription.setText(Html.fromHtml(model.getProductDescription(), Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_MODE_COMPACT));
        } else {
            mProductDescription.setText(Html.fromHtml(model.getProductDescription()));
        }

        if (model.isCovered()) {
            tagViewLayout.setVisibility(View.VISIBLE);
            tagViewLayout.setBackgroundResource(R.drawable.tag_blue_bg);
            tagTextView.setText(R.string.all_products_covered_insurance);
            mTagViewBottom.setVisibility(View.VISIBLE);
            mTagViewBottom.setBackgroundResource(R.drawable.tag_blue_bg);
            mTagTextViewBottom.setText(R.string.all_products_covered_insurance);
        } else {
            tagViewLayout.setVisibility(View.GONE);
        }

        // A recycled holder may still carry another product's expanded state, so every bind resets
        // the row to collapsed with tag false, which the row listener reads.
        itemView.setTag(false);
        mListDivider.setVisibility(View.VISIBLE);
        mChildHolder.setVisibility(View.GONE);
        mParentView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        mSubHeaderLeftView.setVisibility(View.GONE);
        mSubHeaderArrow.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_down_arrow_black));

        mButtonContactMe.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View view) {
                // the loading flag alternates so a repeated press does not open the form again
                if (presenter instanceof SuggestedProductsPresenterImpl) {
                    SuggestedProductsPresenterImpl suggestedProductsPresenter = (SuggestedProductsPresenterImpl) presenter;
                    // Once the presenter reports fromInside, the press goes to it instead of
                    // starting the activity.
                    if (suggestedProductsPresenter.isFromInside()) {
                        suggestedProductsPresenter.requestContactForm(model.getProductCategory(), model.getProductId());
                    } else {
                        // Example: presses alternate. The first press sets the flag and opens the
                        // form, the second only clears it, and the third opens the form again.
                        if (!suggestedProductsPresenter.isDataLoading()) {
                            suggestedProductsPresenter.setDataLoading(true);
                            openContactForm(model);
                        } else {
                            suggestedProductsPresenter.setDataLoading(false);
                        }
                    }
                } else {
                    // With fromInside false, this path opens the form on every press, since it
                    // keeps no loading flag.
                    AllProductsPresenter allProductsPresenter = (AllProductsPresenter) presenter;
                    if (allProductsPresenter.isFromInside()) {
                        allProductsPresenter.requestContactForm(model.getProductCategory(), model.getProductId());
                    } else {
                        openContactForm(model);
                    }
                }
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View view) {
                // The Boolean tag set in bind decides the direction: false expands, true
                // collapses.
                if (itemView.getTag().equals(false)) {
                    itemView.setTag(true);
                    mListDivider.setVisibility(View.GONE);
                    mChildHolder.setVisibility(View.VISIBLE);
                    mSubHeaderLeftView.setVisibility(View.VISIBLE);
                    mParentView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.all_products_content_background));
                    mSubHeaderArrow.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_up_arrow_black));

                    // Covered products swap the top tag for the bottom one and hide the contact
                    // button; uncovered ones show the button and hide the bottom tag.
                    if (model.isCovered()) {
                        tagViewLayout.setVisibility(View.GONE);
                        mTagViewBottom.setVisibility(View.VISIBLE);
                        mButtonContactMe.setVisibility(View.GONE);
                    } else {
                        mTagViewBottom.setVisibility(View.GONE);

                        mButtonContactMe.setVisibility(View.VISIBLE);
                    }
                    if (presenter instanceof AllProductsPresenter) {
                        final AllProductsPresenter mPresenter = (AllProductsPresenter) presenter;

                        // The collapsed height is read now, before the child area is laid out. The
                        // listener later adds the child's height once layout has run.
                        int stdHeight = Math.abs(mParentView.getHeight());
                        // The listener waits for a layout pass because mChildHolder has no new
                        // height until it is laid out as visible. It removes itself after one run,
                        // so later layouts do not scroll again.
                        mChildHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int[] location = new int[2];
                                mParentView.getLocationInWindow(location);
                                int elementPosition = Math.abs(location[1]);
                                int sumHeights = elementPosition + stdHeight + Math.abs(mChildHolder.getHeight());
                                int screenHeight = activity.getWindow().getDecorView().getHeight();
                                // Example: a row top of 1500, a collapsed height of 200 and a
                                // child height of 400 sum to 2100. Against a 1920-pixel decor view
                                // that asks for a scroll of 180; with no overflow nothing is
                                // requested.
                                int scrollTarget = sumHeights - screenHeight;
                                if (sumHeights > screenHeight) {
                                    mPresenter.onScrollRequested(scrollTarget);
                                }
                                mChildHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    } else if (presenter instanceof SuggestedProductsPresenter) {
                        // Same calculation for the suggested-products presenter, which scrolls
                        // through scrollTo instead of onScrollRequested.
                        final SuggestedProductsPresenter mPresenter = (SuggestedProductsPresenter) presenter;

                        int stdHeight = Math.abs(mParentView.getHeight());
                        mChildHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int[] location = new int[2];
                                mParentView.getLocationInWindow(location);
                                int elementPosition = Math.abs(location[1]);
                                int sumHeights = elementPosition + stdHeight + Math.abs(mChildHolder.getHeight());
                                int screenHeight = activity.getWindow().getDecorView().getHeight();
                                int scrollTarget = sumHeights - screenHeight;
                                if (sumHeights > screenHeight) {
                                    mPresenter.scrollTo(scrollTarget);
                                }
                                mChildHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                } else {
                    // Collapsing restores the state bind sets and brings back the top tag for
                    // covered products.
                    itemView.setTag(false);
                    mListDivider.setVisibility(View.VISIBLE);
                    mChildHolder.setVisibility(View.GONE);
                    mParentView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                    mSubHeaderLeftView.setVisibility(View.GONE);
                    mSubHeaderArrow.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_down_arrow_black));
                    if (model.isCovered()) {
                        tagViewLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
