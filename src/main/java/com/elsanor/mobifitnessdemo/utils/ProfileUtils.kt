/*
 * Finds the profile fields that the customer scheme marks as required but the customer has not
 * filled, and reports whether any remain. A text field counts as unfilled when it is blank, so a
 * value of only spaces counts too. Gender counts as unfilled when it is Customer.Gender.NONE.
 * listOfNotNull drops each field whose check fails, so the list holds each InfoId at most once, in
 * the fixed order written in getFieldsForRefilling.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.utils.info.InfoId

/**
 * Checks the customer's profile against the franchise's customer scheme: which required fields
 * are still empty.
 */
object ProfileUtils {

    /**
     * True when getFieldsForRefilling finds at least one field. With a scheme that requires only
     * e-mail and a customer whose email is "  ", the list is [EMAIL] and the answer is true. When
     * every required field is filled, the list is empty and the answer is false.
     */
    @JvmStatic
    fun isCustomerDataUpdateRequired(settings: AccountSettings, scheme: CustomerScheme): Boolean =
        getFieldsForRefilling(settings.customer, scheme).isNotEmpty()

    /**
     * The fields the scheme requires and the customer has left empty, in the forms' order.
     */
    @JvmStatic
    fun getFieldsForRefilling(customer: Customer, scheme: CustomerScheme): List<InfoId> = listOfNotNull(
        InfoId.LAST_NAME.takeIf { scheme.isLastNameRequired && customer.lastName.isBlank() },
        InfoId.FIRST_NAME.takeIf { scheme.isFirstNameRequired && customer.firstName.isBlank() },
        InfoId.MIDDLE_NAME.takeIf { scheme.isMiddleNameRequired && customer.middleName.isBlank() },
        InfoId.BIRTHDAY_FRAME.takeIf { scheme.isBirthdayRequired && customer.birthday.isBlank() },
        InfoId.GENDER_SPINNER.takeIf { scheme.isGenderRequired && customer.gender == Customer.Gender.NONE },
        InfoId.CARD.takeIf { scheme.isCardRequired && customer.card.isBlank() },
        InfoId.EMAIL.takeIf { scheme.isEmailRequired && customer.email.isBlank() },
        InfoId.PHONE_ADD.takeIf { scheme.isAdditionalPhoneRequired && customer.additionalPhone.isBlank() },
        InfoId.PASS_SERIES.takeIf { scheme.isPassportNumberRequired && customer.passportSeries.isBlank() },
        InfoId.PASS_NUMBER.takeIf { scheme.isPassportNumberRequired && customer.passportNumber.isBlank() },
        InfoId.PASS_DATE_FRAME.takeIf { scheme.isPassportDateRequired && customer.passportDate.isBlank() },
        InfoId.PASS_CREATE_PLACE.takeIf { scheme.isPassportPlaceRequired && customer.passportPlace.isBlank() },
        InfoId.PASS_RES_PLACE.takeIf { scheme.isResidencePlaceRequired && customer.residencePlace.isBlank() },
        InfoId.CAR_NUMBER.takeIf { scheme.isCarNumberRequired && customer.carNumber.isBlank() },
        InfoId.PROMO_CODE.takeIf { scheme.isPromoCodeRequired && customer.promoCode.isBlank() }
    )
}
