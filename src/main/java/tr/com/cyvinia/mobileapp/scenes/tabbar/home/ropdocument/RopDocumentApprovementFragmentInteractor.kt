/*
 * Sends the document approval screen's four requests (status update, document list, single PDF,
 * mark as read) as JSON POSTs through the network service. Each callback becomes a call on the
 * attached presenter. Every error callback splits the same way: token-expired and validation
 * errors go to the presenter's shared handleError with its current view, and everything else goes
 * to a screen-specific error method. Successful responses are either parsed with Gson into
 * document models or simply signalled. Apart from the presenter, the only state is the approved
 * flag, which each status update sets.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService
import app.text.format.toArrayList
import com.google.gson.Gson
import org.json.JSONObject
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentsModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DocumentParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DocumentsParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdateStatusParameter

/**
 * Posts each request as JSON and reports to ropPresenter; attachPresenter must set it before any
 * callback runs, or reading the lateinit property throws.
 */
class RopDocumentApprovementFragmentInteractor(private val networkService: NetworkService) : BaseInteractor(), RopDocumentInteractor {

    lateinit var ropPresenter: RopDocumentPresenter
    /**
     * Holds the outcome of the most recent callUpdateStatus; it keeps its old value, false at
     * first, when a null parameter is passed.
     */
    private var approved = false

    val isApproved: Boolean
        get() = approved

    override fun attachPresenter(presenter: RopDocumentPresenter) {
        ropPresenter = presenter
    }

    override fun attachView(view: RopDocumentView) {
    }

    override fun callUpdateStatus(parameter: UpdateStatusParameter?) {

        // Remembered so the success callback knows which outcome to report
        parameter?.let {
            approved = it.approved
        }
        // Captured per call so the callback reports this request's outcome even if a later update
        // changes approved before the response arrives. For example, if an approve is quickly
        // followed by a reject, the first response still calls onApproved.
        val requestApproved = approved

        // A null parameter posts a null body, and the reported outcome then comes from the
        // previous call, or false if there was none.
        networkService.postJson("https://mobile.insurer.example/maf-ui-bff-mobile/api/mobile/customer/updateApplicationStatus", null, parameter?.toJSON(), object : NetworkService.ApiCallback {
            override fun onError(model: ErrorModel?) {
                // Expired token and validation errors go to the shared error handler
                if (model?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED ||
                        model?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                    ropPresenter.handleError(model, ropPresenter.getView())
                } else {
                    // A null model has no error type, so it also lands here.
                    ropPresenter.showError(model)
                }
            }

            override fun onSuccess(response: Any?) {
                if (requestApproved) {
                    ropPresenter.onApproved()
                } else {
                    ropPresenter.onRejected()
                }
            }
        })
    }

    override fun getDocuments(parameters: DocumentsParameter) {
        networkService.postJson("https://mobile.insurer.example/maf-ui-bff-mobile/api/mobile/customer/applicationDocuments", null, parameters.toJSON(), object : NetworkService.ApiCallback {
            override fun onError(model: ErrorModel?) {
                // Uses the same split as the status update, but other failures go to
                // showDocumentsError, which shows a dialog only when the model carries a message.
                if (model?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED ||
                        model?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                    ropPresenter.handleError(model, ropPresenter.getView())
                } else {
                    ropPresenter.showDocumentsError(model)
                }
            }

            override fun onSuccess(response: Any?) {
                // The response's string form is parsed as a JSON array of DocumentsModel and
                // converted to the ArrayList that onDocumentsLoaded takes; an empty array yields
                // an empty list.
                val docList = Gson().fromJson<Array<DocumentsModel>>(response.toString(), Array<DocumentsModel>::class.java).asList().toArrayList()
                ropPresenter.onDocumentsLoaded(docList)

            }
        })
    }

    override fun getPdfDocument(parameter: DocumentParameter) {
        networkService.postJson("https://mobile.insurer.example/maf-ui-bff-mobile/api/mobile/customer/applicationDocument", null, parameter.toJSON(), object : NetworkService.ApiCallback {
            override fun onError(model: ErrorModel?) {
                if (model?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED ||
                        model?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                    ropPresenter.handleError(model, ropPresenter.getView())
                } else {
                    ropPresenter.showDocumentsError(model)
                }
            }

            override fun onSuccess(response: Any?) {
                try {
                    // Only a JSONObject response is accepted; a cast or parse failure is
                    // reported as a documents error.
                    val jsonObject = response as JSONObject

                    // Re-serialising the JSONObject through toString gives Gson a string to map
                    // onto DocumentModel.
                    val documentModel = Gson().fromJson<DocumentModel>(jsonObject.toString(), DocumentModel::class.java)

                    // onDocumentLoaded runs inside this try, so an exception it throws, such as a
                    // Base64 decode failure in the presenter, also ends in
                    // showDocumentsError(null).
                    ropPresenter.onDocumentLoaded(documentModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // With a null model, the presenter only dismisses progress and shows no
                    // message.
                    ropPresenter.showDocumentsError(null)
                }
            }
        })
    }

    override fun callReadApplicationDocument(parameter: DocumentParameter?) {


        // A null parameter, which the presenter passes when it has no document id, posts a null
        // body.
        networkService.postJson("https://mobile.insurer.example/maf-ui-bff-mobile/api/mobile/customer/applicationDocumentRead", null, parameter?.toJSON(), object : NetworkService.ApiCallback {
            override fun onError(model: ErrorModel?) {
                if (model?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED ||
                        model?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                    ropPresenter.handleError(model, ropPresenter.getView())
                } else {
                    ropPresenter.showError(model)
                }
            }

            override fun onSuccess(response: Any?) {
                // The success body is ignored; only the signal is passed on.
                ropPresenter.onDocumentRead()
            }
        })
    }
}
