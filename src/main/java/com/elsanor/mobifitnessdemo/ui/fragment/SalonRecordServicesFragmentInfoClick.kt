package com.elsanor.mobifitnessdemo.ui.fragment

/** Invokes receiver.onItemInfoClicked on Fragment for given service. */
class SalonRecordServicesFragmentInfoClick(private val receiver: SalonRecordServicesFragment) :
    (Int, Int) -> Unit {
    override fun invoke(position: Int, info: Int) {
        receiver.onItemInfoClicked(position, info)
    }
}
