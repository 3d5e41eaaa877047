/*
 * Shows and edits notification settings: a before-workout reminder interval picked in a
 * single-choice dialog, a same-day workout reminder with an on/off switch and day-type, hour and
 * minute pickers, and a choice between two radio buttons for schedule-change notices.
 * onViewCreated binds the views and listeners, onScreenReady asks the presenter to load data, and
 * onDataLoaded pushes the view model into the widgets. Every user change goes to the presenter at
 * once. The updatingScheduleFrame flag keeps radio-button updates made in code from being sent
 * back to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppNumberPicker4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRadioButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import kotlinx.android.synthetic.main.component_notification_settings_canvas.*

class NotificationSettingsFragment : DesignMvpFragment<NotificationSettingsView, NotificationSettingsPresenter>(), NotificationSettingsView, SingleChoiceDialogFragment.OnFragmentListener {

    private lateinit var notificationRemindIntervalFrame: View
    private lateinit var notifyScheduleFrame: View
    // Filled from a string array in initViews; the dialog lists these entries and the label shows
    // one of them.
    private var remindBeforeWorkoutVariants = emptyList<String>()
    // Stays -1 until data loads or the dialog returns a choice, and is passed to the dialog as the
    // preselected index.
    private var remindBeforeWorkoutSelectedVariant = -1
    // True only while updateNotificationsScheduleFrame sets the radio buttons, so
    // setNotificationType returns early during that time.
    private var updatingScheduleFrame = false

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initViews(view)
        initViewListeners()
    }

    private fun initViews(view: View) {
        notificationRemindIntervalFrame = view.findViewById(R.id.notificationSettingsRemindIntervalFrame)
        notifyScheduleFrame = view.findViewById(R.id.notificationSettingsScheduleFrame)
        remindBeforeWorkoutVariants = spellingResHelper.getStringArray(R.array.reminder_before_workout).toList()
        val remindInDayEnumVariants = spellingResHelper.getStringArray(R.array.reminder_same_day_or_yesterday).toList()
        notificationSettingsInDayEnumPicker.minValue = 0
        // The picker range is 0..size-1, so each value is an index into the array; two entries
        // give the range 0..1.
        notificationSettingsInDayEnumPicker.maxValue = remindInDayEnumVariants.size - 1
        notificationSettingsInDayEnumPicker.displayedValues = remindInDayEnumVariants.toTypedArray()
        // Hides the schedule frame until data arrives and checks the not-notify button without
        // telling the presenter.
        updateNotificationsScheduleFrame(false, false)
    }

    private fun initViewListeners() {
        notificationRemindIntervalFrame.setOnClickListener {
            selectRemindVariant()
        }
        // Tapping the label clicks the switch, so it runs the same checked-change listener as
        // tapping the switch itself.
        notificationSettingsLabelDayView.setOnClickListener { notificationSettingsInDaySwitch.performClick() }
        notificationSettingsInDaySwitch.setOnCheckedChangeListener { _, checked ->
            presenter.notifyAboutWorkoutEnabled(checked)
            updateNotificationAboutWorkoutState(checked)
        }
        notificationSettingsInDayEnumPicker.setOnValueChangedListener { _, _, newVal ->
            presenter.notifyAboutWorkoutDayType(newVal)
        }
        notificationSettingsInDayHoursPicker.setOnValueChangedListener { _, _, newVal ->
            presenter.notifyAboutWorkoutTime(hours = newVal)
        }
        notificationSettingsInDayMinutesPicker.setOnValueChangedListener { _, _, newVal ->
            presenter.notifyAboutWorkoutTime(minutes = newVal)
        }
        notificationSettingsNotNotifyAboutScheduleChangesLabel.setOnClickListener { notificationSettingsNotNotifyAboutScheduleChangesButton.performClick() }
        notificationSettingsNotifyAboutMyScheduleChangesLabel.setOnClickListener { notificationSettingsNotifyAboutMyScheduleChangesButton.performClick() }
        // Only the button that becomes checked reports a type; the callback with false is ignored.
        notificationSettingsNotNotifyAboutScheduleChangesButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                setNotificationType(NotificationType.NONE)
        }
        notificationSettingsNotifyAboutMyScheduleChangesButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                setNotificationType(NotificationType.USER_SCHEDULE)
        }
    }

    private fun setNotificationType(type: NotificationType) {
        if (updatingScheduleFrame) return
        presenter.setNotificationType(type)
        // Shows the frame after a user choice and sets both buttons again so that only the chosen
        // one stays checked.
        updateNotificationsScheduleFrame(true, type == NotificationType.USER_SCHEDULE)
    }

    private fun updateNotificationsScheduleFrame(visible: Boolean, userSchedule: Boolean) {
        notifyScheduleFrame.visibility = if (visible) View.VISIBLE else View.GONE
        // The two isChecked writes below fire the buttons' listeners. Without this flag, they
        // would call setNotificationType and send the type to the presenter again.
        updatingScheduleFrame = true
        notificationSettingsNotNotifyAboutScheduleChangesButton.isChecked = !userSchedule
        notificationSettingsNotifyAboutMyScheduleChangesButton.isChecked = userSchedule
        updatingScheduleFrame = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(data: NotificationSettingsViewModel) {
        updateNotificationRemindInterval(data.notifyBeforeWorkoutInterval)
        updateNotifyAboutWorkout(data)
        // The frame is visible only when schedule notices are enabled. Any type other than
        // USER_SCHEDULE checks the not-notify button.
        updateNotificationsScheduleFrame(data.isNotificationsScheduleEnabled, data.notificationType == NotificationType.USER_SCHEDULE)
    }

    private fun updateNotificationRemindInterval(variant: Int) {
        remindBeforeWorkoutSelectedVariant = variant
        // The index is capped at the top. With 3 variants, a stored 5 shows entry 2, but the
        // selected variant keeps 5.
        notificationSettingsRemindInterval.text = remindBeforeWorkoutVariants[variant.coerceAtMost(remindBeforeWorkoutVariants.size - 1)]
    }

    private fun updateNotifyAboutWorkout(model: NotificationSettingsViewModel) {
        // If the loaded state differs from the switch, the switch listener fires and reports the
        // loaded value to the presenter.
        updateNotificationAboutWorkoutState(model.notifyAboutWorkoutEnabled)
        notificationSettingsInDayEnumPicker.value = model.notifyAboutWorkoutDayType
        // Each range is set before its value, because NumberPicker keeps the value within min and
        // max.
        notificationSettingsInDayHoursPicker.minValue = model.timeHoursMin
        notificationSettingsInDayHoursPicker.maxValue = model.timeHoursMax
        notificationSettingsInDayHoursPicker.value = model.notifyAboutWorkoutTimeHours
        notificationSettingsInDayMinutesPicker.minValue = model.timeMinutesMin
        notificationSettingsInDayMinutesPicker.maxValue = model.timeMinutesMax
        notificationSettingsInDayMinutesPicker.value = model.notifyAboutWorkoutTimeMinutes
    }

    private fun updateNotificationAboutWorkoutState(state: Boolean) {
        notificationSettingsInDaySwitch.isChecked = state
        // Disabled pickers are drawn at 30% opacity.
        val alpha = if (state) 1F else 0.3F
        listOf(
                notificationSettingsInDayEnumPicker,
                notificationSettingsInDayHoursPicker,
                notificationSettingsInDayMinutesPicker)
                .forEach {
                    it.isEnabled = state
                    it.alpha = alpha
                }
    }

    // The dialog is tagged with DIALOG_CHOICE_REMIND_VARIANT, and its result comes back through
    // onSingleChoiceDialogResult.
    private fun selectRemindVariant() = SingleChoiceDialogFragment.newInstance(DIALOG_CHOICE_REMIND_VARIANT, remindBeforeWorkoutVariants, remindBeforeWorkoutSelectedVariant)
            .show(childFragmentManager, "")

    override fun onSingleChoiceDialogResult(id: Int, choice: Int) {
        // Results are matched by dialog id, and other ids are ignored.
        when (id) {
            DIALOG_CHOICE_REMIND_VARIANT -> {
                presenter.setNotifyBeforeWorkoutIntervalType(choice)
                updateNotificationRemindInterval(choice)
            }
        }
    }

    override fun getComponentName() = "notifications_settings"
    // Both layout getters ignore variant and always return the same layout.
    override fun getCanvasLayoutId(variant: String) = R.layout.component_notification_settings_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_notification_settings_cards

    companion object {
        fun newInstance(screenName: String): NotificationSettingsFragment {
            val fragment = NotificationSettingsFragment()
            // The screen name goes into the arguments bundle built by DesignFragment.getArgBundle.
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }

        private const val DIALOG_CHOICE_REMIND_VARIANT = 1
    }
}
