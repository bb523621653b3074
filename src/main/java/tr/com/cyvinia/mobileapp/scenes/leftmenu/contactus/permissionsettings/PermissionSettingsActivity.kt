/*
 * Screen that shows and edits three contact consents: call, SMS and email. The presenter loads the
 * consents and hands them back through showConsentInformation. That method stores the model as a
 * baseline, shows the rows for channels it contains and sets the three flags. Each tap flips a
 * flag and redraws its switch. updateButtonStatus then enables the update button only while the
 * flags differ from the baseline, and back navigation asks for confirmation in that same case.
 * Setup must inject with Dagger first, then attach this view, then load consents.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.Glide
import javax.inject.Inject
import app.base.BaseActivity
import app.enums.ContactChannel
import app.enums.ContactChannel as ConsentType
import app.state.AppState
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel
import tr.com.cyvinia.mobileapp.utils.views.ADSButton
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

class PermissionSettingsActivity : BaseActivity(), PermissionSettingsView {

    @JvmField
    @BindView(R.id.white_close_button)
    var toolbarBackButton: AppCompatImageButton? = null

    @JvmField
    @BindView(R.id.toolbar_title)
    var toolbarTitleText: ADSTextView? = null

    @JvmField
    @BindView(R.id.banner_permission_settings)
    var bannerImageView: ADSImageView? = null

    @JvmField
    @BindView(R.id.text_view_permission_settings_title)
    var bannerText: AppCompatTextView? = null


    @JvmField
    @BindView(R.id.text_view_communication_permission_description)
    var descriptionText: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.switch_communication_permission_call)
    var callSwitch: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.switch_communication_permission_sms)
    var smsSwitch: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.switch_communication_permission_email)
    var emailSwitch: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.layout_communication_permission_call)
    var callSwitchLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.layout_communication_permission_sms)
    var smsSwitchLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.layout_communication_permission_email)
    var emailSwitchLayout: RelativeLayout? = null


    @JvmField
    @BindView(R.id.button_permission_settings_update)
    var updateButton: ADSButton? = null

    /**
     * Last loaded consent model, used as the baseline for checkForChanges. It is null until the
     * first showConsentInformation call, so until then nothing counts as changed.
     */
    private var consentInformation: ConsentInformationModel? = null
    /**
     * These flags hold the current on-screen choices. They start false and are overwritten only
     * for channels whose loaded status is non-null.
     */
    private var isCallChecked = false
    private var isSmsChecked = false
    private var isEmailChecked = false

    @Inject
    lateinit var permissionSettingsPresenter: PermissionSettingsPresenter
    @Inject
    lateinit var permissionSettingsInteractor: PermissionSettingsInteractor
    /**
     * Must run before anything touches the lateinit presenter or interactor, or that access
     * throws. The component takes the application's sdkManager as its dependency.
     */
    private fun configureDagger() {
        PermissionSettingsComponentImpl.builder()
            .appComponent((application as CyviniaApplication).sdkManager)
            .build()
            .inject(this)
    }

    @OnClick(R.id.white_close_button)
    fun onBackButtonPressed() {
        onBackPressed()
    }

    /**
     * Both the system back action and the toolbar close button go through this override, so both
     * get the unsaved-changes check.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Call button is clicked on the screen.
     */
    @OnClick(R.id.switch_communication_permission_call)
    fun onCallClicked() {
        // Only the local flag changes here. Nothing is sent until the update button is tapped.
        isCallChecked = !isCallChecked
        updateConsentView(callSwitch, isCallChecked)
    }

    /**
     * Sms button is clicked on the screen.
     */
    @OnClick(R.id.switch_communication_permission_sms)
    fun onSmsClicked() {
        isSmsChecked = !isSmsChecked
        updateConsentView(smsSwitch, isSmsChecked)
    }

    /**
     * Email button is clicked on the screen.
     */
    @OnClick(R.id.switch_communication_permission_email)
    fun onEmailClicked() {
        isEmailChecked = !isEmailChecked
        updateConsentView(emailSwitch, isEmailChecked)
    }

    /**
     * Update consent button is clicked on the screen.
     */
    @OnClick(R.id.button_permission_settings_update)
    fun onUpdateButtonClicked() {
        // All three current flags are passed, including channels the user did not touch.
        permissionSettingsPresenter.submitConsents(
            isCallChecked,
            isSmsChecked,
            isEmailChecked
        )
    }

    /**
     * Update view for checkbox components.
     */
    @SuppressLint("NewApi")
    private fun updateConsentView(view: AppCompatImageView?, isChecked: Boolean) {
        // After the redraw, the button state is recomputed. Example: loaded call is true and a tap
        // sets it false, so it differs and the button turns on; a second tap restores true and the
        // button turns off.
        view?.background = if (isChecked) {
            resources.getDrawable(R.drawable.selected_consent_item)
        } else {
            resources.getDrawable(R.drawable.unselected_consent_item)
        }
        updateButtonStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_settings)
        ButterKnife.bind(this)
        setupScreen()
    }

    override fun onPause() {
        super.onPause()
        // Each time this screen pauses, the shared AppState loggedIn flag is set to false.
        AppState.getInstance().loggedIn = false
    }

    private fun setupScreen() {
        configureDagger()
        setPresenterAndInteractor()
        setContent()
        toolbarTitleText?.text = resources.getString(R.string.communication_permission_text)
        // When this line runs, consentInformation is still null. So the following
        // updateButtonStatus finds no change and disables the button until data arrives.
        permissionSettingsPresenter.loadConsents()
        updateButtonStatus()
        // The trackEvent call for this screen is made only when context is non-null.
        if (context != null)
            trackEvent("İletişim_İzni", "", "", null)
    }

    private fun setContent() {
        // The banner image path and both texts come from CommonValidators lookups by key. The
        // banner shows a placeholder while Glide loads the image.
        val bannerImagePath = CommonValidators.transformPrimary("MBL5113")
        bannerImageView?.let {
            Glide.with(this)
                .load(bannerImagePath)
                .placeholder(R.drawable.placeholder_360x180)
                .into(it)
        }

        bannerText?.text = CommonValidators.transformSecondary("MBL5111")
        descriptionText?.text = CommonValidators.transformSecondary("MBL5112")
    }

    private fun setPresenterAndInteractor() {
        // The interactor and the presenter both receive this activity as their view.
        permissionSettingsInteractor.setView(this)
        permissionSettingsPresenter.attachView(this)
    }

    override fun showConsentInformation(consentInformation: ConsentInformationModel?) {
        // A channel that is missing from the map or has a null status keeps its row visibility and
        // its previous flag. After a reload, a flag set earlier by a tap survives for such a
        // channel.
        this.consentInformation = consentInformation
        consentInformation?.consents?.get(ContactChannel.CALL.value)?.status?.let { status ->
            callSwitchLayout?.visibility = View.VISIBLE
            this.isCallChecked = status
        }
        consentInformation?.consents?.get(ContactChannel.SMS.value)?.status?.let { status ->
            smsSwitchLayout?.visibility = View.VISIBLE
            this.isSmsChecked = status
        }
        consentInformation?.consents?.get(ContactChannel.EMAIL.value)?.status?.let { status ->
            emailSwitchLayout?.visibility = View.VISIBLE
            this.isEmailChecked = status
        }

        // All three switches are redrawn, including those whose rows stay hidden.
        callSwitch?.background = getConsentDrawable(isCallChecked)
        smsSwitch?.background = getConsentDrawable(isSmsChecked)
        emailSwitch?.background = getConsentDrawable(isEmailChecked)

        updateButtonStatus()
    }

    /**
     * get consent item drawable.
     */
    private fun getConsentDrawable(isChecked: Boolean): Drawable {
        return resources.getDrawable(
            if (isChecked) R.drawable.selected_consent_item else R.drawable.unselected_consent_item)
    }

    /**
     * A channel counts as changed only when the model has a non-null status for it that differs
     * from the flag. Example: the model has call=true and no SMS entry, with isCallChecked=false
     * and isSmsChecked=true. The result is true from call alone, and SMS adds nothing. A null
     * model yields false.
     */
    fun checkForChanges(): Boolean {
        val isCallCheckHasChange: Boolean =
            this.consentInformation?.consents?.get(ConsentType.CALL.value)?.status?.let {
                return@let it != this.isCallChecked
            } ?: false
        val isSmsCheckHasChange: Boolean =
            this.consentInformation?.consents?.get(ConsentType.SMS.value)?.status?.let {
                return@let it != this.isSmsChecked
            } ?: false
        val isEmailCheckHasChange: Boolean =
            this.consentInformation?.consents?.get(ConsentType.EMAIL.value)?.status?.let {
                return@let it != this.isEmailChecked
            } ?: false
        return isCallCheckHasChange || isSmsCheckHasChange || isEmailCheckHasChange
    }

    /**
     * With changes, a two-button dialog opens. The positive button only logs and keeps the screen
     * open, while the negative button calls finishScreen. Without changes the activity calls
     * finish directly.
     */
    fun handleBackPress() {
        if (checkForChanges()) {
            val message = CommonValidators.transformSecondary("MBL5122")
            showAlertWithSubtitleActions(CyviniaAlertView.AlertType.INFO_REVERSE_EXCLAMATION,
                message,
                resources.getString(R.string.popup_accept_text),
                resources.getString(R.string.popup_cancel_text),
                object : CyviniaAlertView.DualButtonListener {
                    override fun onPositiveClick(alertView: View) {
                        Log.d("PermSett:", "checkForChanges, onRightClick")
                    }

                    override fun onNegativeClick(alertView: View) {
                        Log.d("PermSett:", "checkForChanges, onLeftClick")
                        finishScreen()
                    }

                })
        } else {
            Log.d("PermSett:", "checkForChanges, onLeftClick")
            finish()
        }
    }

    fun updateButtonStatus() {
        // The enabled state always mirrors checkForChanges, and it is refreshed after every toggle
        // and every load.
        if (checkForChanges())
            activateButton()
        else
            deactivateButton()
    }

    fun activateButton() {
        // The enabled state and the styling are set together, so the look always matches whether
        // taps are accepted.
        updateButton?.run {
            isEnabled = true
            setBackgroundResource(R.drawable.button_bg)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    fun deactivateButton() {
        updateButton?.run {
            isEnabled = false
            setBackgroundResource(R.drawable.button_inactive_gray_bg)
            setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color))
        }
    }

    override fun showSuccessPopup(alertTitle: String, alertMessage: String) {
        // Confirming reloads the consents, so the baseline matches what was saved. The next
        // showConsentInformation then finds no change and disables the button.
        showAlertWithSubtitle(
            CyviniaAlertView.AlertType.SUCCESS,
            alertTitle,
            alertMessage,
            resources.getString(R.string.ok),
            object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(alertView: View) {
                    permissionSettingsPresenter.loadConsents()
                }

            })
    }

    override fun showPopup(alertTitle: String, alertMessage: String) {
        // Confirming the error reloads the consents, which resets the flags to the server values
        // for every channel present.
        showAlert(
            CyviniaAlertView.AlertType.ERROR,
            CommonValidators.transformSecondary("general_warning"),
            alertMessage,
            object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(alertView: View) {
                    permissionSettingsPresenter.loadConsents()
                }

            })
    }

}
