/*
 * Reports the current model's isLoading flag; the loading row treats null as false.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentIsLoading (
   private val fragment: ProfileNewFragment
) : (Int) -> Boolean? {
   override fun invoke(dataPosition: Int): Boolean? = fragment.run { model.isLoading }
}
