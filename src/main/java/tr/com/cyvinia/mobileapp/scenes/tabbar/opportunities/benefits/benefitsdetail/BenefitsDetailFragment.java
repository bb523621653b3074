/*
 * Shows one side benefit's name, product group and HTML description, read from the serialized
 * model that newInstance stores in the arguments. On attach it builds its component, receives a
 * presenter and attaches itself. Views are bound in onCreateView and filled in onViewCreated, and
 * the presenter's onDestroy runs when the view is destroyed. A screen analytics event is sent when
 * the view is created and whenever the fragment becomes visible again.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.BaseFragment;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BenefitsDetailFragment extends BaseFragment implements BenefitsDetailView {
    BenefitsDetailPresenter presenter;
    @BindView(R.id.text_view_benefits_detail_name)
    ADSTextView mTextViewName;
    @BindView(R.id.button_benefits_detail)
    ADSButton mButtonTitle;
    @BindView(R.id.text_view_benefits_detail_desc)
    ADSTextView mTexViewDesc;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.white_back_button)
    AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_blue_back)
    Toolbar mToolbar;

    /**
     * The model must be Serializable because it travels in the argument Bundle, and this key must
     * match the one onViewCreated reads back.
     */
    public static BenefitsDetailFragment newInstance(SideBenefitModel benefitsDetailModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("benefitsDetailModel", benefitsDetailModel);
        BenefitsDetailFragment fragment = new BenefitsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on every attach, so each attach gets its own presenter. The
        // cast requires the hosting activity's application to be an CyviniaApplication.
        BenefitsDetailComponentImpl.builder()
                .dependencies(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .module(new BenefitsDetailModule())
                .build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits_detail, container, false);
        // ButterKnife fills the view fields here, before onViewCreated writes to them.
        ButterKnife.bind(this, view);
        FirebaseAnalytics.getInstance(getActivity());
        // Calling onHiddenChanged(false) directly sends the same event as a later un-hide, so the
        // first display is counted too.
        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter to release its work before the base class tears the view down.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fired only when the fragment becomes visible; hiding it sends nothing.
            trackEvent("Faydalar_Detay", "heuzlc", "fdqt4u", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbarTitle.setText(getString(R.string.benefits_detail_screen_title));
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow uses the activity's own back handling rather than removing this
                // fragment directly.
                getActivity().onBackPressed();
            }
        });

        Bundle args = getArguments();
        // Both checks mean a fragment with no arguments or no model leaves the views unfilled
        // instead of crashing.
        if (args != null) {
            SideBenefitModel benefitsDetailModel = (SideBenefitModel) args.getSerializable("benefitsDetailModel");
            if (benefitsDetailModel != null) {
                mTextViewName.setText(benefitsDetailModel.getName());
                mButtonTitle.setText(benefitsDetailModel.getProductGroup());
                // The description is parsed as HTML so its markup renders as styled text rather
                // than raw tags.
                mTexViewDesc.setText(Html.fromHtml(benefitsDetailModel.getDescr()));
            }
        }
    }

}
