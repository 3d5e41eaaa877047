/*
 * Loads notification settings into a view model from account settings and app preferences, shows
 * it, and turns later edits into preference writes and notification rescheduling. Each setter
 * emits a changed copy of the current model into modelSubject, and the pipeline set up in init
 * debounces those edits and compares them with loadedModel before applyModel persists and
 * reschedules. loadData has to run first: until it emits, the subject holds no model, and
 * isValidTime rejects every time edit. loadedModel is shared by loading and applying, so whatever
 * was last loaded or applied is never applied again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyAboutWorkoutDayType
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyBeforeWorkoutTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import rx.subjects.BehaviorSubject

class NotificationSettingsPresenterImpl(
        accountLogic: AccountLogic,
        private val appPrefs: AppPrefs,
        private val customerProperties: CustomerProperties,
        private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationSettingsView>(accountLogic), NotificationSettingsPresenter {

    /**
     * Holds the latest model. Setters derive their new model from it, and isValidTime reads its
     * ranges from it.
     */
    private val modelSubject = BehaviorSubject.create<NotificationSettingsViewModel>()!!
    /**
     * The model last loaded or applied. It is null until loadData emits.
     */
    private var loadedModel: NotificationSettingsViewModel? = null

    init {
        // Edits are debounced so a burst of changes is applied once, one second after the last;
        // a model equal to the one last loaded or applied is filtered out, so loading settings does
        // not write them back or reschedule, and a change undone within that second sends nothing.
        modelSubject
                .debounce(1, TimeUnit.SECONDS)
                .filter { model ->
                    model != loadedModel
                }
                .doOnNext({ loadedModel = it; applyModel(it) })
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun applyModel(model: NotificationSettingsViewModel) {
        // Starts from the stored instant in UTC and replaces only the hour and minute, so the
        // stored date and seconds are kept; for example, a stored 08:30 UTC with hours 19 and
        // minutes 5 becomes 19:05 UTC on the same date.
        val time = getPrefNotifyTime()
                .withHourOfDay(model.notifyAboutWorkoutTimeHours)
                .withMinuteOfHour(model.notifyAboutWorkoutTimeMinutes)

        appPrefs.notifyBeforeWorkoutInterval = model.notifyBeforeWorkoutInterval
        appPrefs.notifyAboutWorkoutEnabled = model.notifyAboutWorkoutEnabled
        appPrefs.notifyAboutTomorrowWorkout = model.notifyAboutWorkoutDayType
        appPrefs.notifyAboutWorkoutTime = time.millis

        //Schedule notifications again
        notificationLogic.setNotificationType(model.notificationType)
        notificationLogic.scheduleSameDayNotifications()
        notificationLogic.scheduleReminderNotifications()
    }

    override fun loadData() {
        // The notification type comes from the account settings and falls back to USER_SCHEDULE
        // when it is null; every other field is read from preferences.
        accountLogic.getSettingsDbFirst()
                .map { settings ->
                    val prefNotifyTime = getPrefNotifyTime()
                    NotificationSettingsViewModel(
                            isNotificationsScheduleEnabled = customerProperties.isNotificationsScheduleEnabled(),
                            notificationType = settings.notificationType ?: NotificationType.USER_SCHEDULE,
                            notifyBeforeWorkoutInterval = appPrefs.notifyBeforeWorkoutInterval,
                            notifyAboutWorkoutEnabled = appPrefs.notifyAboutWorkoutEnabled,
                            notifyAboutWorkoutDayType = appPrefs.notifyAboutTomorrowWorkout,
                            notifyAboutWorkoutTimeHours = prefNotifyTime.hourOfDay,
                            notifyAboutWorkoutTimeMinutes = prefNotifyTime.minuteOfHour
                    )
                }
                .doOnNext { model ->
                    loadedModel = model
                    // Seeds the subject before handleThreads, while the view callback below runs
                    // after it.
                    modelSubject.onNext(model)
                }
                .handleThreads()
                .doOnNext { model -> view?.onDataLoaded(model) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * The stored millis are read in UTC, so the hour and minute shown are UTC fields, not local
     * time.
     */
    private fun getPrefNotifyTime() = DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)

    override fun setNotificationType(type: NotificationType) {
        modelSubject.update { it.copy(notificationType = type) }
    }

    override fun setNotifyBeforeWorkoutIntervalType(intervalType: Int) {
        // An invalid interval type is ignored without emitting, so nothing is saved or
        // rescheduled.
        if (NotifyBeforeWorkoutTime.isValidIntervalType(intervalType)) {
            modelSubject.update { it.copy(notifyBeforeWorkoutInterval = intervalType) }
        }
    }

    override fun notifyAboutWorkoutEnabled(enabled: Boolean) {
        modelSubject.update { it.copy(notifyAboutWorkoutEnabled = enabled) }
    }

    override fun notifyAboutWorkoutDayType(dayType: Int) {
        if (NotifyAboutWorkoutDayType.isValidWorkoutDayType(dayType)) {
            modelSubject.update { it.copy(notifyAboutWorkoutDayType = dayType) }
        }
    }

    /**
     * A null argument keeps the current field; for example, (null, 45) applied to 19:05 gives
     * 19:45.
     */
    override fun notifyAboutWorkoutTime(hours: Int?, minutes: Int?) {
        // Returns without emitting when a value is out of range or no model has been loaded yet.
        if (!isValidTime(hours, minutes)) return

        modelSubject.update {
            it.copy(
                    notifyAboutWorkoutTimeHours = hours ?: it.notifyAboutWorkoutTimeHours,
                    notifyAboutWorkoutTimeMinutes = minutes ?: it.notifyAboutWorkoutTimeMinutes
            )
        }
    }

    private fun isValidTime(hours: Int?, minutes: Int?): Boolean {
        if (!modelSubject.hasValue()) {
            return false
        }

        val model = modelSubject.value
        // Both bounds are inclusive and come from the current model; a null argument always
        // passes.
        return (hours == null || hours >= model.timeHoursMin && hours <= model.timeHoursMax) &&
                (minutes == null || minutes >= model.timeMinutesMin && minutes <= model.timeMinutesMax)
    }

}
