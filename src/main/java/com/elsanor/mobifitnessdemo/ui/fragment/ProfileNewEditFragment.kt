/*
 * Shows a customer's profile read-only and switches it into an edit mode where the same fields
 * become editable and can be saved through the presenter. onViewCreated binds the layout views,
 * attaches filters and listeners, and builds one FieldHolder per profile field. onScreenReady asks
 * the presenter for data by customer id, and onDataLoaded stores the view model and pushes its
 * scheme and customer into the holders. Entering edit mode pushes an empty back-stack entry so
 * that Back leaves edit mode instead of the screen. Save validates required holders, writes them
 * into a copy of the customer and calls presenter.saveData, while the date and gender dialogs
 * write their results straight into the field views.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import com.elsanor.mobifitnessdemo.utils.paramId
import org.joda.time.DateTime

class ProfileNewEditFragment :
    DesignMvpFragment<ProfileNewEditView, ProfileNewEditPresenter>(),
    ProfileNewEditView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener
{

    // True while the fields are editable; read by the menu, by onDataLoaded, by onSaveSuccess and
    // by the back-stack listener.
    private var isEditMode = false
    // One listener instance is shared by every EditText found in the view tree by
    // initFocusListener.
    private val focusListener = ClearErrorListener()
    // Kept so onDestroy can unregister the same instance it registered in onCreate.
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    // Going from read mode to edit mode commits a transaction with no operations but a back-stack
    // entry named BACK_STACK_ID_EDIT_MODE, so Back pops that entry rather than the screen. The
    // guard on the current flag stops a second entry from being pushed when edit mode is requested
    // twice. commitAllowingStateLoss lets the commit go through even after the fragment's state
    // has been saved.
    private fun setEditMode(isEditMode: Boolean) {
        if (isEditMode && !this.isEditMode) {
            parentFragmentManager.beginTransaction().addToBackStack(BACK_STACK_ID_EDIT_MODE).commitAllowingStateLoss()
        }
        this.isEditMode = isEditMode
        updateEditState(isEditMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // On every back-stack change the listener looks at the top entry; if edit mode is on and
        // the top is no longer the edit-mode marker (it was popped), edit mode is switched off.
        parentFragmentManager.apply {
            val listener = FragmentManager.OnBackStackChangedListener {
                val index = backStackEntryCount - 1
                // With an empty stack the index is -1 and the name is an empty string, so it can
                // never match the marker.
                val entryName = if (index >= 0) getBackStackEntryAt(index).name else ""
                if (isEditMode && entryName != BACK_STACK_ID_EDIT_MODE) {
                    setEditMode(false)
                }
            }
            backStackListener = listener
            addOnBackStackChangedListener(listener)
        }
    }

    override fun onDestroy() {
        // Unregistered here because the listener was added to the parent manager, which outlives
        // this fragment.
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_new_edit_menu, menu)
    }

    // Re-run after every invalidateOptionsMenu from updateEditState. Save is shown only in edit
    // mode, and Edit only in read mode when the model allows editing.
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        activity?.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.profile_new_menu_action_save)?.isVisible = isEditMode
        menu.findItem(R.id.profile_new_menu_action_edit)?.isVisible = (!isEditMode && model.isEditAllowed)
    }

    // Returns true for the two handled items; anything else goes to the base class.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.profile_new_menu_action_edit -> setEditMode(true)
            R.id.profile_new_menu_action_save -> commitChanges()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    // Order matters: initView must bind every lateinit view before filters, listeners and holders
    // touch them, and fieldsBuilder must exist before initFieldHolders.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fieldsBuilder = FieldHolderListBuilder(view.context)
        initView(view)
        initInputFilters()
        initViewsListeners()
        initFocusListener(view)
        initFieldHolders()
    }

    private fun initView(view: View) {
        // The registration card row is hidden because this screen uses the separate
        // profileCardField row.
        view.findViewById<View>(R.id.registrationCardIconView)?.visibility = View.GONE
        view.findViewById<View>(R.id.registrationCardField)?.visibility = View.GONE

        profileClubTitle = view.findViewById(R.id.profileClubTitle)
        profileClubButton = view.findViewById(R.id.profileClubButton)
        profileClubDivider = view.findViewById(R.id.profileClubDivider)

        // Personal Title
        profileNewEditPersonalTitle = view.findViewById(R.id.profilePersonalTitle)
        // Personal Info Container
        profileNewEditPersonalContainer = view.findViewById(R.id.profilePersonalContainer)
        // Profile General (Name)
        profileNewEditProfileIconView = view.findViewById(R.id.registrationProfileIconView)
        profileNewEditLastNameField = view.findViewById(R.id.registrationLastNameField)
        profileNewEditFirstNameField = view.findViewById(R.id.registrationFirstNameField)
        profileNewEditSecondNameField = view.findViewById(R.id.registrationSecondNameField)
        // Profile Birthday
        profileNewEditBirthdayIconView = view.findViewById(R.id.registrationBirthdayIconView)
        profileNewEditBirthdayField = view.findViewById(R.id.registrationBirthdayField)
        // Gender
        profileNewEditGenderIconView = view.findViewById(R.id.registrationGenderIconView)
        profileNewEditGenderField = view.findViewById(R.id.registrationGenderField)
        // Email
        profileNewEditEmailIconView = view.findViewById(R.id.registrationEmailIconView)
        profileNewEditEmailField = view.findViewById(R.id.registrationEmailField)
        // Card
        profileNewEditCardIconView = view.findViewById(R.id.profileCardIconView)
        profileNewEditCardField = view.findViewById(R.id.profileCardField)
        // Additional Phone
        profileNewEditAdditionalPhoneIconView = view.findViewById(R.id.registrationAdditionalPhoneIconView)
        profileNewEditAdditionalPhoneField = view.findViewById(R.id.registrationAdditionalPhoneField)
        // Car
        profileNewEditCarIconView = view.findViewById(R.id.registrationCarIconView)
        profileNewEditCarField = view.findViewById(R.id.registrationCarField)
        // PromoCode
        profileNewEditPromoCodeIconView = view.findViewById(R.id.registrationPromoCodeIconView)
        profileNewEditPromoCodeField = view.findViewById(R.id.registrationPromoCodeField)

        // Passport Title
        profileNewEditPassportTitle = view.findViewById(R.id.profilePassportTitle)
        // Passport Container
        profileNewEditPassportContainer = view.findViewById(R.id.profilePassportContainer)
        // Passport General
        profileNewEditPassportIconView = view.findViewById(R.id.registrationPassportIconView)
        profileNewEditPassportSerialField = view.findViewById(R.id.registrationPassportSerialField)
        profileNewEditPassportNumberField = view.findViewById(R.id.registrationPassportNumberField)
        // Passport Date
        profileNewEditPassportDateField = view.findViewById(R.id.registrationPassportDateField)
        // Passport Place
        profileNewEditPassportPlaceField = view.findViewById(R.id.registrationPassportPlaceField)
        // Passport Residence
        profileNewEditPassportResidenceField = view.findViewById(R.id.registrationPassportResidenceField)

    }

    private fun initInputFilters() {
        profileNewEditFirstNameField.filters = ViewUtils.getNameFilter()
        profileNewEditLastNameField.filters = ViewUtils.getNameFilter()
        profileNewEditSecondNameField.filters = ViewUtils.getNameFilter()
        profileNewEditAdditionalPhoneField.filters = ViewUtils.getPhoneFilter()
    }

    private lateinit var fieldsBuilder: FieldHolderListBuilder
    private var fieldHolders: List<FieldHolder> = emptyList()

    // Each call ties an InfoId to a field view, and the block attaches the field's icon as a
    // linked view. The name and passport fields get no linked view; the shared name icon is shown
    // or hidden in applyViewModelData instead. The list keeps the order of the addField calls,
    // which is also the order in which checkFields validates.
    private fun initFieldHolders() {
        fieldHolders = fieldsBuilder
            .addField(InfoId.LAST_NAME, profileNewEditLastNameField)
            .addField(InfoId.FIRST_NAME, profileNewEditFirstNameField)
            .addField(InfoId.MIDDLE_NAME, profileNewEditSecondNameField)
            .addField(InfoId.BIRTHDAY_FRAME, profileNewEditBirthdayField) {
                it.linkedViews = listOf(profileNewEditBirthdayIconView)
            }
            .addField(InfoId.GENDER_SPINNER, profileNewEditGenderField) {
                it.linkedViews = listOf(profileNewEditGenderIconView)
            }
            .addField(InfoId.EMAIL, profileNewEditEmailField) {
                it.linkedViews = listOf(profileNewEditEmailIconView)
            }
            .addField(InfoId.CARD, profileNewEditCardField) {
                it.linkedViews = listOf(profileNewEditCardIconView)
            }
            .addField(InfoId.PHONE_ADD, profileNewEditAdditionalPhoneField) {
                it.linkedViews = listOf(profileNewEditAdditionalPhoneIconView)
            }
            .addField(InfoId.CAR_NUMBER, profileNewEditCarField) {
                it.linkedViews = listOf(profileNewEditCarIconView)
            }
            .addField(InfoId.PROMO_CODE, profileNewEditPromoCodeField) {
                it.linkedViews = listOf(profileNewEditPromoCodeIconView)
            }
            .addField(InfoId.PASS_SERIES, profileNewEditPassportSerialField)
            .addField(InfoId.PASS_NUMBER, profileNewEditPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, profileNewEditPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, profileNewEditPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, profileNewEditPassportResidenceField)
            .build()
    }

    // For birthday and gender, both the icon and the field open the same dialog; the passport date
    // opens only from its field.
    private fun initViewsListeners() {
        profileClubButton.setOnClickListener {
            selectClub()
        }
        profileNewEditBirthdayIconView.setOnClickListener {
            onPickDateClick(DIALOG_BIRTHDAY)
        }
        profileNewEditBirthdayField.setOnClickListener {
            onPickDateClick(DIALOG_BIRTHDAY)
        }
        profileNewEditPassportDateField.setOnClickListener {
            onPickDateClick(DIALOG_PASS_DATE)
        }
        profileNewEditGenderIconView.setOnClickListener {
            onGenderFieldClicked()
        }
        profileNewEditGenderField.setOnClickListener {
            onGenderFieldClicked()
        }
    }

    // Depth-first walk of the whole subtree, so every nested EditText gets the shared focus
    // listener.
    private fun initFocusListener(view: View) {
        if (view is EditText)
            view.onFocusChangeListener = focusListener
        if (view is ViewGroup && view.childCount != 0)
            for (i in 0 until view.childCount)
                initFocusListener(view.getChildAt(i))
    }

    // Opens the club list for this model's customer, with setDefault set and REQUEST_CHANGE_CLUB
    // as the request code.
    private fun selectClub() {
        startDesignClubList(setDefault = true, customerId = model.customerId, requestCode = REQUEST_CHANGE_CLUB)
    }

    private lateinit var profileClubTitle: TextView
    private lateinit var profileClubButton: TextView
    private lateinit var profileClubDivider: View
    // Personal Layouts
    private lateinit var profileNewEditPersonalTitle: View
    private lateinit var profileNewEditPersonalContainer: View
    // Personal Fields
    private lateinit var profileNewEditProfileIconView: View
    private lateinit var profileNewEditLastNameField: EditText
    private lateinit var profileNewEditFirstNameField: EditText
    private lateinit var profileNewEditSecondNameField: EditText
    private lateinit var profileNewEditBirthdayIconView: View
    private lateinit var profileNewEditBirthdayField: TextView
    private lateinit var profileNewEditGenderIconView: View
    private lateinit var profileNewEditGenderField: TextView

    private lateinit var profileNewEditEmailIconView: View
    private lateinit var profileNewEditEmailField: EditText
    private lateinit var profileNewEditCardIconView: View
    private lateinit var profileNewEditCardField: EditText
    private lateinit var profileNewEditAdditionalPhoneIconView: View
    private lateinit var profileNewEditAdditionalPhoneField: EditText
    private lateinit var profileNewEditCarIconView: View
    private lateinit var profileNewEditCarField: EditText
    private lateinit var profileNewEditPromoCodeIconView: View
    private lateinit var profileNewEditPromoCodeField: EditText
    // Passport layouts
    private lateinit var profileNewEditPassportTitle: View
    private lateinit var profileNewEditPassportContainer: View
    // Passport Fields
    private lateinit var profileNewEditPassportIconView: View
    private lateinit var profileNewEditPassportSerialField: EditText
    private lateinit var profileNewEditPassportNumberField: EditText
    private lateinit var profileNewEditPassportDateField: TextView
    private lateinit var profileNewEditPassportPlaceField: EditText
    private lateinit var profileNewEditPassportResidenceField: EditText

    // Starts as an empty view model so onDataLoaded can compare phones even before the first load;
    // it is replaced as a whole on each load.
    private var model = ProfileNewEditViewModel()

    // Applies the current edit state before any data arrives, then requests data for the id in the
    // arguments, or an empty string if there is none.
    override fun onScreenReady() {
        super.onScreenReady()

        profileClubTitle.text = spellingResHelper.getString(R.string.club)

        updateEditState(isEditMode)

        val customerId = arguments?.paramId.orEmpty()
        presenter.setData(customerId)
    }

    // Each holder gets the scheme first, then the customer data, and is shown only if the scheme
    // marks it as used.
    private fun applyViewModelData() {
        profileClubButton.text = model.clubTitle

        val customer = model.customer
        val scheme = model.scheme
        fieldHolders.forEach {
            it.applyScheme(scheme)
            it.applyData(customer)
            it.isVisible = it.isUsed
        }

        // The shared name icon stays visible while at least one of the three name fields is
        // visible.
        profileNewEditProfileIconView.isVisible = (
                profileNewEditFirstNameField.isVisible ||
                        profileNewEditSecondNameField.isVisible ||
                        profileNewEditLastNameField.isVisible
                )

        // A section's title and container are shown only if at least one visible holder carries
        // that section's tag; for example, a single used passport field is enough to show the
        // whole passport block.
        val personalVisible = fieldHolders.any { "data_personal" == it.tag && it.isVisible }
        profileNewEditPersonalTitle.isVisible = personalVisible
        profileNewEditPersonalContainer.isVisible = personalVisible

        val passportVisible = fieldHolders.any { "data_passport" == it.tag && it.isVisible }
        profileNewEditPassportTitle.isVisible = passportVisible
        profileNewEditPassportContainer.isVisible = passportVisible
    }

    // The club button can be clicked only in read mode, and the club divider follows the card
    // field's visibility. Every holder is enabled or disabled together, and the menu is
    // invalidated so onPrepareOptionsMenu re-evaluates Save and Edit.
    private fun updateEditState(isEditMode: Boolean) {
        profileClubButton.isEnabled = !isEditMode
        profileClubDivider.isVisible = profileNewEditCardField.isVisible

        fieldHolders.forEach {
            it.isEnabled = isEditMode
        }

        activity?.invalidateOptionsMenu()
    }

    // The phone is compared before the model is replaced. In edit mode the fields are not
    // overwritten, so the user's unsaved input survives a reload unless the phone changed. For
    // example, in edit mode with the same phone, only the edit state is refreshed.
    override fun onDataLoaded(data: ProfileNewEditViewModel) {
        val phoneChanged = model.customer.phone != data.customer.phone
        model = data
        if (phoneChanged || !isEditMode) {
            applyViewModelData()
        }
        updateEditState(isEditMode)
    }

    // When validation fails it returns early, leaving the errors set by the holders. Values are
    // written into a copy() of the model's customer, not into the model's own instance.
    private fun commitChanges() {
        if (!checkFields()) {
            return
        }
        val customer = model.customer.copy()

        fieldHolders.forEach {
            it.setValueToCustomer(customer)
        }
        presenter.saveData(customer)
    }

    // Errors are cleared on every holder first so earlier messages disappear. Only required
    // holders are checked, and all() stops at the first failing check, so later required fields
    // are not checked on that attempt.
    private fun checkFields(): Boolean {
        fieldHolders.forEach { it.clearError() }
        return fieldHolders.filter { it.isRequired }.all { it.check() }
    }

    // The same layout is returned whatever the variant.
    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_new_edit_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_new_edit_cards

    // After a save in edit mode, a back press pops the edit-mode entry, and the back-stack
    // listener then returns the screen to read mode. In read mode nothing happens.
    override fun onSaveSuccess() {
        if (isEditMode) {
            if (parentFragmentManager.backStackEntryCount > 0) {
                activity?.onBackPressed()
            }
        }
    }

    // The current value is read as epoch millis; with no value the picker opens 18 years before
    // now. The time is cut to the start of the day, the field's hint becomes the title, and Joda's
    // 1-based month is passed on.
    private fun onPickDateClick(dialogId: Int) {
        val field = getDateFieldByDialogId(dialogId) ?: return
        val value = fieldsBuilder.getDateFieldValue(field)

        val dateTime = value?.toLong()?.let(::DateTime) ?: DateTime.now().minusYears(18)
        val ldt = dateTime.withTimeAtStartOfDay()

        DatePickerDialogFragment.newInstance(dialogId,
                field.hint.toString(),
                ldt.year,
                ldt.monthOfYear,
                ldt.dayOfMonth
        )
        .show(childFragmentManager, null)
    }

    // Only the two date dialogs map to a field; any other id, including DIALOG_GENDER, gives null.
    private fun getDateFieldByDialogId(dialogId: Int) = when (dialogId) {
        DIALOG_BIRTHDAY -> profileNewEditBirthdayField
        DIALOG_PASS_DATE -> profileNewEditPassportDateField
        else -> null
    }

    // Starts from the current moment, replaces year, month and day, and truncates to the start of
    // that day in the default time zone. The field shows the date in the short format, keeps the
    // millis in its tag and loses any error.
    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        val localDate = DateTime()
                .withYear(year)
                .withMonthOfYear(month)
                .withDayOfMonth(day)
                .withTimeAtStartOfDay()

        getDateFieldByDialogId(dialogId)?.apply {
            error = null
            text = localDate.toString(getString(R.string.date_only_short_format))
            tag = localDate.millis
        }
    }

    // Indices 0 and 1 of R.array.genders are treated as male and female here and in
    // onSingleChoiceDialogResult; any other gender opens the dialog with -1 selected.
    private fun onGenderFieldClicked() {
        val genders = resources.getStringArray(R.array.genders).toList()
        val gender = fieldsBuilder.getGenderFromField(profileNewEditGenderField)
        val selected = when (gender) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }
        SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, genders, selected)
                .show(childFragmentManager, null)
    }

    // A choice outside the array's bounds is ignored; a valid index other than 0 or 1 is stored as
    // Gender.NONE.
    override fun onSingleChoiceDialogResult(dialogId: Int, choice: Int) {
        val genders = resources.getStringArray(R.array.genders)
        when (dialogId) {
            DIALOG_GENDER -> if (choice in 0 until genders.size) {
                profileNewEditGenderField.run {
                    error = null
                    text = genders[choice]
                    tag = when (choice) {
                        0 -> Customer.Gender.MALE
                        1 -> Customer.Gender.FEMALE
                        else -> Customer.Gender.NONE
                    }
                }
            }
        }
    }

    // The dialog ids are distinct from one another; REQUEST_CHANGE_CLUB has the same value as
    // DIALOG_BIRTHDAY, but it is used only as the club list's request code.
    companion object {
        private const val BACK_STACK_ID_EDIT_MODE = "edit_mode"

        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2
        private const val DIALOG_GENDER = 4
        private const val REQUEST_CHANGE_CLUB = 1

        /**
         * Starts from the base screen arguments and merges the optional bundle with putAll, so a
         * key that already exists is replaced by the bundle's value; onScreenReady later reads the
         * customer id from these arguments.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileNewEditFragment {
            val f = ProfileNewEditFragment()

            val args = DesignFragment.getArgBundle(screen)
            if (bundle != null) {
                args.putAll(bundle)
            }

            f.arguments = args
            return f
        }
    }

    // Identifies this screen to the base design fragment.
    override fun getComponentName() = "profile_edit"
}
