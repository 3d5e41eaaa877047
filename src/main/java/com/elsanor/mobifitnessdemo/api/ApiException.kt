package com.elsanor.mobifitnessdemo.api

/**
 * A failed server call (or a local failure reported like one). errorCode is the backend's error
 * code as text; "200", the default, stands for no code. errorInfo holds the backend's messages
 * keyed by field, and they make up the exception's message.
 */
class ApiException @JvmOverloads constructor(
    val errorType: ApiErrorType,
    val errorCode: String = NO_ERROR_CODE,
    val errorInfo: Map<String, String>? = null
) : Exception(errorInfo?.values?.joinToString("\n")?.takeIf { it.isNotEmpty() } ?: errorType.name) {

    fun hasErrorInfo(): Boolean = !errorInfo.isNullOrEmpty()

    companion object {
        private const val NO_ERROR_CODE = "200"
    }
}
