/*
 * Shows the side-benefit list in a RecyclerView as the view side of a presenter pairing. onAttach
 * builds a fresh component, injects the presenter and attaches itself; onCreateView binds the list
 * and attaches again; onDestroyView detaches. Loading starts from the pager's visibility hint or
 * when the view is recreated, and results arrive through showBenefits. A tapped item comes back
 * through openBenefitDetail, and an error alert's confirm button calls the host activity's
 * onReadyHook.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BenefitsAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail.BenefitsDetailFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

public class BenefitsFragment extends BaseFragment implements BenefitsView {

    @BindView(R.id.recycler_view_benefits)
    RecyclerView mRecyclerView;

    BenefitsPresenter presenter;
    /**
     * Host activity cast in onAttach; used when an error alert is confirmed.
     */
    private Callbacks callbacks;

    public interface Callbacks {

        void onReadyHook();
    }


    /**
     * Does nothing while no view is bound, since the list field is null then.
     */
    public void scrollToTop() {

        if (mRecyclerView != null) {

            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showError(ErrorModel errorModel) {

        String warningTitle = CommonValidators.transformSecondary("general_warning");

        // The confirm handler relies on onAttach having run, because callbacks is set there.
        showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle, errorModel.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {

                callbacks.onReadyHook();

            }
        });
    }

    @Override
    public void showBenefits(List<SideBenefitModel> benefitModels) {
        // A new adapter is made on every delivery; the presenter, which implements
        // BenefitClickListener, is passed so list taps reach it.
        BenefitsAdapter adapter = new BenefitsAdapter(benefitModels, presenter, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each attach builds a new component, and the presenter is cached per component, so a
        // reattached fragment gets a new presenter whose loaded flag starts false.
        DaggerBenefitsComponent.Builder builder = DaggerBenefitsComponent.builder();
        // Assumes the application object is an CyviniaApplication; any other class makes this cast
        // throw.
        CyviniaApplication application = (CyviniaApplication) getActivity().getApplication();
        builder.appComponent(application.getSdkManager());
        builder.benefitsModule(new BenefitsModule());
        builder.build().inject(this);

        // Injection must come first: presenter is null until inject fills it.
        presenter.attachView(this);

        // The host context must implement Callbacks; otherwise this cast throws
        // ClassCastException.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits, container, false);
        // Binding must precede any showBenefits call, since mRecyclerView stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        // onDestroyView detaches the view; one recreated on back (no new onAttach) attaches again.
        presenter.attachView(this);
        // A view made again after a load (back from a benefit's detail) starts empty, and the
        // pager's visible hint loads only while nothing is loaded: it loads the list again.
        if (presenter.isBenefitsLoaded()) {
            presenter.loadBenefits();
        } else if (getUserVisibleHint()) {
            // A hint given before onAttach returned early with no presenter; calling it again now
            // performs the deferred load.
            setUserVisibleHint(true);
        }

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        onHiddenChanged(false); // Track this event for first opening case.

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first makes later presenter callbacks for this view find no view and do
        // nothing.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the shown transition sends the event; hiding sends nothing.
        if (hidden == false) {
            // Opportunities --> Benefits (View) event.
            trackEvent("Faydalar", "in3fkj", "1latp9", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before onAttach or after detach; without this guard presenter or
        // context would be null below.
        if (presenter == null || getContext() == null) {
            return;
        }

        if (isVisibleToUser == true && presenter.isBenefitsLoaded() == false) {

            presenter.loadBenefits();
        }

        if (isVisibleToUser == true) {
            // Remember the pager position.
            PreferenceHelper.getInstance(getContext())
                    .put("OPPORTUNITIES_PAGER_POSITION", 1);
        }
    }

    @Override
    public void openBenefitDetail(SideBenefitModel benefitModel) {
        // open benefit detail.
        BenefitsDetailFragment benefitsDetailFragment = BenefitsDetailFragment.newInstance(benefitModel);
        // host comes from BaseFragment; the detail fragment is handed to it to display.
        host.onFragmentAttached(benefitsDetailFragment);
    }
}
