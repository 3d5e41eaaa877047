package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary

object PersonalTrainingLogicImplCreateTrainingClosure2x1 : (PersonalTrainingSummary) -> PersonalTrainingSummary{
    override fun invoke(summary: PersonalTrainingSummary): PersonalTrainingSummary {
        return summary.copy(comment = "")
    }
}
