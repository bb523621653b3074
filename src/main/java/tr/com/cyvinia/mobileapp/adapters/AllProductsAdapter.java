/*
 * Supplies a list of product headers, each holding product items, to the superclass b, and adds
 * case-insensitive name search through getFilter. With an empty query the filter returns the
 * presenter's headers unchanged. Otherwise it builds new headers that keep only the items whose
 * names contain the query, and it drops headers left with no items. publishResults stores the
 * result in products and passes it to a. dataSource is used in two ways: the filter reads headers
 * from it, and every content view holder receives it.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.base.ErrorHandler;

import f.d.a.b;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.AllProductsPresenter;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.AllProductsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.viewholders.AllProductsContentViewHolder;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.viewholders.AllProductsHeaderViewHolder;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsPresenter;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsPresenterImpl;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductModel;

public class AllProductsAdapter extends b<ProductHeaderModel, SuggestedProductModel, AllProductsHeaderViewHolder, AllProductsContentViewHolder> implements Filterable {
    private Context context;
    private List<ProductHeaderModel> products;
    /**
     * The filter casts this to AllProductsPresenterImpl and otherwise to a SuggestedProducts
     * presenter type, so any other ErrorHandler makes getFilter's filtering throw
     * ClassCastException.
     */
    private ErrorHandler dataSource;
    private Activity activity;

    public AllProductsAdapter(Context context, List<ProductHeaderModel> data, ErrorHandler source) {
        super(context, data);

        this.context = context;
        this.dataSource = source;
        this.products = data;
        // The context must be an Activity, or this cast throws ClassCastException and the adapter
        // is never built.
        activity = (Activity) context;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must not be null, because toString is called on it directly.
                String query = constraint.toString();
                List<ProductHeaderModel> result;
                // With an empty query the presenter's header list is returned as is, with no copy,
                // and its items are not filtered.
                if (query.isEmpty()) {
                    if (dataSource instanceof AllProductsPresenterImpl)
                        result = ((AllProductsPresenter) dataSource).getProductHeaders();
                    else
                        result = ((SuggestedProductsPresenterImpl) dataSource).getHeaders();
                } else {
                    List<ProductHeaderModel> filteredList = new ArrayList<>();
                    // The presenter's headers are copied into a new list so that the loop below
                    // never changes the list the presenter returns.
                    List<ProductHeaderModel> targetList = new ArrayList<>();
                    if (dataSource instanceof AllProductsPresenterImpl)
                        targetList.addAll(((AllProductsPresenter) dataSource).getProductHeaders());
                    else
                        targetList.addAll(((SuggestedProductsPresenter) dataSource).getHeaders());

                    for (int i = 0; i < targetList.size(); i++) {
                        // A fresh header is built for each source header so that replacing its
                        // items further down leaves the presenter's own header models untouched.
                        ProductHeaderModel header = new ProductHeaderModel();
                        header.setOrder(targetList.get(i).getOrder());
                        header.setHeader(targetList.get(i).getHeader());
                        // The original item list is set first only so that the inner loop can read
                        // it through header.getItems(). It is then swapped for filteredItems.
                        header.setItems(targetList.get(i).getItems());

                        List<SuggestedProductModel> filteredItems = new ArrayList<>();
                        for (int j = 0; j < header.getItems().size(); j++) {
                            SuggestedProductModel item = header.getItems().get(j);
                            // Both sides are lowercased, so the query "kas" matches a product
                            // named "Kasko". A product with a null name would throw here.
                            if (item.getProductName().toLowerCase().contains(query.toLowerCase())) {
                                filteredItems.add(item);
                            }
                        }
                        header.setItems(filteredItems);
                        // Headers with no matching item are left out. For example, if three
                        // headers exist and only one has a match, the result holds one header.
                        if (header.getItems().size() != 0) {
                            filteredList.add(header);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // products is replaced so that a() counts the newly published list rather than the
                // one the adapter started with.
                products = (ArrayList<ProductHeaderModel>) results.values;
                a(products);
            }
        };
    }

    @Override
    public AllProductsContentViewHolder c(ViewGroup parent, int typeView) {
        // Content rows use the sub-header layout, and each holder gets the activity and dataSource
        // from the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.all_products_sub_header, parent, false);
        return new AllProductsContentViewHolder(view, activity, dataSource);
    }

    @Override
    public AllProductsHeaderViewHolder d(@NonNull ViewGroup parent, int typeView) {
        View view = LayoutInflater.from(context).inflate(R.layout.all_products_header, parent, false);
        return new AllProductsHeaderViewHolder(view);
    }

    /**
     * Counts from products, which publishResults replaces, so the total always follows the latest
     * filter result.
     */
    public int a() {
        return countItems(products);
    }

    @Override
    public void a(AllProductsHeaderViewHolder holder, int position, ProductHeaderModel product) {
        holder.bind(product);
    }

    @Override
    public void a(AllProductsContentViewHolder holder, int position, int gPosition, SuggestedProductModel item) {
        holder.bind(item);
    }

    // Headers plus all of their items
    private int countItems(List<ProductHeaderModel> list) {
        // Items are gathered into a throwaway list only to take its size.
        List<SuggestedProductModel> allItems = new ArrayList<>();
        for (ProductHeaderModel item : list) {
            allItems.addAll(item.getItems());
        }
        // Example: two headers holding 3 and 2 items give 5 items plus 2 headers, which is 7.
        return allItems.size() + list.size();
    }
}
