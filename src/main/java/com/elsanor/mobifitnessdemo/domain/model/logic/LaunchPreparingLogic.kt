/*
 * Declares one launch step that runs updates and emits their check results.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import rx.Observable

interface LaunchPreparingLogic {

    fun performLaunchUpdates(): Observable<InitChecksDto>
}
