package com.elsanor.mobifitnessdemo.domain.model.logic

import rx.Observable

/**
 * Loads the franchise's settings and design scheme from the server.
 */
interface FranchiseLogic {
    fun updateFranchiseSettings(): Observable<Boolean>
}
