/*
 * Declares the setup of a personal training as a template filled in step by step. Setters for the
 * customer, club, SKU, trainer and slot each emit a Boolean, observeTemplate emits a
 * PersonalTrainingSummary, and createTraining emits a Boolean. Lookups list nomenclatures,
 * trainers, dates and the slots for a given date.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import org.joda.time.DateTime
import rx.Observable

interface PersonalTrainingLogic {

    fun getNomenclatures(): Observable<List<Nomenclature>>

    fun createTraining(): Observable<Boolean>

    fun getSkuDetails(skuId: String): Observable<Sku>

    fun getTrainer(trainerId: String): Observable<Trainer>

    fun getTrainers(): Observable<List<Trainer>>

    fun getDates(): Observable<List<DateTime>>

    fun getSlots(dateTime: DateTime): Observable<List<SlotTime>>

    fun observeTemplate(): Observable<PersonalTrainingSummary>

    fun setCustomer(customerId: String): Observable<Boolean>

    fun setClub(clubId: String): Observable<Boolean>

    /**
     * skuId, trainerId and siteDateTime are nullable, so a selection can be passed as null.
     */
    fun setSku(skuId: String?): Observable<Boolean>

    fun setTrainer(trainerId: String?): Observable<Boolean>

    fun setSlot(siteDateTime: DateTime?): Observable<Boolean>

    fun cancelReservePersonalTraining(phone: String, reserveId: String?, source: String = ""): Observable<Boolean>

}
