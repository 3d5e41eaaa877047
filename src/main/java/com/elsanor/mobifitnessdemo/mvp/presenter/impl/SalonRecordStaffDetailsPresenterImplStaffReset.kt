package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Stuff

/**
 * Runs when the screen is attached for another staff member (or club): the details of the
 * previous one are dropped, and only the new id is kept for the next load.
 */
class SalonRecordStaffDetailsPresenterImplStaffReset(private val staffId: String) : (Stuff) -> Stuff {
    override fun invoke(stuff: Stuff): Stuff = Stuff(id = staffId)
}
