/*
 * Sort key for active services by date, with the key worked out by the helper.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper

class ProfileNewPresenterImplServiceDateKey(
    private val helper: NomenclatureHelper
) : (ActiveService) -> Comparable<*> {
    /**
     * The ordering is whatever the helper's comparableByDate returns for the service.
     */
    override fun invoke(service: ActiveService): Comparable<*> = helper.comparableByDate(service)
}
