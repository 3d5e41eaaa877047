/*
 * Function object that returns a copy of a training summary with its comment set to an empty
 * string, leaving the input unchanged.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary

object PersonalTrainingLogicImplClearComment : (PersonalTrainingSummary) -> PersonalTrainingSummary{
    override fun invoke(summary: PersonalTrainingSummary): PersonalTrainingSummary {
        return summary.copy(comment = "")
    }
}
