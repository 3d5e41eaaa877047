package com.elsanor.mobifitnessdemo.ui.widgets.phone

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

/**
 * Formats phone numbers by a franchise's [PhoneMask]: "+prefix" and then the digits laid into the
 * mask's pattern, e.g. "+7(999)1234567" for the default mask. [withPrefix] tells that the numbers
 * given to it already start with the mask's prefix digits.
 */
class PhoneHelper(
    val phoneMask: PhoneMask = PhoneMask.default,
    val withPrefix: Boolean = false
) {

    /** Only the digits of [phone]: "+7 (999) 123" gives "7999123". */
    fun getOnlyDigits(phone: String?): String = phone.orEmpty().filter { it.isDigit() }

    /** The number without the prefix digits, when [withPrefix] says that it has them. */
    fun getLocalDigits(phone: String?): String {
        val digits = getOnlyDigits(phone)
        return if (withPrefix && digits.startsWith(phoneMask.phonePrefix)) {
            digits.substring(phoneMask.phonePrefix.length)
        } else digits
    }

    /** The local part laid into the pattern: literals show only while digits follow them. */
    fun getPhoneFormatted(localDigits: String): String {
        val pattern = phoneMask.phonePattern.removePrefix("+" + phoneMask.phonePrefix)
        if (pattern.isEmpty()) return localDigits
        val result = StringBuilder()
        var next = 0
        for (ch in pattern) {
            if (next >= localDigits.length) break
            if (ch.isDigit()) {
                result.append(localDigits[next++])
            } else {
                result.append(ch)
            }
        }
        // digits beyond the pattern are kept at the end
        if (next < localDigits.length) result.append(localDigits.substring(next))
        return result.toString()
    }

    /** "+prefix" and the formatted number; an empty number gives an empty string. */
    fun getFullPhoneFormatted(phone: String?): String {
        val local = getLocalDigits(phone)
        if (local.isEmpty()) return ""
        return "+" + phoneMask.phonePrefix + getPhoneFormatted(local)
    }
}
