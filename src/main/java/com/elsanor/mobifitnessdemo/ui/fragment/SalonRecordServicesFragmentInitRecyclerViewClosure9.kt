package com.elsanor.mobifitnessdemo.ui.fragment

/** Accepts every position. */
object SalonRecordServicesFragmentInitRecyclerViewClosure9 : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean = true
}
