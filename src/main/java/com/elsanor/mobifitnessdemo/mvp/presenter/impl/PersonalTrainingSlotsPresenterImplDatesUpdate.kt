/*
 * Personal training slots step that stores the dates that were loaded.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Slots
import org.joda.time.DateTime

class PersonalTrainingSlotsPresenterImplDatesUpdate(private val dates: List<DateTime>) : (Slots) -> Slots {
    /**
     * The loading container shows exactly while the list is empty: no dates give true, three dates
     * give false.
     */
    override fun invoke(slots: Slots) = slots.copy(
        dates = dates,
        isDateLoadingContainerVisible = dates.isEmpty()
    )
}
