/*
 * Shows a proposal's documents one at a time as PDFs and has the user approve each before an
 * overall status is sent. On create it reads the proposal id from the intent, injects the
 * presenter and interactor, attaches itself to both and asks the presenter for the document list;
 * results come back through the RopDocumentView callbacks. The field order ties the flow together:
 * it picks which document is downloaded, titled and approved, and showNextDocument advances it.
 * The approve and change buttons stay hidden until the PDF page listeners report the last page. A
 * status of true is sent once order reaches the list size, and a status of false is sent from the
 * change popup.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import app.base.BaseActivity
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.DocumentsModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.views.ADSButton
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

/**
 * Registers as both page listeners so the button visibility can follow the reader's position in
 * the PDF.
 */
class RopDocumentApprovementFragment : BaseActivity(), RopDocumentView,
        OnPageChangeListener, OnPageScrollListener {

    @JvmField
    @BindView(R.id.rop_pdf_view)
    var pdfView: PDFView? = null

    @JvmField
    @BindView(R.id.ropPercentTextView)
    var progressText: ADSTextView? = null

    @JvmField
    @BindView(R.id.linear_layout_rop_progress_bar)
    var linearLayoutRopProgress: LinearLayout? = null

    @JvmField
    @BindView(R.id.linear_layout_rop_fourth_item)
    var linearLayoutRopProgressFourthItem: LinearLayout? = null

    @JvmField
    @BindView(R.id.linear_layout_rop_third_item)
    var linearLayoutRopProgressThirdItem: LinearLayout? = null

    @JvmField
    @BindView(R.id.linear_layout_rop_second_item)
    var linearLayoutRopProgressSecondItem: LinearLayout? = null

    @JvmField
    @BindView(R.id.linear_layout_rop_first_item)
    var linearLayoutRopProgressFirstItem: LinearLayout? = null

    @JvmField
    @BindView(R.id.button_changed)
    var buttonChanged: ADSButton? = null

    @JvmField
    @BindView(R.id.button_approved)
    var buttonApproved: ADSButton? = null

    @JvmField
    @BindView(R.id.toolbar_title)
    var toolBarTitleText: ADSTextView? = null

    /**
     * Both are set by the inject call in configureDagger, so any use before createScreen runs in
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var ropDocumentPresenter: RopDocumentPresenter
    lateinit var ropDocumentInteractor: RopDocumentInteractor

    var proposalId: String? = null
    /**
     * Null until showDocuments fills it; every lookup into it is indexed by order.
     */
    var docList: ArrayList<DocumentsModel>? = null
    /**
     * Zero-based index of the document on screen; it equals the list size once every document has
     * been read.
     */
    var order = 0
    /**
     * Stays 0 until loadPdf or onPageChanged sets it, and onPageScrolled does nothing while it is
     * 0.
     */
    var pageCount = 0
    /**
     * Time of the last approve tap that got through, on the elapsedRealtime clock, used to drop
     * repeated taps.
     */
    var lastMinimizeClickTime: Long = 0

    private fun configureDagger() {
        // Builds the component from the application's sdkManager; the cast throws if the
        // application is not a CyviniaApplication.
        val builder = DaggerRopDocumentComponent.builder()
        builder.setApplicationComponent((application as CyviniaApplication).sdkManager)
        builder.build().inject(this@RopDocumentApprovementFragment)
    }

    private fun createScreen() {
        configureDagger()
        setPresenterAndInteractor()
    }

    /**
     * Leaves proposalId null when there is no intent, no extras or no "ropApplication" entry, and
     * that null is then passed to loadDocuments.
     */
    private fun getApplicationDetailFromIntent() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                proposalId = bundle.getString("ropApplication")
            }
        }
    }

    private fun setPresenterAndInteractor() {
        ropDocumentPresenter.attachView(this)
        ropDocumentInteractor.attachView(this)
    }

    /**
     * Example with three documents: after the first is read order becomes 1, so the header reads 2
     * of 3, document 1 is downloaded and two progress items show; at order 2 three items show; at
     * order 3 the status true is sent.
     */
    fun showNextDocument() {
        ++order
        // Once order is past the list size, or the list is null, further calls change nothing.
        if (docList != null && !(order > docList!!.size)) {
            // Every document has been read, so the status is sent
            if (order == docList!!.size) {
                ropDocumentPresenter.updateStatus(true)
            } else {
                // The header is one-based, so order + 1 is shown.
                progressText?.text = resources.getString(R.string.rop_document_progress_text, (order + 1).toString(), docList?.size.toString())
                toolBarTitleText?.text = docList?.get(order)?.getDescription()
                // The buttons are hidden for the new document until onPageChanged reports its last
                // page.
                buttonApproved?.visibility = View.GONE
                buttonChanged?.visibility = View.GONE
                if (order < docList!!.size) ropDocumentPresenter.downloadDocument(docList!!.get(order).getDocumentId())
                // Order 1 and 2 show two and three items; every later order shows all four.
                if (order == 1) {
                    showTwoProgressItems()
                } else if (order == 2) {
                    showThreeProgressItems()
                } else {
                    showAllProgressItems()
                }
            }
        }
    }

    fun showAllProgressItems() {
        linearLayoutRopProgressFirstItem?.visibility = View.VISIBLE
        linearLayoutRopProgressSecondItem?.visibility = View.VISIBLE
        linearLayoutRopProgressThirdItem?.visibility = View.VISIBLE
        linearLayoutRopProgressFourthItem?.visibility = View.VISIBLE
    }

    fun showTwoProgressItems() {
        linearLayoutRopProgressFirstItem?.visibility = View.VISIBLE
        linearLayoutRopProgressSecondItem?.visibility = View.VISIBLE
        linearLayoutRopProgressThirdItem?.visibility = View.GONE
        linearLayoutRopProgressFourthItem?.visibility = View.GONE
    }

    fun showThreeProgressItems() {
        linearLayoutRopProgressFirstItem?.visibility = View.VISIBLE
        linearLayoutRopProgressSecondItem?.visibility = View.VISIBLE
        linearLayoutRopProgressThirdItem?.visibility = View.VISIBLE
        linearLayoutRopProgressFourthItem?.visibility = View.GONE
    }

    /**
     * Reached after an approval; the popup's confirm leaves for MainActivity.
     */
    override fun showApproved() {
        showPhoneErrorPopUp()
    }

    fun showPhoneErrorPopUp() {
        val text = CommonValidators.transformSecondary("MBL5072");
        showAlertWithCallback(CyviniaAlertView.AlertType.PHONE, text, resources.getString(R.string.ok),
            object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(view: View?) {
                        val homeIntent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(homeIntent)
                }
            })
    }

    /**
     * The confirm button on the rejection popup also returns to MainActivity.
     */
    override fun showRejected() {
        val text = CommonValidators.transformSecondary("MBL5070");
        showAlertWithCallback(CyviniaAlertView.AlertType.SUCCESS, text, resources.getString(R.string.ok),
            object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(view: View?) {
                    val homeIntent = Intent(applicationContext, MainActivity::class.java)
                    startActivity(homeIntent)
                }

            })
    }

    /**
     * Called while order is still 0, hence the fixed "1" in the header; a null list passes a null
     * document id to downloadDocument.
     */
    override fun showDocuments(undocumentsList: ArrayList<DocumentsModel>?) {
        this.docList = undocumentsList
        progressText?.text = resources.getString(R.string.rop_document_progress_text, "1", docList?.size.toString())
        toolBarTitleText?.text = undocumentsList?.get(order)?.getDescription()
        ropDocumentPresenter.downloadDocument(undocumentsList?.get(order)?.getDocumentId())
    }

    /**
     * The downloaded bytes go straight to loadPdf, which resets the page count for the new
     * document.
     */
    override fun showDocument(doc: ByteArray?) {
        loadPdf(doc)
    }

    /**
     * This is where the flow moves to the next document.
     */
    override fun showDocumentRead() {
        showNextDocument()
    }

    override fun onPageScrolled(page: Int, positionOffset: Float) {

        // This compares against the field that onPageChanged fills in once the document has
        // loaded, not the page count passed to onPageChanged.
        if (pageCount > 0 && page == pageCount) {
            val model = docList?.get(order)
            if (model != null) {
                buttonChanged?.visibility = if (model.getRejectable()) View.VISIBLE else View.GONE
            }
            buttonApproved?.visibility = View.VISIBLE
        }
    }

    /**
     * Pages are zero-based, so with 5 pages the last is page 4; a one-page document shows the
     * buttons as soon as its first page is reported. The change button appears only when the
     * current document is rejectable.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        this.pageCount = pageCount
        if ((page + 1) == pageCount) {
            val model = docList?.get(order)
            if (model != null) {
                buttonChanged?.visibility = if (model.getRejectable()) View.VISIBLE else View.GONE
            }
            buttonApproved?.visibility = View.VISIBLE
        } else {
            buttonChanged?.visibility = View.GONE
            buttonApproved?.visibility = View.GONE
        }
    }

    /**
     * Passes the bytes and this listener into the PDF view's builder chain, then copies the view's
     * page count into the field.
     */
    fun loadPdf(pdfFile: ByteArray?) {
        pdfView?.fromBytes(pdfFile)?.a(0)?.a(true)?.a(DefaultScrollHandle(this))?.a(this)?.b(10)?.a()
        pdfView?.let { pageCount = it.pageCount }
    }

    /**
     * The layout must be set before ButterKnife binds the views, and the proposal id and injection
     * must be ready before loadDocuments is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_rop_document_approvement)
        ButterKnife.bind(this)
        getApplicationDetailFromIntent()
        createScreen()
        ropDocumentPresenter.loadDocuments(this.proposalId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after the base teardown so the presenter no longer holds this screen.
        ropDocumentPresenter.detachView()
    }

    /**
     * Only asks the presenter to mark the current document read; the advance happens later in
     * showDocumentRead.
     */
    @OnClick(R.id.button_approved)
    fun readApplicationDocument() {
        // Ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastMinimizeClickTime < 1000) {
            return
        }
        lastMinimizeClickTime = SystemClock.elapsedRealtime()
        // Ignores the tap once every document has been handled, because order would then be out of
        // range.
        if (docList != null && order < docList!!.size) {
            val model = docList?.get(order)
            if (model != null) {
                ropDocumentPresenter.readDocument(model.getDocumentId())
            }
        }
    }

    @OnClick(R.id.button_changed)
    fun onChangeButtonClick() {
        showChangePopUp()
    }

    /**
     * The decline button sends the status false; the accept button only closes the popup.
     */
    fun showChangePopUp() {
        val text = CommonValidators.transformSecondary("MBL5069");
        showAlertWithSubtitleActions(CyviniaAlertView.AlertType.INFO_EXCLAMATION, text, resources.getString(R.string.popup_accept_text),
                resources.getString(R.string.popup_decline_text),
                object : CyviniaAlertView.DualButtonListener {

                    override fun onPositiveClick(view: View?) {
                    }

                    override fun onNegativeClick(view: View?) {
                        ropDocumentPresenter.updateStatus(false)
                    }

                })
    }

    /**
     * Handles the toolbar back icon; the cancel-labelled button returns to MainActivity, while
     * accept keeps the user on this screen.
     */
    @OnClick(R.id.toolBackImageView)
    fun closeScreen() {
        val text = CommonValidators.transformSecondary("MBL5071");
        showAlertWithSubtitleActions(CyviniaAlertView.AlertType.INFO_REVERSE_EXCLAMATION, text, resources.getString(R.string.popup_accept_text),
                resources.getString(R.string.popup_cancel_text),
                object : CyviniaAlertView.DualButtonListener {

                    override fun onPositiveClick(view: View?) {
                    }

                    override fun onNegativeClick(view: View?) {
                        val homeIntent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(homeIntent)
                    }

                })
    }


    /**
     * The title comes from the "general_error" text and the subtitle from the error's localized
     * message, which may be null.
     */
    override fun showError(model: ErrorModel?) {
        val localizedMessage = model?.getLocalizedMessage()
        val errorMessage = CommonValidators.transformSecondary("general_error")
        showAlertWithSubtitle(CyviniaAlertView.AlertType.ERROR, errorMessage, localizedMessage, resources.getString(R.string.ok), NoOpClickListener)

    }

    /**
     * A shared listener whose confirm only lets the alert close.
     */
    private object NoOpClickListener : CyviniaAlertView.SingleButtonListener {

        override fun onConfirm(view: View?) {
        }
    }

    /**
     * Unlike showError, confirming this alert calls finishScreen.
     */
    override fun showMessage(title: String?, errorMessage: String) {
        showAlert(CyviniaAlertView.AlertType.ERROR, title, errorMessage, object : CyviniaAlertView.SingleButtonListener {
            override fun onConfirm(view: View?) {
                finishScreen()
            }
        })
    }

    override fun onBackPressed() {
        // Stay here onBackClicked. Back buttonuna basarak ekranı kapatamaz.
    }
}
