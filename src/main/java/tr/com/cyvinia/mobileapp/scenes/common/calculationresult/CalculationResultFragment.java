/*
 * Shows a list of CalculationResultCell rows in a RecyclerView. newInstance stores the list in the
 * argument Bundle. onCreateView reads it back, gives it to a CalculationResultAdapter, and
 * attaches that adapter, a LastItemSpacingDecoration and a vertical LinearLayoutManager to the
 * bound RecyclerView. Whenever the fragment becomes visible, including when its view is first
 * created, it reports an event through the inherited trackEvent.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.decoration.LastItemSpacingDecoration;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CalculationResultAdapter;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;

public class CalculationResultFragment extends BaseFragment {


    @BindView(R.id.recycler_view_calculation_results)
    RecyclerView calculationResultRecyclerView;

    CalculationResultAdapter adapter;

    /**
     * Only this factory puts the list into the arguments under the key that onCreateView reads, so
     * a fragment made with the plain constructor has no arguments to read.
     */
    public static CalculationResultFragment newInstance(ArrayList<CalculationResultCell> calculationResultList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("calculationResultBundle", calculationResultList);
        CalculationResultFragment calculationResultFragment = new CalculationResultFragment();
        calculationResultFragment.setArguments(args);
        return calculationResultFragment;
    }

    /**
     * Runs on every touch of the list and switches the vertical scroll bar off. Returning false
     * leaves the event unconsumed, so the RecyclerView still scrolls; nothing shown switches the
     * bar back on.
     */
    @OnTouch(R.id.recycler_view_calculation_results)
    public boolean hideScrollBar(){
        calculationResultRecyclerView.setVerticalScrollBarEnabled(false);
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_result, container, false);
        // Fills calculationResultRecyclerView from the inflated view, so every later line that
        // touches the list depends on this call coming first.
        ButterKnife.bind(this, view);
        FirebaseAnalytics.getInstance(getActivity());
        // The framework calls onHiddenChanged only when a shown fragment is hidden or a hidden one
        // is shown, so calling it here with false makes the first display report too.
        onHiddenChanged(false);
        ArrayList<CalculationResultCell> list = getArguments().getParcelableArrayList("calculationResultBundle");
        adapter = new CalculationResultAdapter(getContext());

        LastItemSpacingDecoration lastItemSpacingDecoration =
                new LastItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.calculation_result_vertical_offset),
                        getResources().getDimensionPixelSize(R.dimen.medium_margin));

        adapter.setCells(list);
        calculationResultRecyclerView.setAdapter(adapter);
        calculationResultRecyclerView.addItemDecoration(lastItemSpacingDecoration);
        calculationResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.notifyDataSetChanged();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the visible case reports; hiding the fragment just passes through to super.
            trackEvent("Hesaplama_Sonucu", "s122la", "wjkxii", null);

        }
    }
}
