package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper

class ProfileNewPresenterImplServiceDateKey(
    private val helper: NomenclatureHelper
) : (ActiveService) -> Comparable<*> {
    override fun invoke(p0: ActiveService): Comparable<*> = helper.comparableByDate(p0)
}
