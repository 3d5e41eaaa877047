/*
 * Predicate for services that fit the time that is left.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplFitsDuration(private val leftDuration: Int) : (Services.Item) -> Boolean {

    /**
     * The limit is inclusive: with 30 left, 30 fits and 31 does not.
     */
    override fun invoke(item: Services.Item): Boolean = item.duration <= leftDuration

}
