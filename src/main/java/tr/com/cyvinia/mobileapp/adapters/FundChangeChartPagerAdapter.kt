package tr.com.cyvinia.mobileapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.g
import androidx.fragment.app.j
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.FundChangeChartFragment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel

/**
 * One chart fragment per model is created up front, in model order. A page title reads the date
 * from the same index of models, so both lists must keep the same order and size.
 */
class FundChangeChartPagerAdapter(
    fm: g?,
    private val models: List<PensionSavingFundChangesModel>
) : j(fm) {

    private val fragments = arrayListOf<FundChangeChartFragment>()

    init {
        for (change in models) {
            fragments.add(FundChangeChartFragment.newInstance(change))
        }
    }

    override fun a(): Int {
        return fragments.size
    }

    override fun c(position: Int): Fragment {
        return fragments[position]
    }

    override fun a(position: Int): CharSequence? {
        return models[position].date
    }

}
