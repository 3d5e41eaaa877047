package com.elsanor.mobifitnessdemo.ui.fragment

class ProfileNewFragmentCreateLoadingRangeClosure2x1 (
   private val fragment: ProfileNewFragment
) : (Int) -> Boolean? {
   override fun invoke(p1: Int): Boolean? = fragment.run { model.isLoading }
}
