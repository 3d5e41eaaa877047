/*
 * Predicate that is true for services whose id is in the related set.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplIsRelated(private val relatedServices: Set<String>) : (Services.Item) -> Boolean {

    /**
     * The match is exact by id, so an empty set matches no service.
     */
    override fun invoke(item: Services.Item): Boolean = item.id in relatedServices

}
