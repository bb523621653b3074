// Stand-in for Section of a sectioned RecyclerView library (a header row and a number of item
// rows, each from its own layout); the library is not served by any registry reached here. Only
// the members the app calls: a() item count, e(View)/d(View) item/header holders, b(holder, i)/
// d(holder) bind them, e(ViewGroup) inflates the item view.
package j.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class d_2 {

    final b parameters;

    public d_2(b parameters) {
        this.parameters = parameters;
    }

    public abstract int a();

    public abstract RecyclerView.ViewHolder e(View view);

    public abstract RecyclerView.ViewHolder d(View view);

    public abstract void b(RecyclerView.ViewHolder holder, int position);

    public abstract void d(RecyclerView.ViewHolder holder);

    public View e(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(parameters.itemResourceId, parent, false);
    }

    boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

}
