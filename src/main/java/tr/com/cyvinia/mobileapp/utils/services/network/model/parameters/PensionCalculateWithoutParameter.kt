/*
 * Builds the JSON request body for a pension calculation from six optional inputs; the two amounts
 * are serialized through their own toJSON, and no hash-map form is supplied.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class PensionCalculateWithoutParameter(
    var birthDate: String?,
    var contributionAmount: AmountParameter?,
    var contributionTerm: Int?,
    var initialFundsAmount: AmountParameter?,
    var retirementAge: Int?,
    var retirementPlan: Int?) : BaseParameter {

    companion object {
        private const val BIRTH_DATE = "birthDate"
        private const val CONTRIBUTION_AMOUNT = "contributionAmount"
        private const val CONTRIBUTION_TERM = "contributionTerm"
        private const val INITIAL_FUNDS_AMOUNT = "initialFundsAmount"
        private const val RETIREMENT_AGE = "retirementAge"
        private const val RETIREMENT_PLAN = "retirementPlan"
    }
    /**
     * A null field is left out of the result, since JSONObject.put with a null value removes the
     * key; for example, setting only birthDate yields an object with one key.
     */
    override fun toJSON(): JSONObject {
        val json = JSONObject()
        try {
            json.put(BIRTH_DATE, birthDate)
            json.put(CONTRIBUTION_AMOUNT, contributionAmount?.toJSON())
            json.put(CONTRIBUTION_TERM, contributionTerm)
            json.put(INITIAL_FUNDS_AMOUNT, initialFundsAmount?.toJSON())
            json.put(RETIREMENT_AGE, retirementAge)
            json.put(RETIREMENT_PLAN, retirementPlan)
        } catch (e: JSONException) {
            // Only logs the error; keys already put stay, and the partial object is still
            // returned.
            e.printStackTrace()
        }
        return json
    }

    override fun toHashMap(): HashMap<String, Any>? {
        return null
    }
}
