package com.elsanor.mobifitnessdemo.api

/**
 * What went wrong in a server call or in a local step the app reports the same way. ServerApiImpl
 * maps HTTP statuses and backend error codes to these; ErrorUtils maps them to messages.
 */
enum class ApiErrorType {
    // Network and transport failures, set by ErrorUtils.throwableToApiException
    NO_NETWORK,
    SERVER_CERTIFICATE,
    SERVER_TIMEOUT,
    SERVER_UNAVAILABLE,

    // HTTP statuses without a known error code in the body
    NOT_AUTHORIZED,
    APPLICATION_DISABLED,
    WRONG_FRANCHISE_CODE,
    METHOD_NOT_SUPPORTED,
    EXTERNAL_ERROR,
    SERVER_502,
    SOME_NEW_TYPE,

    // Error codes sent by the backend in ErrorJson / ErrorArrayJson
    PAYMENT_REQUIRED,
    TRY_LATER,
    PHONE_NO_SET,
    INVALID_PHONE,
    CARD_NOT_SET,
    PASSWORD_NOT_SET,
    CARD_IS_BLOCKED,
    PHONE_CONNECTED_TO_ANOTHER_CARD,
    INCORRECT_PASSWORD,
    EXCEEDED_MAX_REGISTRATION_ATTEMPTS,
    CARD_CONNECTED_TO_ANOTHER_PHONE,
    NO_SUCH_USER_REGISTERED,
    RESERVE_NEED_DEBIT,
    BONUS_LIMIT,

    // Raised by the app itself
    COULD_NOT_PARSE_RESPONSE,
    INVALID_FORM,
    PAYMENT_CONFIRM,
    FILE_COMPRESS_ERROR,
    FILE_SAVE_ERROR,
    UNKNOWN_ERROR
}
