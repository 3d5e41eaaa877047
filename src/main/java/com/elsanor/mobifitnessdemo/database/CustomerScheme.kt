/*
 * Describes, for each of fourteen customer profile fields, whether the field is switched on and
 * whether it must be filled in, with one CustomerField per field. The body turns those into flat
 * boolean flags that are recomputed from the held fields on every read and never stored. Each
 * required flag also checks the enabled flag, so a field cannot count as required while it is
 * switched off.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * Every parameter defaults to CustomerField(), so CustomerScheme() takes its flags from whatever a
 * default CustomerField holds. As a data class, its equality and copy cover only the fourteen
 * constructor fields, not the derived flags declared in the body.
 */
data class CustomerScheme(
    val firstName: CustomerField = CustomerField(),
    val lastName: CustomerField = CustomerField(),
    val middleName: CustomerField = CustomerField(),

    val gender: CustomerField = CustomerField(),
    val birthday: CustomerField = CustomerField(),

    val card: CustomerField = CustomerField(),

    val email: CustomerField = CustomerField(),

    val passportNumber: CustomerField = CustomerField(),
    val passportDate: CustomerField = CustomerField(),
    val passportPlace: CustomerField = CustomerField(),
    val residencePlace: CustomerField = CustomerField(),
    val additionalPhone: CustomerField = CustomerField(),
    val carNumber: CustomerField = CustomerField(),
    val promoCode: CustomerField = CustomerField()
) {
    /**
     * The enabled flags pass the field's own isEnabled through unchanged.
     */
    val isFirstNameEnabled get() = firstName.isEnabled
    val isLastNameEnabled get() = lastName.isEnabled
    val isMiddleNameEnabled get() = middleName.isEnabled

    val isGenderEnabled get() = gender.isEnabled
    val isBirthdayEnabled get() = birthday.isEnabled

    val isCardEnabled get() = card.isEnabled

    /**
     * For example, a field with isRequired true and isEnabled false gives false here, so code that
     * checks input never asks for a field that is switched off.
     */
    val isFirstNameRequired get() = firstName.isEnabled && firstName.isRequired
    val isLastNameRequired get() = lastName.isEnabled && lastName.isRequired
    val isMiddleNameRequired get() = middleName.isEnabled && middleName.isRequired

    val isGenderRequired get() = gender.isEnabled && gender.isRequired
    val isBirthdayRequired get() = birthday.isEnabled && birthday.isRequired

    val isCardRequired get() = card.isEnabled && card.isRequired

    val isEmailEnabled get() = email.isEnabled
    val isEmailRequired get() = email.isEnabled && email.isRequired

    val isPassportNumberEnabled get() = passportNumber.isEnabled
    val isPassportNumberRequired get() = passportNumber.isEnabled && passportNumber.isRequired

    val isPassportDateEnabled get() = passportDate.isEnabled
    val isPassportDateRequired get() = passportDate.isEnabled && passportDate.isRequired

    val isResidencePlaceEnabled get() = residencePlace.isEnabled
    val isResidencePlaceRequired get() = residencePlace.isEnabled && residencePlace.isRequired

    val isAdditionalPhoneEnabled get() = additionalPhone.isEnabled
    val isAdditionalPhoneRequired get() = additionalPhone.isEnabled && additionalPhone.isRequired

    val isCarNumberEnabled get() = carNumber.isEnabled
    val isCarNumberRequired get() = carNumber.isEnabled && carNumber.isRequired

    val isPassportPlaceEnabled get() = passportPlace.isEnabled
    val isPassportPlaceRequired get() = passportPlace.isEnabled && passportPlace.isRequired

    val isPromoCodeEnabled get() = promoCode.isEnabled
    val isPromoCodeRequired get() = promoCode.isEnabled && promoCode.isRequired
}
