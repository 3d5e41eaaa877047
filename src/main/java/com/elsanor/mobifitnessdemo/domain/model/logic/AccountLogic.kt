/*
 * Declares the account operations callers use without knowing how they are carried out. isLoggedIn
 * and getSettingsFromCache return values directly, the age, height and weight setters return
 * nothing, and every other method returns an Rx Observable. Settings can be read in three ways:
 * with a refresh flag, with the database read first, or from the cache only.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import rx.Observable

interface AccountLogic {

    // Availability

    fun isLoggedIn(): Boolean

    // Auth actions

    fun logout(): Observable<Boolean>

    // Account: actions

    fun getAccountSettings(refresh: Boolean = true, source: String = ""): Observable<AccountSettings>

    fun getSettingsDbFirst(source: String = ""): Observable<AccountSettings>

    /**
     * Returns AccountSettings directly rather than an Observable, so the caller gets a value on
     * the calling thread with no subscription.
     */
    fun getSettingsFromCache(source: String = ""): AccountSettings

    fun getCardBarcode(source: String = ""): Observable<CardBarcodeDto>

    fun getPointsHistory(): Observable<List<PointsHistory>>

    fun getPointsInfo(): Observable<List<PointsInfo>>

    fun setNotificationType(notificationType: NotificationType): Observable<AccountSettings>

    fun setProfileData(customer: Customer, source: String = ""): Observable<AccountUpdateResponse>

    /**
     * setAge, setHeight and setWeight return Unit, so callers get no completion or error signal
     * from them.
     */
    fun setAge(age: Int)

    fun setHeight(cms: Int)

    fun setWeight(initialWeight: Float, goalWeight: Float)

    fun sendWeightAchievement(): Observable<AddPointsResponse>

    fun addPoints(barcode: String, extra: String?): Observable<AddPointsResponse>

    fun setDefaultClub(clubId: Long, source: String = ""): Observable<Boolean>
}
