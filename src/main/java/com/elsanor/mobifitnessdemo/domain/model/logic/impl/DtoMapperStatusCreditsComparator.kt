/*
 * Orders statuses by totalCredits ascending, so sorting puts the lowest total first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import java.util.Comparator

class DtoMapperStatusCreditsComparator : Comparator<Status> {
    override fun compare(lhs: Status, rhs: Status) = compareValues(lhs.totalCredits, rhs.totalCredits)
}
