/*
 * Models account settings as a tree of immutable data classes whose fields all have defaults, so a
 * field left out stays at its default instead of failing construction. The nested classes hold
 * customer details, the club, events to rate, related customers and their permissions, and
 * ClubSimple is shared by the top level and each relation.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor.
 * notificationType alone defaults to 0, so omitting it gives 0, while an explicit null still gives
 * null.
 */
data class AccountSettingsJson(
    val customer: CustomerInfoJson? = null,
    val balance: BalanceJson? = null,
    val countryId: Long? = null,
    val club: ClubSimple? = null,
    val card: String? = null,
    val editAllowed: Boolean? = null,
    val phone: String? = null,
    val status: StatusJson? = null,
    val locale: String? = null,
    val eventsToRate: List<EventRatingJson>? = null,
    val notificationType: Int? = 0,
    val relations: List<CustomerRelationJson>? = null,
) {

    /**
     * Dates such as birthday and passportDate stay as raw strings and are never parsed here. Only
     * gender and accountBalance are numeric.
     */
    data class CustomerInfoJson(
        val id: String? = null,
        val phone: String? = null,
        val login: String? = null,
        val card: String? = null,
        val factoryCard: String? = null,
        val promoCode: String? = null,
        val promoCodeImage: String? = null,
        val customerHash: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val email: String? = null,
        val gender: Int? = null,
        val birthday: String? = null,
        val accountBalance: Float? = null,
        val externalClientID: String? = null,
        val externalStatus: String? = null,
        val passportSeries: String? = null,
        val passportNumber: String? = null,
        val passportDate: String? = null,
        val passportPlace: String? = null,
        val residencePlace: String? = null,
        val carNumber: String? = null,
        val additionalPhone: String? = null,
    )

    /**
     * The same shape serves both the account's own club and each relation's club.
     */
    data class ClubSimple(
        val id: Long? = null,
        val title: String? = null,
        val timezone: String? = null,
        val externalId: String? = null,
        val externalBaseId: String? = null,
        val barCodeType: String? = null,
    )

    /**
     * startDate is an unparsed string, so any ordering or formatting is left to callers.
     */
    data class EventRatingJson(
        val eventId: String? = null,
        val title: String? = null,
        val trainerId: String? = null,
        val trainerTitle: String? = null,
        val startDate: String? = null,
    )

    data class CustomerRelationJson(
        val id: String? = null,
        val club: ClubSimple? = null,
        val photo: String? = null,
        val fullName: String? = null,
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null,
        val relationship: String? = null,
        val debt: Number? = null,
        val permissions: List<CustomerPermissionJson>? = null,
    )

    /**
     * value has three states: true, false or null when not set, and callers must handle null
     * separately from false.
     */
    data class CustomerPermissionJson(
        val title: String? = null,
        val name: String? = null,
        val value: Boolean? = null,
    )
}
