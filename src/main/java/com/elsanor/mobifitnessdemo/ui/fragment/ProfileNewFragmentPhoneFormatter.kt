package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentPhoneFormatter (
   private val fragment: ProfileNewFragment
) : (String) -> String {
   override fun invoke(p1: String): String = fragment.run { phoneHelper.getFullPhoneFormatted(p1) }
}
