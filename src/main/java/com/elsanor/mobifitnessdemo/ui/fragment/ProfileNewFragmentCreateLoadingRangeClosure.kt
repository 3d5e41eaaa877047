package com.elsanor.mobifitnessdemo.ui.fragment

object ProfileNewFragmentCreateLoadingRangeClosure : () -> Int {
   override fun invoke(): Int = 1
}
