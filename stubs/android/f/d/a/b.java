// Stand-in for the adapter of a sectioned RecyclerView library (a header row per section followed
// by its child rows); the library is not served by any registry reached here. Only the members the
// app calls: c/d create the child/section holders, the a(...) overloads bind them, a(List) is
// notifyDataChanged.
package f.d.a;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class b<S extends a<C>, C, SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SECTION = 0;
    private static final int CHILD = 1;

    protected Context context;
    // One entry per row: {section index, child index}, child index -1 for the section header.
    private final List<int[]> rows = new ArrayList<>();
    private List<S> sections;

    public b(Context context, List<S> sections) {
        this.context = context;
        this.sections = sections;
        index();
    }

    public abstract CVH c(ViewGroup parent, int viewType);

    public abstract SVH d(ViewGroup parent, int viewType);

    public abstract void a(SVH holder, int sectionPosition, S section);

    public abstract void a(CVH holder, int sectionPosition, int childPosition, C child);

    /** Replaces the sections and redraws the list. */
    public void a(List<S> sections) {
        this.sections = sections;
        index();
        notifyDataSetChanged();
    }

    private void index() {
        rows.clear();
        if (sections == null) return;
        for (int s = 0; s < sections.size(); s++) {
            rows.add(new int[]{s, -1});
            List<C> children = sections.get(s).getChildItems();
            for (int c = 0; children != null && c < children.size(); c++) rows.add(new int[]{s, c});
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? SECTION : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == SECTION ? d(parent, viewType) : c(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        S section = sections.get(row[0]);
        if (row[1] < 0) a((SVH) holder, row[0], section);
        else a((CVH) holder, row[0], row[1], section.getChildItems().get(row[1]));
    }

}
