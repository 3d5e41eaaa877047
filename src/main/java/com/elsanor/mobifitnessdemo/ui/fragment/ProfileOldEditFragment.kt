/*
 * Fragment that edits the customer profile: it binds the layout's inputs, wraps them in field
 * holders, fills them from data loaded by the presenter and sends the edited customer back to the
 * presenter. onViewCreated must finish setup before onScreenReady starts the load, because the
 * load callback and validation iterate the holders created there. The save menu item validates
 * required holders, copies the loaded customer, lets each holder write its value and calls
 * presenter.saveData; onSaveSuccess then finishes the activity with RESULT_OK. Date and gender
 * values are picked in child dialogs whose results come back through the listener interfaces,
 * routed by the DIALOG_* ids.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.DateTime

/**
 * Acts as the presenter's view and as the listener for both dialog types, so picker results arrive
 * here with the dialog id they were opened with.
 */
class ProfileOldEditFragment : DesignMvpFragment<ProfileOldView, ProfileOldPresenter>(),
    ProfileOldView,
    DatePickerDialogFragment.OnFragmentListener, SingleChoiceDialogFragment.OnFragmentListener {

    // region Views
    // ------------------------ views --------------------------

    private lateinit var profileOldEditFirstNameField: EditText
    private lateinit var profileOldEditSecondNameField: EditText
    private lateinit var profileOldEditLastNameField: EditText
    private lateinit var profileOldEditBirthdayField: TextView
    private lateinit var profileOldEditGenderField: TextView
    private lateinit var profileOldEditEmailField: EditText
    private lateinit var profileOldEditCardField: EditText
    private lateinit var profileOldEditAdditionalPhoneField: EditText
    private lateinit var profileOldEditCarField: EditText
    private lateinit var profileOldEditPromoCodeField: EditText

    private lateinit var profileOldEditPassportDateField: TextView
    private lateinit var profileOldEditPassportNumberField: EditText
    private lateinit var profileOldEditPassportPlaceField: EditText
    private lateinit var profileOldEditPassportResidenceField: EditText
    private lateinit var profileOldEditPassportSerialField: EditText

    private lateinit var profileOldEditPassportIconView: View

    private lateinit var profileOldEditBirthdayIconView: View
    private lateinit var profileOldEditGenderIconView: View
    private lateinit var profileOldEditEmailIconView: View
    private lateinit var profileOldEditCardIconView: View
    private lateinit var profileOldEditAdditionalPhoneIconView: View
    private lateinit var profileOldEditCarIconView: View
    private lateinit var profileOldEditPromoCodeIconView: View
    private lateinit var profileOldEditPersonalContainer: View
    private lateinit var profileOldEditPassportContainer: View
    private lateinit var profileOldEditProfileIconView: View

    // endregion
    private lateinit var fieldsBuilder: FieldHolderListBuilder
    /**
     * One shared listener instance is attached to every EditText in the layout by
     * initFocusListener.
     */
    private val focusListener = ClearErrorListener()
    /**
     * Empty until initFieldHolders runs, so applyViewModelData and checkFields do nothing before
     * onViewCreated.
     */
    private var fieldHolders = listOf<FieldHolder>()

    /**
     * Replaced wholesale in onDataLoaded; commitChanges builds the saved customer from a copy of
     * its customer.
     */
    private var model = ProfileOldViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initFieldHolders, and kept because the date and gender helpers use it
        // after setup.
        fieldsBuilder = FieldHolderListBuilder(view.context)
        // Must run first: the later init steps read the lateinit view fields and would throw
        // UninitializedPropertyAccessException otherwise.
        initView(view)
        initInputFilters()
        initViewsListeners()
        initFocusListener(view)
        initFieldHolders()
    }

    private fun initView(view: View) {
        with(view) {
            // Each id must exist in the inflated layout; a missing one yields null from
            // findViewById, and assigning it to these non-null fields throws.
            profileOldEditPersonalContainer = findViewById(R.id.profileOldEditPersonalContainer)
            profileOldEditPassportContainer = findViewById(R.id.profileOldEditPassportContainer)
            profileOldEditProfileIconView = findViewById(R.id.registrationProfileIconView)
            profileOldEditLastNameField = findViewById(R.id.registrationLastNameField)
            profileOldEditFirstNameField = findViewById(R.id.registrationFirstNameField)
            profileOldEditSecondNameField = findViewById(R.id.registrationSecondNameField)
            profileOldEditBirthdayIconView = findViewById(R.id.registrationBirthdayIconView)
            profileOldEditBirthdayField = findViewById(R.id.registrationBirthdayField)
            profileOldEditGenderIconView = findViewById(R.id.registrationGenderIconView)
            profileOldEditGenderField = findViewById(R.id.registrationGenderField)
            profileOldEditEmailIconView = findViewById(R.id.registrationEmailIconView)
            profileOldEditEmailField = findViewById(R.id.registrationEmailField)
            profileOldEditCardIconView = findViewById(R.id.registrationCardIconView)
            profileOldEditCardField = findViewById(R.id.registrationCardField)
            profileOldEditAdditionalPhoneIconView =
                findViewById(R.id.registrationAdditionalPhoneIconView)
            profileOldEditAdditionalPhoneField = findViewById(R.id.registrationAdditionalPhoneField)
            profileOldEditCarIconView = findViewById(R.id.registrationCarIconView)
            profileOldEditCarField = findViewById(R.id.registrationCarField)
            profileOldEditPromoCodeIconView = findViewById(R.id.registrationPromoCodeIconView)
            profileOldEditPromoCodeField = findViewById(R.id.registrationPromoCodeField)
            profileOldEditPassportIconView = findViewById(R.id.registrationPassportIconView)
            profileOldEditPassportSerialField = findViewById(R.id.registrationPassportSerialField)
            profileOldEditPassportNumberField = findViewById(R.id.registrationPassportNumberField)
            profileOldEditPassportDateField = findViewById(R.id.registrationPassportDateField)
            profileOldEditPassportPlaceField = findViewById(R.id.registrationPassportPlaceField)
            profileOldEditPassportResidenceField =
                findViewById(R.id.registrationPassportResidenceField)
        }
    }

    private fun initInputFilters() {
        // Name fields share the name filter, and only the additional phone gets the phone filter;
        // other inputs are left unfiltered.
        profileOldEditFirstNameField.filters = ViewUtils.getNameFilter()
        profileOldEditLastNameField.filters = ViewUtils.getNameFilter()
        profileOldEditSecondNameField.filters = ViewUtils.getNameFilter()
        profileOldEditAdditionalPhoneField.filters = ViewUtils.getPhoneFilter()
    }


    // region FieldHolders
    // ---------------------------- FieldHolders ------------------------------

    private fun initFieldHolders() {
        // Holders are kept in this order, which is also the order in which checkFields validates
        // them.
        fieldHolders = fieldsBuilder
            .addField(InfoId.LAST_NAME, profileOldEditLastNameField)
            .addField(InfoId.FIRST_NAME, profileOldEditFirstNameField)
            .addField(InfoId.MIDDLE_NAME, profileOldEditSecondNameField)
            .addField(InfoId.BIRTHDAY_FRAME, profileOldEditBirthdayField) {
                // The icon is attached to the holder as a linked view; the name and passport
                // fields are added without one.
                it.linkedViews = listOf(profileOldEditBirthdayIconView)
            }
            .addField(InfoId.GENDER_SPINNER, profileOldEditGenderField) {
                it.linkedViews = listOf(profileOldEditGenderIconView)
            }
            .addField(InfoId.EMAIL, profileOldEditEmailField) {
                it.linkedViews = listOf(profileOldEditEmailIconView)
            }
            .addField(InfoId.CARD, profileOldEditCardField) {
                it.linkedViews = listOf(profileOldEditCardIconView)
            }
            .addField(InfoId.PHONE_ADD, profileOldEditAdditionalPhoneField) {
                it.linkedViews = listOf(profileOldEditAdditionalPhoneIconView)
            }
            .addField(InfoId.CAR_NUMBER, profileOldEditCarField) {
                it.linkedViews = listOf(profileOldEditCarIconView)
            }
            .addField(InfoId.PROMO_CODE, profileOldEditPromoCodeField) {
                it.linkedViews = listOf(profileOldEditPromoCodeIconView)
            }
            .addField(InfoId.PASS_SERIES, profileOldEditPassportSerialField)
            .addField(InfoId.PASS_NUMBER, profileOldEditPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, profileOldEditPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, profileOldEditPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, profileOldEditPassportResidenceField)
            .build()
    }

    // endregion


    // region Calendar/Gender
    // ---------------------------- Calendar/Gender ------------------------------

    private fun initViewsListeners() {

        // The birthday icon and field open the same picker; the passport date opens only from its
        // field.
        profileOldEditBirthdayIconView.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileOldEditBirthdayField.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }

        profileOldEditPassportDateField.setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }

        profileOldEditGenderIconView.setOnClickListener { onGenderFieldClicked() }
        profileOldEditGenderField.setOnClickListener { onGenderFieldClicked() }
    }

    private fun initFocusListener(view: View) {
        // EditText is not a ViewGroup, so the two branches never both apply; the recursion reaches
        // every EditText nested at any depth and replaces any focus listener it had.
        if (view is EditText) view.onFocusChangeListener = focusListener
        if (view is ViewGroup) for (i in 0 until view.childCount) initFocusListener(view.getChildAt(i))
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here rather than in onViewCreated, after the holders already exist.
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileOldViewModel) {
        // The old phone must be read before model is replaced.
        val phoneChanged = model.customer.phone != data.customer.phone
        model = data
        // When the phone is unchanged, model still takes the new data but the views keep what they
        // showed, while the next save starts from the new model's customer.
        if (phoneChanged) applyViewModelData()
    }

    private fun applyViewModelData() {
        val customer = model.customer
        val scheme = model.scheme

        // The scheme is applied before the data for each holder, and its visibility then follows
        // isUsed.
        fieldHolders.forEach {
            it.applyScheme(scheme)
            it.applyData(customer)
            it.isVisible = it.isUsed
        }

        // Evaluated after the holders have set visibility: the profile icon shows if any of the
        // three name fields is visible.
        profileOldEditProfileIconView.isVisible = profileOldEditFirstNameField.isVisible
                || profileOldEditSecondNameField.isVisible
                || profileOldEditLastNameField.isVisible
        // The "data_passport" and "data_personal" tags group holders into sections; since
        // isVisible was just set from isUsed, the icon and the containers agree in this pass.
        profileOldEditPassportIconView.isVisible =
            fieldHolders.any { it.tag == "data_passport" && it.isUsed }
        profileOldEditPersonalContainer.isVisible =
            fieldHolders.any { it.tag == "data_personal" && it.isVisible }
        profileOldEditPassportContainer.isVisible =
            fieldHolders.any { it.tag == "data_passport" && it.isVisible }
    }

    override fun onSaveSuccess() {
        // Null-safe: if the fragment is detached, no result is set and nothing finishes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_old_edit_menu, menu)
    }

    /**
     * Only menu_save is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_save) {
        commitChanges()
        true
    } else super.onOptionsItemSelected(item)

    private fun commitChanges() {
        // On failed validation nothing is written and the presenter is not called.
        if (!checkFields()) return

        // Holder values are written into customer.copy() rather than into model.customer itself.
        val customer = model.customer.copy()
        fieldHolders.forEach { it.setValueToCustomer(customer) }
        presenter.saveData(customer)
    }

    private fun checkFields(): Boolean {
        // Errors are cleared on every holder, including optional ones, although only required
        // holders are checked below.
        fieldHolders.forEach { it.clearError() }
        // all() stops at the first required holder whose check() returns false, so later required
        // fields are not checked in that pass.
        return fieldHolders
            .filter { it.isRequired }
            .all { it.check() }
    }

    private fun onPickDateClick(dialogId: Int) {
        // An unknown dialog id opens nothing.
        val dateField = getDateFieldByDialogId(dialogId) ?: return
        // An empty field falls back to today minus 18 years, so with no stored birthday the picker
        // opens on the same day 18 years back; the passport date uses the same default.
        val date = fieldsBuilder.getDateFieldValue(dateField)
            ?.let { DateTime(it) }
            ?: DateTime.now().minusYears(18)

        // Joda's monthOfYear is 1..12 and is passed to the dialog unchanged.
        val forDate = date.withTimeAtStartOfDay()
        DatePickerDialogFragment
            .newInstance(dialogId, dateField.hint.toString(), forDate.year, forDate.monthOfYear, forDate.dayOfMonth)
            .show(childFragmentManager, null)
    }

    private fun getDateFieldByDialogId(dialogId: Int): TextView? = when(dialogId) {
        DIALOG_BIRTHDAY -> profileOldEditBirthdayField
        DIALOG_PASS_DATE -> profileOldEditPassportDateField
        else -> null
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        // The day is set last, so Joda's clamping in earlier steps does not change the result: on
        // 31 January, picking 2000-02-15 clamps to 29 February 2000 at withMonthOfYear, then
        // withDayOfMonth gives 15 February.
        val date = DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day).withTimeAtStartOfDay()
        // The field's error is cleared before the new date is written; an unknown dialog id drops
        // the result.
        getDateFieldByDialogId(dialogId)
            ?.also { it.error = null }
            ?.also { fieldsBuilder.setDateToField(it, date) }
    }

    private fun onGenderFieldClicked() {
        val genderLabels = fieldsBuilder.getGenderTexts()
        // Looks up the same id already bound to profileOldEditGenderField.
        val genderField: TextView = view?.findViewById(R.id.registrationGenderField)!!
        // The gender currently shown is turned into an index so the dialog opens with it
        // preselected.
        val selectedIndex = fieldsBuilder.genderToIndex(fieldsBuilder.getGenderFromField(genderField))

        SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, genderLabels, selectedIndex)
            .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, index: Int) {
        // Only gender results are handled; any other id is ignored.
        when (dialogId) {
            DIALOG_GENDER -> {
                val gender = fieldsBuilder.getGenderByIndex(index)
                profileOldEditGenderField.error = null
                fieldsBuilder.setGenderToField(profileOldEditGenderField, gender)
            }
        }
    }

    /**
     * Both layout getters ignore variant and return fixed layouts.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_old_edit_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_profile_old_edit_cards

    /**
     * Name of this component as reported to the design base class.
     */
    override fun getComponentName(): String = "profile_old_edit"

    /**
     * These view callbacks do nothing on this screen.
     */
    override fun navigateToRenewCard(paramId: String) {}

    override fun onLogoutFailure() {}

    override fun onLogoutSuccess() {}

    // endregion

    companion object {
        /**
         * The screen value goes into the arguments via DesignFragment.getArgBundle, so it survives
         * fragment recreation.
         */
        fun newInstance(screen: String): ProfileOldEditFragment {
            return ProfileOldEditFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
            }
        }

        /**
         * Distinct ids name which dialog was opened and route its result back to the matching
         * field.
         */
        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2
        private const val DIALOG_GENDER = 4
    }
}
