/*
 * Shows a list of calculation result cells passed in through fragment arguments. newInstance
 * stores the list in a Bundle, and onAttach builds a component and injects the presenter.
 * onCreateView binds the views, reads the list back and wires it into a RecyclerView with an
 * adapter, a spacing decoration and a linear layout; onDestroyView detaches the presenter. The
 * presenter has to be injected before onCreateView uses it, which the fragment lifecycle ensures
 * by running attach before view creation.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.decoration.LastItemSpacingDecoration;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.PrivatePensionCalculationAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;

public class PrivatePensionCalculationFragment extends BaseFragment implements ChangePaymentPeriodView {

    @BindView(R.id.recycler_view_private_pension_calculation_results)
    RecyclerView calculationResultsRecyclerView;

    ChangePaymentPeriodPresenter presenter;
    PrivatePensionCalculationAdapter adapter;

    /**
     * The cells are stored under the same key that onCreateView reads, so the two strings must
     * change together.
     */
    public static PrivatePensionCalculationFragment newInstance(
            ArrayList<CalculationResultCell> calculationResultBundle) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("calculationResultBundle", calculationResultBundle);
        PrivatePensionCalculationFragment fragment = new PrivatePensionCalculationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component, and so a new presenter, is built on every attach. The cast requires the
        // activity's application to be the app's own application class, whose getSdkManager
        // supplies the app component.
        DaggerComponent
                .builder()
                .appComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .privatePensionCalculationModule(new PrivatePensionCalculationModule())
                .build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_private_pension_calculation, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        FirebaseAnalytics.getInstance(getActivity());
        // Called by hand so the screen-view tracking event fires on first display, not only when a
        // hidden fragment is shown again.
        onHiddenChanged(false);

        // Relies on the fragment having been created through newInstance, which supplies the
        // arguments read here.
        ArrayList<CalculationResultCell> calculationResultBundle = getArguments().getParcelableArrayList("calculationResultBundle");
        adapter = new PrivatePensionCalculationAdapter(getContext());

        // Spacing values are read from dimension resources in pixels and handed to the last-item
        // decoration.
        int topMargin = getResources().getDimensionPixelSize(R.dimen.calculation_result_vertical_offset);
        int bottomMargin = getResources().getDimensionPixelSize(R.dimen.medium_margin);

        LastItemSpacingDecoration decoration = new LastItemSpacingDecoration(topMargin, bottomMargin);

        adapter.setCells(calculationResultBundle);
        calculationResultsRecyclerView.setAdapter(adapter);
        calculationResultsRecyclerView.addItemDecoration(decoration);
        calculationResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onAttach and onCreateView.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            trackEvent("Özel_Bireysel_Emeklilik_Hesaplama", "2rltcb", "2rltcb", null);
        }
    }
}
