/*
 * Wraps an outcome as success, error or cancel, tagged by a type string and holding one untyped
 * payload that typed accessors read back.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * Private, so instances come only from the factories below.
 */
class ResultDto<T> private constructor(
    val type: String = TYPE_CANCELED,
    private val value: Any? = null
) {
    /**
     * Yields null for both errors and cancels; the is* checks tell them apart.
     */
    fun getOrNull(): T? = if (type == TYPE_SUCCESS) value as? T else null
    fun exceptionOrNull(): Throwable? = if (type == TYPE_ERROR) value as? Throwable else null

    fun isSuccess() = type == TYPE_SUCCESS
    fun isError() = type == TYPE_ERROR
    fun isCanceled() = type == TYPE_CANCELED

    companion object {
        const val TYPE_SUCCESS = "success"
        const val TYPE_ERROR = "error"
        const val TYPE_CANCELED = "canceled"

        fun <T> success(value: T): ResultDto<T> = ResultDto(TYPE_SUCCESS, value)
        fun error(value: Throwable): ResultDto<Any> = ResultDto(TYPE_ERROR, value)
        fun cancel(): ResultDto<Any> = ResultDto(TYPE_CANCELED)
    }
}
