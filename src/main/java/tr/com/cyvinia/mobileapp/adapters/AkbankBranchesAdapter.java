/*
 * Shows branch names in a RecyclerView and narrows them through its Filter: filtering builds a new
 * list from the full list given to the constructor, and publishing swaps it in as the shown list
 * and rebinds every row. The full list is kept as passed and never changed here, so clearing the
 * search brings every branch back. Rows read the click listener at tap time, so it can be set
 * after binding.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;

/**
 * Branch names in a list that the search text narrows: a branch stays when its name contains the
 * text, case aside. A tap hands the branch to the listener.
 */
public class AkbankBranchesAdapter extends RecyclerView.Adapter<AkbankBranchesAdapter.ViewHolder> implements Filterable {

    /**
     * Lowercasing with Turkish rules maps İ to i, so a name such as İZMİR becomes izmir and
     * matches the query izm.
     */
    private static final Locale TURKISH = new Locale("tr", "TR");

    private final List<AkbankBranchModel> branches;
    private List<AkbankBranchModel> shown;
    private OnBranchClickListener listener;

    public interface OnBranchClickListener {
        void onBranchClick(AkbankBranchModel branch);
    }

    public AkbankBranchesAdapter(List<AkbankBranchModel> branches) {
        this.branches = branches;
        this.shown = branches;
    }

    public void setOnBranchClickListener(OnBranchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_akbank_branch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index the shown list, which getItemCount also reads, so both stay in step
        // after each published filter.
        final AkbankBranchModel branch = shown.get(position);
        holder.name.setText(branch.getBranchName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBranchClick(branch);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on a worker thread of the Filter; a null or blank query
                // becomes the empty string.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(TURKISH);
                List<AkbankBranchModel> found = new ArrayList<>();
                for (AkbankBranchModel branch : branches) {
                    String name = branch.getBranchName();
                    // Branches with no name are left out of a non-empty search.
                    if (name != null && name.toLowerCase(TURKISH).contains(query)) {
                        found.add(branch);
                    }
                }
                FilterResults results = new FilterResults();
                // An empty query returns the full list itself, branches without a name included,
                // instead of the found list.
                results.values = query.isEmpty() ? branches : found;
                results.count = ((List<?>) results.values).size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, where replacing shown and notifying
                // together keeps the count and the rows consistent.
                shown = (List<AkbankBranchModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_view_akbank_branch_name);
        }
    }
}
