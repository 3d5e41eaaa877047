/*
 * Declares login, account recovery and registration by phone, each emitting a Boolean, plus SMS
 * code confirmation, which emits ConfirmSmsInfo.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import rx.Observable

interface LoginLogic {

    fun login(phone: String, password: String): Observable<Boolean>

    fun recoverAccount(phone: String): Observable<Boolean>

    fun register(phone: String, customer: Customer): Observable<Boolean>

    fun confirmSmsCode(code: String): Observable<ConfirmSmsInfo>
}
