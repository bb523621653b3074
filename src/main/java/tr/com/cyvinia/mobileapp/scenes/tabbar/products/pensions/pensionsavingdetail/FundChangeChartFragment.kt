/*
 * Shows a before and after pair of fund change chart columns for one
 * PensionSavingFundChangesModel. Callers create it through newInstance, which stores the model in
 * the arguments Bundle as a Serializable. onCreate reads the model back and throws
 * IllegalArgumentException when the key is absent, so the fragment cannot start without a model.
 * onCreateView inflates the layout, binds both column views with ButterKnife and hands each one
 * its half of the model.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel
import tr.com.cyvinia.mobileapp.utils.views.FundChangeChartColumnLayout

class FundChangeChartFragment : Fragment() {

    @BindView(R.id.fund_change_chart_column_layout_before)
    lateinit var chartColumnLayoutBefore: FundChangeChartColumnLayout

    @BindView(R.id.fund_change_chart_column_layout_after)
    lateinit var chartColumnLayoutAfter: FundChangeChartColumnLayout

    private lateinit var model: PensionSavingFundChangesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.takeIf {
            it.containsKey(ARG_MODEL)
        }?.apply {
            // A stored value of any other type makes this cast throw instead of reaching the error
            // branch below.
            model = get(ARG_MODEL) as PensionSavingFundChangesModel
        } ?: kotlin.run {
            val error = "${FundChangeChartFragment::class.java.simpleName}must be initialize with a valid ${PensionSavingFundChangesModel::class.java.simpleName}"
            throw IllegalArgumentException(error)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_fund_change_chart, container, false).also {
                ButterKnife.bind(this, it)
                // This must run after the bind call, because both column fields are lateinit and
                // would throw UninitializedPropertyAccessException if read earlier.
                updateViews()
            }

    private fun updateViews() {
        chartColumnLayoutBefore.setFundChangeModel(model.fundChangeChartColumnItemBefore)
        chartColumnLayoutAfter.setFundChangeModel(model.fundChangeChartColumnItemAfter)
    }

    companion object {
        private const val ARG_MODEL = "arg_model"

        fun newInstance(model: PensionSavingFundChangesModel) = FundChangeChartFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_MODEL, model)
            }
        }
    }

}
