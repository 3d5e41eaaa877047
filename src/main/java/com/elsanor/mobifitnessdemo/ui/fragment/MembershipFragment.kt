/*
 * Runs a membership application form with name, phone with a country prefix, optional promo code,
 * club, preferred time and a rules checkbox. View listeners either keep input locally (the chosen
 * time) or hand it to the presenter (country code, club), and the presenter answers through
 * onDataLoaded and onFormSent. onScreenReady asks the presenter to load data, and the result fills
 * the fields without overwriting what the user already typed. The send button stays enabled only
 * while the phone is valid and the rules box is checked. A successful send shows an alert whose
 * dismissal is handled by MembershipFragmentFinishOnDismiss.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher
import kotlinx.android.synthetic.main.component_membership_canvas.*
import org.joda.time.DateTime

class MembershipFragment :
        DesignMvpFragment<BecomeMemberView, BecomeMemberPresenter>(),
        BecomeMemberView,
        CountrySelectionBottomSheetDialogFragment.OnFragmentListener,
        TimePickerDialogFragment.OnFragmentListener {

    companion object {

        fun newInstance(screenName: String) = MembershipFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }

        /**
         * Passed to the country dialog and matched again in onSingleChoiceDialogResult, so results
         * carrying any other id are ignored.
         */
        private const val DIALOG_COUNTRY = 10
        private const val REQUEST_ALERT_SUCCESS = 2
        private const val REQUEST_SELECT_CLUB = 1
    }

    override fun getComponentName() = "membership"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_membership_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_membership_cards

    private lateinit var phoneFieldController: PhoneFieldController

    private var selectedTime: DateTime? = null

    /**
     * Replaced wholesale on each onDataLoaded; starts as an empty model until the presenter
     * delivers data.
     */
    private var model = BecomeMemberViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any listener or onDataLoaded touches the controller, because the
        // lateinit property throws if read before this assignment.
        phoneFieldController = PhoneFieldController(membershipPhoneField.prefixView, membershipPhoneField.fieldView)

        // Every edit in the promo, name or phone field re-runs updateButtonState through the
        // shared watcher.
        membershipPromoCodeField.addTextChangedListener(textWatcher)
        membershipNameField.addTextChangedListener(textWatcher)

        membershipPhoneField.fieldView.addTextChangedListener(textWatcher)
        membershipPhoneField.setOnPrefixClickListener { showSelectCountry() }
        membershipClubField.setOnClickListener { onSelectClubClicked() }
        membershipTimeField.setOnClickListener { onSelectTimeClicked() }
        membershipSendButton.setOnClickListener { sendForm() }
        membershipAcceptRulesCheckbox.setCheckedChangeListener { updateButtonState() }

        membershipRulesLinkView.setOnClickListener { view ->
            activity?.let {
                it.startDesignWeb(franchisePrefs.loyaltyRulesUrl)
            }
        }
    }

    private fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
                .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, isoCode: String) {
        when (dialogId) {
            DIALOG_COUNTRY -> {
                // The presenter owns the country code; the fragment only forwards the ISO code
                // picked in the sheet.
                presenter.setCountryCode(isoCode)
            }
        }
    }

    private fun updateButtonState() {
        // Both conditions are needed: a valid phone alone does not enable sending until the rules
        // are accepted.
        membershipSendButton.isEnabled =
                phoneFieldController.isValid() && membershipAcceptRulesCheckbox.isChecked
    }

    private fun onSelectClubClicked() {
        startDesignClubList(true, requestCode = REQUEST_SELECT_CLUB)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            REQUEST_SELECT_CLUB -> {
                if (resultCode == Activity.RESULT_OK) {
                    // If the result carries no club id, 0L is passed to the presenter instead.
                    val clubId = ClubListActivity.getClubIdFromData(intent) ?: 0L
                    presenter.setClub(clubId)
                }
            }
        }
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateButtonState()
        }
    }

    private fun onSelectTimeClicked() {
        // The first opening proposes 18:00; later openings start from the previously picked hour
        // and minute.
        val hour = selectedTime?.hourOfDay()?.get() ?: 18
        val minute = selectedTime?.minuteOfHour()?.get() ?: 0
        TimePickerDialogFragment.newInstance(0, hour, minute).show(childFragmentManager, "")
    }

    override fun onTimePickerResult(id: Int, hour: Int, minute: Int) {
        // Keeps the date of an earlier pick, or today on the first pick, and zeroes seconds and
        // millis; choosing 9 and 5 yields today at 09:05:00.000, shown as "09:05".
        selectedTime = (selectedTime ?: DateTime.now()).withTime(hour, minute, 0, 0)
        membershipTimeField.text = selectedTime?.toString("HH:mm").orEmpty()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The hint comes from spellingResHelper rather than directly from resources, and it is set
        // before loading starts.
        membershipClubField.hint = spellingResHelper.getString(R.string.club)

        presenter.loadData()
    }

    override fun onDataLoaded(data: BecomeMemberViewModel) {
        this.model = data

        membershipClubField.text = this.model.clubTitle
        // The name is filled only when the field is empty, so a reload keeps whatever the user has
        // typed.
        if (membershipNameField.length() == 0) {
            membershipNameField.setText(this.model.customerName)
        }
        // The mask is applied first so that the emptiness check and any stored phone both go
        // through the current format.
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData()) {
            phoneFieldController.setPhone(data.customerPhone)
        }

        val hasRulesUrl = !this.model.loyaltyRulesUrl.isNullOrBlank()
        // The promo code group appears only when the model reports a referral program.
        membershipPromoCodeGroup.visibility = if (this.model.hasReferralProgram) View.VISIBLE else View.GONE
        membershipAcceptRulesGroup.visibility = if (!hasRulesUrl) View.GONE else View.VISIBLE
        // Without a rules link there is nothing to accept
        if (!hasRulesUrl) {
            membershipAcceptRulesCheckbox.isChecked = true
        }
    }

    private fun sendForm() {
        val name = membershipNameField.text.toString().trim()
        val phone = phoneFieldController.getPhoneOnlyDigits()
        val promoCode = membershipPromoCodeField.text.toString().trim()

        // Name and phone are required and the promo code may be empty; the time goes as epoch
        // millis, or null when none was picked.
        if (name.isNotEmpty() && phone.isNotEmpty()) {
            presenter.sendForm(name, phone, promoCode, selectedTime?.millis)
        } else {
            showSnackbar(R.string.become_member_form_all_fields_required_message)
        }
    }

    override fun onFormSent() {
        context?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                    .setRequestCode(REQUEST_ALERT_SUCCESS)
                    .setMessage(R.string.feedback_sent_message)
                    .setPositiveButtonText(R.string.ok)
                    .build()
                    .also {
                        // The dismiss handler is attached before show, so closing the success
                        // alert in any way reaches it.
                        it.onDismissHandler = MembershipFragmentFinishOnDismiss(it)
                    }
                    .show(childFragmentManager, "")
        }
    }
}
