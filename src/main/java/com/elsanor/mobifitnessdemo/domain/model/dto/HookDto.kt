/*
 * Carries a status and message, with an empty sentinel and a null-tolerant factory.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class HookDto(
    val status: String = "",
    val message: String = ""
){
    /**
     * Uses data-class equality, so any instance with both fields empty counts as empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = HookDto()
        /**
         * Null arguments become empty strings, so create() with no arguments equals EMPTY.
         */
        fun create(status: String? = null, message: String? = null): HookDto {
            return HookDto(
                status ?: "",
                message ?: ""
            )
        }
    }

}
