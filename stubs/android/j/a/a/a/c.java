// Stand-in for SectionedRecyclerViewAdapter of a sectioned RecyclerView library (the rows of all
// added sections in order, each section's header first); the library is not served by any
// registry reached here. a(section) is addSection.
package j.a.a.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<d_2> sections = new ArrayList<>();

    public void a(d_2 section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (d_2 s : sections) count += (s.hasHeader() ? 1 : 0) + s.a();
        return count;
    }

    // {section index, item index}, item index -1 for a header.
    private int[] locate(int position) {
        for (int i = 0; i < sections.size(); i++) {
            d_2 s = sections.get(i);
            int size = (s.hasHeader() ? 1 : 0) + s.a();
            if (position < size) return new int[]{i, s.hasHeader() ? position - 1 : position};
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[0] * 2 + (at[1] < 0 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        d_2 s = sections.get(viewType / 2);
        if (viewType % 2 == 0) {
            return s.d(LayoutInflater.from(parent.getContext()).inflate(s.parameters.headerResourceId, parent, false));
        }
        return s.e(s.e(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) sections.get(at[0]).d(holder);
        else sections.get(at[0]).b(holder, at[1]);
    }

}
