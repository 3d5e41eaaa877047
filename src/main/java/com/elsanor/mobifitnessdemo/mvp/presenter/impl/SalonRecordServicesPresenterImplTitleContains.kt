/*
 * Predicate for services whose title contains the text, ignoring case.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplTitleContains(private val subtext: String) : (Services.Item) -> Boolean {

    /**
     * "yoga" matches "Hot Yoga", and an empty text matches every title.
     */
    override fun invoke(item: Services.Item): Boolean = item.title.contains(subtext, ignoreCase = true)

}
