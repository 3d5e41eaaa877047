/*
 * Turns throwables into user-facing text and answers yes/no questions about them.
 * getMessageForError is the central path. It drops null and ignored errors. It builds ApiException
 * text from errorInfo or from a string resource chosen by errorType, and formats MobiException
 * with its code. Any other throwable gets through only when throwableToApiException maps it to one
 * of serverExceptions. The showMessageForError overloads pass only non-blank text to a handler,
 * which is a long Toast by default.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.widget.Toast
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiErrorType.*
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.twitter.sdk.android.core.TwitterApiException
import com.twitter.sdk.android.core.TwitterException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException

object ErrorUtils {

    /**
     * Types that isNonIgnorableError treats as server or network failures; raw SSL and socket
     * exceptions reach them through throwableToApiException.
     */
    private val serverExceptions = arrayOf(SERVER_CERTIFICATE, SERVER_TIMEOUT, NO_NETWORK, SERVER_UNAVAILABLE)

    @JvmStatic
    fun showMessageForError (context: Context, throwable: Throwable, spellingResHelper: SpellingResHelper) =
        showMessageForError(context, throwable, spellingResHelper) { msg -> Toast.makeText(context, msg, Toast.LENGTH_LONG).show() }

    /**
     * A null throwable or blank text ends without calling handler, so callers need not check the
     * error first.
     */
    @JvmStatic
    fun showMessageForError (context: Context, e: Throwable?, spellingResHelper: SpellingResHelper, handler: (String) -> Unit) {
        if (e == null) {
            return
        }
        val text = getMessageForError(context, e, spellingResHelper)
        if (!text.isBlank())
            handler.invoke(text)
    }

    /**
     * The ignore check runs before the ApiException branch, so a SERVER_502 error yields "" here
     * and reaches the user only through showSpecialHttpError. Example: a SocketTimeoutException
     * maps to SERVER_TIMEOUT, so its message (or toString when blank) is returned, while an
     * IllegalStateException maps to UNKNOWN_ERROR and yields "".
     */
    fun getMessageForError (context: Context, e: Throwable?, spellingResHelper: SpellingResHelper): String {
        return when {
            e == null -> ""
            isNeedIgnore(e) -> ""
            e is ApiException -> getTextApiException(context, e, spellingResHelper)
            e is MobiException -> context.getString(R.string.error_local_description_with_code_template, e.description, e.code)
            isNonIgnorableError(e) -> e.message?.takeIf { it.isNotBlank() } ?: e.toString()
            else -> ""
        }
    }

    private fun isNeedIgnore(e: Throwable): Boolean {
        return if (e is ApiException) {
            when (e.errorType) {
                WRONG_FRANCHISE_CODE, SERVER_502 -> true
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * Without errorInfo, the text comes from the resource for errorType. With errorInfo, each
     * value becomes one line, empty lines are dropped and the rest are joined with newlines. Each
     * line gets the error code unless it is the success code.
     */
    private fun getTextApiException(context: Context, e: ApiException, helper: SpellingResHelper): String {
        return if (!e.hasErrorInfo()) {
            val resId = getErrorMessage(e.errorType)
            if (resId != 0) getErrorText(context, helper.getString(resId), e.errorCode) else ""
        } else {
            e.errorInfo?.map { getErrorText(context, it.value, e.errorCode) }
                ?.filter { it.isNotEmpty() }
                ?.joinToString("\n") ?: ""
        }
    }

    /**
     * Example: text "Invalid input" with code "500" goes through the with-code template, while
     * code "200" returns the text unchanged.
     */
    private fun getErrorText(context: Context, text: String, errorCode: String) =
        if (hasErrorCode(errorCode)) context.getString(R.string.error_description_with_code_template, text, errorCode) else text

    private fun hasErrorCode(code: String?) = SUCCESS_ERROR_CODE != code

    @JvmStatic
    fun showSpecialHttpError(context: Context, error: ApiException, spellingResHelper: SpellingResHelper) {
        // Only SERVER_502 errors pass, which is the counterpart of the ignore rule in
        // getMessageForError.
        if (!isSpecialHttpError(error)) {
            return
        }
        val text = getTextApiException(context, error, spellingResHelper)
        if (!text.isBlank()) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    private fun isSpecialHttpError(e: Throwable): Boolean {
        return e is ApiException && ApiErrorType.SERVER_502 == e.errorType
    }

    /**
     * Return "true" for exceptions when user can`t do any actions with app
     */
    @JvmStatic
    fun isErrorBlocking(e: Throwable?): Boolean {
        return isErrorPaymentRequired(e) || isErrorPaymentConfirm(e)
    }

    @JvmStatic
    fun isErrorPaymentRequired(e: Throwable?): Boolean = e is ApiException && PAYMENT_REQUIRED == e.errorType

    @JvmStatic
    fun isErrorPaymentConfirm(e: Throwable?): Boolean = e is ApiException && PAYMENT_CONFIRM == e.errorType

    /**
     * For a non-null throwable this falls back to the unknown_error resource rather than "". An
     * ApiException with no specific resource but with errorInfo returns e.message instead of that
     * generic text.
     */
    @JvmStatic
    fun getErrorMessageText(e: Throwable?, spellingResHelper: SpellingResHelper) =
        when (e) {
            null -> ""
            is TwitterException -> spellingResHelper.getString(getErrorMessage(e))
            is MobiException -> e.description
            is ApiException -> {
                val errorMessageResId = getErrorMessageResId(e)
                if (errorMessageResId == R.string.unknown_error && e.hasErrorInfo()) e.message else spellingResHelper.getString(errorMessageResId)
            }
            else -> spellingResHelper.getString(getErrorMessage(UNKNOWN_ERROR))
        }

    private fun getErrorMessage(type: ApiErrorType) =
        when (type) {
            NO_NETWORK -> R.string.error_no_network
            SERVER_CERTIFICATE -> R.string.error_server_certificate
            SERVER_TIMEOUT -> R.string.error_server_timeout
            SERVER_UNAVAILABLE -> R.string.error_server_unavailable
            SERVER_502 -> R.string.error_server_502_message
            COULD_NOT_PARSE_RESPONSE -> R.string.error_server
            TRY_LATER -> R.string.error_try_later
            INVALID_FORM -> R.string.error_invalid_input
            CARD_IS_BLOCKED -> R.string.login_card_is_blocked
            INCORRECT_PASSWORD -> R.string.error_incorrect_password
            PHONE_NO_SET -> R.string.error_phone_not_set
            INVALID_PHONE -> R.string.error_invalid_phone
            CARD_NOT_SET -> R.string.error_card_number_not_set
            PASSWORD_NOT_SET -> R.string.error_password_not_set
            PHONE_CONNECTED_TO_ANOTHER_CARD -> R.string.error_phone_is_connected_to_another_card
            EXCEEDED_MAX_REGISTRATION_ATTEMPTS -> R.string.error_exceeded_max_registration_attempts_number
            CARD_CONNECTED_TO_ANOTHER_PHONE -> R.string.error_card_connected_to_another_phone
            EXTERNAL_ERROR -> R.string.error_of_external_system
            APPLICATION_DISABLED -> R.string.application_disabled_contact_administrator
            FILE_COMPRESS_ERROR -> R.string.toast_compress_image_failure_message
            FILE_SAVE_ERROR -> R.string.toast_compress_image_error_message
            else -> R.string.unknown_error
        }

    private fun getErrorMessage(e: TwitterException) =
        if (e is TwitterApiException) {
             // Inside this branch e is smart-cast, so the call picks the TwitterApiException
             // overload and does not recurse.
             getErrorMessage(e)
        } else {
            R.string.social_post_unknown_error
        }

    /**
     * Codes not listed fall back to the generic social post message.
     */
    private fun getErrorMessage(e: TwitterApiException): Int {
        when (e.errorCode) {
            215 -> return R.string.twitter_api_error_not_auth
            89 -> return R.string.twitter_api_error_access_token_invalid
            220 -> return R.string.twitter_api_error_access_denied
            187 -> return R.string.twitter_api_error_status_is_a_duplicate
            185 -> return R.string.twitter_api_error_user_is_over_daily_status_update_limit
        }
        return R.string.social_post_unknown_error
    }

    private fun getErrorMessageResId(e: ApiException) = getErrorMessage(e.errorType)

    /**
     * An ApiException passes through unchanged. Each listed network exception becomes a new
     * ApiException of the matching type, and anything else, including null, becomes UNKNOWN_ERROR.
     */
    @JvmStatic
    fun throwableToApiException(e: Throwable?) =
        when {
            e is ApiException -> e
            e is SSLHandshakeException || e is CertPathValidatorException -> ApiException(SERVER_CERTIFICATE)
            e is ConnectException -> ApiException(NO_NETWORK)
            e is SocketTimeoutException -> ApiException(SERVER_TIMEOUT)
            e is UnknownHostException -> ApiException(SERVER_UNAVAILABLE)
            else -> ApiException(UNKNOWN_ERROR)
        }

    /**
    Exceptions where advance from any screen to main screen is not allows without user action
     */
    @JvmStatic
    fun isNonIgnorableError(e: Throwable?) =
        isAccessDenied(e) || serverExceptions.contains(throwableToApiException(e).errorType)

    /**
     * Compared against errorCode in hasErrorCode; a match means the message is shown without a
     * code.
     */
    private val SUCCESS_ERROR_CODE = 200.toString()

    /**
     * Checks errorCode rather than errorType, so any ApiException carrying "402" counts.
     */
    @JvmStatic
    fun isAccessDenied(e: Throwable?) =  e is ApiException && "402" == e.errorCode

    @JvmStatic
    fun isReserveNeedDebit(e: Throwable?) = e is ApiException && "3001" == e.errorCode

    /**
     * isErrorPaymentConfirm, and so isErrorBlocking, recognise this exception.
     */
    @JvmStatic
    fun getPaymentConfirmException() = ApiException(PAYMENT_CONFIRM)

    @JvmStatic
    fun getUnknownException() = ApiException(UNKNOWN_ERROR)
}
