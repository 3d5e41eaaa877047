package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Slots
import org.joda.time.DateTime

class PersonalTrainingSlotsPresenterImplSlotsUpdate(private val intervals: Map<Int, List<DateTime>>,
                                    private val date: DateTime) : (Slots) -> Slots {
    // Interval keys 0, 1 and 2 hold the slots of the three parts of the day
    override fun invoke(slots: Slots) = slots.copy(
        morningSlots = intervals[0] ?: emptyList(),
        afternoonSlots = intervals[1] ?: emptyList(),
        eveningSlots = intervals[2] ?: emptyList(),
        lessonDate = date
    )
}
