package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.enums.MainTab;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CalculationsPagerAdapter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.CalculationContributionAmountFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement.CalculationDreamRetirementFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount.CalculationTaxDiscountFragment;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

/**
 * The calculations tab (tab 2 of the main screen): a pager of the three calculation screens,
 * contribution amount, dream retirement and tax discount, under a tab bar.
 */
public class CalculationsFragment extends BaseFragment {

    private CalculationsPagerAdapter pagerAdapter;

    public static CalculationsFragment newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("tr.com.cyvinia.mobileapp.argsInstance", instance);
        CalculationsFragment fragment = new CalculationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculations, container, false);
        ((ADSTextView) view.findViewById(R.id.toolbar_title)).setText(R.string.calculations_toolbar_title);
        ADSViewPager viewPager = view.findViewById(R.id.view_pager_calculations);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The contribution and dream screens reset by replacing themselves in these containers.
        fragments.add(PageContainer.of(R.id.container_calculation_contribution, CalculationContributionAmountFragment.newInstance()));
        fragments.add(PageContainer.of(R.id.contain_this, CalculationDreamRetirementFragment.newInstance()));
        fragments.add(CalculationTaxDiscountFragment.newInstance(null, null, null, MainTab.CALCULATIONS));
        // The adapter's own titles are those of a calculation result; this tab names its pages.
        pagerAdapter = new CalculationsPagerAdapter(getChildFragmentManager(), getContext(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.calculations_page_titles)[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) view.findViewById(R.id.tab_layout_calculations)).setupWithViewPager(viewPager, true);
        return view;
    }

    /** A page that holds its screen in a container of the given id, in its own fragment manager. */
    public static class PageContainer extends Fragment {

        private Fragment page;

        static PageContainer of(int containerId, Fragment page) {
            Bundle args = new Bundle();
            args.putInt("containerId", containerId);
            PageContainer container = new PageContainer();
            container.setArguments(args);
            container.page = page;
            return container;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout view = new FrameLayout(inflater.getContext());
            view.setId(getArguments().getInt("containerId"));
            // Added once; a view made again (back from a pushed screen) shows the screen it holds.
            if (page != null) getChildFragmentManager().beginTransaction().add(view.getId(), page).commit();
            page = null;
            return view;
        }
    }
}
