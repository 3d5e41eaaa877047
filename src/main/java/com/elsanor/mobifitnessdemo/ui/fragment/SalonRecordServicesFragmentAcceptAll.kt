/*
 * The position is ignored; any value, even a negative one, gives true.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

/** Accepts every position. */
object SalonRecordServicesFragmentAcceptAll : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean = true
}
