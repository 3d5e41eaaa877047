/*
 * Formats a phone number with whichever PhoneHelper the fragment holds at call time, so the loaded
 * mask applies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentPhoneFormatter (
   private val fragment: ProfileNewFragment
) : (String) -> String {
   override fun invoke(phone: String): String = fragment.run { phoneHelper.getFullPhoneFormatted(phone) }
}
