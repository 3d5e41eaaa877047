/*
 * Drives a step-by-step personal training booking: a single summary held in a BehaviorSubject
 * records the chosen customer, club, trainer, sku and slot time. Each fetch method reads that
 * summary once and sends its current choices to the server as filters, and trainers, nomenclatures
 * and slots are cached as they arrive. The setters can only select items that a fetch has already
 * cached, so a fetch must come before the matching setter. Choosing a new club empties all three
 * caches and the dependent choices, and createTraining validates the finished summary before it
 * reserves the slot.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Observable
import rx.subjects.BehaviorSubject

class PersonalTrainingLogicImpl(private val serverApi: ServerApi, private val clubLogic: ClubLogic,
                                private val accountLogic: AccountLogic,
                                private val franchisePrefs: FranchisePrefs,
                                private val database: DatabaseHelper) : PersonalTrainingLogic {
    /**
     * Starts from an empty summary, so observeTemplate subscribers get a value at once and the
     * fetches always have a summary to read.
     */
    private val subject: BehaviorSubject<PersonalTrainingSummary> = BehaviorSubject.create(PersonalTrainingSummary())

    /**
     * Filled by getTrainers, read by getTrainer and setTrainer, and emptied by setClub.
     */
    private var trainerCache = listOf<Trainer>()
    private var nomenclatureCache = listOf<Nomenclature>()
    private var slotCache = listOf<SlotTime>()


    override fun getTrainers(): Observable<List<Trainer>> {
        // first() takes the summary as it is at subscription and then completes, so a later
        // selection does not restart this request.
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotTrainers(summary.club?.id?.toString(),
                            summary.sku?.id, summary.slotTime?.dateTime,
                            if (summary.slotTime != null && summary.slotTime?.dateTime != null)
                                summary.slotTime?.dateTime?.plusMinutes((summary.slotTime as SlotTime).duration)
                            else null, summary.customerId)
                }.map { it.result?.map { DtoMapper.createTrainer(it) }?.sorted() ?: listOf() }
                .doOnNext { trainerCache = it } // cache
    }

    override fun getTrainer(id: String): Observable<Trainer> {
        // Only searches the cache from the last getTrainers, and a miss reaches the subscriber as
        // a MobiException error because fromCallable turns the throw into onError.
        return Observable.fromCallable {
            return@fromCallable trainerCache.firstOrNull { it.id == id }
            ?: throw MobiException(3, "No trainer found (id $id)")
        }

    }

    override fun getNomenclatures(): Observable<List<Nomenclature>> {
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotServices(summary.club?.id?.toString(), summary.trainer?.id,
                            summary.slotTime?.dateTime,
                            if (summary.slotTime != null && summary.slotTime?.dateTime != null)
                                summary.slotTime?.dateTime?.plusMinutes((summary.slotTime as SlotTime).duration)
                            else null, summary.customerId)
                }
                .map { it.result?.map { DtoMapper.createNomenclature(it) } ?: listOf() }
                .doOnNext { nomenclatureCache = it }
    }

    override fun getSkuDetails(id: String): Observable<Sku> {
        return Observable.fromCallable {
            // Finds the first nomenclature whose sku list contains the id, then takes that sku
            // from it.
            return@fromCallable nomenclatureCache.firstOrNull { it.skuList.any { it.id == id } }
                    ?.skuList?.firstOrNull { it.id == id }
                    ?: throw MobiException(3, "No sku found (id $id)")
        }
    }

    override fun getDates(): Observable<List<DateTime>> {
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotDates(summary.club?.id?.toString(), summary.trainer?.id, summary.sku?.id, summary.customerId)
                }
                .map { it.result?.filter { it.available ?: false }
                        ?.mapNotNull { it.date }
                        ?.mapNotNull(TimeUtils::parseServerSimpleDate) ?: listOf() }
    }

    override fun getSlots(dateTime: DateTime): Observable<List<SlotTime>> {
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotTimes(dateTime, summary.club?.id?.toString(), summary.trainer?.id,
                            summary.sku?.id, summary.customerId)
                }
                .map { it.result?.map { DtoMapper.createSlotTime(it) } ?: listOf() }
                .doOnNext { slotCache = it }
    }

    override fun setCustomer(id: String): Observable<Boolean> {
        // Selecting the customer already in the summary does nothing and reports false.
        return if (subject.value.customerId == id) {
            Observable.just(false)
        } else accountLogic.getSettingsDbFirst(id)
                .map { settings ->
                    subject.update { it.copy(customerId = id) }
                    // The customer's default club is then selected, and the chain reports true
                    // even when setClub returns false because that club is already chosen.
                    return@map settings.defaultClubId
                }
                .flatMap { setClub(it) }
                .map { true }
    }

    override fun setClub(id: String): Observable<Boolean> {
        // A non-numeric id makes toLongOrNull pass null to getClubFromDb.
        if (subject.value.club?.id?.toString() == id) return Observable.just(false)
        return clubLogic.getClubFromDb(id.toLongOrNull())
                .doOnNext { trainerCache = listOf(); slotCache = listOf(); nomenclatureCache = listOf() }
                .doOnNext { club -> subject.update { it.copy(club = club, trainer = null, sku = null, slotTime = null) } }
                .map { true }
    }

    override fun setTrainer(id: String?): Observable<Boolean> {
        return Observable.fromCallable {
            // An id that is null or not in the cache sets the trainer to null, so this also clears
            // the selection, and it still reports true.
            val trainer = trainerCache.firstOrNull { it.id == id }
            subject.update { it.copy(trainer = trainer) }
            return@fromCallable true
        }
    }

    override fun setSku(id: String?): Observable<Boolean> {
        return Observable.fromCallable {
            // Uses the same two-step lookup as getSkuDetails, but a miss sets the sku to null
            // instead of failing.
            val sku = nomenclatureCache.firstOrNull { it.skuList.any { it.id == id } }
                    ?.skuList?.firstOrNull { it.id == id }
            subject.update { it.copy(sku = sku) }
            return@fromCallable true
        }
    }

    override fun setSlot(time: DateTime?): Observable<Boolean> {
        return Observable.fromCallable {
            // isEqual compares instants, so a time in another zone still matches the same slot,
            // and a null time or an unknown slot clears the selection.
            subject.update { it.copy(slotTime = time?.let {
                slotCache.firstOrNull { it.dateTime.isEqual(time) } }) }
            return@fromCallable true
        }
    }

    override fun observeTemplate(): Observable<PersonalTrainingSummary> {
        return subject.asObservable()
    }

    private fun throwingExceptionIfWrong(summary: PersonalTrainingSummary) {

        // When this preference is set, a booking may go ahead with no trainer.
        val bookingWithoutTrainerAllowed = franchisePrefs.isBookingWithoutTrainerAllowed

        // The checks run in order, so only the first problem found is reported.
        when {
            summary.club == null || summary.slotTime == null ->
                throw MobiException(3, "No club defined for training")
            summary.trainer == null && !bookingWithoutTrainerAllowed ->
                throw MobiException(3, "No trainer defined for training")
            summary.sku == null ->
                throw MobiException(3, "No sku defined for training")
        }
    }

    override fun createTraining(): Observable<Boolean> {
        return subject.first()
                .flatMap { summary ->
                    throwingExceptionIfWrong(summary)
                    // The validation above has already thrown if slotTime is null.
                    serverApi.reservePersonalTraining(summary.club?.id?.toString(), summary.trainer?.id,
                            summary.sku?.id, summary.slotTime!!.dateTime, summary.customerId)
                }
                .doOnNext { subject.update(PersonalTrainingLogicImplClearComment) }
                // a reserve that needs a debit is reported as false instead of an error
                .onErrorResumeNext {
                    if (ErrorUtils.isReserveNeedDebit(it)) Observable.just(false) else Observable.error<Boolean>(it)
                }
    }

    override fun cancelReservePersonalTraining(id: String, slotId: String?,
                                               customerId: String): Observable<Boolean> =
            serverApi.deleteReservedPersonalTraining(id, slotId, customerId)
            .doOnNext{
                // After the server cancels the booking, the local schedule row with that id is
                // marked unreserved and saved, and a missing row is skipped.
                database.scheduleItemDao.let { dao ->
                        dao.queryForId(id)?.also { it.reserved = false; dao.update(it)} } }
}
