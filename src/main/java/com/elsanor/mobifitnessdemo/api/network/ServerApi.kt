/*
 * Declares every backend call the app makes, each returning an RxJava Observable. Reads wrap their
 * JSON model in ServerResponse, while actions that only succeed or fail emit a Boolean.
 * RequestType names each kind of request for the implementation. Where a call takes a customerId
 * string, it is usually the last parameter. Several calls declare Kotlin default values that every
 * implementation inherits, since an override may not restate them. Club ids are Long in some calls
 * (getClubById, getTrainersForClub, getClubPrizes) and String in others (slot, salon and payment
 * calls), so callers convert as needed.
 */
package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson
import com.elsanor.mobifitnessdemo.api.models.ImageUploadResultJson
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddToUserScheduleResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PermissionFormJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.ResetPasswordResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import java.io.File
import org.joda.time.DateTime
import rx.Observable

/**
 * The backend's REST API. Calls returning ServerResponse give an unchanged (empty) response when
 * the server answers 304 to a cached ETag; Boolean calls emit true on success. Every failure is
 * an ApiException delivered through onError.
 */
interface ServerApi {

    /**
     * Identifies a kind of request: typed GET requests are cached by ETag under this name, and
     * some error statuses mean different things for different types.
     */
    enum class RequestType {
        /**
         * Cached ETags are stored under these names. Renaming a constant therefore leaves any ETag
         * stored under the old name unused, and the next request of that kind goes out uncached.
         */
        ACCOUNT_ACTIVE_SERVICES,
        ACCOUNT_CHANGE_PASS,
        ACCOUNT_CONFIRM_SMS,
        ACCOUNT_RECOVERY,
        ACCOUNT_REGISTER,
        ACCOUNT_SETTINGS,
        ACCOUNT_UPDATE,
        ACCOUNT_VERIFY,
        ACTIVATE,
        ADD_POINTS,
        ADD_TO_USER_SCHEDULE,
        AUTH,
        CANCEL_FREEZE,
        CANCEL_RESERVE,
        CHANGE_DEFAULT_CLUB,
        CHANGE_LOCALE,
        CLUB,
        CLUBS,
        COUNTRIES,
        DEBT,
        DEBT_LIST,
        DEPOSIT,
        DESIGN,
        FRANCHISE_COMMENTS,
        FRANCHISE_SETTINGS,
        FREEZE,
        LOGIN,
        LOGOUT,
        NEWS,
        PERMISSION_UPDATE,
        POINTS_HISTORY,
        POINTS_INFO,
        POST_EVENT_RATE,
        PRIZES,
        REMOVE_FROM_USER_SCHEDULE,
        RESERVE,
        RESERVE_TRAINING,
        RESET_PASSWORD,
        SALON_BOOKINGS,
        SALON_CANCEL_RECORD,
        SALON_DATES,
        SALON_RESERVE_RECORDINGS,
        SALON_SERVICES,
        SALON_STAFFS,
        SALON_STAFF_COMMENTS,
        SALON_TIMES,
        /**
         * SCHEDULE, USER_SCHEDULE and WAITING_LIST_SCHEDULE are separate kinds, so the club's, the
         * user's and the waiting-list schedules keep separate cache entries and error handling.
         */
        SCHEDULE,
        SCHEDULE_ITEM,
        SEND_ACHIEVEMENT,
        SEND_FORM,
        SEND_GCM_TOKEN,
        SERVICE_INFO,
        SET_NOTIFICATION_TYPE,
        SET_STATUS,
        SKU_AGREEMENT,
        SLOT_DATES,
        SLOT_SERVICES,
        SLOT_TIMES,
        SLOT_TRAINERS,
        TRAINERS,
        TRAINER_DETAILS,
        UPLOAD_IMAGE,
        USER_NOTIFICATIONS,
        USER_SCHEDULE,
        VIDEOS,
        WAITING_LIST_SCHEDULE
    }

    /**
     * This is the one read whose payload is a domain DTO rather than a JSON model from api.models
     * or network.json.
     */
    fun getDesignScheme(): Observable<ServerResponse<DesignSchemeDto>>

    fun getNews(internetReserveId: Long): Observable<ServerResponse<List<NewsJson>>>

    fun getAllTrainers(): Observable<ServerResponse<List<TrainerJson>>>

    fun getNomenclatures(args: NomenclaturesArgsJson): Observable<ServerResponse<List<NomenclatureTypeJson>>>

    /**
     * clubId, skuId and customerId are all strings here; getSkuAgreement below needs only the club
     * and the sku.
     */
    fun getSkuPrices(
        clubId: String,
        skuId: String,
        customerId: String
    ): Observable<ServerResponse<List<SkuPriceJson>>>

    fun getSkuAgreement(clubId: String, skuId: String): Observable<ServerResponse<SkuAgreementJson>>

    /**
     * freeze has two overloads: this one has no freezeDate, and the next adds one that may be
     * null. In both, days is passed as text, not as a number.
     */
    fun freeze(serviceId: String, days: String, customerId: String): Observable<Boolean>

    fun freeze(serviceId: String, days: String, freezeDate: String?, customerId: String): Observable<Boolean>

    /**
     * Like freeze, cancelFreeze comes in two forms, one without a freezeId and one with a nullable
     * freezeId.
     */
    fun cancelFreeze(serviceId: String, customerId: String): Observable<Boolean>

    fun cancelFreeze(serviceId: String, freezeId: String?, customerId: String): Observable<Boolean>

    fun activate(serviceId: String, customerId: String): Observable<Boolean>

    /**
     * fakeTrainer has a default but customerId after it has none. A caller that leaves out
     * fakeTrainer must pass customerId by name, e.g. reserve(item, customerId = id).
     */
    fun reserve(item: ScheduleItem, fakeTrainer: String? = null, customerId: String): Observable<Boolean>

    fun changeLocale(locale: String?): Observable<Boolean>

    /**
     * This takes the whole ScheduleItem row, as reserve does, rather than an id.
     */
    fun cancelReserve(item: ScheduleItem, customerId: String): Observable<Boolean>

    /**
     * Unlike getAllActiveServices, this takes no customerId, and activityId may be null.
     */
    fun getActiveServicesForActivity(activityId: String?): Observable<ServerResponse<List<ActiveServiceJson>>>

    fun getAllActiveServices(customerId: String): Observable<ServerResponse<List<ActiveServiceJson>>>

    fun getActiveServiceDetails(
        itemId: String,
        customerId: String
    ): Observable<ServerResponse<ActiveServiceDetailsJson>>

    /**
     * The payload's debt field is null when the response omits it, so a successful response does
     * not guarantee a number.
     */
    fun getDebtSize(customerId: String): Observable<ServerResponse<DebtOverviewJson>>

    fun getDebtDetailsList(customerId: String): Observable<ServerResponse<List<DebtDetailsJson>>>

    /**
     * The club id is a Long here, while the slot, salon and payment calls take it as a String.
     */
    fun getTrainersForClub(clubId: Long): Observable<ServerResponse<List<TrainerJson>>>

    /**
     * filtered defaults to false. Implementations inherit that default, because Kotlin forbids
     * restating it on an override.
     */
    fun getCounties(filtered: Boolean = false): Observable<ServerResponse<List<CountryJson>>>

    fun getCities(countryId: String): Observable<ServerResponse<List<CityJson>>>

    fun getFranchises(
        countryId: String,
        cityId: String,
        filterDefault: Int
    ): Observable<ServerResponse<List<FranchiseShortJson>>>

    fun getClubs(): Observable<ServerResponse<List<ClubJson>>>

    fun getClubById(clubId: Long): Observable<ServerResponse<ClubJson>>

    fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>>

    /**
     * Paging and date filters are all optional here, with dates passed as text. The guest-visit
     * variant below requires limit and offset.
     */
    fun getVisitHistory(
        sortDirection: String?,
        clubId: String?,
        limit: Int?,
        offset: Long?,
        startDateFrom: String?,
        startDateTo: String?,
        customerId: String
    ): Observable<ServerResponse<List<VisitHistoryJson>>>

    fun getGuestVisitHistory(
        sortDirection: String?,
        clubId: String?,
        limit: Int,
        offset: Long,
        customerId: String
    ): Observable<ServerResponse<List<GuestVisitJson>>>

    fun setDefaultClub(clubId: Long, customerId: String): Observable<Boolean>

    /**
     * login and oldLogin share one signature, so a caller chooses between them only by name.
     */
    fun login(card: String?, password: String?): Observable<Boolean>

    fun oldLogin(card: String?, password: String?): Observable<Boolean>

    fun logout(): Observable<Boolean>

    fun updateCustomerPermission(customerId: String, permission: PermissionFormJson): Observable<Boolean>

    fun getAccountSettings(customerId: String): Observable<ServerResponse<AccountSettingsJson>>

    fun getFranchiseSettings(refresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>>

    /**
     * verifyAccount, recoverAccount, confirmSms, addToUserSchedule, uploadImage and addPoints
     * declare a nullable payload type, so a successful ServerResponse may carry no body object.
     */
    fun verifyAccount(): Observable<ServerResponse<AccountRecoveryResponse?>>

    fun updateAccount(bodyJson: AccountUpdateJson, customerId: String): Observable<Boolean>

    fun registerAccount(bodyJson: AccountUpdateJson): Observable<Boolean>

    fun recoverAccount(bodyJson: AccountRecoveryJson): Observable<ServerResponse<AccountRecoveryResponse?>>

    fun confirmSms(bodyJson: ConfirmSmsCodeJson): Observable<ServerResponse<ConfirmSmsResponseJson?>>

    fun changePassword(
        oldPassword: String?,
        newPassword: String?,
        verifyPassword: String?
    ): Observable<Boolean>

    /**
     * One call takes a whole list of schedule item ids and answers with a list of ChainSlotsJson.
     */
    fun getAvailableSlots(scheduleItemIds: List<String>): Observable<ServerResponse<List<ChainSlotsJson>>>

    fun getSchedule(clubId: Long, year: Int, weekNumber: Int): Observable<ServerResponse<ScheduleJson>>

    fun getWaitingListSchedule(
        customerId: String
    ): Observable<ServerResponse<List<ScheduleJson.ClubScheduleJson>>>

    /**
     * The defaults are evaluated at each call from the current time, and they use weekyear rather
     * than the calendar year. A Friday 1 January falls in the last week of the previous week-year,
     * so pairing its calendar year with that week number would point a year ahead. customerId
     * defaults to an empty string.
     */
    fun getUserSchedule(
        year: Int = DateTime.now().weekyear,
        week: Int = DateTime.now().weekOfWeekyear,
        customerId: String = ""
    ): Observable<ServerResponse<ScheduleJson?>>

    /**
     * scheduleId is a nullable String here but a nullable Long in removeFromUserSchedule.
     */
    fun addToUserSchedule(scheduleId: String?): Observable<ServerResponse<AddToUserScheduleResponseJson?>>

    fun removeFromUserSchedule(scheduleId: Long?): Observable<Boolean>

    fun uploadImage(image: File): Observable<ServerResponse<ImageUploadResultJson?>>

    fun sendForm(code: String, body: String, customerId: String): Observable<Boolean>

    fun getPointsHistory(): Observable<ServerResponse<List<PointsHistoryJson>>>

    fun getPointsInfo(): Observable<ServerResponse<List<PointsInfoJson>>>

    /**
     * addPoints and sendWeightAchievement both emit a nullable AddPointsJson payload.
     */
    fun addPoints(pointsId: String?, objectId: String?): Observable<ServerResponse<AddPointsJson?>>

    fun sendWeightAchievement(): Observable<ServerResponse<AddPointsJson?>>

    fun setStatus(id: String?): Observable<Boolean>

    fun sendGcmToken(token: String?): Observable<Boolean>

    fun setNotificationType(type: Int): Observable<Boolean>

    fun getUserNotifications(): Observable<ServerResponse<List<NotificationJson>>>

    fun getVideos(internetReserveId: Long): Observable<ServerResponse<List<VideoJson>>>

    fun resetPassword(phone: String?): Observable<ServerResponse<ResetPasswordResponseJson>>

    fun getScheduleItem(itemId: String?, chainHash: String?): Observable<ServerResponse<ScheduleItemJson>>

    /**
     * clubId is required to join the waiting list but may be null when leaving it.
     */
    fun addToScheduleItemWaitingList(itemId: String, clubId: String, customerId: String): Observable<Boolean>

    fun removeFromScheduleItemWaitingList(
        itemId: String,
        clubId: String?,
        customerId: String
    ): Observable<Boolean>

    fun getAccountDepositList(customerId: String): Observable<ServerResponse<List<AccountDepositJson>>>

    /**
     * page is an Int while count is a Long, and date may be null.
     */
    fun getAccountDepositHistory(
        id: String,
        date: String?,
        page: Int,
        count: Long,
        customerId: String
    ): Observable<ServerResponse<List<DepositHistoryItemJson>>>

    fun getTrainerById(trainerId: String?, clubId: Long): Observable<ServerResponse<TrainerJson>>

    /**
     * trainerId and text may be null, and rating is a plain Int with no range fixed by this
     * declaration.
     */
    fun rateEvent(
        eventId: String,
        trainerId: String?,
        rating: Int,
        text: String?,
        customerId: String
    ): Observable<Boolean>

    /**
     * The four slot queries narrow choices by club, trainer and service, all nullable.
     * getSlotTimes alone needs a non-null date, and getSlotTrainers and getSlotServices can also
     * be bounded by beginDate and endDate.
     */
    fun getSlotDates(
        clubId: String?,
        trainerId: String?,
        serviceId: String?,
        customerId: String
    ): Observable<ServerResponse<List<SlotDateJson>>>

    fun getSlotTrainers(
        clubId: String?,
        serviceId: String?,
        beginDate: DateTime?,
        endDate: DateTime?,
        customerId: String
    ): Observable<ServerResponse<List<TrainerJson>>>

    fun getSlotServices(
        clubId: String?,
        trainerId: String?,
        beginDate: DateTime?,
        endDate: DateTime?,
        customerId: String
    ): Observable<ServerResponse<List<SlotServiceJson>>>

    fun getSlotTimes(
        date: DateTime,
        clubId: String?,
        trainerId: String?,
        serviceId: String?,
        customerId: String
    ): Observable<ServerResponse<List<SlotTimesJson>>>

    /**
     * dateTime is required, while the club, trainer and service ids may be null.
     */
    fun reservePersonalTraining(
        clubId: String?,
        trainerId: String?,
        serviceId: String?,
        dateTime: DateTime,
        customerId: String
    ): Observable<Boolean>

    fun deleteReservedPersonalTraining(
        appointmentId: String,
        clubId: String?,
        customerId: String
    ): Observable<Boolean>

    /**
     * startDate and endDate default to null but duration after them has no default. A caller that
     * skips the dates must therefore pass duration by name; customerId can still be left to its
     * default.
     */
    fun getSalonDates(
        clubId: String?,
        staffId: String?,
        serviceIds: List<String>?,
        startDate: DateTime? = null,
        endDate: DateTime? = null,
        duration: Int?,
        customerId: String = ""
    ): Observable<ServerResponse<List<SlotDateJson>>>

    /**
     * The salon queries take serviceIds as a nullable list, so one date or time query can cover
     * several services at once.
     */
    fun getSalonTimes(
        date: DateTime,
        clubId: String?,
        staffId: String?,
        serviceIds: List<String>?,
        duration: Int?,
        customerId: String = ""
    ): Observable<ServerResponse<List<SlotTimesJson>>>

    fun getSalonServices(
        clubId: String?,
        staffId: String?,
        dateTime: DateTime?,
        customerId: String = ""
    ): Observable<ServerResponse<List<SalonServicesGroupJson>>>

    fun getSalonStaffs(
        clubId: String?,
        serviceIds: List<String>?,
        dateTime: DateTime?,
        customerId: String = ""
    ): Observable<ServerResponse<List<SalonStaffJson>>>

    /**
     * getStaffComments and getFranchiseComments have the same shape and differ only in filtering
     * by staffId or by trainerId. Neither takes a customerId.
     */
    fun getStaffComments(
        staffId: String?,
        clubId: String?,
        ratingId: String?,
        startDate: DateTime?,
        endDate: DateTime?
    ): Observable<ServerResponse<List<StaffCommentJson>>>

    fun getFranchiseComments(
        trainerId: String?,
        clubId: String?,
        ratingId: String?,
        startDate: DateTime?,
        endDate: DateTime?
    ): Observable<ServerResponse<List<StaffCommentJson>>>

    /**
     * This is the only salon write that returns a payload; salonCancelRecording below only reports
     * success and takes no customerId.
     */
    fun salonReserveRecording(
        clubId: String,
        reserveData: SalonReserveJson,
        customerId: String = ""
    ): Observable<ServerResponse<SalonReserveResultJson>>

    fun salonCancelRecording(clubId: String, bookingId: String): Observable<Boolean>

    /**
     * clubId is required for current bookings but may be null for history.
     */
    fun getSalonBookings(
        clubId: String,
        customerId: String = ""
    ): Observable<ServerResponse<List<SalonBookingJson>>>

    fun getSalonHistory(
        clubId: String?,
        customerId: String = ""
    ): Observable<ServerResponse<List<SalonBookingJson>>>

    fun payment(args: PaymentArgsJson, customerId: String): Observable<ServerResponse<PaymentResultJson>>

    /**
     * objectIds is a list, so one query returns payment types for several objects in the given
     * flow.
     */
    fun getPaymentTypes(
        flow: String,
        clubId: String,
        objectIds: List<String>,
        customerId: String
    ): Observable<ServerResponse<PaymentTypesJson>>

    fun getPaymentStatus(paymentId: String): Observable<ServerResponse<PaymentStatusJson>>

    /**
     * A single hook id yields a list of HookStatusJson, not one status.
     */
    fun getHookStatus(hookId: String): Observable<ServerResponse<List<HookStatusJson>>>
}
