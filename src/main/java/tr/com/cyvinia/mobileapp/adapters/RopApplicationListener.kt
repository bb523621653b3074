/*
 * Callback interface for reacting when a RopApplicationModel gets selected.
 */
package tr.com.cyvinia.mobileapp.adapters

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationModel

interface RopApplicationListener {
    fun onRopApplicationSelected(ropApplicationModel: RopApplicationModel)
}
