package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup

// The ids of a group's workout types that have a title
object ClubTrainerFilterLogicImplTitledTypeIdsOfGroup : (WorkoutTypesGroup) -> List<String> {
    override fun invoke(group: WorkoutTypesGroup): List<String> =
        group.types.orEmpty().filterNot(ClubTrainerFilterLogicImplIsUntitledType).map { it.id }
}
