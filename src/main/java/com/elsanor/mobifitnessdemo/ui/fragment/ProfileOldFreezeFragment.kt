/*
 * Collects and sends a card suspension request for a chosen period, with name, phone, an optional
 * card number and start and end dates. onScreenReady sets both dates to their earliest allowed
 * values. Each date field opens a date picker dialog, and its result comes back through
 * onTimePickerResult, which updates startDate or endDate and redraws both labels. The send button
 * checks the name and phone, sets an error on every invalid field, and otherwise passes the
 * trimmed values and both dates to the presenter. onFormSent closes the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import org.joda.time.DateTime

class ProfileOldFreezeFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView, DatePickerDialogFragment.OnFragmentListener {

    private lateinit var profileOldFreezeTitleView: TextView
    private lateinit var profileOldFreezePeriodFromDateFieldView: TextView
    private lateinit var profileOldFreezePeriodToDateFieldView: TextView

    private lateinit var profileOldFreezeNameField: EditText
    private lateinit var profileOldFreezePhoneField: AppPrefixedEditTextLayout
    private lateinit var profileOldFreezeCardField: EditText

    private lateinit var phoneFieldController: PhoneFieldController

    private lateinit var profileOldFreezeSendButton: View

    private val focusListener = ClearErrorListener()

    /**
     * Both dates start as now but are replaced in onScreenReady; endDate is always held as the
     * last second of its day.
     */
    private var startDate: DateTime = DateTime.now()
    private var endDate: DateTime = DateTime.now()

    companion object {
        // The request code comes back with the dialog result so onTimePickerResult knows which
        // date was picked.
        private const val REQUEST_DIALOG_START_DATE = 1
        private const val REQUEST_DIALOG_END_DATE = 2

        fun newInstance(screenName: String) = ProfileOldFreezeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    override fun getComponentName() = "profile_old_freeze"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_old_freeze_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_old_freeze_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        phoneFieldController = PhoneFieldController(
                profileOldFreezePhoneField.prefixView, profileOldFreezePhoneField.fieldView)
        // Gives every EditText anywhere under the root the same focusListener instance, however
        // deeply it is nested.
        initFocusListener(view)
        initViewListeners()
    }

    private fun initView(view: View) {
        profileOldFreezeTitleView = view.findViewById(R.id.profileOldFreezeTitleView)
        profileOldFreezePeriodFromDateFieldView = view.findViewById(R.id.profileOldFreezePeriodFromDateFieldView)
        profileOldFreezePeriodToDateFieldView = view.findViewById(R.id.profileOldFreezePeriodToDateFieldView)
        profileOldFreezeNameField = view.findViewById(R.id.profileOldFreezeNameField)
        profileOldFreezePhoneField = view.findViewById(R.id.profileOldFreezePhoneField)
        profileOldFreezeCardField = view.findViewById(R.id.profileOldFreezeCardField)
        profileOldFreezeSendButton = view.findViewById(R.id.profileOldFreezeSendButton)
    }

    /**
     * Recurses depth-first; a null child or a plain non-group view ends that branch.
     */
    private fun initFocusListener(view: View?) {
        if (view is EditText) view.onFocusChangeListener = focusListener
        if (view is ViewGroup) for (i in 0 until view.childCount) initFocusListener(view.getChildAt(i))
    }

    private fun initViewListeners() {
        profileOldFreezePeriodFromDateFieldView.setOnClickListener {
            onStartFieldClicked()
        }
        profileOldFreezePeriodToDateFieldView.setOnClickListener {
            onEndFieldClicked()
        }
        profileOldFreezeSendButton.setOnClickListener {
            onSendButtonClicked()
        }
    }

    private fun onStartFieldClicked() {
        showChooseDate(REQUEST_DIALOG_START_DATE, "", startDate, getMinStartDate())
    }

    private fun onEndFieldClicked() {
        // A null setting counts as 0, and then the dialog gets an empty title instead of the
        // minimum-days hint.
        val minFreezeDays = getFranchisePrefs().minFreezeDays ?: 0
        val title = if (minFreezeDays <= 0) "" else {
            getString(R.string.minimum_freeze_days_template, Utils.getDays(context, minFreezeDays))
        }
        // The minimum end date depends on the current startDate, so the end picker's lower bound
        // moves whenever the start changes.
        showChooseDate(REQUEST_DIALOG_END_DATE, title, endDate, getMinEndDate())
    }

    private fun showChooseDate(requestCode: Int, title: String, date: DateTime, minDate: DateTime) {
        DatePickerDialogFragment.newInstance(requestCode, title, date.year, date.monthOfYear, date.dayOfMonth, minDate, null)
                .show(childFragmentManager, null)
    }

    override fun onTimePickerResult(requestCode: Int, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Starts from the current moment without seconds and overwrites only year, month and day.
        val date = TimeUtils.getDateWithoutSeconds(DateTime.now())
                .withYear(year)
                .withMonthOfYear(monthOfYear)
                .withDayOfMonth(dayOfMonth)
        when (requestCode) {
            REQUEST_DIALOG_START_DATE -> {
                // After a new start, endDate is raised to the new minimum only when a positive
                // minimum is set; with no minimum it is left as it was.
                startDate = TimeUtils.getDateWithoutTime(date)

                val minFreezeDays = getFranchisePrefs().minFreezeDays
                if (minFreezeDays != null && minFreezeDays > 0 && endDate.isBefore(getMinEndDate())) {
                    endDate = getMinEndDate()
                }
            }
            // last second of the chosen day
            REQUEST_DIALOG_END_DATE -> endDate = date.plusDays(1).withMillisOfDay(0).plusSeconds(-1)
        }
        // Runs for both request codes, so both labels are redrawn after any pick.
        updateDateTime()
    }

    private fun onSendButtonClicked() {
        // Only name and phone are validated; the card text is sent as typed, trimmed, even when
        // the card field is hidden.
        if (!checkFields()) return
        val name = profileOldFreezeNameField.text.toString().trim()
        val phone = phoneFieldController.getPhoneOnlyDigits()
        val card = profileOldFreezeCardField.text.toString().trim()
        presenter.sendSuspendCardForm(card, name, phone, startDate, endDate)
    }

    private fun checkFields(): Boolean {
        // Each entry pairs the view that gets the error, the message resource and a lazy validity
        // check.
        val fields = listOf(
                Triple(profileOldFreezeNameField, R.string.your_name_is_required) { profileOldFreezeNameField.text.isNotBlank() },
                Triple(profileOldFreezePhoneField.fieldView, R.string.phone_is_required) { phoneFieldController.isValid }
        )
        // Every check runs, so all invalid fields show errors at once rather than only the first.
        val invalidFields = fields.filterNot { it.third() }
        invalidFields.forEach { (view, resId) -> view.error = getString(resId) }
        return invalidFields.isEmpty()
    }

    override fun onFormSent() {
        // With no attached activity nothing happens.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        profileOldFreezeNameField.filters = ViewUtils.getNameFilter()

        val customerScheme = getFranchisePrefs().customerScheme
        val isCardEnabled = customerScheme.isCardEnabled
        // The card field is shown only when the franchise's customer scheme enables cards.
        profileOldFreezeCardField.visibility = if (isCardEnabled) View.VISIBLE else View.GONE

        // startDate must be set first, because getMinEndDate reads it.
        startDate = getMinStartDate()
        endDate = getMinEndDate()

        val minFreezeDays = getFranchisePrefs().minFreezeDays ?: 0
        // The title's text is still set when it is hidden, so only its visibility depends on the
        // minimum.
        profileOldFreezeTitleView.visibility = if (minFreezeDays <= 0) View.GONE else View.VISIBLE
        profileOldFreezeTitleView.text = getString(R.string.minimum_freeze_days_template, Utils.getDays(context, minFreezeDays))

        updateDateTime()
    }

    private fun getMinStartDate() = TimeUtils.getDateWithoutTime(DateTime.now().plusDays(1))

    /**
     * Adds the minimum days to startDate, truncates the result with getDateWithoutTime and
     * subtracts one second. For example, with a minimum of 3 and a start on the 10th, the bound is
     * one second before the truncated 13th, so the 10th, 11th and 12th are covered.
     */
    private fun getMinEndDate(): DateTime {
        val minFreezeDays = getFranchisePrefs().minFreezeDays ?: 0
        return TimeUtils.getDateWithoutTime(DateTime(startDate).plusDays(minFreezeDays)).plusSeconds(-1)
    }

    private fun updateDateTime() {
        profileOldFreezePeriodFromDateFieldView.text = getString(R.string.from_date, formatDate(startDate))
        profileOldFreezePeriodToDateFieldView.text = getString(R.string.to_date, formatDate(endDate))
    }

    /**
     * Short weekday, unpadded day and short month, for example "Tue, 5 Mar", in the default
     * locale.
     */
    private fun formatDate(date: DateTime) = date.toString("EEE, d MMM")


    /**
     * Name and card are filled only while blank, so text the user already typed survives a reload.
     * The phone mask is always applied before the phone is set, and the phone is set only when the
     * controller reports no data.
     */
    override fun onDataLoaded(data: FormViewModel) {
        if (profileOldFreezeNameField.text.isBlank()) {
            profileOldFreezeNameField.setText(data.customer.name)
        }
        if (profileOldFreezeCardField.text.isBlank()) {
            profileOldFreezeCardField.setText(data.customer.card)
        }
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData) {
            phoneFieldController.setPhone(data.customer.phone)
        }
    }

}
