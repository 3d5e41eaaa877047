/*
 * Runs a registration form screen that collects a customer's details, checks them and sends them
 * to the presenter. After the view is created, it attaches input filters and error-clearing focus
 * listeners, wires click handlers, and builds one field holder per form input, each keyed by an
 * InfoId. Each time the view model is applied, whether the default one or one delivered through
 * onDataLoaded, its scheme decides which holders and section groups are shown. Date and gender
 * values come back from dialogs through the listener callbacks. The continue button checks the
 * required holders, copies their values into a customer and calls presenter.register.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Acts as the MVP view for the registration presenter and as the result target for both the date
 * picker and the single-choice dialogs.
 */
class RegistrationFragment :
	DesignMvpFragment<RegistrationFormView, RegistrationFormPresenter>(), RegistrationFormView,
	DatePickerDialogFragment.OnFragmentListener, SingleChoiceDialogFragment.OnFragmentListener {

	@Inject
	lateinit var serviceManager: ServiceManager

	/**
	 * A single listener instance is shared by every EditText found in the view tree.
	 */
	private val focusListener = ClearErrorListener()

	private lateinit var fieldsBuilder: FieldHolderListBuilder
	private lateinit var registrationPersonalInfoGroup: View
	private lateinit var registrationPassportInfoGroup: View

	/**
	 * Stays empty until initFieldHolders runs, so applying data or checking fields before then
	 * does nothing.
	 */
	private var fieldHolders: List<FieldHolder> = emptyList()

	override val componentName = "registration"

	/**
	 * Holds a default model until the presenter delivers loaded data, which replaces it.
	 */
	private var model: RegistrationFormViewModel = RegistrationFormViewModel()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The builder must exist before initFieldHolders, and the date and gender handlers read
		// and write values through it.
		fieldsBuilder = FieldHolderListBuilder(view.context)
		registrationPersonalInfoGroup = view.findViewById(R.id.registrationPersonalInfoGroup)
		registrationPassportInfoGroup = view.findViewById(R.id.registrationPassportInfoGroup)
		initFieldFilters()
		initFocusListener(view)
		initViewsListeners()
		initFieldHolders()
	}

	/**
	 * Relies on a non-null view, which holds here because it is only called from onViewCreated.
	 */
	private fun initFieldFilters() = view!!.run {
		val filters = ViewUtils

		findViewById<AppMaterialEditText4>(R.id.registrationFirstNameField).filters = filters.getNameFilter()
		findViewById<AppMaterialEditText4>(R.id.registrationLastNameField).filters = filters.getNameFilter()
		findViewById<AppMaterialEditText4>(R.id.registrationSecondNameField).filters = filters.getNameFilter()
		findViewById<AppMaterialEditText4>(R.id.registrationAdditionalPhoneField).filters = filters.getPhoneFilter()
	}

	/**
	 * Walks the view tree depth-first from the root, giving every EditText at any depth the shared
	 * focus listener.
	 */
	private fun initFocusListener(view: View) {
		if (view is EditText) {
			view.onFocusChangeListener = focusListener
		}
		if (view !is ViewGroup) return

		if (view.childCount == 0) {
			return
		}

		for (i in 0 until view.childCount) {
			initFocusListener(view.getChildAt(i))
		}
	}

	private fun initViewsListeners() = view!!.run {
		findViewById<AppIconView>(R.id.registrationBirthdayIconView).setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
		findViewById<AppUnderlinedTextView>(R.id.registrationBirthdayField).setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
		findViewById<AppUnderlinedTextView>(R.id.registrationPassportDateField).setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }
		findViewById<AppIconView>(R.id.registrationGenderIconView).setOnClickListener { onGenderFieldClicked() }
		findViewById<AppUnderlinedTextView>(R.id.registrationGenderField).setOnClickListener { onGenderFieldClicked() }

		findViewById<AppMaterialButton>(R.id.registrationContinueButton).setOnClickListener { onContinueButtonClicked() }
	}

	/**
	 * Addition order sets the order of fieldHolders, which is also the order in which checkFields
	 * validates them.
	 */
	private fun initFieldHolders() {
		fieldHolders = fieldsBuilder
			.addField(InfoId.LAST_NAME, requireView().findViewById(R.id.registrationLastNameField))
			.addField(InfoId.FIRST_NAME, requireView().findViewById(R.id.registrationFirstNameField))
			.addField(InfoId.MIDDLE_NAME, requireView().findViewById(R.id.registrationSecondNameField))

			.addField(InfoId.BIRTHDAY_FRAME, requireView().findViewById(R.id.registrationBirthdayField))
			{ it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationBirthdayIconView)) }

			.addField(InfoId.GENDER_SPINNER, requireView().findViewById(R.id.registrationGenderField))
			{ it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationGenderIconView)) }

			.addField(InfoId.EMAIL, requireView().findViewById(R.id.registrationEmailField))
			{ it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationEmailIconView)) }

			.addField(InfoId.CARD, requireView().findViewById(R.id.registrationCardField))
			{
				// Linked icon views are kept with their field holder.
				it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationCardIconView))
				// Only the card field swaps in a custom data applier that is tied to this
				// fragment.
				it.applyData = RegistrationFragmentCardFieldDataApplier(this)
			}

			.addField(InfoId.PHONE_ADD, requireView().findViewById(R.id.registrationAdditionalPhoneField))
			{ it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationAdditionalPhoneIconView)) }

			.addField(InfoId.CAR_NUMBER, requireView().findViewById(R.id.registrationCarField))
			{ it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationCarIconView)) }

			.addField(InfoId.PROMO_CODE, requireView().findViewById(R.id.registrationPromoCodeField))
			{ it.linkedViews = listOf(requireView().findViewById<View>(R.id.registrationPromoCodeIconView)) }

			.addField(InfoId.PASS_SERIES, requireView().findViewById(R.id.registrationPassportSerialField))
			.addField(InfoId.PASS_NUMBER, requireView().findViewById(R.id.registrationPassportNumberField))
			.addField(InfoId.PASS_DATE_FRAME, requireView().findViewById(R.id.registrationPassportDateField))
			.addField(InfoId.PASS_CREATE_PLACE, requireView().findViewById(R.id.registrationPassportPlaceField))
			.addField(InfoId.PASS_RES_PLACE, requireView().findViewById(R.id.registrationPassportResidenceField))
			.build()

	}

	override fun onScreenReady() {
		super.onScreenReady()
		applyViewModelData()
		presenter.loadData()
	}

	/**
	 * Re-applies the current model's scheme: each holder is shown only if the scheme marks it as
	 * used.
	 */
	private fun applyViewModelData() {
		val scheme = model.scheme

		fieldHolders.forEach {
			it.applyScheme(scheme)
			it.isVisible = it.isUsed
		}

		// A section group stays visible while at least one visible holder carries its tag, and is
		// hidden with GONE once all of them are hidden.
		registrationPersonalInfoGroup.visibility =
			if (fieldHolders.any { it.tag == "data_personal" && it.isVisible }) View.VISIBLE else View.GONE

		registrationPassportInfoGroup.visibility =
			if (fieldHolders.any { it.tag == "data_passport" && it.isVisible }) View.VISIBLE else View.GONE

		val icon = requireView().findViewById<View>(R.id.registrationProfileIconView)

		// Reads the actual visibility of the three name views after the holders have been updated,
		// so the profile icon is shown only if one of them is visible.
		val infoVision = listOf(
			requireView().findViewById<View>(R.id.registrationFirstNameField),
			requireView().findViewById<View>(R.id.registrationSecondNameField),
			requireView().findViewById<View>(R.id.registrationLastNameField)
		).any { it.visibility == View.VISIBLE }

		icon.visibility = if (infoVision) View.VISIBLE else View.GONE
	}

	override fun onDataLoaded(data: RegistrationFormViewModel) {
		model = data
		applyViewModelData()
	}

	private fun onContinueButtonClicked() {
		if (!checkFields()) {
			return
		}

		// Values are written into a copy rather than directly into the model's customer.
		val profile = model.customer.copy()
		fieldHolders.forEach {
			it.setValueToCustomer(profile)
		}
		// The card comes from the fragment arguments first, then from the profile, then falls back
		// to "". For example, with no argument and a null profile card, "" is sent.
		val card = arguments?.getString(PARAM_CARD) ?: profile.card ?: ""

		presenter.register(card, profile)
	}

	/**
	 * Clears errors on every holder, then validates only the required ones. Because `all` stops at
	 * the first false, required fields after the first failing one are not checked in that pass.
	 */
	private fun checkFields(): Boolean {
		fieldHolders.forEach { it.clearError() }
		return fieldHolders
			.filter { it.isRequired }
			.all { it.check() }
	}

	private fun onPickDateClick(dialogId: Int) {
		val dateField = getDateFieldByDialogId(dialogId) ?: return

		// Reads the field's current date, if any, to use as the dialog's starting date.
		val date: DateTime? = fieldsBuilder.getDateFieldValue(dateField)?.let { DateTime(it) }
		// With no stored date, the dialog starts on today's day and month 18 years earlier. In
		// both cases the time is truncated to midnight.
		val minDate = (date ?: DateTime.now().minusYears(18)).withTimeAtStartOfDay()

		// Joda's monthOfYear is 1-based and is passed to the dialog unchanged.
		val dialog = DatePickerDialogFragment.newInstance(
			dialogId, dateField.hint.toString(),
			minDate.year, minDate.monthOfYear, minDate.dayOfMonth)

		// The dialog id doubles as the request code, and the result comes back through the
		// listener callbacks on this fragment.
		dialog.setTargetFragment(this, dialogId)
		dialog.show(parentFragmentManager, null)
	}

	/**
	 * Maps a dialog id to its date view. Any other id yields null, which makes callers return
	 * early.
	 */
	private fun getDateFieldByDialogId(dialogId: Int) = when(dialogId) {
		DIALOG_BIRTHDAY -> view?.findViewById<TextView>(R.id.registrationBirthdayField)
		DIALOG_PASS_DATE -> view?.findViewById(R.id.registrationPassportDateField)
		else -> null
	}

	override fun onTimePickerResult(dialogId: Int, year: Int, monthOfYear: Int, dayOfMonth: Int) {
		// Starts from the current instant and replaces year, month and day in that order, then
		// truncates the time to midnight.
		val date = DateTime().withYear(year).withMonthOfYear(monthOfYear).withDayOfMonth(dayOfMonth).withTimeAtStartOfDay()
		val dateField = getDateFieldByDialogId(dialogId) ?: return

		// Clears any earlier validation error before the new date is stored.
		dateField.error = null
		fieldsBuilder.setDateToField(dateField, date)
	}

	private fun onGenderFieldClicked() {
		val genders = fieldsBuilder.getGenderTexts()
		val field = requireView().findViewById<View>(R.id.registrationGenderField)
		// The current gender is converted to an index so the dialog opens with it preselected.
		val selectedItem = fieldsBuilder.getGenderFromField(field)
		val selectedIndex = fieldsBuilder.genderToIndex(selectedItem)

		val dialog = SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, genders, selectedIndex)

		dialog.setTargetFragment(this, DIALOG_GENDER)
		dialog.show(parentFragmentManager, null)
	}

	override fun onSingleChoiceDialogResult(dialogId: Int, itemIndex: Int) {
		// Results from dialogs other than the gender one are ignored here.
		if (dialogId != DIALOG_GENDER) {
			return
		}

		val gender = fieldsBuilder.getGenderByIndex(itemIndex)
		val genderField = requireView().findViewById<AppUnderlinedTextView>(R.id.registrationGenderField)

		genderField.error = null
		fieldsBuilder.setGenderToField(genderField, gender)
	}

	override fun onRegisterSuccess() {
		// If the fragment is no longer attached to an activity, nothing happens.
		val activity = activity ?: return

		serviceManager.schedulePushMessagingTokenUpdate()

		// Returns 1 when the model has welcome-screen info, otherwise RESULT_OK (-1), so the
		// caller can tell the two outcomes apart.
		activity.setResult(
			if (model.hasWelcomeScreenInfo)
				1
			else
				Activity.RESULT_OK)
		activity.finish()
	}

	override fun getCanvasLayoutId(variant: String) = R.layout.component_registration_canvas

	override fun getCardsLayoutId(variant: String) = R.layout.component_registration_cards

	companion object {

		private const val PARAM_CARD = "card"
		/**
		 * These ids serve both as dialog ids and as target request codes.
		 */
		private const val DIALOG_BIRTHDAY = 1
		private const val DIALOG_PASS_DATE = 2

		private const val DIALOG_GENDER = 4

		/**
		 * Starts from the base argument bundle for the screen name and merges the caller's bundle
		 * into it, so keys in the caller's bundle override base keys with the same name.
		 */
		fun newInstance(screenName: String, bundle: Bundle?): RegistrationFragment {
			val args = DesignFragment.getArgBundle(screenName)

			if (bundle != null) {
				args.putAll(bundle)
			}

			val fragment = RegistrationFragment()
			fragment.arguments = args
			return fragment
		}

		/**
		 * Stores the card in the given bundle or in a new one. A null card is stored as null,
		 * which leaves the profile card as the fallback.
		 */
		fun withCard(bundle: Bundle? = null, card: String?) = (bundle ?: Bundle()).also { it.putString(PARAM_CARD, card) }
	}
}
