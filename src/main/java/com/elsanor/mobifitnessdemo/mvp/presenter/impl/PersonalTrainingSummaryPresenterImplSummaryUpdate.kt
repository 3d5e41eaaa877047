/*
 * Builds the personal training model from a stored summary, the selected customer and the customer
 * list. Club, trainer and SKU summaries are built by presenter helpers. The permission flags are
 * read from the presenter's preferences and properties when invoke runs, not when this object is
 * built.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

class PersonalTrainingSummaryPresenterImplSummaryUpdate(
    private val summary: PersonalTrainingSummary,
    private val presenter: PersonalTrainingSummaryPresenterImpl,
    private val selectedCustomer: PersonalTrainingViewModel.Customer,
    private val customers: List<PersonalTrainingViewModel.Customer>
) : Function1<PersonalTrainingViewModel, PersonalTrainingViewModel> {

    override fun invoke(model: PersonalTrainingViewModel): PersonalTrainingViewModel {
        // Each helper runs only for a part that is present. A null club, trainer or SKU gives a
        // null summary.
        val clubSummary = summary.club?.let { presenter.createClubSummary(it) }
        val trainerSummary = summary.trainer?.let { presenter.createTrainerSummary(it) }
        val skuSummary = summary.sku?.let { presenter.createSkuSummary(it) }
        // changeClubAllowed needs both conditions: a single-club setup gives false even when all
        // club schedules are allowed.
        return model.copy(
            customer = selectedCustomer,
            club = clubSummary,
            sku = skuSummary,
            instructor = trainerSummary,
            slot = summary.slotTime,
            withoutInstructorAllowed = presenter.franchisePrefs.isBookingWithoutTrainerAllowed(),
            changeClubAllowed = !presenter.clubLogic.getDefaultPrefs().singleClubFlag && presenter.customerProperties.isAllClubSchedulesAllowed(),
            availableCustomers = customers
        )
    }
}
