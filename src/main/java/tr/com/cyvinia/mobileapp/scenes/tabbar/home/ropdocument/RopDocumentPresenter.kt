/*
 * Presenter contract for the document approval screen. loadDocuments, downloadDocument,
 * readDocument and updateStatus start requests. The interactor calls back the on* methods and the
 * two error methods with results. The interactor also uses getView to pass the current view to
 * handleError, which comes from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

import app.base.ErrorHandler
import java.util.ArrayList
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentsModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel

interface RopDocumentPresenter : ErrorHandler {

    fun attachView(view: RopDocumentView)

    fun getView(): RopDocumentView?

    fun detachView()

    fun loadDocuments(documentId: String?)

    fun downloadDocument(index: Int?)

    fun showDocumentsError(model: ErrorModel?)

    fun showError(model: ErrorModel?)

    fun onDocumentRead()

    fun onDocumentLoaded(model: DocumentModel?)

    fun onDocumentsLoaded(documentsList: ArrayList<DocumentsModel>)

    fun onApproved()

    fun onRejected()

    fun readDocument(index: Int)

    fun updateStatus(approved: Boolean)
}
