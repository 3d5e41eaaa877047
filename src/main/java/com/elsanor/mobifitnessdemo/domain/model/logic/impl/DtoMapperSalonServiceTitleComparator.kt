/*
 * Orders salon services by title ignoring case, upper-casing both titles in the device's default
 * locale first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import java.util.Comparator
import java.util.Locale

class DtoMapperSalonServiceTitleComparator : Comparator<SalonService> {
    override fun compare(lhs: SalonService, rhs: SalonService) =
            compareValues(lhs.title.toUpperCase(Locale.getDefault()), rhs.title.toUpperCase(Locale.getDefault()))
}
