/*
 * Names the customer profile form fields; ProfileUtils reports blank required ones with these,
 * never CARD_FRAME, CARD2, CARD2_FRAME or PHONE.
 */
package com.elsanor.mobifitnessdemo.utils.info

/**
 * The fields of the customer profile forms.
 */
enum class InfoId {
    LAST_NAME,
    FIRST_NAME,
    MIDDLE_NAME,
    BIRTHDAY_FRAME,
    GENDER_SPINNER,
    CARD,
    CARD_FRAME,
    CARD2,
    CARD2_FRAME,
    EMAIL,
    PHONE,
    PHONE_ADD,
    PASS_SERIES,
    PASS_NUMBER,
    PASS_DATE_FRAME,
    PASS_CREATE_PLACE,
    PASS_RES_PLACE,
    CAR_NUMBER,
    PROMO_CODE
}
