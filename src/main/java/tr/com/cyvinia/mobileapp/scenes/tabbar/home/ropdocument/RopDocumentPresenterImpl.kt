/*
 * Drives the document approval screen by keeping the attached view, the document id given to
 * loadDocuments and the last decoded PDF bytes. It turns view actions into interactor requests
 * built from that id. Each request shows progress first, and the error, read and single-document
 * callbacks dismiss it before updating the view. loadDocuments is where this presenter attaches
 * itself to the interactor, so it has to run before the other requests or their callbacks have no
 * presenter to reach.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

import android.util.Base64
import app.base.DefaultErrorHandler
import java.util.ArrayList
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators.transformSecondary
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentsModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DocumentParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DocumentsParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdateStatusParameter

class RopDocumentPresenterImpl(private val ropDocumentInteractor: RopDocumentInteractor) : DefaultErrorHandler(), RopDocumentPresenter {

    private var view: RopDocumentView? = null
    /**
     * Stored by loadDocuments and reused by the download, read and status requests; it is null
     * until then.
     */
    private var documentId: String? = null
    /**
     * Decoded bytes of the last PDF, replaced (possibly by null) on each onDocumentLoaded.
     */
    private var documentBytes: ByteArray? = null

    override fun attachView(view: RopDocumentView) {
        this.view = view
    }

    override fun getView(): RopDocumentView? {
        return view
    }

    override fun detachView() {
        view = null
    }

    override fun loadDocuments(documentId: String?) {
        this.documentId = documentId

        view?.showProgress()

        // Runs on every load; each call just overwrites the interactor's presenter reference.
        ropDocumentInteractor.attachPresenter(this)
        // A null id is sent as an empty string rather than skipping the request.
        ropDocumentInteractor.getDocuments(DocumentsParameter(documentId ?: ""))
    }

    override fun downloadDocument(index: Int?) {
        view?.showProgress()

        // Without an index an empty request is sent
        ropDocumentInteractor.getPdfDocument(index?.let { DocumentParameter(it, documentId ?: "") } ?: DocumentParameter(0, ""))
    }

    override fun showDocumentsError(model: ErrorModel?) {
        view?.dismissProgress()

        // The title is looked up from the general_error key; when the model or its message is
        // null, only progress is dismissed and no message appears.
        val title = transformSecondary("general_error")

        model?.message?.let { view?.showMessage(title, it) }
    }

    override fun showError(model: ErrorModel?) {
        view?.dismissProgress()
        view?.showError(model)
    }

    override fun onDocumentRead() {
        view?.dismissProgress()
        view?.showDocumentRead()
    }

    override fun onDocumentLoaded(model: DocumentModel?) {
        view?.dismissProgress()

        // Decodes the document string with Base64 DEFAULT; a null document leaves documentBytes
        // null, and the view is not asked to show anything.
        documentBytes = model?.document?.let { Base64.decode(it, Base64.DEFAULT) }

        documentBytes?.let {
            view?.showDocument(it)
        }
    }

    override fun readDocument(index: Int) {
        view?.showProgress()

        // With no document id, the interactor receives null and posts a null body; the index is
        // forwarded as given.
        ropDocumentInteractor.callReadApplicationDocument(documentId?.let { DocumentParameter(index, it) })
    }

    override fun updateStatus(approved: Boolean) {
        view?.showProgress()

        // With no document id, a null parameter is passed, and callUpdateStatus then leaves its
        // approved flag unchanged.
        ropDocumentInteractor.callUpdateStatus(documentId?.let { UpdateStatusParameter(approved, it) })
    }

    override fun onDocumentsLoaded(documentsList: ArrayList<DocumentsModel>) {
        view?.showDocuments(documentsList)
    }

    override fun onApproved() {
        view?.showApproved()
    }

    override fun onRejected() {
        view?.showRejected()
    }
}
