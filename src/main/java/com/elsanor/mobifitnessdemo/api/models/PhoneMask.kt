/*
 * Derives, from a digit pattern, a display pattern with a "+prefix" and the minimum and maximum
 * count of digits to enter; digits in brackets are optional. Equality and hashing use all four
 * derived values.
 */
package com.elsanor.mobifitnessdemo.api.models

import java.util.regex.Pattern

class PhoneMask(phonePrefix: String? = null, pattern: String? = null) {
    val phonePrefix: String = phonePrefix ?: "7"
    val phonePattern: String
    /**
     * Declared var so the loop in init can count it up one digit at a time.
     */
    var maxDynamicSize: Int = 0
    val minDynamicSize: Int

    init {
        if (pattern == null) {
            phonePattern = ""
            maxDynamicSize = 0
            minDynamicSize = 0
        } else {
            phonePattern = preparePhonePattern(this.phonePrefix, pattern)
            for (i in 0 until pattern.length)
                if (Character.isDigit(pattern[i]))
                    maxDynamicSize++
            // digits inside [...] are optional and don't count towards the minimum
            val matcher = Pattern.compile("\\[(\\d*)]").matcher(pattern)
            // For "(000)000[00]" the loop counts 8 digits and the bracket group removes 2, giving
            // min 6, max 8 and phonePattern "+7(000)00000".
            var length = maxDynamicSize
            while (matcher.find())
                length -= matcher.group(1)?.length ?: 0
            minDynamicSize = length
        }
    }

    override fun equals(other: Any?): Boolean =
            (other is PhoneMask)
                    && phonePattern == other.phonePattern
                    && phonePrefix == other.phonePrefix
                    && minDynamicSize == other.minDynamicSize
                    && maxDynamicSize == other.maxDynamicSize

    override fun hashCode(): Int =
            (((phonePrefix.hashCode() * 31 * 31)
                    + (phonePattern.hashCode()* 31)
                    + minDynamicSize)* 31) +
                    maxDynamicSize

    override fun toString(): String {
        return "$phonePattern [$minDynamicSize:$maxDynamicSize]"
    }

    companion object {
        private val defaultMask = PhoneMask("7", "(000)0000000")

        @JvmStatic
        val empty: PhoneMask
            get() = PhoneMask("")

        @JvmStatic
        val default: PhoneMask
            get() = defaultMask

        private fun preparePhonePattern(prefix: String, pattern: String): String =
                "+$prefix${pattern.replace("[", "")
                        .replace("]", "")}"
    }
}
