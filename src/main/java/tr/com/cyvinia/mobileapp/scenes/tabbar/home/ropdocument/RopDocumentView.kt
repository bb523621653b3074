/*
 * Screen contract for the document approval flow: displaying the document list, a decoded PDF as
 * bytes, approval or rejection, a read confirmation, and titled messages or error models,
 * alongside the progress and error methods inherited through ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

import app.base.ErrorView
import java.util.ArrayList
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentsModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel

interface RopDocumentView : ErrorView {

    fun showDocuments(documents: ArrayList<DocumentsModel>?)

    fun showApproved()

    fun showRejected()

    fun showDocument(document: ByteArray?)

    fun showMessage(title: String?, message: String)

    fun showError(model: ErrorModel?)

    fun showDocumentRead()
}
