/*
 * Runs a form for freezing a profile service, where the user picks a start and an end date and
 * then submits. Date clicks open child DatePickerDialogFragment dialogs, and their results come
 * back through onTimePickerResult, which sends them to the presenter by dialog id. The presenter
 * pushes a view model to onDataChanged, which stores it as model and redraws every field. Picker
 * bounds are read from that stored model. onScreenReady starts loading with the id from the
 * arguments, and onFreezeSuccess closes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId
import org.joda.time.DateTime

class ProfileServiceFreezingFormFragment : DesignMvpFragment<ProfileServiceFreezingFormView, ProfileServiceFreezingFormPresenter>(),
    ProfileServiceFreezingFormView, DatePickerDialogFragment.OnFragmentListener {

    companion object {
        /**
         * These ids are the only way onTimePickerResult tells the two pickers apart, so they must
         * stay distinct.
         */
        private const val DIALOG_ID_START_DATE = 1
        private const val DIALOG_ID_END_DATE = 2

        /**
         * Extra bundle entries are merged after the screen arguments, so a duplicate key in bundle
         * overwrites the base value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileServiceFreezingFormFragment {
            val fragment = ProfileServiceFreezingFormFragment()
            val args = DesignFragment.getArgBundle(screen)
            if (bundle != null) {
                args.putAll(bundle)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starting from EMPTY lets a date click before the first onDataChanged still read dates; each
     * onDataChanged replaces it.
     */
    private var model : ProfileServiceFreezingFormViewModel = ProfileServiceFreezingFormViewModel.EMPTY
    /**
     * Assigned in onViewCreated, so onDataChanged must not run before the view exists.
     */
    private lateinit var instructionContainer: View

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return spellingHelper.getString(R.string.freezing_label)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructionContainer = view.findViewById(R.id.profileServiceFreezingFormInstructionContainer)
        requireView().findViewById<View>(R.id.profileServiceFreezingFormStartBgView).setOnClickListener { selectStartDateClicked() }
        requireView().findViewById<View>(R.id.profileServiceFreezingFormEndBgView).setOnClickListener { selectEndDateClicked() }
        requireView().findViewById<View>(R.id.profileServiceFreezingFormSendButton).setOnClickListener { presenter.freeze() }
    }


    private fun selectStartDateClicked(){
        var start = model.startDate
        // Preselects the current start date, bounded below by model.minDate and unbounded above.
        val chooser = DatePickerDialogFragment.newInstance(DIALOG_ID_START_DATE, "",
                                                           start.year, start.monthOfYear, start.dayOfMonth,
                                                           model.minDate, null)
        chooser.show(childFragmentManager, "choose_start_date")
    }

    private fun selectEndDateClicked(){
        // When start and end days both count, the end bound covers at least freezeMinimum days.
        // For example, with a start on the 10th and freezeMinimum 7, the interval is 6 and the
        // earliest end is the 16th. A minimum of 0 or less makes the earliest end the start day.
        val daysInterval = if (model.freezeMinimum <= 0) 0 else model.freezeMinimum - 1
        val min= model.startDate.plusDays(daysInterval)
        var end = model.endDate
        val chooser = DatePickerDialogFragment.newInstance(DIALOG_ID_END_DATE, "",
                                                           end.year, end.monthOfYear, end.dayOfMonth,
                                                           min.withTimeAtStartOfDay(), null)
        chooser.show(childFragmentManager, "choose_end_date")
    }

    override fun onTimePickerResult(id: Int, year: Int, month: Int, day: Int) {
        // The month goes in unchanged, as a Joda month of year, which matches the monthOfYear
        // value the pickers were opened with.
        val result = DateTime(year, month, day, 0, 0)
        // An unknown id is ignored.
        when (id) {
            DIALOG_ID_START_DATE -> presenter.setStartDate(result)
            DIALOG_ID_END_DATE -> presenter.setEndDate(result)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no arguments or no id, an empty string is passed.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataChanged(data: ProfileServiceFreezingFormViewModel) {
        model = data

        val format = getString(R.string.date_only_short_format)
        val end = data.endDate.toString(format)
        // The plural form follows freezeDays, so the field reads like the end date followed by a
        // day count in brackets.
        val periodText = resources.getQuantityString(R.plurals.days, data.freezeDays, data.freezeDays)
        val endFieldText = "$end ($periodText)"
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormEndField).text = endFieldText

        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormStartField).text = data.startDate.toString(format)

        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingFormSendButton).isEnabled = data.freezeEnabled
        // While loading, INVISIBLE keeps the button's layout space and the loading view takes its
        // place.
        requireView().findViewById<View>(R.id.profileServiceFreezingFormSendButton).visibility = if (data.isLoading) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<View>(R.id.profileServiceFreezingFormLoadingView).visibility = if (data.isLoading) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.profileServiceFreezingFormTitleView).setTextOrHide(data.serviceName)

        // When freezeAllowed is 0 or less the view is hidden, though its text is still set below.
        requireView().findViewById<View>(R.id.profileServiceFreezingFormDaysLeftView).visibility = if (data.freezeAllowed > 0) View.VISIBLE else View.GONE
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormDaysLeftView).text = getString(R.string.days_left_to_freeze_template, resources.getQuantityString(R.plurals.days, data.freezeAllowed, data.freezeAllowed))

        // The instruction appears only when the minimum is more than one day.
        instructionContainer.visibility = if (data.freezeMinimum > 1) View.VISIBLE else View.GONE
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormInstructionView).text = getString(R.string.freezing_instructions_template_2,
                                                                                                                  resources.getQuantityString(R.plurals.days, data.freezeMinimum, data.freezeMinimum))
    }

    override fun onFreezeSuccess() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_service_freezing_form_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_service_freezing_form_cards
    }

    override fun getComponentName(): String? {
        return "profile_membership_add_freeze"
    }
}
