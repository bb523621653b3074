/*
 * Pages through fund change charts, one page per model, each titled by that model's date. All
 * fragments are created up front in the constructor, so fragments and models share indexes and
 * getCount matches the model count.
 */
package tr.com.cyvinia.mobileapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.FundChangeChartFragment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel

class FundChangeChartPagerAdapter(
    fm: FragmentManager,
    private val models: List<PensionSavingFundChangesModel>
) : FragmentPagerAdapter(fm) {

    private val fragments = arrayListOf<FundChangeChartFragment>()

    init {
        for (change in models) {
            fragments.add(FundChangeChartFragment.newInstance(change))
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Reads from models, not fragments, which relies on both lists being in the same order.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return models[position].date
    }

}
