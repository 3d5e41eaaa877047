/*
 * Keeps a draft salon booking, made of one or more records, in a BehaviorSubject, and turns each
 * edit into an Observable that publishes a new SalonRecordSummary. Server queries for dates, slots
 * and services use the current draft as their template. Slot and service results are cached, so
 * setSlot, addService and getServiceDetails can resolve ids without another request. Most edits
 * end in applyUpdate, which publishes the draft and copies its club, start time and service ids
 * into the record staff data source. createReserve sends every record to the server, and
 * repeatRecord rebuilds a draft from a cached history booking.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.SalonRecordingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.Duration
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * recordStaffsDataSource is kept in step with the draft through applyUpdate, setClub and
 * addService; salonStaffsDataSource is only handed out by getStaffDataSource.
 */
class SalonRecordingLogicImpl(private val clubLogic: ClubLogic,
                              private val clubPrefs: ClubPrefs,
                              private val serverApi: ServerApi,
                              private val recordStaffsDataSource: SalonStaffDataSource,
                              private val salonStaffsDataSource: SalonStaffDataSource)
    : SalonRecordingLogic {

    /**
     * Holds the one current draft and starts with a random active record id; every method reads
     * subject.value rather than keeping its own copy.
     */
    private val subject: BehaviorSubject<SalonRecordSummary> = BehaviorSubject.create(SalonRecordSummary(
            activeRecordId = UUID.randomUUID().toString()))

    /**
     * Filled by getServices and searched by getServiceDetails, addService and
     * buildNewRecordTemplate; emptied by clearCache and by a club change.
     */
    private var servicesCache: List<SalonServicesGroup> = listOf()

    /**
     * Full SlotTime list from the last getSlots call; setSlot and computeFreeDuration need the
     * durations it keeps, not just the times.
     */
    private var slotCache: List<SlotTime> = listOf()

    private var upcomingRecordsCache: List<SalonBooking> = listOf()

    /**
     * Written by getHistoryBookings; repeatRecord can only repeat bookings found here.
     */
    private var historyRecordsCache: List<SalonBooking> = listOf()


    init {
        subject.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passing the id that is already active returns it without publishing or clearing caches. Null
     * appends a new record and activates it. Any other id is set as active without checking that
     * it is in records. Caches are cleared because they were fetched for the previous record's
     * template.
     */
    override fun setActiveRecord(activeRecordId: String?): Observable<String> = Observable.fromCallable {
        val currentValue = subject.value
        if (currentValue.activeRecordId == activeRecordId) {
            return@fromCallable currentValue.activeRecordId
        } else {
            val newValue =
                if (activeRecordId == null) {
                    addRecord(currentValue)
                } else {
                    currentValue.copy(activeRecordId = activeRecordId)
                }
            subject.onNext(newValue)
            clearCache()
            return@fromCallable newValue.activeRecordId
        }
    }.handleThreads()

    /**
     * Appends rather than replaces, so records [A] become [A, N] with N active.
     */
    private fun addRecord(record: SalonRecordSummary): SalonRecordSummary {
        val newRecordId = UUID.randomUUID().toString()
        val updatedRecords = record.records.toMutableList()
        updatedRecords.add(SalonRecordSummary.Record(uuid = newRecordId))
        return record.copy(
                activeRecordId = newRecordId,
                records = updatedRecords.toList())
    }

    private fun clearCache() {
        servicesCache = listOf()
        slotCache = listOf()
        upcomingRecordsCache = listOf()
        historyRecordsCache = listOf()
    }

    /**
     * Deferred so the draft is read at subscription. It answers false when one or no records
     * remain. Otherwise it drops the active record and activates the last one left, e.g. [A, B, C]
     * with B active becomes [A, C] with C active.
     */
    override fun removeActiveRecord(): Observable<Boolean> = Observable.defer {
        val currentValue = subject.value
        if (currentValue.records.size <= 1) {
            Observable.just(false)
        } else {
            val activeRecordId = currentValue.activeRecordId
            val newRecords = currentValue.records.filter { it.uuid != activeRecordId }
            val newActiveRecord = newRecords.last().uuid
            val newRecord = currentValue.copy(
                    activeRecordId = newActiveRecord,
                    records = newRecords
            )
            val result = Observable.just(newRecord)
            result.applyUpdate()
        }
    }

    /**
     * Builds a new summary that keeps only the club; every other field falls back to the
     * constructor defaults, and a single fresh record becomes active.
     */
    private fun resetRecords(): Observable<String> = Observable.fromCallable {
        val currentValue = subject.value
        val newRecordId = UUID.randomUUID().toString()
        val newRecord = SalonRecordSummary.Record(uuid = newRecordId)
        subject.onNext(SalonRecordSummary(
                club = currentValue.club,
                activeRecordId = newRecordId,
                records = listOf(newRecord)))
        return@fromCallable newRecordId
    }

    override fun getDates(): Observable<List<DateTime>> {
        // The template is read when getDates is called, not when the Observable is subscribed.
        val template = subject.value
        return serverApi
                .getSalonDates(
                        clubId = template.clubId,
                        staffId = template.staffId,
                        serviceIds = template.serviceIds,
                        duration = template.duration)
                .map {
                    (it.result ?: listOf())
                            .filter { item -> item.available == true && item.date != null }
                            .mapNotNull { it.date }
                            .mapNotNull {
                                // Entries with no date, not marked available, or whose parse
                                // yields null are all dropped.
                                TimeUtils.parseServerSimpleDate(it)
                            }
                }
                .handleThreads()
    }

    override fun getSlots(date: DateTime): Observable<List<DateTime>> {
        val template = subject.value
        return serverApi
                .getSalonTimes(
                        date = date,
                        clubId = template.clubId,
                        staffId = template.staffId,
                        serviceIds = template.serviceIds,
                        duration = template.duration)
                .map { it.result?.map { item -> DtoMapper.createSlotTime(item) } ?: listOf() }
                .doOnNext { slotCache = it }
                .map { it.map { it.dateTime } }
                .handleThreads()
    }

    /**
     * Groups are sorted by title; a null result yields an empty list, which also empties the
     * cache.
     */
    override fun getServices(): Observable<List<SalonServicesGroup>> {
        val template = subject.value
        return serverApi
                .getSalonServices(
                        clubId = template.clubId,
                        staffId = template.staffId,
                        dateTime = template.startDateTime)
                .map {
                    it.result
                            ?.map { DtoMapper.createSalonServicesGroup(it) }
                            ?.sortedBy { it.title } ?: listOf()
                }
                .doOnNext { servicesCache = it }
                .handleThreads()
    }

    /**
     * Searches only servicesCache, so it throws MobiException code 3 until getServices has loaded
     * a group holding this id.
     */
    override fun getServiceDetails(id: String): Observable<SalonService> = Observable.fromCallable {
        val group = servicesCache.firstOrNull { it.services.any { it.id == id } }
        group?.services?.firstOrNull { it.id == id }
        ?: throw MobiException(3, "No service found (id $id)")
    }.handleThreads()

    /**
     * A null id becomes the SalonStaff.EMPTY sentinel so the map step still runs, and the sentinel
     * is then stored as a null staff.
     */
    override fun setStaff(staffId: String?): Observable<Boolean> =
            if (staffId == null) {
                Observable.just(SalonStaff.EMPTY)
            } else {
                recordStaffsDataSource.getStaffDetails(staffId)
            }
            .map {
                val currentValue = subject.value
                currentValue.mutateActiveRecord { record ->
                    record.copy(staff = if (it != SalonStaff.EMPTY) it else null)
                }
            }
            .applyUpdate()

    override fun setSlot(slot: DateTime?): Observable<Boolean> = Observable.fromCallable {
        // A time not found in slotCache clears the slot and gives a freeDuration of 0.
        val selectedSlot = if (slot == null) null else slotCache.firstOrNull { it.dateTime == slot }
        val freeDuration = selectedSlot?.dateTime?.let {computeFreeDuration(it)} ?: 0
        val currentValue = subject.value
        currentValue.mutateActiveRecord { it.copy(slotTime = selectedSlot, freeDuration = freeDuration) }
    }.applyUpdate()

    /**
     * Measures how long the run of back-to-back slots starting at time lasts. Example: slots
     * 10:00, 10:30 and 11:30, each 30 minutes, with 10:00 chosen: lastTime goes 10:00, 10:30,
     * 11:00; 11:30 starts after 11:00, so the result is 60.
     */
    private fun computeFreeDuration(time : DateTime) : Int {
        val slots = slotCache.filter {!it.dateTime.isBefore(time)}
        var lastTime : DateTime = time
        for (slot in slots) {
            // A slot starting after the current end is skipped, so a gap stops lastTime from
            // growing.
            if (lastTime.isBefore(slot.dateTime)) continue
            lastTime = slot.dateTime.plusMinutes(slot.duration)
        }
        return Duration(time, lastTime).standardMinutes.toInt()
    }

    /**
     * Like getServiceDetails, it resolves the id only from servicesCache and throws code 3 if it
     * is absent.
     */
    override fun addService(id: String): Observable<Boolean> = Observable.fromCallable {
        val allCachedServices = servicesCache.firstOrNull { it.services.any { it.id == id } }
        val service = allCachedServices?.services?.firstOrNull { it.id == id }
                ?: throw MobiException(3, "No service found (id $id)")
        val currentValue = subject.value
        val newValue = currentValue.mutateActiveRecord { record ->
            val services = record.services?.toMutableSet()?.apply { add(service) }?.toList()
            record.copy(services = services ?: listOf(service))
        }
        recordStaffsDataSource.setServices(newValue.serviceIds)
        newValue
    }.applyUpdate()

    override fun setExpressEnabled(enabled: Boolean): Observable<Boolean> = Observable.fromCallable {
        subject.value.mutateActiveRecord {
            it.copy(expressOnly = enabled)
        }
    }.applyUpdate()

    /**
     * Filters by id; a record whose services are null keeps null.
     */
    override fun removeService(id: String): Observable<Boolean> = Observable.fromCallable {
        subject.value.mutateActiveRecord { record ->
            val services = record.services?.filter { it.id != id }
            record.copy(services = services)
        }
    }.applyUpdate()

    /**
     * The data source gets the club id even when it is unchanged. The same club answers false and
     * keeps the draft, which buildNewRecordTemplate relies on. A new club replaces the whole draft
     * with one fresh record, dropping comment and bookingId.
     */
    override fun setClub(clubId: String): Observable<Boolean> {
        recordStaffsDataSource.setClub(clubId)
        val club = subject.value.club
        return if (club?.id?.toString() == clubId) {
            Observable.just(false)
        } else {
            val newValue = clubLogic.getClubFromDb(clubId.toLongOrNull())
                    .map {
                        val newRecordId = UUID.randomUUID().toString()
                        SalonRecordSummary(
                                club = it,
                                activeRecordId = newRecordId,
                                records = listOf(SalonRecordSummary.Record(uuid = newRecordId))
                        )
                    }
                    .doOnNext {
                        slotCache = listOf()
                        servicesCache = listOf()
                    }
            newValue.applyUpdate()
        }
    }

    /**
     * The comment belongs to the summary as a whole, not to the active record.
     */
    override fun setComment(comment: String): Observable<Boolean> = Observable.fromCallable {
        subject.value.copy(comment = comment)
    }.applyUpdate()

    override fun observeTemplate(): Observable<SalonRecordSummary> = subject.asObservable()

    /**
     * Deferred so the draft is read at subscription. bookingId is sent as changeId, so after a
     * successful reserve a second call sends the returned booking id. That id is written back to
     * the subject directly, without applyUpdate.
     */
    override fun createReserve(): Observable<SalonReserveResult> = Observable.defer {
        val clubId = subject.value.clubId
        val summary = subject.value
        if (clubId == null) {
            // A missing club is turned into an error emission rather than a throw from
            // createReserve itself.
            Observable.fromCallable {
                throw MobiException(-1, "salon not specified")
            }
        } else {
            val changeId = summary.bookingId
            val comment = summary.comment.trim()
            // Any incomplete record throws inside defer, so the whole reserve fails and nothing is
            // sent.
            val records = summary.records.flatMap { it.createRecordDto() }
            val serviceData = SalonReserveJson(changeId, comment, records)
            serverApi.salonReserveRecording(clubId, serviceData)
        }
    }.map {
        DtoMapper.createSalonReserveResult(it.result)
    }.doOnNext {
        subject.onNext(subject.value.copy(bookingId = it.bookingId))
    }.handleThreads()

    /**
     * Turns each service into one request item with consecutive start times and the same staff.
     * Example: slot 10:00 with services of 30 and 45 minutes gives 10:00 and 10:30. The local
     * copies of the properties let the null checks smart-cast.
     */
    private fun SalonRecordSummary.Record.createRecordDto(): List<SalonRecordingJson> {
        val slotTime = slotTime
        val services = services
        if (slotTime == null || services == null || services.isEmpty()) {
            throw MobiException(3, "Record template is not complete for reserve. slot? ${slotTime != null}, services: ${services?.size}")
        }
        val result = mutableListOf<SalonRecordingJson>()
        var date = slotTime.dateTime
        for (service in services) {
            result.add(SalonRecordingJson(service.id, staff?.id, date.toString()))
            date = date.plusMinutes(service.duration)
        }
        return result.toList()
    }

    override fun cancelReserve(clubId: String, bookingId: String): Observable<Boolean> =
            serverApi
                    .salonCancelRecording(clubId, bookingId = bookingId)
                    .handleThreads()

    /**
     * Upcoming bookings are sorted soonest first; history, below, is sorted newest first.
     */
    override fun getUpcomingBookings(clubId: String): Observable<List<SalonBooking>> =
            serverApi.getSalonBookings(clubId)
                    .map {
                        (it.result ?: listOf())
                                .map { DtoMapper.createSalonBooking(it) }
                                .sortedBy { it.startDate }
                    }
                    .doOnNext { upcomingRecordsCache = it }
                    .handleThreads()

    override fun getHistoryBookings(clubId: String): Observable<List<SalonBooking>> =
            serverApi.getSalonHistory(clubId)
                    .map {
                        (it.result ?: listOf())
                                .map { DtoMapper.createSalonBooking(it) }
                                .sortedByDescending { it.startDate }
                    }
                    .doOnNext { historyRecordsCache = it }
                    .handleThreads()

    /**
     * Deferred so the history cache is read at subscription; an id not in it gives false instead
     * of an error.
     */
    override fun repeatRecord(clubId: String, bookingId: String): Observable<Boolean> = Observable.defer {
        val booking = historyRecordsCache.firstOrNull { it.id == bookingId }
        if (booking == null) {
            Observable.just(false)
        } else {
            buildNewRecordTemplate(clubId, booking)
        }
    }

    /**
     * If setClub switched club, the draft already has one fresh record; if not, resetRecords
     * clears it. Services are then reloaded for the new template so addService can resolve their
     * ids.
     */
    private fun buildNewRecordTemplate(clubId: String, booking: SalonBooking): Observable<Boolean> =
            setClub(clubId)
                    .flatMap { if (it) Observable.just(subject.value.activeRecordId) else resetRecords() }
                    .flatMap { getServices() }
                    .flatMap {
                        // Only booking services still offered by the salon are kept, deduplicated
                        // by id. The staff comes from the first kept service.
                        val allAvailableServices = it.flatMap { it.services }.filter { it.id.isNotBlank() }.map { it.id }
                        val services = booking.services.filter { it.serviceId.isNotBlank() && allAvailableServices.contains(it.serviceId) }
                        val uniqueServices = services.map { it.serviceId }.toSet()
                        val staffId = booking.services.firstOrNull { uniqueServices.contains(it.serviceId) }?.staffId
                        val operations = mutableListOf<Observable<Boolean>>()
                        // Express mode is on when the booking type equals "same_time", ignoring
                        // case.
                        operations.add(setExpressEnabled("same_time".equals(booking.type, true)))
                        for (service in uniqueServices) {
                            operations.add(addService(service))
                        }
                        // setStaff runs on each emission of getStaffList, so the staff list is
                        // loaded before the staff is looked up.
                        operations.add(recordStaffsDataSource.getStaffList().flatMap { setStaff(staffId) })
                        // concat runs the edits one after another, so each reads the draft left by
                        // the one before. all emits true only if every edit emitted true.
                        Observable.concat(operations.toList()).all { it }
                    }


    override fun getStaffDataSource(isStaffForRecord: Boolean): SalonStaffDataSource =
            if (isStaffForRecord) {
                recordStaffsDataSource
            } else {
                salonStaffsDataSource
            }

    /**
     * This is the common exit for draft edits. It publishes the new summary first, then pushes its
     * club, start time and service ids to the record staff data source, and maps each success to
     * true.
     */
    private fun Observable<SalonRecordSummary>.applyUpdate(): Observable<Boolean> =
            doOnNext {
                        subject.onNext(it)
                        recordStaffsDataSource.setClub(it.clubId)
                        recordStaffsDataSource.setSlot(it.startDateTime)
                        recordStaffsDataSource.setServices(it.serviceIds)
                    }
                    .map { true }
                    .handleThreads()
}
