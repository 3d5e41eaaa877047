/*
 * Runs the sign-in screen, which shows either a phone form for SMS login or an email and password
 * form, depending on the loaded model's auth type. It routes the results of the screens it opens
 * until the host activity finishes with RESULT_OK. Control flows from onScreenReady to
 * presenter.loadData, and onDataLoaded stores the model and redraws. Text watchers re-evaluate the
 * send button, and a send hands the input to the presenter. The presenter's callbacks open the SMS
 * code or profile refill screens, whose results return through onActivityResult. Nearly every
 * method reads the shared model field, and phoneFieldController must exist before updateUI runs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignRefilling
import com.elsanor.mobifitnessdemo.ui.common.startDesignRegistration
import com.elsanor.mobifitnessdemo.ui.common.startDesignRegistrationWelcome
import com.elsanor.mobifitnessdemo.ui.common.startDesignSmsCode
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ProfileUtils
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher
import kotlinx.android.synthetic.main.component_auth_1_canvas.*

class AuthFragment : DesignMvpFragment<AuthView, AuthPresenter>(), AuthView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener {
    private lateinit var authRegistrationContainer: View
    // Starts as EMPTY so that isSmsAuthType and validation have something to read before the first
    // onDataLoaded.
    private var model: AuthViewModel = AuthViewModel.EMPTY
    // Assigned in onViewCreated, so touching it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var phoneFieldController: PhoneFieldController
    override fun getComponentName(): String = "authorization"

    // Any authType other than exactly "sms", compared case-sensitively, selects the email and
    // password form.
    private val isSmsAuthType: Boolean
        get() = model.authType == "sms"

    // Any variant other than VARIANT_MAIN_2 falls back to the first layout, as does
    // getCardsLayoutId.
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN_2 -> R.layout.component_auth_2_canvas
        else/* VARIANT_MAIN_1 */ -> R.layout.component_auth_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN_2 -> R.layout.component_auth_2_cards
        else/* VARIANT_MAIN_1 */ -> R.layout.component_auth_1_cards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper()
            .setFragment(this)
            .setLifecycleOwner(this)
    }

    // REQUEST_SEND_SMS, REQUEST_CHANGE_CLUB and any other unlisted request code reach the inner
    // when. There, RESULT_OK counts as a finished login and result 1 opens registration with the
    // phone carried in data. Any other result, such as RESULT_CANCELED, is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_REGISTRATION -> onResultFromRegistration(resultCode)
            REQUEST_WELCOME_SCREEN -> onResultFromWelcome(resultCode)
            REQUEST_UPDATE_PROFILE -> onResultFromUpdateProfile()
            else -> when (resultCode) {
                Activity.RESULT_OK -> onAuthSuccess(false)
                // the confirmation screen asks to register the phone
                1 -> startRegistration(
                    ConfirmSmsFragment.getExtraData(data)
                )
            }
        }
    }

    // RESULT_OK ends the flow and result 1 opens the welcome screen. Any other result leaves the
    // user on this screen.
    private fun onResultFromRegistration(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> onAuthFinished()
            1 -> startDesignRegistrationWelcome(REQUEST_WELCOME_SCREEN)
        }
    }

    // The activity is not finished when a welcome button action exists, because navigation to that
    // action replaces it. A cancel, missing welcome info or a null action all end the flow as a
    // success.
    private fun onResultFromWelcome(resultCode: Int) {
        var isProcessed = false
        if (resultCode == Activity.RESULT_OK) {
            val params = franchisePrefs.welcomeScreenInfo
            val buttonAction = params?.buttonAction
            if (buttonAction != null) {
                isProcessed = true
                activity?.let { it.startDesignNavigation(buttonAction) }
            }
        }
        if (!isProcessed) {
            onAuthFinished()
        }
    }

    // The result code is ignored, so any outcome of the refill screen completes sign-in.
    private fun onResultFromUpdateProfile() {
        onAuthFinished()
    }

    // Does nothing if the fragment is detached and activity is null.
    private fun onAuthFinished() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // A profile refill is required only when the account is logged in and the customer scheme
    // demands missing data; otherwise the flow ends at once.
    override fun onAuthSuccess(isLoadProfile: Boolean) {
        val isUpdateRequired = ProfileUtils.isCustomerDataUpdateRequired(
            accountPrefs.getSettings(),
            franchisePrefs.customerScheme
        )

        if (accountPrefs.isLoggedIn && isUpdateRequired) {
            startDesignRefilling(REQUEST_UPDATE_PROFILE)
        } else {
            onAuthFinished()
        }
    }

    private fun startRegistration(phone: String?) {
        startDesignRegistration(phone, REQUEST_REGISTRATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authRegistrationContainer = view.findViewById(R.id.authRegistrationContainer)
        val phoneField = authPhoneField
        // The controller owns the phone mask and is the source of phone validity and of both the
        // digit-only and formatted numbers.
        phoneFieldController = PhoneFieldController(phoneField.prefixView, phoneField.fieldView)
        initListeners()
    }

    private fun initListeners() {
        // One watcher is shared by the phone, email and password fields, so every edit
        // re-evaluates the send button.
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                updateSendButtonEnabled()
            }
        }

        authPhoneField.fieldView.addTextChangedListener(watcher)
        authPhoneField.setOnPrefixClickListener(::showSelectCountry)

        authEmailField.addTextChangedListener(watcher)
        authPasswordField.addTextChangedListener(watcher)
        authClubField.setOnClickListener { onChooseClubClicked() }
        authRulesLinkView.setOnClickListener { onRulesLinkClicked() }
        authRegistrationLinkView.setOnClickListener { onRegistrationLinkClicked() }
        // The model field changes only in onDataLoaded, so this tick affects isValidData only
        // after the presenter delivers a new model.
        authAcceptRulesCheckbox.setCheckedChangeListener { isChecked ->
            presenter.setRuledAccepted(
                isChecked
            )
        }
        authSendButton.setOnClickListener { onSendButtonClicked() }
    }

    private fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment
            .newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    // Results from any other dialog id are ignored.
    override fun onSingleChoiceDialogResult(dialogId: Int, isoCode: String) {
        if (dialogId == DIALOG_COUNTRY) {
            presenter.setCountryCode(isoCode)
        }
    }

    // Loading waits until the screen is ready, so onDataLoaded can safely touch the views.
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(model: AuthViewModel) {
        this.model = model
        updateUI()
    }

    // For example, authType "sms" shows the phone group and hides both the email group and the
    // registration container. Email mode with a blank registrationUrl also hides the registration
    // container. The rules group appears only for a non-blank loyaltyRulesUrl.
    private fun updateUI() {

        val titleId: Int
        val buttonId: Int
        if (isSmsAuthType) {
            titleId = R.string.login_screen_message_v3
            buttonId = R.string.send_sms
        } else {
            titleId = R.string.login_screen_message_email_v3
            buttonId = R.string.login
        }

        authTitleView.text = getString(titleId)
        authSendButton.text = getString(buttonId)
        authClubField.text = model.clubTitle
        authClubGroup.visibility = if (model.isSingleClub) View.GONE else View.VISIBLE
        authPhoneGroup.visibility = if (isSmsAuthType) View.VISIBLE else View.GONE
        authEmailGroup.visibility = if (isSmsAuthType) View.GONE else View.VISIBLE
        authAcceptRulesGroup.visibility =
            if (model.loyaltyRulesUrl.isNotBlank()) View.VISIBLE else View.GONE
        authAcceptRulesCheckbox.isChecked = model.rulesAccepted
        authRegistrationContainer.visibility =
            if (isSmsAuthType || model.registrationUrl.isBlank()) View.GONE else View.VISIBLE
        // The mask is applied before updateSendButtonEnabled, so validity is judged against the
        // current mask.
        phoneFieldController.update(model.phoneMask)
        updateSendButtonEnabled()
        if (isSmsAuthType) {
            authPhoneField.requestFocus()
        } else {
            authEmailField.requestFocus()
        }
    }

    private fun updateSendButtonEnabled() {
        authSendButton.isEnabled = isValidData()
        // INVISIBLE rather than GONE keeps the button's space in the layout while the progress bar
        // shows.
        authSendButton.visibility = if (model.isLoading) View.INVISIBLE else View.VISIBLE
        authProgressBar.visibility = if (model.isLoading) View.VISIBLE else View.GONE
    }

    // Accepted rules are required in both modes. Email mode checks only that the fields are
    // non-blank; for example, an email of "a" with a password of " " fails on the blank password.
    private fun isValidData(): Boolean {
        val isValid: Boolean = if (isSmsAuthType) {
            phoneFieldController.isValid()
        } else {
            val hasEmail = !authEmailField.text.isNullOrBlank()
            val hasPassword = !authPasswordField.text.isNullOrBlank()
            hasEmail && hasPassword
        }
        return isValid && model.rulesAccepted
    }

    private fun onRulesLinkClicked() {
        activity?.startDesignWeb(model.loyaltyRulesUrl)
    }

    private fun onRegistrationLinkClicked() {
        if (model.registrationUrl.isBlank()) {
            showSnackbar(R.string.no_registration_link)
        } else {
            activity?.startWebExternal(model.registrationUrl)
        }
    }

    private fun onChooseClubClicked() {
        startDesignClubList(setDefault = true, requestCode = REQUEST_CHANGE_CLUB)
    }

    private fun onSendButtonClicked() {
        // Validity is re-checked at click time instead of relying on the button's enabled state.
        if (!isValidData()) {
            return
        }
        if (isSmsAuthType) {
            presenter.getSmsCode(fullPhone)
        } else {
            val email = authEmailField.text.toString()
            val password = authPasswordField.text.toString()
            presenter.login(email, password)
        }
    }

    // The code screen's result comes back under REQUEST_SEND_SMS and is handled by the default
    // branch of onActivityResult.
    override fun onSmsSend() {
        startDesignSmsCode(
            phoneFieldController.phoneFormatted,
            model.confirmCodeLength,
            REQUEST_SEND_SMS
        )
    }

    // The presenter receives only digits, while the code screen shows phoneFormatted.
    private val fullPhone: String
        get() = phoneFieldController.phoneOnlyDigits

    override fun onAuthFailed() {}

    // The request codes tell child screens apart in onActivityResult. DIALOG_COUNTRY is matched in
    // onSingleChoiceDialogResult.
    companion object {
        private const val REQUEST_SEND_SMS = 1
        private const val REQUEST_REGISTRATION = 2
        private const val REQUEST_WELCOME_SCREEN = 3
        private const val REQUEST_CHANGE_CLUB = 4
        private const val REQUEST_UPDATE_PROFILE = 5
        private const val DIALOG_COUNTRY = 1

        private const val VARIANT_MAIN_1 = "main1"
        private const val VARIANT_MAIN_2 = "main2"

        /**
         * The screen name travels in the fragment arguments built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = AuthFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
