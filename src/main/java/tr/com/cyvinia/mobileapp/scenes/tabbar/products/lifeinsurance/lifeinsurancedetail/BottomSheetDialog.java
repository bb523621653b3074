/*
 * Shows a bottom sheet whose list is a RecyclerView with a vertical LinearLayoutManager, filled by
 * an adapter the caller hands in. The adapter lives only in a field, so setAdapter must run before
 * onCreateView. An instance made through the empty constructor with no setAdapter call shows an
 * empty list.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    private BottomSheetDialogAdapter adapter;
    @BindView(R.id.recycler_view_bottom_sheet)
    RecyclerView mRecyclerView;

    public BottomSheetDialog() {

    }

    public static BottomSheetDialog newInstance() {
        return new BottomSheetDialog();
    }

    public void setAdapter(BottomSheetDialogAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
        // Fills mRecyclerView, so it must run before the layout manager is set on it.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an adapter the RecyclerView stays empty instead of failing.
        if (adapter != null)
            mRecyclerView.setAdapter(adapter);

        return view;
    }
}
