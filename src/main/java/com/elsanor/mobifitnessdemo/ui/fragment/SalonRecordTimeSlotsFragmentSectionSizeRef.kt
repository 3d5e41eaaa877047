/*
 * Casts the receiver on every call, so a receiver of another type throws ClassCastException there.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

// Bound reference to SalonRecordTimeSlotsFragment.getSectionSize
class SalonRecordTimeSlotsFragmentSectionSizeRef(private val receiver: Any) : (Int) -> Int {
    override fun invoke(type: Int): Int = (receiver as SalonRecordTimeSlotsFragment).getSectionSize(type)
}
