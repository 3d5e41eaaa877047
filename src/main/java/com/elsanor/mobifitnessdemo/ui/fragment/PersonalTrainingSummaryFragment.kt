/*
 * Drives the personal-training booking summary screen, showing customer, club, service (sku),
 * trainer and time slot rows plus a submit button. Row taps either open a picker (a bottom-sheet
 * dialog for customers, other screens for club, sku, trainer and slot) or ask the presenter to
 * clear a choice. The presenter answers by pushing a whole PersonalTrainingViewModel into
 * onDataLoaded, which replaces the held model and redraws every row. Customer picks return through
 * onSingleChoiceDialogResult and club picks through onActivityResult, and both are forwarded to
 * the presenter by id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubBooking
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingInstructors
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSkus
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSlots
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import kotlinx.android.synthetic.main.component_personal_training_summary.*

class PersonalTrainingSummaryFragment :
    DesignMvpFragment<PersonalTrainingSummaryView, PersonalTrainingSummaryPresenter>(),
    PersonalTrainingSummaryView, SingleChoiceBottomSheetDialogFragment.OnFragmentListener {

    // Request codes keep callbacks apart: REQUEST_SELECT_CUSTOMER tags the bottom-sheet dialog,
    // and the rest are passed when starting the picker screens.
    companion object {
        private const val REQUEST_SELECT_CUSTOMER = 1
        private const val REQUEST_SELECT_CLUB = 2
        private const val REQUEST_SELECT_SKU = 3
        private const val REQUEST_SELECT_INSTRUCTOR = 4
        private const val REQUEST_SELECT_SLOT = 5

        /**
         * The caller's bundle is merged after the screen arguments, so any key it shares with them
         * overwrites the value from getArgBundle.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSummaryFragment {
            return PersonalTrainingSummaryFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
            }
        }
    }

    // Default model until the presenter delivers data; click handlers such as the call button read
    // whatever model is current at tap time.
    private var model = PersonalTrainingViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are set through spellingResHelper rather than plain getString, so their wording
        // can differ from the raw resources.
        personalTrainingSummaryInstructorLabel.text = spellingResHelper.getString(R.string.activity_title_trainer_details)
        personalTrainingSummaryClubLabel.text = spellingResHelper.getString(R.string.club)
        personalTrainingSummaryActionCall.text = spellingResHelper.getString(R.string.call_club)
        initViewsListeners()
    }

    private fun initViewsListeners() {
        personalTrainingSummaryCustomerLayout.setOnClickListener { selectCustomer() }
        personalTrainingSummaryClubLayout.setOnClickListener { selectClub() }
        personalTrainingSummarySkuActionClear.setOnClickListener { presenter.clearSku() }
        personalTrainingSummarySlotActionClear.setOnClickListener { presenter.clearSlot() }
        personalTrainingSummaryInstructorActionClear.setOnClickListener { presenter.clearInstructor() }
        personalTrainingSummarySkuLayout.setOnClickListener { startDesignPersonalTrainingSkus(REQUEST_SELECT_SKU) }
        personalTrainingSummaryInstructorLayout.setOnClickListener {
            startDesignPersonalTrainingInstructors(REQUEST_SELECT_INSTRUCTOR)
        }
        personalTrainingSummarySlotLayout.setOnClickListener {
            startDesignPersonalTrainingSlots(REQUEST_SELECT_SLOT)
        }
        personalTrainingSummaryActionSubmit.setOnClickListener { presenter.selectBooking() }
        // The club phone may be null here (no club yet) and is passed on unchanged.
        personalTrainingSummaryActionCall.setOnClickListener { activity?.startPhoneCall(model.club?.phone) }
        personalTrainingSummaryActionContact.setOnClickListener { activity?.startDesignFeedback() }
    }

    // No diffing: every section is rebuilt from the new model on each delivery.
    override fun onDataLoaded(data: PersonalTrainingViewModel) {
        model = data
        updateUI()
    }

    private fun updateUI() {
        updateCustomerState()
        updateClubState()
        updateSkuState()
        updateInstructorState()
        updateSlotState()
        updateSubmitState()
    }

    private fun updateCustomerState() {
        // The customer row is removed entirely when changing is not allowed, while the club row
        // below stays visible and is only disabled.
        personalTrainingSummaryCustomerLayout.visibility = if (model.changeCustomerAllowed) VISIBLE else GONE
        personalTrainingSummaryCustomerTitle.text = getCustomerTitle(model.customer)
    }

    private fun updateClubState() {
        personalTrainingSummaryClubLayout.isEnabled = model.changeClubAllowed
        personalTrainingSummaryClubTitle.text = model.club?.title.orEmpty()
    }

    private fun updateSkuState() {
        val isSkuSelected = model.sku != null
        personalTrainingSummarySkuLabel.visibility = if (isSkuSelected) VISIBLE else GONE
        personalTrainingSummarySkuActionClear.visibility = if (isSkuSelected) VISIBLE else GONE
        // With no sku the title shows a prompt and the label and clear button are hidden, so the
        // row acts as a call to pick.
        personalTrainingSummarySkuTitle.text = if (isSkuSelected) {
            model.sku?.title
        } else {
            getString(R.string.select_personal_service)
        }
    }

    private fun updateInstructorState() {
        val isInstructorSelected = model.instructor != null
        personalTrainingSummaryInstructorTitle.text = if (isInstructorSelected) {
            model.instructor?.title
        } else {
            spellingResHelper.getString(R.string.select_personal_trainer)
        }
        personalTrainingSummaryInstructorLabel.visibility = if (isInstructorSelected) VISIBLE else GONE
        personalTrainingSummaryInstructorActionClear.visibility = if (isInstructorSelected) VISIBLE else GONE
        // The "not important" hint appears only when both hold: no instructor is chosen and
        // booking without one is allowed; for instance instructor null with
        // withoutInstructorAllowed true shows it, and any chosen instructor hides it.
        personalTrainingSummaryInstructorNotImportant.let {
            it.visibility = if (!isInstructorSelected && model.withoutInstructorAllowed) VISIBLE else GONE
        }
    }

    private fun updateSlotState() {
        val isSlotSelected = model.slot != null
        val dateTimeFormat = getString(R.string.personal_training_date_time_format)
        // The date pattern comes from resources, so it follows the locale; a selected slot whose
        // dateTime is null leaves the title empty instead of showing the prompt.
        personalTrainingSummarySlotTitle.text =
            if (isSlotSelected) model.slot?.dateTime?.toString(dateTimeFormat) else getString(R.string.select_time)
        personalTrainingSummarySlotLabel.visibility = if (isSlotSelected) VISIBLE else GONE
        personalTrainingSummarySlotActionClear.visibility = if (isSlotSelected) VISIBLE else GONE
    }

    private fun updateSubmitState() {
        // The button wording depends on whether the current customer is the user's own account.
        personalTrainingSummaryActionSubmit.setText(
            getString(if (model.customer.isSelf) R.string.reserve else R.string.to_reserve)
        )
        // Whether submitting is possible is decided by the presenter through submitAllowed, not
        // computed here.
        personalTrainingSummaryActionSubmit.isEnabled = model.submitAllowed
    }

    override fun navigateToBooking(paramId: String) {
        activity?.let { it.startDesignClubBooking(paramId) }
    }

    // On success the schedule screen is opened, then the host activity reports RESULT_OK and
    // closes itself.
    override fun onCreateTrainingSuccess() {
        activity?.startDesignMySchedule()
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateTrainingFailure() {
        showSnackbar(R.string.salon_reserve_failure)
    }

    // Customer

    private fun selectCustomer() {
        val customers: List<PersonalTrainingViewModel.Customer> = model.availableCustomers
        // indexOfFirst yields -1 when the current customer is not in the list, and that value goes
        // to the dialog as the selection.
        val selectedIndex: Int = customers.indexOfFirst { it.id == model.customer.id }
        val titles: List<String> = customers.map { getCustomerTitle(it) }
        SingleChoiceBottomSheetDialogFragment.newInstance(
            dialogId = REQUEST_SELECT_CUSTOMER,
            selectedIndex = selectedIndex,
            items = ArrayList(titles)
        ).show(childFragmentManager, null)
    }

    // The index is looked up in the model held at result time, so the pick is resolved against the
    // current availableCustomers list; an index outside that list is dropped without effect.
    override fun onSingleChoiceDialogResult(requestCode: Int, index: Int) {
        if (requestCode == REQUEST_SELECT_CUSTOMER) {
            val customers: List<PersonalTrainingViewModel.Customer> = model.availableCustomers
            val customer = customers.getOrNull(index) ?: return
            presenter.setCustomer(customer.id)
        }
    }

    // A self customer titled "X" is shown as "X (" followed by the my_account text and ")"; other
    // customers show their title alone.
    private fun getCustomerTitle(customer: PersonalTrainingViewModel.Customer): String =
        if (customer.isSelf) {
            "${customer.title} (${getString(R.string.my_account)})"
        } else {
            customer.title
        }

    // Club

    private fun selectClub() {
        startDesignClubList(true, requestCode = REQUEST_SELECT_CLUB)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_CLUB && resultCode == Activity.RESULT_OK) {
            // A missing club id ends handling quietly; the id is turned into a string because the
            // presenter takes clubs by string id.
            val clubId = ClubListActivity.getClubIdFromData(data) ?: return
            presenter.setClub(clubId.toString())
        }
    }

    // DesignFragment

    override fun getComponentName(): String = "personal_training"
    // The variant argument is ignored; the canvas and cards layouts are each fixed.
    override fun getCanvasLayoutId(variant: String) = R.layout.component_personal_training_summary
    override fun getCardsLayoutId(variant: String) = R.layout.component_personal_training_summary_cards
}
