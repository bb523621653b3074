package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DocumentParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DocumentsParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdateStatusParameter

/**
 * Network side of the document approval screen; results go back through the presenter passed to
 * attachPresenter, which must come first.
 */
interface RopDocumentInteractor {

    fun attachPresenter(presenter: RopDocumentPresenter)

    fun attachView(view: RopDocumentView)

    fun getPdfDocument(parameter: DocumentParameter)

    fun getDocuments(parameters: DocumentsParameter)

    fun callReadApplicationDocument(parameter: DocumentParameter?)

    fun callUpdateStatus(parameter: UpdateStatusParameter?)
}
