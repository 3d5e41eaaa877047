/*
 * Shows a customer profile form in which only the fields named in the loaded view model's required
 * list are visible, and sends the edited values to the presenter to be saved. `onViewCreated`
 * binds the views, input filters, `FieldHolder`s and listeners. `onScreenReady` then fills the
 * form from the current model and asks the presenter to load data, and `onDataLoaded` swaps in the
 * new model. The save menu item runs `onCommit`, which validates the used holders, writes them
 * into a customer passed to `saveData`, and `finishWithSuccess` closes the activity with
 * `RESULT_OK`. Date and gender values come from dialog fragments that target this fragment and
 * report back through listener callbacks, keyed by the dialog id constants.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId

import org.joda.time.DateTime

/**
 * Implements the MVP view plus both dialog listener interfaces, so results from the date and
 * single-choice dialogs come back into this fragment.
 */
class ProfileFieldsRefillingFragment : DesignMvpFragment<ProfileRefillingView, ProfileRefillingPresenter>(),
    ProfileRefillingView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Dialog ids are also passed as the target request code, and they decide which field a
         * dialog result is written to.
         */
        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2
        private const val DIALOG_GENDER = 4
        /**
         * Merges the caller's optional bundle over the base screen-name arguments; `Bundle.putAll`
         * overwrites any key that already exists in the base bundle.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileFieldsRefillingFragment {
            val fragment = ProfileFieldsRefillingFragment()
            fragment.arguments =
                DesignFragment.getArgBundle(screenName).apply {
                    if (bundle != null) {
                        this.putAll(bundle)
                    }
                }
            return fragment
        }
    }

    /**
     * Created in `onViewCreated`, so the holder setup and the date and gender dialog callbacks
     * must only run after the view exists.
     */
    private lateinit var fieldsBuilder: FieldHolderListBuilder

    /**
     * Replaced as a whole by `onDataLoaded`; `onCommit` always reads the customer from whichever
     * model is current.
     */
    private var model = ProfileRefillingViewModel()
    /**
     * The subset of `fieldHolders` marked `isUsed` by the last `applyViewModelData`; clearing
     * errors, setting errors, validation and saving only ever touch these.
     */
    private var filteredFieldHolders = emptyList<FieldHolder>()
    /**
     * All holders, in the order they were added to the builder, which is also the order in which
     * they are validated.
     */
    private var fieldHolders = emptyList<FieldHolder>()

    private lateinit var profileRefillingTitleView: TextView
    private lateinit var profileRefillingPersonalInfoGroup: View
    private lateinit var profileRefillingPassportInfoGroup: View
    private lateinit var profileRefillingProfileIconView: View
    private lateinit var profileRefillingLastNameField: EditText
    private lateinit var profileRefillingFirstNameField: EditText
    private lateinit var profileRefillingSecondNameField: EditText
    private lateinit var profileRefillingBirthdayIconView: View
    private lateinit var profileRefillingBirthdayField: TextView
    private lateinit var profileRefillingGenderIconView: View
    private lateinit var profileRefillingGenderField: TextView
    private lateinit var profileRefillingEmailIconView: View
    private lateinit var profileRefillingEmailField: EditText
    private lateinit var profileRefillingCardIconView: View
    private lateinit var profileRefillingCardField: EditText
    private lateinit var profileRefillingAdditionalPhoneIconView: View
    private lateinit var profileRefillingAdditionalPhoneField: EditText
    private lateinit var profileRefillingCarIconView: View
    private lateinit var profileRefillingCarField: EditText
    private lateinit var profileRefillingPromoCodeIconView: View
    private lateinit var profileRefillingPromoCodeField: EditText
    private lateinit var profileRefillingPassportIconView: View
    private lateinit var profileRefillingPassportSerialField: EditText
    private lateinit var profileRefillingPassportNumberField: EditText
    private lateinit var profileRefillingPassportDateField: TextView
    private lateinit var profileRefillingPassportPlaceField: EditText
    private lateinit var profileRefillingPassportResidenceField: EditText
    /**
     * One shared listener instance, attached by `initFocusListener` to every `EditText` in the
     * inflated tree, including ones without a holder.
     */
    private val focusListener = ClearErrorListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views must be bound before the filters and holders read the lateinit
        // fields, or Kotlin throws `UninitializedPropertyAccessException`.
        fieldsBuilder = FieldHolderListBuilder(view.context)
        initViews(view)
        initFieldFilters()
        initFieldHolders()
        initFocusListener(view)
        initViewsListeners()
    }

    private fun initViews(view: View) {
        with(view) {
            profileRefillingTitleView = findViewById(R.id.profileRefillingTitleView)
            profileRefillingPersonalInfoGroup = findViewById(R.id.profileRefillingPersonalInfoGroup)
            profileRefillingPassportInfoGroup = findViewById(R.id.profileRefillingPassportInfoGroup)
            profileRefillingProfileIconView = findViewById(R.id.registrationProfileIconView)
            profileRefillingLastNameField = findViewById(R.id.registrationLastNameField)
            profileRefillingFirstNameField = findViewById(R.id.registrationFirstNameField)
            profileRefillingSecondNameField = findViewById(R.id.registrationSecondNameField)
            profileRefillingBirthdayIconView = findViewById(R.id.registrationBirthdayIconView)
            profileRefillingBirthdayField = findViewById(R.id.registrationBirthdayField)
            profileRefillingGenderIconView = findViewById(R.id.registrationGenderIconView)
            profileRefillingGenderField = findViewById(R.id.registrationGenderField)
            profileRefillingEmailIconView = findViewById(R.id.registrationEmailIconView)
            profileRefillingEmailField = findViewById(R.id.registrationEmailField)
            profileRefillingCardIconView = findViewById(R.id.registrationCardIconView)
            profileRefillingCardField = findViewById(R.id.registrationCardField)
            profileRefillingAdditionalPhoneIconView = findViewById(R.id.registrationAdditionalPhoneIconView)
            profileRefillingAdditionalPhoneField = findViewById(R.id.registrationAdditionalPhoneField)
            profileRefillingCarIconView = findViewById(R.id.registrationCarIconView)
            profileRefillingCarField = findViewById(R.id.registrationCarField)
            profileRefillingPromoCodeIconView = findViewById(R.id.registrationPromoCodeIconView)
            profileRefillingPromoCodeField = findViewById(R.id.registrationPromoCodeField)
            profileRefillingPassportIconView = findViewById(R.id.registrationPassportIconView)
            profileRefillingPassportSerialField = findViewById(R.id.registrationPassportSerialField)
            profileRefillingPassportNumberField = findViewById(R.id.registrationPassportNumberField)
            profileRefillingPassportDateField = findViewById(R.id.registrationPassportDateField)
            profileRefillingPassportPlaceField = findViewById(R.id.registrationPassportPlaceField)
            profileRefillingPassportResidenceField = findViewById(R.id.registrationPassportResidenceField)
        }
    }

    private fun initFieldFilters() {
        // Assigning `filters` replaces any input filters the layout already set on these fields.
        profileRefillingFirstNameField.filters = ViewUtils.getNameFilter()
        profileRefillingLastNameField.filters = ViewUtils.getNameFilter()
        profileRefillingSecondNameField.filters = ViewUtils.getNameFilter()
        profileRefillingAdditionalPhoneField.filters = ViewUtils.getPhoneFilter()
    }

    /**
     * Each `addField` pairs an `InfoId` with its view; the trailing lambda attaches the icon view
     * to that holder as `linkedViews`. The name and passport fields get no linked views.
     */
    private fun initFieldHolders() {
        this.fieldHolders = fieldsBuilder
            .addField(InfoId.LAST_NAME, profileRefillingLastNameField)
            .addField(InfoId.FIRST_NAME, profileRefillingFirstNameField)
            .addField(InfoId.MIDDLE_NAME, profileRefillingSecondNameField)
            .addField(InfoId.BIRTHDAY_FRAME, profileRefillingBirthdayField) {
                it.linkedViews = listOf(profileRefillingBirthdayIconView)
            }
            .addField(InfoId.GENDER_SPINNER, profileRefillingGenderField) {
                it.linkedViews = listOf(profileRefillingGenderIconView)
            }
            .addField(InfoId.EMAIL, profileRefillingEmailField) {
                it.linkedViews = listOf(profileRefillingEmailIconView)
            }
            .addField(InfoId.CARD, profileRefillingCardField) {
                it.linkedViews = listOf(profileRefillingCardIconView)
            }
            .addField(InfoId.PHONE_ADD, profileRefillingAdditionalPhoneField) {
                it.linkedViews = listOf(profileRefillingAdditionalPhoneIconView)
            }
            .addField(InfoId.CAR_NUMBER, profileRefillingCarField) {
                it.linkedViews = listOf(profileRefillingCarIconView)
            }
            .addField(InfoId.PROMO_CODE, profileRefillingPromoCodeField) {
                it.linkedViews = listOf(profileRefillingPromoCodeIconView)
            }
            .addField(InfoId.PASS_SERIES, profileRefillingPassportSerialField)
            .addField(InfoId.PASS_NUMBER, profileRefillingPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, profileRefillingPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, profileRefillingPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, profileRefillingPassportResidenceField)
            .build()
    }

    private fun initFocusListener(view: View) {
        // Walks the view tree depth-first and recurses into every child of each `ViewGroup`, so
        // nested `EditText`s are reached too.
        if (view is EditText) view.onFocusChangeListener = focusListener
        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0 until view.childCount) {
                initFocusListener(view.getChildAt(i))
            }
        }
    }

    private fun initViewsListeners() {
        // The birthday and gender rows open their dialogs from both the icon and the field; the
        // passport date opens only from its field.
        profileRefillingBirthdayIconView.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileRefillingBirthdayField.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileRefillingPassportDateField.setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }
        profileRefillingGenderIconView.setOnClickListener { onGenderFieldClicked() }
        profileRefillingGenderField.setOnClickListener { onGenderFieldClicked() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        profileRefillingTitleView.setTextOrHide(getString(R.string.refilling_profile_message))
        // Fills the form from the current model before loading starts, then asks the presenter for
        // fresh data.
        applyViewModelData()
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileRefillingViewModel) {
        // Fields are only re-filled when the loaded customer's phone differs from the current one
        val isPhoneChanged = this.model.customer.phone != data.customer.phone
        // The model is replaced even when the phone matches. In that case the new
        // `requiredFieldList` and customer values are stored but not shown, and `onCommit` still
        // copies the new customer.
        this.model = data
        if (isPhoneChanged) applyViewModelData()
    }

    /**
     * Marks each holder used when its `infoId` is in `requiredFieldList` and sets its visibility
     * to match. It then fills only the used holders from the customer. Each section group is shown
     * only if some used holder carries that section's tag. For example, a required list that has
     * only passport ids leaves the personal group hidden.
     */
    private fun applyViewModelData() {
        fieldHolders.forEach { holder ->
            holder.isUsed = model.requiredFieldList.contains(holder.infoId)
            holder.isVisible = holder.isUsed
        }
        filteredFieldHolders = fieldHolders
            .filter { it.isUsed }
        filteredFieldHolders.forEach { holder ->
            holder.applyData(model.customer)
        }
        profileRefillingPersonalInfoGroup.isVisible =
            filteredFieldHolders.any { it.tag == "data_personal" }
        profileRefillingPassportInfoGroup.isVisible =
            filteredFieldHolders.any { it.tag == "data_passport" }
        // `this` is the last-name field's visibility; the profile icon stays visible while any of
        // the three name fields is visible.
        val anyNamePartVisible = with(profileRefillingLastNameField.isVisible) {
            this || profileRefillingFirstNameField.isVisible || profileRefillingSecondNameField.isVisible
        }
        profileRefillingProfileIconView.isVisible = anyNamePartVisible
    }

    override fun clearErrors() {
        filteredFieldHolders.forEach { it.clearError() }
    }

    /**
     * Sets the error on every used holder with a matching id; an id that is not among the used
     * holders changes nothing. If several holders match and `requestFocus` is set, the last one
     * ends up with focus.
     */
    override fun setErrorMessage(id: InfoId, message: String, requestFocus: Boolean) {
        filteredFieldHolders
            .filter { it.infoId == id }
            .forEach { holder ->
                holder.field.error = message
                if (requestFocus) holder.field.requestFocus()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_fields_refilling_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_save) {
            onCommit()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCommit() {
        // Stops without saving when validation fails; the failing holder's `check()` is left to
        // report the problem.
        if (!checkFields()) return
        // Only the used holders write their values into the copy, so fields for unused ids keep
        // whatever the loaded customer held.
        presenter.saveData(model.customer.copy().also { customer ->
            filteredFieldHolders.forEach { it.setValueToCustomer(customer) }
        })
    }

    override fun finishWithSuccess() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun checkFields(): Boolean {
        // Clears old errors first so that no error from an earlier attempt stays on screen. `all`
        // stops at the first failing holder, so holders after it are not checked in this call; for
        // example, if `LAST_NAME` fails, `EMAIL` is not checked.
        filteredFieldHolders.forEach { it.clearError() }
        return filteredFieldHolders.all { it.check() }
    }

    override fun onPickDateClick(dialogId: Int) {
        // Returns quietly for any id that has no date field.
        val dateField = getDateFieldByDialogId(dialogId) ?: return
        // Opens the picker at the field's current date, or, when the field is empty, at today's
        // date 18 years earlier. For example, an empty birthday field on 10 March 2024 opens at 10
        // March 2006.
        val time = fieldsBuilder.getDateFieldValue(dateField)
            ?.run { DateTime(this) }
            ?: DateTime.now().minusYears(18)
        // Joda's `monthOfYear` runs from 1 to 12, and these year, month and day parts go to the
        // dialog unchanged.
        val day = time.withTimeAtStartOfDay()
        DatePickerDialogFragment.newInstance(dialogId, dateField.hint.toString(), day.year, day.monthOfYear, day.dayOfMonth)
            .apply { setTargetFragment(this@ProfileFieldsRefillingFragment, dialogId) }
            .show(parentFragmentManager, null)
    }

    private fun getDateFieldByDialogId(dialogId: Int): TextView? {
        return when (dialogId) {
            DIALOG_BIRTHDAY -> profileRefillingBirthdayField
            DIALOG_PASS_DATE -> profileRefillingPassportDateField
            else -> null
        }
    }

    /**
     * Starts from the current time and replaces the year, then the month, then the day. Joda
     * clamps an intermediate day that is invalid for the month; for example, today being 31
     * January with a choice of 15 February passes through 28 or 29 February before the day is set
     * to 15. Any old error on the field is cleared because the new value replaces it.
     */
    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day)
            .withTimeAtStartOfDay().also { time ->
                getDateFieldByDialogId(dialogId)?.run {
                    error = null
                    fieldsBuilder.setDateToField(this, time)
                }
            }
    }

    private fun onGenderFieldClicked() {
        val genderTexts = fieldsBuilder.getGenderTexts()
        // Looks the gender field up again by the same id as `profileRefillingGenderField`, reads
        // its current gender and converts it to an index, so the dialog opens with that option
        // preselected.
        val genderField = requireView().findViewById<View>(R.id.registrationGenderField)
        val gender = fieldsBuilder.getGenderFromField(genderField)
        val idx = fieldsBuilder.genderToIndex(gender)
        SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, genderTexts, idx).apply {
            setTargetFragment(this@ProfileFieldsRefillingFragment, DIALOG_GENDER)
        }.show(parentFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, which: Int) {
        // Ignores results from any dialog except the gender one.
        if (dialogId != DIALOG_GENDER) return
        // Maps the chosen index back to a gender through the builder, which must use the same list
        // order as `getGenderTexts`. It also clears any earlier error before writing the new
        // value.
        val gender = fieldsBuilder.getGenderByIndex(which)
        profileRefillingGenderField.error = null
        fieldsBuilder.setGenderToField(profileRefillingGenderField, gender)
    }

    /**
     * Returns the same layout for every variant; `variant` is not used.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_fields_refilling_canvas
    }

    /**
     * Returns the same layout for every variant; `variant` is not used.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_fields_refilling_cards
    }

    override fun getComponentName(): String {
        return "profile_fields_refill"
    }
}
