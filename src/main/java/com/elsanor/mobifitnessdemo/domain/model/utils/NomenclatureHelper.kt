/*
 * Picks the one service of a given type to show first. Services are kept only if their type
 * matches and their status is ACTIVE, FROZEN or NOT_ACTIVE. They are then sorted by a
 * type-specific comparator and the first is taken, or null when none remain.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ActiveService
import org.joda.time.DateTime

object NomenclatureHelper {
    fun getPrimaryMembershipService(items: List<ActiveService>): ActiveService? {
        // ACTIVE and FROZEN tie ahead of NOT_ACTIVE, and within a rank the earliest date wins.
        return getPrimaryService(items, ActiveService.ServiceType.MEMBERSHIP, compareBy(
                { comparableByStatus(it) },
                { comparableByDate(it) }
        ))
    }

    fun getPrimaryPackageService(items: List<ActiveService>): ActiveService? {
        return getPrimaryService(items, ActiveService.ServiceType.PACKAGE, compareBy(
                { comparableByStatus(it) },
                { it.balance?.toFloat() }
        ))
    }

    private fun getPrimaryService(
            activeServices: List<ActiveService>,
            type: ActiveService.ServiceType,
            comparator: Comparator<ActiveService>
    ): ActiveService? {
        val availableStatuses = getAvailableStatuses()
        return activeServices.asSequence()
                .filter { it.type == type && availableStatuses.contains(it.status) }
                .toList()
                .sortedWith(comparator)
                .firstOrNull()
    }

    private fun getAvailableStatuses(): List<ActiveService.ServiceStatus> = listOf(
            ActiveService.ServiceStatus.ACTIVE,
            ActiveService.ServiceStatus.FROZEN,
            ActiveService.ServiceStatus.NOT_ACTIVE
    )

    fun comparableByStatus(service: ActiveService): Comparable<*> {
        return when (service.status) {
            ActiveService.ServiceStatus.ACTIVE -> 1
            ActiveService.ServiceStatus.FROZEN -> 1
            ActiveService.ServiceStatus.NOT_ACTIVE -> 2
            else -> 999
        }
    }

    fun comparableByDate(service: ActiveService): Comparable<*> {
        return when (service.status) {
            ActiveService.ServiceStatus.ACTIVE -> service.endDate
            ActiveService.ServiceStatus.FROZEN -> service.endDate
            ActiveService.ServiceStatus.NOT_ACTIVE -> service.statusDate
            else -> service.endDate
        } ?: DateTime(Long.MAX_VALUE)
    }
}
