/*
 * Sends every backend call the app makes over HTTP and returns each as an RxJava Observable that
 * does no network work until subscribed, then runs on the io scheduler. Each public method builds
 * an OkHttp request, wraps it in an AppRequest that may carry a RequestType and key suffix, and
 * passes it either to requestData, which parses the body with Gson or reports a 304 as unchanged,
 * or to booleanRequest, which emits true once the call succeeds. Both go through makeRequest,
 * which adds the common headers and the stored bearer token and, on NOT_AUTHORIZED, fetches a new
 * token and sends again, at most twice in all. makeSingleRequest turns HTTP status codes and JSON
 * error bodies into ApiException and reports them to the error handler adapter. On success it
 * stores the response ETag in the database, so the next GET with the same type and suffix sends
 * If-None-Match.
 */
package com.elsanor.mobifitnessdemo.api.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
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
import com.elsanor.mobifitnessdemo.api.network.json.AuthJson
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.ChangePasswordJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorArrayJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.FreezeJson
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.LocaleJson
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
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.ReservePersonalTrainingJsonAttr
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
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.j256.ormlite.dao.RuntimeExceptionDao
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.sql.SQLException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * One instance owns a single OkHttpClient and Gson for all calls; the token refresh fields below
 * are shared by every io thread that subscribes, so they are only touched under authRequestLock.
 */
class ServerApiImpl(
    private val serverPrefs: ServerPrefs,
    private val databaseHelper: DatabaseHelper,
    private val errorHandlerAdapter: HttpErrorHandlerAdapter,
    private val context: Context
) : ServerApi {

    /**
     * Built once in init and reused by every call, so timeouts and the optional logging
     * interceptor apply to all requests, including the token request.
     */
    private val client: OkHttpClient
    /**
     * Default Gson drops null fields when serializing; freeze, reserve and changeLocale build a
     * serializeNulls instance instead so that their null fields are sent as explicit JSON nulls.
     */
    private val gson = Gson()
    /**
     * Wall-clock milliseconds of the last successful token fetch, read and written only inside
     * synchronized(authRequestLock); a waiting thread compares it with the time it captured before
     * entering the lock to skip a redundant fetch.
     */
    private var lastAuthRequestTime: Long = 0
    private val authRequestLock = Any()

    companion object {
        // Shared threshold: codes of 400 and above both make makeSingleRequest throw and make
        // RequestListenerWrapper call onError instead of onSuccess.
        private const val MIN_RESPONSE_FAIL_CODE = 400
        // Both timeouts are in seconds, applied through the TimeUnit.SECONDS calls in init; a call
        // that stalls past them surfaces as an IOException, which makeSingleRequest converts to an
        // ApiException.
        private const val CONNECTION_TIMEOUT: Long = 30
        private const val READ_TIMEOUT: Long = 30

        private val TAG: String = LogHelper.getTag(ServerApi::class.java)

        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HEADER_AUTHORIZATION = "Authorization"

        private const val HEADER_CUSTOM_OS = "X-CustomOS"
        private const val HEADER_CUSTOM_VERSION = "X-CustomVersion"
        private const val HEADER_CUSTOM_DATA = "X-customData"
        private const val HEADER_CUSTOMER_ID = "X-Customer-Id"

        // Sent only when a stored ETag exists for a GET request with a RequestType, and read back
        // from the response under HEADER_ETAG.
        private const val HEADER_IF_NONE_MATCH = "If-None-Match"
        private const val HEADER_ETAG = "ETag"
        private const val HEADER_TESTING_MODE = "X-Mobifitness-testmode"

        // Key of the single entry in the JSON object sent in HEADER_CUSTOM_DATA, e.g.
        // {"externalClientId":"42"} when the stored external id is 42.
        private const val CUSTOM_DATA_EXTERNAL_CLIENT_ID = "externalClientId"

        // Used as the content type of every JSON body, including the empty bodies sent with
        // activate, logout, addPoints and the waiting-list POST.
        private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()

        // Only a 423 on a LOGIN request maps to CARD_IS_BLOCKED; getErrorType falls back to
        // UNKNOWN_ERROR for 423 on any other type, including a null type.
        private val ERROR_423: Map<ServerApi.RequestType, ApiErrorType> =
            mapOf(ServerApi.RequestType.LOGIN to ApiErrorType.CARD_IS_BLOCKED)
    }

    /**
     * The HttpLoggingInterceptor at BODY level prints full request and response bodies and
     * headers, so it is added only when Config.LOGS_ENABLED is set.
     */
    init {
        client = with(OkHttpClient.Builder()) {
            connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            if (Config.LOGS_ENABLED) {
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }
            build()
        }
    }

    /**
     * Callback for the start and end of a single HTTP send; onSuccess receives the status code,
     * onError receives nothing.
     */
    interface RequestListener {
        fun onSuccess(code: Int)
        fun onStarted()
        fun onError()
    }

    /**
     * Null-tolerant wrapper so makeSingleRequest can dispatch without checking for a listener;
     * every makeRequest call in this class passes no listener, so nothing is dispatched here
     * today.
     */
    class RequestListenerWrapper(private val listener: RequestListener?) {
        fun dispatchStart() {
            listener?.onStarted()
        }

        /**
         * Splits on MIN_RESPONSE_FAIL_CODE only, so a 304 reaches onSuccess(304) and a 200 whose
         * JSON body carries a non-zero error code also reaches onSuccess, even though
         * makeSingleRequest later throws for it.
         */
        fun dispatchEnd(code: Int) {
            // Copied into a local so the null check smart-casts the value used in the branches
            // below.
            val listener = this.listener
            if (listener != null) {
                if (code >= MIN_RESPONSE_FAIL_CODE) {
                    listener.onError()
                } else {
                    listener.onSuccess(code)
                }
            }
        }
    }

    /**
     * Holds the response together with its body, read once into a string so it can be used several times.
     */
    class ReadResponse(response: Response) {
        var response: Response
        var body: String

        init {
            this.response = response
            val responseBody = response.body
            // The body is read in full here, so the stream is consumed once and later error
            // parsing and data parsing reuse the string; a response without a body yields an empty
            // string.
            body = responseBody?.string() ?: ""
        }
    }

    /**
     * Pairs a mutable Request.Builder with the ETag key parts; the builder is changed in place by
     * addBasicHeader and setAuthHeader before being built, so one AppRequest stands for one
     * logical call.
     */
    class AppRequest(
        databaseHelper: DatabaseHelper,
        val builder: Request.Builder,
        val type: ServerApi.RequestType? = null,
        private val requestIdSuffix: String? = null
    ) {

        /**
         * Taken from the DatabaseHelper at construction; all ETag reads and writes of this request
         * go through this DAO, keyed by the string from formEtagId.
         */
        private val etagDao: RuntimeExceptionDao<Etag, String>
        /**
         * Lowercased HTTP method, filled on first use by getMethod and never refreshed afterwards.
         */
        private var method: String? = null
        /**
         * True by default, so every request needs a token unless its caller opts out; only
         * getCounties, getCities and getFranchises call needAuth(false).
         */
        var isNeedAuth = true
            private set

        init {
            etagDao = databaseHelper.getEtagDao()
        }

        /**
         * Builds the request once only to read its method, then caches it; the builder's method
         * must be set before lastEtag or updateEtag is first used, because later changes are not
         * seen.
         */
        private fun getMethod(): String? {
            if (method == null) {
                val method = builder.build().method.lowercase(Locale.getDefault())
                this.method = method
            }
            return method
        }

        /**
         * Fluent setter used right after createAppRequest; a request marked false skips the retry
         * loop in makeRequest.
         */
        fun needAuth(isNeedAuth: Boolean): AppRequest {
            this.isNeedAuth = isNeedAuth
            return this
        }

        /**
         * Looks up the stored ETag for this request's key in the column named request; returns
         * null for requests without a key, when no row exists, or when the query throws
         * SQLException, so the call then goes out without If-None-Match.
         */
        val lastEtag: String?
            get() {
                var etag: String? = null

                try {
                    val id = formEtagId()
                    if (id != null) {
                        val record: Etag? = etagDao.queryBuilder()
                            .where().eq("request", id)
                            .queryForFirst()
                        if (record != null) {
                            etag = record.etag
                        }
                    }
                } catch (e: SQLException) {
                    LogHelper.printStackTrace(e)
                }

                return etag
            }

        /**
         * Only GET requests that carry a RequestType get a key; the suffix is appended with no
         * separator. For example SKU_AGREEMENT with suffix "3-7" gives "SKU_AGREEMENT3-7", and a
         * POST with type LOGIN gives null.
         */
        private fun formEtagId(): String? {
            val type = this.type
            if (type == null || !isGet()) {
                return null
            }
            return if (requestIdSuffix != null) {
                type.name + requestIdSuffix
            } else {
                type.name
            }
        }

        private fun isGet(): Boolean {
            return "get" == getMethod()
        }

        /**
         * Called only after a response passed the error checks; POSTs, PUTs and DELETEs, requests
         * without a key and responses without an ETag header store nothing.
         */
        fun updateEtag(response: ReadResponse) {
            if (!isGet()) {
                return
            }
            val etag = response.response.header(HEADER_ETAG)
            val id = formEtagId()
            if (id != null && etag != null) {
                // createOrUpdate replaces the row for the same key, so each key keeps only its
                // latest ETag.
                DatabaseUtils.callInTransaction<Any> {
                    etagDao.createOrUpdate(
                        Etag(id, etag)
                    )
                }
            }
        }
    }

    /**
     * Passes a Class instead of a TypeToken because the result is not generic; the DESIGN key
     * makes the request conditional once an ETag is stored.
     */
    override fun getDesignScheme(): Observable<ServerResponse<DesignSchemeDto>> {
        return requestData(
            createAppRequest(
                Request.Builder().apply { url(makeUrl(R.string.url_get_design)) },
                ServerApi.RequestType.DESIGN
            ),
            DesignSchemeDto::class.java
        )
    }

    /**
     * Every request in this class is created here so each AppRequest gets the same DatabaseHelper
     * and thus the same ETag table.
     */
    private fun createAppRequest(
        builder: Request.Builder,
        type: ServerApi.RequestType? = null,
        requestIdSuffix: String? = null
    ): AppRequest {
        return AppRequest(databaseHelper, builder, type, requestIdSuffix)
    }

    /**
     * The NEWS key has no suffix, so one stored ETag is used whatever internetReserveId is passed.
     */
    override fun getNews(internetReserveId: Long): Observable<ServerResponse<List<NewsJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(
                    makeUrl(
                        R.string.url_get_news,
                        internetReserveId
                    )
                )
            },
            ServerApi.RequestType.NEWS
        )
        // The anonymous TypeToken subclass keeps the generic argument List<NewsJson>, which a
        // plain Class cannot express after erasure, so Gson builds NewsJson elements instead of
        // generic maps.
        val type: Type = object : TypeToken<List<NewsJson>>() {}.type
        return requestData<List<NewsJson>>(request, type)
    }

    override fun getAllTrainers(): Observable<ServerResponse<List<TrainerJson>>> {
        val request = createAppRequest(
            Request.Builder().apply { url(makeUrl(R.string.url_get_all_trainers)) },
            ServerApi.RequestType.TRAINERS
        )
        val type: Type = object : TypeToken<List<TrainerJson>>() {}.type
        return requestData<List<TrainerJson>>(request, type)
    }

    /**
     * Optional filters are added only when non-blank. Example: date, activityId and trainerId null
     * with prolongServiceId "9" gives "?serviceId=9&prolongate=true"; with prolongServiceId null
     * neither parameter is sent.
     */
    override fun getNomenclatures(args: NomenclaturesArgsJson): Observable<ServerResponse<List<NomenclatureTypeJson>>> {
        val datetime = TimeUtils.toServerDateTimeNullable(args.date)
        val url = makeUrl(R.string.url_get_nomenclature_types_for_club, args.clubId)
        val httpBuilder = url.toHttpUrl().newBuilder()
        addQueryParameterNullSafe(httpBuilder, "datetime", datetime)
        addQueryParameterNullSafe(httpBuilder, "activityId", args.activityId)
        addQueryParameterNullSafe(httpBuilder, "trainerId", args.trainerId)
        addQueryParameterNullSafe(httpBuilder, "serviceId", args.prolongServiceId)
        if (args.prolongServiceId != null) {
            httpBuilder.addQueryParameter("prolongate", "true")
        }
        val builder = Request.Builder().apply {
            url(httpBuilder.build())
        }
        // No RequestType is given, so these results are never conditional and always come back as
        // changed resources.
        addHeaderCustomerId(builder, args.customerId)
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<NomenclatureTypeJson>>() {}.type
        return requestData<List<NomenclatureTypeJson>>(request, type)
    }

    /**
     * Sends the customer id as a header and carries no RequestType, so each call downloads the
     * full price list.
     */
    override fun getSkuPrices(
        clubId: String,
        skuId: String,
        customerId: String
    ): Observable<ServerResponse<List<SkuPriceJson>>> {
        val builder = Request.Builder().apply {
            url(makeUrl(R.string.url_get_sku_prices_for_club, clubId, skuId))
        }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<SkuPriceJson>>() {}.type
        return requestData<List<SkuPriceJson>>(request, type)
    }

    /**
     * The suffix keeps a separate ETag per club and SKU pair, e.g. clubId "3" and skuId "7" give
     * the key "SKU_AGREEMENT3-7".
     */
    override fun getSkuAgreement(
        clubId: String,
        skuId: String
    ): Observable<ServerResponse<SkuAgreementJson>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(
                    makeUrl(
                        R.string.url_get_sku_agreement_for_club,
                        clubId,
                        skuId
                    )
                )
            },
            ServerApi.RequestType.SKU_AGREEMENT, "$clubId-$skuId"
        )
        val type: Type = object : TypeToken<SkuAgreementJson>() {}.type
        return requestData<SkuAgreementJson>(request, type)
    }

    /**
     * Uses today's date in the server's simple date format as the freeze start and delegates to
     * the four-argument overload.
     */
    override fun freeze(
        serviceId: String,
        days: String,
        customerId: String
    ): Observable<Boolean> {
        return freeze(
            serviceId,
            days,
            TimeUtils.getSimpleDateServerFormat(DateTime.now()),
            customerId
        )
    }

    override fun freeze(
        serviceId: String,
        days: String,
        freezeDate: String?,
        customerId: String
    ): Observable<Boolean> {
        // serializeNulls makes a null freezeDate appear as an explicit null in the body instead of
        // being left out.
        val bodyJson = GsonBuilder().serializeNulls().create().toJson(
            FreezeJson(days, freezeDate)
        )
        val builder =
            Request.Builder().apply { url(makeUrl(R.string.url_freeze, serviceId)) }
        builder.post(bodyJson.toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.FREEZE
            )
        )
    }

    /**
     * Passes a null freezeId, which addQueryParameterNullSafe drops, so the DELETE goes to the
     * freeze URL with no query string.
     */
    override fun cancelFreeze(serviceId: String, customerId: String): Observable<Boolean> {
        return cancelFreeze(serviceId, null, customerId)
    }

    override fun cancelFreeze(
        serviceId: String,
        freezeId: String?,
        customerId: String
    ): Observable<Boolean> {
        val url = makeUrl(R.string.url_freeze, serviceId)
        val urlBuilder = url.toHttpUrl().newBuilder()
        addQueryParameterNullSafe(urlBuilder, "freezeId", freezeId)
        val builder = Request.Builder().apply {
            url(urlBuilder.build())
            delete()
        }
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.CANCEL_FREEZE
            )
        )
    }

    /**
     * POSTs an empty JSON body; the result is only whether the call passed the error checks.
     */
    override fun activate(serviceId: String, customerId: String): Observable<Boolean> {
        val builder =
            Request.Builder().apply { url(makeUrl(R.string.url_activate, serviceId)) }
        builder.post("".toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.ACTIVATE
            )
        )
    }

    /**
     * All reservation data goes in a JSON body built from the schedule item; the datetime uses
     * realDateAccountingForChange, the same value cancelReserve sends.
     */
    override fun reserve(item: ScheduleItem, fakeTrainer: String?, customerId: String): Observable<Boolean> {
        // When the item has no trainers or a null list, the trainer id sent is the string "0".
        val reserveJson = ReserveJson(
            item.id,
            item.trainers?.firstOrNull()?.id ?: "0",
            item.workout.id,
            fakeTrainer,
            TimeUtils.toServerDateTime(item.realDateAccountingForChange),
            item.duration,
            item.club.id
        )
        val bodyJson =
            GsonBuilder().serializeNulls().create().toJson(reserveJson)
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_post_account_reserve)) }
        builder.post(bodyJson.toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.RESERVE
            )
        )
    }

    /**
     * Sent as PUT; with serializeNulls a null locale is sent as an explicit null field.
     */
    override fun changeLocale(locale: String?): Observable<Boolean> {
        val bodyJson = GsonBuilder().serializeNulls().create().toJson(LocaleJson(locale))
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_change_locale)) }
        builder.put(bodyJson.toRequestBody(MEDIA_TYPE_JSON))
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.CHANGE_LOCALE
            )
        )
    }

    /**
     * Identifies the reservation through query parameters on a DELETE: schedule id, the adjusted
     * item datetime and the club id as text.
     */
    override fun cancelReserve(
        item: ScheduleItem,
        customerId: String
    ): Observable<Boolean> {
        val url = makeUrl(R.string.url_delete_account_cancel_reserve)
        val httpBuilder = url.toHttpUrl().newBuilder()
            .addQueryParameter("scheduleId", item.id)
            .addQueryParameter(
                "datetime",
                TimeUtils.toServerDateTime(item.realDateAccountingForChange)
            )
            .addQueryParameter("clubId", item.club.id.toString())
        val builder = Request.Builder().apply {
            url(httpBuilder.build())
            delete()
        }
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.CANCEL_RESERVE
            )
        )
    }

    /**
     * activityId must be non-null; the !! throws NullPointerException when this method is called,
     * before any Observable exists.
     */
    override fun getActiveServicesForActivity(activityId: String?): Observable<ServerResponse<List<ActiveServiceJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(makeUrl(R.string.url_get_account_services, activityId!!))
            },
            ServerApi.RequestType.ACCOUNT_ACTIVE_SERVICES
        )
        val type: Type = object : TypeToken<List<ActiveServiceJson>>() {}.type
        return requestData<List<ActiveServiceJson>>(request, type)
    }

    /**
     * No RequestType, so no ETag is stored and every call downloads the full list.
     */
    override fun getAllActiveServices(customerId: String): Observable<ServerResponse<List<ActiveServiceJson>>> {
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_get_account_services_all)) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<ActiveServiceJson>>() {}.type
        return requestData<List<ActiveServiceJson>>(request, type)
    }

    override fun getActiveServiceDetails(
        itemId: String,
        customerId: String
    ): Observable<ServerResponse<ActiveServiceDetailsJson>> {
        val builder =
            Request.Builder().apply { url(makeUrl(R.string.url_get_active_details, itemId)) }
        addHeaderCustomerId(builder, customerId)
        // No ETag: PurchaseLogicImpl keeps no copy to show on a 304.
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<ActiveServiceDetailsJson>() {}.type
        return requestData<ActiveServiceDetailsJson>(request, type)
    }

    override fun getDebtSize(customerId: String): Observable<ServerResponse<DebtOverviewJson>> {
        val builder =
            Request.Builder().apply { url(makeUrl(R.string.url_account_debt)) }
        addHeaderCustomerId(builder, customerId)
        // No ETag: DebtLogicImpl keeps no copy to show on a 304.
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<DebtOverviewJson>() {}.type
        return requestData<DebtOverviewJson>(request, type)
    }

    override fun getDebtDetailsList(customerId: String): Observable<ServerResponse<List<DebtDetailsJson>>> {
        val builder =
            Request.Builder().apply { url(makeUrl(R.string.url_account_debt_list)) }
        addHeaderCustomerId(builder, customerId)
        // No ETag: DebtLogicImpl keeps no copy to show on a 304.
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<DebtDetailsJson>>() {}.type
        return requestData<List<DebtDetailsJson>>(request, type)
    }

    /**
     * No RequestType, so the list is fetched in full each time, unlike getAllTrainers, which is
     * keyed as TRAINERS.
     */
    override fun getTrainersForClub(clubId: Long): Observable<ServerResponse<List<TrainerJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(makeUrl(R.string.url_get_trainers_for_club, clubId))
            }
        )
        val type: Type = object : TypeToken<List<TrainerJson>>() {}.type
        return requestData<List<TrainerJson>>(request, type)
    }

    /**
     * Works without a token; if one is stored, makeRequest still attaches it but does not retry on
     * NOT_AUTHORIZED.
     */
    override fun getCounties(filtered: Boolean): Observable<ServerResponse<List<CountryJson>>> {
        val urlBuilder = makeUrl(R.string.url_get_countries).toHttpUrl().newBuilder()
        if (filtered) {
            urlBuilder.addQueryParameter("filter", "1")
        }
        // The filtered list gets no key, so it never stores or sends an ETag under the COUNTRIES
        // key used by the full list.
        val type = if (filtered) null else ServerApi.RequestType.COUNTRIES
        val request = createAppRequest(
            Request.Builder()
                .apply { url(urlBuilder.build()) },
            type
        ).needAuth(false)
        val resultType: Type = object : TypeToken<List<CountryJson>>() {}.type
        return requestData<List<CountryJson>>(request, resultType)
    }

    /**
     * Needs no token and carries no key, so the city list is always downloaded in full.
     */
    override fun getCities(countryId: String): Observable<ServerResponse<List<CityJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(
                    makeUrl(
                        R.string.url_get_country_cities,
                        countryId
                    )
                )
            }
        ).needAuth(false)
        val type: Type = object : TypeToken<List<CityJson>>() {}.type
        return requestData<List<CityJson>>(request, type)
    }

    /**
     * Signs the request with a hash of the path parts and the current time, and needs no token, so
     * it can run before any login.
     */
    override fun getFranchises(
        countryId: String,
        cityId: String,
        filterDefault: Int
    ): Observable<ServerResponse<List<FranchiseShortJson>>> {
        // Seconds since the epoch; the same value goes into the signed string and the t parameter,
        // so both must come from this one variable.
        val timestamp = System.currentTimeMillis() / 1000
        val url = makeUrl(R.string.url_get_country_city_franchises, countryId, cityId)
        // For countryId "1", cityId "2" and timestamp 100 the signed text is
        // "country/1/city/2/time/100", which Utils.toMD5 hashes into the sign parameter.
        val sign = String.format(
            "country/%s/city/%s/time/%s",
            countryId,
            cityId,
            timestamp
        )
        val signHash = with(Utils) { sign.toMD5() }
        val urlBuilder = url.toHttpUrl().newBuilder()
            .addQueryParameter("sign", signHash)
            .addQueryParameter("t", timestamp.toString())
            .addQueryParameter("type", filterDefault.toString())
        val request = createAppRequest(Request.Builder().apply {
            url(urlBuilder.build())
        }).needAuth(false)
        val type: Type = object : TypeToken<List<FranchiseShortJson>>() {}.type
        return requestData<List<FranchiseShortJson>>(request, type)
    }

    /**
     * The CLUBS key has no suffix, so one ETag covers the whole club list.
     */
    override fun getClubs(): Observable<ServerResponse<List<ClubJson>>> {
        val request = createAppRequest(
            Request.Builder().apply { url(makeUrl(R.string.url_get_clubs)) },
            ServerApi.RequestType.CLUBS
        )
        val type: Type = object : TypeToken<List<ClubJson>>() {}.type
        return requestData<List<ClubJson>>(request, type)
    }

    /**
     * The CLUB key has no suffix, so the ETag stored for one clubId is also sent when a different
     * clubId is requested.
     */
    override fun getClubById(clubId: Long): Observable<ServerResponse<ClubJson>> {
        val request = createAppRequest(
            Request.Builder()
                .apply { url(makeUrl(R.string.url_get_club, clubId)) },
            ServerApi.RequestType.CLUB
        )
        val type: Type = object : TypeToken<ClubJson>() {}.type
        return requestData<ClubJson>(request, type)
    }

    /**
     * The PRIZES key has no clubId suffix, so one stored ETag is sent for every club's prize list.
     */
    override fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(makeUrl(R.string.url_get_club_prizes, clubId))
            },
            ServerApi.RequestType.PRIZES
        )
        val type: Type = object : TypeToken<List<PrizeJson>>() {}.type
        return requestData<List<PrizeJson>>(request, type)
    }

    /**
     * All filters are optional and dropped when null or blank; date is sent under the name
     * timestamp. Without a RequestType each page comes back in full.
     */
    override fun getVisitHistory(
        serviceId: String?,
        date: String?,
        page: Int?,
        count: Long?,
        dateFrom: String?,
        dateTo: String?,
        customerId: String
    ): Observable<ServerResponse<List<VisitHistoryJson>>> {
        val urlBuilder = makeUrl(R.string.url_account_visits_history).toHttpUrl().newBuilder()
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId)
        addQueryParameterNullSafe(urlBuilder, "timestamp", date)
        addQueryParameterNullSafe(urlBuilder, "dateFrom", dateFrom)
        addQueryParameterNullSafe(urlBuilder, "dateTo", dateTo)
        addQueryParameterNullSafe(urlBuilder, "page", page?.toString())
        addQueryParameterNullSafe(urlBuilder, "count", count?.toString())
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<VisitHistoryJson>>() {}.type
        return requestData<List<VisitHistoryJson>>(request, type)
    }

    /**
     * Unlike getVisitHistory, page and count are required here and always sent.
     */
    override fun getGuestVisitHistory(
        serviceId: String?,
        date: String?,
        page: Int,
        count: Long,
        customerId: String
    ): Observable<ServerResponse<List<GuestVisitJson>>> {
        val urlBuilder = makeUrl(R.string.url_account_visits_guest_history).toHttpUrl().newBuilder()
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId)
        addQueryParameterNullSafe(urlBuilder, "timestamp", date)
        urlBuilder.addQueryParameter("page", page.toString())
        urlBuilder.addQueryParameter("count", count.toString())
        val builder = Request.Builder().apply {
            url(urlBuilder.build())
        }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<GuestVisitJson>>() {}.type
        return requestData<List<GuestVisitJson>>(request, type)
    }

    /**
     * A positive clubId PUTs {"id":clubId} to the change URL; zero or a negative id sends a DELETE
     * to a separate URL instead, e.g. clubId 0 clears the default club.
     */
    override fun setDefaultClub(clubId: Long, customerId: String): Observable<Boolean> {
        val builder = Request.Builder()
        if (clubId > 0) {
            val body = JsonObject()
            body.addProperty("id", clubId)
            builder.url(makeUrl(R.string.url_change_default_club))
                .put(gson.toJson(body).toRequestBody(MEDIA_TYPE_JSON))
        } else {
            builder.url(makeUrl(R.string.url_delete_default_club))
                .delete()
        }
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.CHANGE_DEFAULT_CLUB
            )
        )
    }

    /**
     * Uses the LOGIN type, so a 423 becomes CARD_IS_BLOCKED; as needAuth stays true, a bearer
     * token from makeAuthorizationRequest must exist, or be fetched first, before the credentials
     * are posted.
     */
    override fun login(card: String?, password: String?): Observable<Boolean> {
        val body = JsonObject()
        body.addProperty("login", card)
        body.addProperty("password", password)
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_login))
            post(gson.toJson(body).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.LOGIN
            )
        )
    }

    /**
     * Same flow as login but posts the credential under the key card to a different URL; it shares
     * the LOGIN type, so a 423 maps to CARD_IS_BLOCKED here too.
     */
    override fun oldLogin(card: String?, password: String?): Observable<Boolean> {
        val body = JsonObject()
        body.addProperty("card", card)
        body.addProperty("password", password)
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_card))
            post(gson.toJson(body).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.LOGIN
            )
        )
    }

    /**
     * Posts an empty JSON body; clearing the stored token after logout is not done here.
     */
    override fun logout(): Observable<Boolean> {
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_logout))
            post("".toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.LOGOUT
            )
        )
    }

    /**
     * The customer id goes into the URL path, not the customer header, and the permission form is
     * serialized as the body.
     */
    override fun updateCustomerPermission(
        customerId: String,
        permission: PermissionFormJson
    ): Observable<Boolean> {
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_post_relation_permission, customerId))
            post(permission.let { gson.toJson(it).toRequestBody(MEDIA_TYPE_JSON) })
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.PERMISSION_UPDATE
            )
        )
    }

    /**
     * The customerId suffix keeps a separate ETag per customer, e.g. "ACCOUNT_SETTINGS" followed
     * by the customer id.
     */
    override fun getAccountSettings(customerId: String): Observable<ServerResponse<AccountSettingsJson>> {
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_get_account_settings)) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(
            builder,
            ServerApi.RequestType.ACCOUNT_SETTINGS,
            customerId
        )
        val type: Type = object : TypeToken<AccountSettingsJson>() {}.type
        return requestData<AccountSettingsJson>(request, type)
    }

    /**
     * defer moves the optional ETag deletion to subscription time, so it happens on every
     * subscription, not when the Observable is created.
     */
    override fun getFranchiseSettings(refresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>> {
        return Observable.defer<ServerResponse<FranchiseSettingsJson>> {
            if (refresh) {
                // Deleting the FRANCHISE_SETTINGS row removes the If-None-Match header, so the
                // server sends the full settings instead of a 304.
                databaseHelper.etagDao.deleteById(ServerApi.RequestType.FRANCHISE_SETTINGS.name)
            }
            val request = createAppRequest(
                Request.Builder()
                    .apply { url(makeUrl(R.string.url_get_franchise_settings)) },
                ServerApi.RequestType.FRANCHISE_SETTINGS
            )
            val type: Type = object : TypeToken<FranchiseSettingsJson>() {}.type
            requestData<FranchiseSettingsJson>(request, type)
        }
    }

    /**
     * A GET keyed as ACCOUNT_VERIFY, so a repeat call with an unchanged ETag yields an unchanged
     * response with no data.
     */
    override fun verifyAccount(): Observable<ServerResponse<AccountRecoveryResponse?>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(makeUrl(R.string.url_get_account_ext_verify))
            },
            ServerApi.RequestType.ACCOUNT_VERIFY
        )
        val type: Type = object : TypeToken<AccountRecoveryResponse>() {}.type
        return requestData<AccountRecoveryResponse?>(request, type)
    }

    override fun updateAccount(
        bodyJson: AccountUpdateJson,
        customerId: String
    ): Observable<Boolean> {
        val builder = Request.Builder().apply {
            url(makeUrl(R.string.url_post_account_update))
            post(gson.toJson(bodyJson).toRequestBody(MEDIA_TYPE_JSON))
        }
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.ACCOUNT_UPDATE
            )
        )
    }

    override fun registerAccount(bodyJson: AccountUpdateJson): Observable<Boolean> {
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_post_account_register))
            post(gson.toJson(bodyJson).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.ACCOUNT_REGISTER
            )
        )
    }

    /**
     * The result type is nullable because Gson returns null for an empty body.
     */
    override fun recoverAccount(bodyJson: AccountRecoveryJson): Observable<ServerResponse<AccountRecoveryResponse?>> {
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_post_account_recovery))
            post(gson.toJson(bodyJson).toRequestBody(MEDIA_TYPE_JSON))
        }
        val type: Type =
            object : TypeToken<AccountRecoveryResponse>() {}.type
        return requestData<AccountRecoveryResponse?>(
            createAppRequest(
                request,
                ServerApi.RequestType.ACCOUNT_RECOVERY
            ), type
        )
    }

    /**
     * The response is parsed into ConfirmSmsResponseJson, which may be null for an empty body.
     */
    override fun confirmSms(bodyJson: ConfirmSmsCodeJson): Observable<ServerResponse<ConfirmSmsResponseJson?>> {
        val builder = Request.Builder().apply { url(makeUrl(R.string.url_post_account_confirm_sms)) }
        builder.post(gson.toJson(bodyJson).toRequestBody(MEDIA_TYPE_JSON))
        val type: Type = object : TypeToken<ConfirmSmsResponseJson>() {}.type
        return requestData<ConfirmSmsResponseJson?>(
            createAppRequest(
                builder,
                ServerApi.RequestType.ACCOUNT_CONFIRM_SMS
            ), type
        )
    }

    /**
     * All three password fields go in the JSON body; with the default Gson, null fields are left
     * out.
     */
    override fun changePassword(
        oldPassword: String?,
        newPassword: String?,
        verifyPassword: String?
    ): Observable<Boolean> {
        val changePasswordJson =
            ChangePasswordJson(oldPassword, newPassword, verifyPassword)
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_post_account_change_pass))
            post(gson.toJson(changePasswordJson).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.ACCOUNT_CHANGE_PASS
            )
        )
    }

    /**
     * POSTs the schedule item ids as a JSON array; no key, so results are never conditional.
     */
    override fun getAvailableSlots(scheduleItemIds: List<String>): Observable<ServerResponse<List<ChainSlotsJson>>> {
        val request = createAppRequest(Request.Builder().apply {
            url(makeUrl(R.string.url_chain_slots))
            post(gson.toJson(scheduleItemIds).toRequestBody(MEDIA_TYPE_JSON))
        })
        val type: Type = object : TypeToken<List<ChainSlotsJson>>() {}.type
        return requestData<List<ChainSlotsJson>>(request, type)
    }

    /**
     * The suffix gives one ETag per club, year and week, e.g. clubId 5, year y and week 10 give
     * "SCHEDULE_5_y_10", which is the key format removeScheduleEtag rebuilds.
     */
    override fun getSchedule(
        clubId: Long, year: Int,
        weekNumber: Int
    ): Observable<ServerResponse<ScheduleJson>> {
        LogHelper.d("Schedule", "getScheduleApiStart " + System.currentTimeMillis())
        val request = createAppRequest(
            Request.Builder().apply { url(makeUrl(R.string.url_get_schedule, clubId, year, weekNumber)) },
            ServerApi.RequestType.SCHEDULE, "_" + clubId + "_" + year + "_" + weekNumber
        )
        val type: Type = object : TypeToken<ScheduleJson>() {}.type
        // Runs after each emitted response, changed or unchanged, on the io thread, so stale week
        // keys are pruned only after a successful fetch.
        return requestData<ScheduleJson>(request, type).doOnNext{
            removeOldScheduleRequestEtags(ServerApi.RequestType.SCHEDULE, true, clubId, year, weekNumber)
        }
    }

    /**
     * Deletes stored keys for weeks of the current year below weekNumber - 2 and for a fixed range
     * of weeks of the previous year. For week 10 the first loop deletes weeks 1 to 7, keeping
     * weeks 8 to 10.
     */
    private fun removeOldScheduleRequestEtags(
        scheduleType: ServerApi.RequestType,
        addClubId: Boolean,
        clubId: Long,
        year: Int,
        weekNumber: Int
    ) {
        // Remove old week's etags (allow storing last 2 weeks cache).
        for (i in 1 until weekNumber - 2) {
            removeScheduleEtag(scheduleType, addClubId, clubId, year, i)
        }
        // For week 10 this deletes weeks 1 to 54 of the previous year; the upper bound grows with
        // weekNumber, so later weeks also sweep more of last year.
        for (i in 1 until weekNumber + 45) {
            removeScheduleEtag(scheduleType, addClubId, clubId, year - 1, i)
        }
    }

    /**
     * Rebuilds the key that formEtagId produced in getSchedule; with addClubId the club id is
     * inserted, giving e.g. "SCHEDULE_5_y_3".
     */
    private fun removeScheduleEtag(scheduleType: ServerApi.RequestType, addClubId: Boolean, clubId: Long, year: Int, week: Int) {
        var requestId = if (addClubId) scheduleType.name + "_" + clubId else scheduleType.name
        requestId += "_" + year + "_" + week
        try {
            val deleteBuilder = databaseHelper.etagDao.deleteBuilder()
            deleteBuilder.where().eq("request", requestId)
            // delete returns the number of removed rows, so the log line appears only when a
            // stored key for that week existed.
            if (deleteBuilder.delete() > 0) {
                LogHelper.i(TAG, "removed schedule etag for " + year + "  " + week)
            }
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
        }
    }

    /**
     * The customerId suffix keeps a separate ETag per customer for the waiting list schedule.
     */
    override fun getWaitingListSchedule(customerId: String): Observable<ServerResponse<List<ScheduleJson.ClubScheduleJson>>> {
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_get_waiting_list_schedule)) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(
            builder,
            ServerApi.RequestType.WAITING_LIST_SCHEDULE,
            customerId
        )
        val type: Type = object : TypeToken<List<ScheduleJson.ClubScheduleJson>>() {}.type
        return requestData<List<ScheduleJson.ClubScheduleJson>>(request, type)
    }

    /**
     * The key has only the customerId suffix; year and week do not reach the URL or the key.
     */
    override fun getUserSchedule(year: Int, week: Int, customerId: String): Observable<ServerResponse<ScheduleJson?>> {
        val builder = Request.Builder()
            .apply {
                url(makeUrl(R.string.url_get_user_schedule))
            }
        addHeaderCustomerId(builder, customerId)
        val request =
            createAppRequest(builder, ServerApi.RequestType.USER_SCHEDULE, customerId)
        val type: Type = object : TypeToken<ScheduleJson>() {}.type
        return requestData<ScheduleJson?>(request, type)
    }

    /**
     * Posts the schedule id in a JSON object; a null id is left out by the default Gson.
     */
    override fun addToUserSchedule(scheduleId: String?): Observable<ServerResponse<AddToUserScheduleResponseJson?>> {
        val json = JsonObject()
        json.addProperty("scheduleId", scheduleId)
        val request = createAppRequest(Request.Builder().apply {
            url(makeUrl(R.string.url_add_to_user_schedule))
            post(gson.toJson(json).toRequestBody(MEDIA_TYPE_JSON))
        }, ServerApi.RequestType.ADD_TO_USER_SCHEDULE)
        val type: Type =
            object : TypeToken<AddToUserScheduleResponseJson>() {}.type
        return requestData<AddToUserScheduleResponseJson?>(request, type)
    }

    /**
     * A null scheduleId is put into the URL as 0.
     */
    override fun removeFromUserSchedule(scheduleId: Long?): Observable<Boolean> {
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_remove_from_user_schedule, scheduleId ?: 0L))
            delete()
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.REMOVE_FROM_USER_SCHEDULE
            )
        )
    }

    override fun uploadImage(image: File): Observable<ServerResponse<ImageUploadResultJson?>> {
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "image",
                image.name,
                image.asRequestBody("image/*".toMediaType())
            )
            .build()
        val request = createAppRequest(
            Request.Builder().apply { url(makeUrl(R.string.url_upload_image)) }
                .post(requestBody),
            ServerApi.RequestType.UPLOAD_IMAGE
        )
        val type: Type = object : TypeToken<ImageUploadResultJson>() {}.type
        return requestData<ImageUploadResultJson?>(request, type)
    }

    /**
     * body is sent as raw JSON text without being parsed or checked; code selects the form URL.
     */
    override fun sendForm(
        code: String,
        body: String,
        customerId: String
    ): Observable<Boolean> {
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_send_form, code)) }
        builder.post(body.toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(
            createAppRequest(
                builder,
                ServerApi.RequestType.SEND_FORM
            )
        )
    }

    /**
     * The POINTS_HISTORY key has no suffix, so one ETag covers the list for whichever account the
     * token belongs to.
     */
    override fun getPointsHistory(): Observable<ServerResponse<List<PointsHistoryJson>>> {
        val request = createAppRequest(
            Request.Builder()
                .apply { url(makeUrl(R.string.url_get_points_history)) },
            ServerApi.RequestType.POINTS_HISTORY
        )
        val type: Type =
            object : TypeToken<List<PointsHistoryJson>>() {}.type
        return requestData<List<PointsHistoryJson>>(request, type)
    }

    override fun getPointsInfo(): Observable<ServerResponse<List<PointsInfoJson>>> {
        val request = createAppRequest(
            Request.Builder()
                .apply { url(makeUrl(R.string.url_get_points_info)) },
            ServerApi.RequestType.POINTS_INFO
        )
        val type: Type = object : TypeToken<List<PointsInfoJson>>() {}.type
        return requestData<List<PointsInfoJson>>(request, type)
    }

    /**
     * pointsId must be non-null (!! throws when called); objectId, when present, goes in a JSON
     * object, otherwise the POST body is empty.
     */
    override fun addPoints(
        pointsId: String?,
        objectId: String?
    ): Observable<ServerResponse<AddPointsJson?>> {
        val builder = Request.Builder()
            .apply { url(makeUrl(R.string.url_add_points, pointsId!!)) }
        if (objectId != null) {
            val body = JsonObject()
            body.addProperty("objectId", objectId)
            builder.post(gson.toJson(body).toRequestBody(MEDIA_TYPE_JSON))
        } else {
            builder.post("".toRequestBody(MEDIA_TYPE_JSON))
        }
        val request = createAppRequest(builder, ServerApi.RequestType.ADD_POINTS)
        val type: Type =
            object : TypeToken<AddPointsJson>() {}.type
        return requestData<AddPointsJson?>(request, type)
    }

    /**
     * Posts an empty body; the result is parsed as AddPointsJson, the same shape addPoints
     * returns.
     */
    override fun sendWeightAchievement(): Observable<ServerResponse<AddPointsJson?>> {
        val request = createAppRequest(
            Request.Builder()
                .apply { url(makeUrl(R.string.url_send_achievement)) }
                .post("".toRequestBody(MEDIA_TYPE_JSON)), ServerApi.RequestType.SEND_ACHIEVEMENT
        )
        val type: Type =
            object : TypeToken<AddPointsJson>() {}.type
        return requestData<AddPointsJson?>(request, type)
    }

    /**
     * Sent as PUT with the id in a JSON object; a null id is left out of the body.
     */
    override fun setStatus(id: String?): Observable<Boolean> {
        val json = JsonObject()
        json.addProperty("id", id)
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_set_status))
            put(gson.toJson(json).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.SET_STATUS
            )
        )
    }

    /**
     * Returns false at once when no token is stored, without a request; otherwise emits true on
     * success.
     */
    override fun sendGcmToken(token: String?): Observable<Boolean> {
        if (!authTokenExists()) {
            return Observable.just<Boolean>(false)
        }
        val json = JsonObject()
        json.addProperty("token", token)
        // The platform value is chosen by a device check in Config and sent next to the token.
        val platform: String? = if (Config.isHuaweiDevice()) "huawei" else "google"
        json.addProperty("platform", platform)
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_send_gcm_token))
            post(gson.toJson(json).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.SEND_GCM_TOKEN
            )
        )
    }

    /**
     * Sent as PUT with the integer type in a JSON object.
     */
    override fun setNotificationType(type: Int): Observable<Boolean> {
        val json = JsonObject()
        json.addProperty("type", type)
        val request = Request.Builder().apply {
            url(makeUrl(R.string.url_set_notification_type))
            put(gson.toJson(json).toRequestBody(MEDIA_TYPE_JSON))
        }
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.SET_NOTIFICATION_TYPE
            )
        )
    }

    /**
     * The USER_NOTIFICATIONS key has no suffix, so one stored ETag covers the list.
     */
    override fun getUserNotifications(): Observable<ServerResponse<List<NotificationJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(makeUrl(R.string.url_get_user_notifications))
            },
            ServerApi.RequestType.USER_NOTIFICATIONS
        )
        val type: Type = object : TypeToken<List<NotificationJson>>() {}.type
        return requestData<List<NotificationJson>>(request, type)
    }

    /**
     * The VIDEOS key has no suffix, so the ETag does not depend on internetReserveId.
     */
    override fun getVideos(internetReserveId: Long): Observable<ServerResponse<List<VideoJson>>> {
        val request = createAppRequest(
            Request.Builder().apply {
                url(makeUrl(R.string.url_get_videos, internetReserveId))
            },
            ServerApi.RequestType.VIDEOS
        )
        val requestType: Type = object : TypeToken<List<VideoJson>>() {}.type
        return requestData<List<VideoJson>>(request, requestType)
    }

    /**
     * Posts to the same URL as recoverAccount, but with only a phone field and its own
     * RESET_PASSWORD type.
     */
    override fun resetPassword(phone: String?): Observable<ServerResponse<ResetPasswordResponseJson>> {
        val json = JsonObject()
        json.addProperty("phone", phone)
        val requestBuilder = Request.Builder().apply {
            url(makeUrl(R.string.url_post_account_recovery))
            post(gson.toJson(json).toRequestBody(MEDIA_TYPE_JSON))
        }
        val request = createAppRequest(
            requestBuilder,
            ServerApi.RequestType.RESET_PASSWORD
        )
        val type: Type = object : TypeToken<ResetPasswordResponseJson>() {}.type
        return requestData<ResetPasswordResponseJson>(request, type)
    }

    /**
     * Null itemId or chainHash become empty strings in the URL; the suffix is itemId, so a null
     * itemId uses the bare SCHEDULE_ITEM key.
     */
    override fun getScheduleItem(
        itemId: String?,
        chainHash: String?
    ): Observable<ServerResponse<ScheduleItemJson>> {
        val requestBuilder = Request.Builder().apply {
            url(makeUrl(R.string.url_get_schedule_item, itemId ?: "", chainHash ?: ""))
        }
        val request = createAppRequest(
            requestBuilder,
            ServerApi.RequestType.SCHEDULE_ITEM,
            itemId
        )
        val type: Type = object : TypeToken<ScheduleItemJson>() {}.type
        return requestData<ScheduleItemJson>(request, type)
    }

    /**
     * Posts an empty body with no type, so the result only reflects whether the call passed the
     * error checks.
     */
    override fun addToScheduleItemWaitingList(
        itemId: String,
        clubId: String,
        customerId: String
    ): Observable<Boolean> {
        val builder = Request.Builder().apply {
            url(makeUrl(R.string.url_schedule_item_waiting_list, itemId, clubId))
            post("".toRequestBody(MEDIA_TYPE_JSON))
        }
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(createAppRequest(builder))
    }

    /**
     * Same URL as the add call, but with DELETE; a null clubId is formatted as an empty string.
     */
    override fun removeFromScheduleItemWaitingList(
        itemId: String,
        clubId: String?,
        customerId: String
    ): Observable<Boolean> {
        val builder = Request.Builder().apply {
            url(makeUrl(R.string.url_schedule_item_waiting_list, itemId, clubId ?: ""))
            delete()
        }
        addHeaderCustomerId(builder, customerId)
        return booleanRequest(createAppRequest(builder))
    }

    /**
     * The customerId suffix gives each customer a separate deposit list ETag.
     */
    override fun getAccountDepositList(customerId: String): Observable<ServerResponse<List<AccountDepositJson>>> {
        val builder =
            Request.Builder().apply { url(makeUrl(R.string.url_get_account_deposit)) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(
            builder,
            ServerApi.RequestType.DEPOSIT,
            customerId
        )
        val type: Type = object : TypeToken<List<AccountDepositJson>>() {}.type
        return requestData<List<AccountDepositJson>>(request, type)
    }

    /**
     * page and count are always sent, the date only when non-blank; no key, so every page is
     * fetched in full.
     */
    override fun getAccountDepositHistory(
        id: String, date: String?, page: Int, count: Long, customerId: String
    ): Observable<ServerResponse<List<DepositHistoryItemJson>>> {
        val urlHttpBuilder = makeUrl(R.string.url_account_deposit_details, id).toHttpUrl().newBuilder()
        addQueryParameterNullSafe(urlHttpBuilder, "timestamp", date)
        urlHttpBuilder.addQueryParameter("page", page.toString())
        urlHttpBuilder.addQueryParameter("count", count.toString())
        val builder = Request.Builder().apply { url(urlHttpBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder)
        val type: Type = object : TypeToken<List<DepositHistoryItemJson>>() {}.type
        return requestData<List<DepositHistoryItemJson>>(request, type)
    }


    /**
     * trainerId must be non-null (!! throws when called); the suffix is trainerId only, so the
     * same trainer in two clubs shares one ETag.
     */
    override fun getTrainerById(trainerId: String?, clubId: Long): Observable<ServerResponse<TrainerJson>> {
        val requestBuilder = Request.Builder()
        val requestType = ServerApi.RequestType.TRAINER_DETAILS
        val request = createAppRequest(
            requestBuilder.apply { url(makeUrl(R.string.url_get_trainer, trainerId!!, clubId.toString())) },
            requestType, trainerId
        )
        val type: Type = object : TypeToken<TrainerJson>() {}.type
        return requestData<TrainerJson>(request, type)
    }

    /**
     * Null trainerId or text are left out of the JSON body by the default Gson; rating is always
     * sent.
     */
    override fun rateEvent(
        eventId: String,
        trainerId: String?,
        rating: Int,
        text: String?,
        customerId: String
    ): Observable<Boolean> {
        val json = JsonObject()
        json.addProperty("eventId", eventId)
        json.addProperty("trainerId", trainerId)
        json.addProperty("rating", rating)
        json.addProperty("comment", text)
        val request =
            Request.Builder().apply { url(makeUrl(R.string.url_post_visits_rate)) }
                .post(gson.toJson(json).toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(request, customerId)
        return booleanRequest(
            createAppRequest(
                request,
                ServerApi.RequestType.POST_EVENT_RATE
            )
        )
    }

    /**
     * Builds the URL from the base URL plus fixed path segments instead of a string resource;
     * addPathSegments splits "account/slots/dates.json" on slashes.
     */
    override fun getSlotDates(
        clubId: String?,
        trainerId: String?,
        serviceId: String?,
        customerId: String
    ): Observable<ServerResponse<List<SlotDateJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("account/slots/dates.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId)
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SLOT_DATES
        )
        val type: Type = object : TypeToken<List<SlotDateJson>>() {}.type
        return requestData<List<SlotDateJson>>(request, type)
    }

    /**
     * Dates are formatted only when present; a null date yields null, which
     * addQueryParameterNullSafe drops.
     */
    override fun getSlotTrainers(
        clubId: String?,
        serviceId: String?,
        beginDate: DateTime?,
        endDate: DateTime?,
        customerId: String
    ): Observable<ServerResponse<List<TrainerJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("account/slots/trainers.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId)
        addQueryParameterNullSafe(
            urlBuilder,
            "beginDate",
            if (beginDate != null) TimeUtils.toServerDateTime(beginDate) else null
        )
        addQueryParameterNullSafe(
            urlBuilder,
            "endDate",
            if (endDate != null) TimeUtils.toServerDateTime(endDate) else null
        )
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SLOT_TRAINERS
        )
        val type: Type = object : TypeToken<List<TrainerJson>>() {}.type
        return requestData<List<TrainerJson>>(request, type)
    }

    /**
     * Same filters as getSlotTrainers, but dates are added with direct checks and trainerId
     * replaces serviceId.
     */
    override fun getSlotServices(
        clubId: String?,
        trainerId: String?,
        beginDate: DateTime?,
        endDate: DateTime?,
        customerId: String
    ): Observable<ServerResponse<List<SlotServiceJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("account/slots/services.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId)
        if (beginDate != null) {
            urlBuilder.addQueryParameter("beginDate", TimeUtils.toServerDateTime(beginDate))
        }
        if (endDate != null) {
            urlBuilder.addQueryParameter("endDate", TimeUtils.toServerDateTime(endDate))
        }
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SLOT_SERVICES
        )
        val type: Type = object : TypeToken<List<SlotServiceJson>>() {}.type
        return requestData<List<SlotServiceJson>>(request, type)
    }

    /**
     * date is required and always sent in the simple date format; the other filters are optional.
     */
    override fun getSlotTimes(
        date: DateTime,
        clubId: String?,
        trainerId: String?,
        serviceId: String?,
        customerId: String
    ): Observable<ServerResponse<List<SlotTimesJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("account/slots/times.json")

        urlBuilder.addQueryParameter("date", TimeUtils.getSimpleDateServerFormat(date))
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId)
        addQueryParameterNullSafe(urlBuilder, "serviceId", serviceId)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder, ServerApi.RequestType.SLOT_TIMES)
        val type: Type = object : TypeToken<List<SlotTimesJson>>() {}.type
        return requestData<List<SlotTimesJson>>(request, type)
    }

    /**
     * clubId goes in the query string, while service, trainer and datetime go in the JSON body.
     */
    override fun reservePersonalTraining(
        clubId: String?,
        trainerId: String?,
        serviceId: String?,
        dateTime: DateTime,
        customerId: String
    ): Observable<Boolean> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("account/slots/reserve.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        val reservePersonalTrainingJsonAttr = ReservePersonalTrainingJsonAttr(
            serviceId,
            trainerId,
            TimeUtils.toServerDateTime(dateTime)
        )
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        builder.post(gson.toJson(reservePersonalTrainingJsonAttr).toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.RESERVE_TRAINING
        )
        return booleanRequest(request)
    }

    /**
     * Shares the URL and type of reservePersonalTraining but sends DELETE; as neither is a GET,
     * neither keeps an ETag.
     */
    override fun deleteReservedPersonalTraining(
        appointmentId: String,
        clubId: String?,
        customerId: String
    ): Observable<Boolean> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("account/slots/reserve.json")
        urlBuilder.addQueryParameter("appointmentId", appointmentId)
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }.delete()
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.RESERVE_TRAINING
        )
        return booleanRequest(request)
    }

    /**
     * Service ids are joined into one comma-separated value, e.g. ["a","b"] becomes
     * serviceIds=a,b.
     */
    override fun getSalonDates(
        clubId: String?,
        staffId: String?,
        serviceIds: List<String>?,
        startDate: DateTime?,
        endDate: DateTime?,
        length: Int?,
        customerId: String
    ): Observable<ServerResponse<List<SlotDateJson>>> {
        val serviceIdsString = queryParameterFromStringList(serviceIds)
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/dates.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId)
        addQueryParameterNullSafe(urlBuilder, "serviceIds", serviceIdsString)
        addQueryParameterNullSafe(urlBuilder, "startDate", TimeUtils.toServerDateTimeNullable(startDate))
        addQueryParameterNullSafe(urlBuilder, "endDate", TimeUtils.toServerDateTimeNullable(endDate))
        addQueryParameterNullSafe(urlBuilder, "length", length?.toString())
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_DATES
        )
        val type: Type = object : TypeToken<List<SlotDateJson>>() {}.type

        return requestData<List<SlotDateJson>>(request, type)
    }

    /**
     * Skips null, empty and whitespace-only values, so a blank argument means no filter rather
     * than an empty parameter.
     */
    private fun addQueryParameterNullSafe(
        builder: HttpUrl.Builder,
        key: String,
        value: String?
    ) {
        if (!value.isNullOrBlank()) {
            builder.addQueryParameter(key, value)
        }
    }

    /**
     * Joins with a comma through Utils.join; the result is passed to addQueryParameterNullSafe or,
     * in getPaymentTypes, added directly.
     */
    private fun queryParameterFromStringList(strings: List<String>?): String? {
        return Utils.join(",", strings)
    }

    /**
     * date is required and always sent; serviceIds is joined with commas like in getSalonDates.
     */
    override fun getSalonTimes(
        date: DateTime,
        clubId: String?,
        staffId: String?,
        serviceIds: List<String>?,
        length: Int?,
        customerId: String
    ): Observable<ServerResponse<List<SlotTimesJson>>> {
        val serviceIdsString = queryParameterFromStringList(serviceIds)
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/times.json")
        urlBuilder.addQueryParameter("date", TimeUtils.getSimpleDateServerFormat(date))
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId)
        addQueryParameterNullSafe(urlBuilder, "serviceIds", serviceIdsString)
        addQueryParameterNullSafe(urlBuilder, "length", length?.toString())
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(builder, ServerApi.RequestType.SALON_TIMES)
        val type: Type = object : TypeToken<List<SlotTimesJson>>() {}.type
        return requestData<List<SlotTimesJson>>(request, type)
    }

    /**
     * datetime is formatted only when present and dropped when null.
     */
    override fun getSalonServices(
        clubId: String?,
        staffId: String?,
        dateTime: DateTime?,
        customerId: String
    ): Observable<ServerResponse<List<SalonServicesGroupJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/services.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId)
        addQueryParameterNullSafe(
            urlBuilder,
            "datetime",
            TimeUtils.toServerDateTimeNullable(dateTime)
        )
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_SERVICES
        )
        val type: Type = object : TypeToken<List<SalonServicesGroupJson>>() {}.type
        return requestData<List<SalonServicesGroupJson>>(request, type)
    }

    /**
     * Service ids are joined with commas and dropped when the result is null or blank.
     */
    override fun getSalonStaffs(
        clubId: String?,
        serviceIds: List<String>?,
        dateTime: DateTime?,
        customerId: String
    ): Observable<ServerResponse<List<SalonStaffJson>>> {
        val serviceIdsString = queryParameterFromStringList(serviceIds)
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/staff.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "serviceIds", serviceIdsString)
        addQueryParameterNullSafe(
            urlBuilder,
            "datetime",
            TimeUtils.toServerDateTimeNullable(dateTime)
        )
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_STAFFS
        )
        val type: Type = object : TypeToken<List<SalonStaffJson>>() {}.type
        return requestData<List<SalonStaffJson>>(request, type)
    }

    /**
     * Staff variant: passes staffId and a null trainerId to getComments with the salon path and
     * type.
     */
    override fun getStaffComments(
        staffId: String?,
        clubId: String?,
        ratingId: String?,
        startDate: DateTime?,
        endDate: DateTime?
    ): Observable<ServerResponse<List<StaffCommentJson>>> {
        return getComments(
            staffId,
            null,
            clubId,
            ratingId,
            startDate,
            endDate,
            "salon/comments.json",
            ServerApi.RequestType.SALON_STAFF_COMMENTS
        )
    }

    /**
     * Franchise variant: passes trainerId and a null staffId to getComments with the franchise
     * path and type.
     */
    override fun getFranchiseComments(
        trainerId: String?,
        clubId: String?,
        ratingId: String?,
        startDate: DateTime?,
        endDate: DateTime?
    ): Observable<ServerResponse<List<StaffCommentJson>>> {
        return getComments(
            null,
            trainerId,
            clubId,
            ratingId,
            startDate,
            endDate,
            "franchise/comments.json",
            ServerApi.RequestType.FRANCHISE_COMMENTS
        )
    }

    /**
     * Shared builder for both comment lists; the id that is null is dropped, so each variant sends
     * only its own id. The key has no suffix, so one ETag is kept per type.
     */
    private fun getComments(
        staffId: String?,
        trainerId: String?,
        clubId: String?,
        ratingId: String?,
        startDate: DateTime?,
        endDate: DateTime?,
        path: String,
        commentType: ServerApi.RequestType?
    ): Observable<ServerResponse<List<StaffCommentJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments(path)
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        addQueryParameterNullSafe(urlBuilder, "staffId", staffId)
        addQueryParameterNullSafe(urlBuilder, "trainerId", trainerId)
        addQueryParameterNullSafe(urlBuilder, "ratingId", ratingId)
        addQueryParameterNullSafe(
            urlBuilder,
            "startDate",
            TimeUtils.toServerDateTimeNullable(startDate)
        )
        addQueryParameterNullSafe(
            urlBuilder,
            "endDate",
            TimeUtils.toServerDateTimeNullable(endDate)
        )
        val request = createAppRequest(Request.Builder().apply { url(urlBuilder.build()) }, commentType)
        val type: Type = object : TypeToken<List<StaffCommentJson>>() {}.type
        return requestData<List<StaffCommentJson>>(request, type)
    }

    /**
     * clubId goes in the query string and the reservation data in the JSON body; a POST, so no
     * ETag.
     */
    override fun salonReserveRecording(
        clubId: String,
        reserveData: SalonReserveJson,
        customerId: String
    ): Observable<ServerResponse<SalonReserveResultJson>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/reserve.json")
            .addQueryParameter("clubId", clubId)
        val bodyJson = gson.toJson(reserveData)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        builder.post(bodyJson.toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_RESERVE_RECORDINGS
        )
        val type: Type = object : TypeToken<SalonReserveResultJson>() {}.type

        return requestData<SalonReserveResultJson>(request, type)
    }

    /**
     * DELETE identified by club and booking ids in the query string; no customer header is added.
     */
    override fun salonCancelRecording(clubId: String, bookingId: String): Observable<Boolean> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/reserve.json")
            .addQueryParameter("clubId", clubId)
            .addQueryParameter("bookingId", bookingId)

        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        builder.delete()

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_CANCEL_RECORD
        )

        return booleanRequest(request)
    }

    /**
     * GET keyed as SALON_BOOKINGS with no suffix, so the stored ETag does not depend on clubId or
     * customerId.
     */
    override fun getSalonBookings(clubId: String, customerId: String): Observable<ServerResponse<List<SalonBookingJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/bookings.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_BOOKINGS
        )
        val type: Type = object : TypeToken<List<SalonBookingJson>>() {}.type

        return requestData<List<SalonBookingJson>>(request, type)
    }

    /**
     * Uses the same SALON_BOOKINGS type and no suffix as getSalonBookings, so both methods read
     * and write the same stored ETag.
     */
    override fun getSalonHistory(clubId: String?, customerId: String): Observable<ServerResponse<List<SalonBookingJson>>> {
        val urlBuilder = createHttpBuilder()
            .addPathSegments("salon/history.json")
        addQueryParameterNullSafe(urlBuilder, "clubId", clubId)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(
            builder,
            ServerApi.RequestType.SALON_BOOKINGS
        )
        val type: Type = object : TypeToken<List<SalonBookingJson>>() {}.type

        return requestData<List<SalonBookingJson>>(request, type)
    }

    /**
     * Serializes the payment arguments as the body; no type, so no ETag.
     */
    override fun payment(
        args: PaymentArgsJson,
        customerId: String
    ): Observable<ServerResponse<PaymentResultJson>> {
        val body = gson.toJson(args)
        val builder = Request.Builder().apply { url(makeUrl(R.string.url_payment)) }
        builder.post(body.toRequestBody(MEDIA_TYPE_JSON))
        addHeaderCustomerId(builder, customerId)

        val request = createAppRequest(builder)
        return requestData(request, PaymentResultJson::class.java)
    }

    /**
     * Object ids are joined with commas; clubId and objectIds are added directly, not through
     * addQueryParameterNullSafe.
     */
    override fun getPaymentTypes(
        flow: String, clubId: String, objectIds: List<String>, customerId: String
    ): Observable<ServerResponse<PaymentTypesJson>> {
        val objectIdsString = queryParameterFromStringList(objectIds)

        val urlBuilder = makeUrl(R.string.url_payment_flow_types, flow).toHttpUrl().newBuilder()
            .addQueryParameter("clubId", clubId)
            .addQueryParameter("objectIds", objectIdsString)
        val builder = Request.Builder().apply { url(urlBuilder.build()) }
        addHeaderCustomerId(builder, customerId)
        val request = createAppRequest(builder)
        return requestData(request, PaymentTypesJson::class.java)
    }

    /**
     * No key, so every poll gets a full response instead of a 304.
     */
    override fun getPaymentStatus(paymentId: String): Observable<ServerResponse<PaymentStatusJson>> {
        val url = makeUrl(R.string.url_payment_transaction_status, paymentId)
        val request = createAppRequest(Request.Builder().apply { url(url) })
        return requestData(request, PaymentStatusJson::class.java)
    }

    /**
     * No key, so each call returns the full hook status list.
     */
    override fun getHookStatus(hookId: String): Observable<ServerResponse<List<HookStatusJson>>> {
        val url = makeUrl(R.string.url_payment_hook_status, hookId)
        val request = createAppRequest(Request.Builder().apply { url(url) })
        val type: Type = object : TypeToken<List<HookStatusJson>>() {}.type
        return requestData<List<HookStatusJson>>(request, type)
    }

    /**
     * Formats the string resource with args through Context.getString and prefixes the current
     * base URL; the resource must hold the matching format placeholders.
     */
    private fun makeUrl(resourceId: Int, vararg args: Any?): String {
        return apiUrl + context
            .getString(resourceId, *args)
    }

    /**
     * Read from serverPrefs on each access, so a changed base URL applies to the next request
     * built.
     */
    private val apiUrl: String
        get() = serverPrefs.baseUrl

    /**
     * fromCallable defers makeRequest until subscription, and each subscription sends again. A 304
     * yields an unchanged response without data, so callers must keep their own copy; otherwise
     * the body is parsed into type.
     */
    private fun <T> requestData(
        request: AppRequest,
        type: Type
    ): Observable<ServerResponse<T>> {
        return Observable
            .fromCallable {
                try {
                    val readResponse = makeRequest(request)
                    // Checked before parsing because a 304 has an empty body; parsing it would
                    // produce null data.
                    if (readResponse.response.code == 304) {
                        return@fromCallable ServerResponse.newUnchangedResourceResponse<T>()
                    }

                    val parsedAt = System.currentTimeMillis()
                    // Gson returns null for an empty body, so T may be null even for a non-null
                    // declared result.
                    val data: T = gson.fromJson(readResponse.body, type)
                    val parsedAfter = System.currentTimeMillis() - parsedAt
                    LogHelper.d(TAG, "Json parsed in millis: $parsedAfter")
                    return@fromCallable ServerResponse.newChangedResourceResponse(data)
                } catch (e: JsonSyntaxException) {
                    LogHelper.e(TAG, e.message)
                    throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE)
                }
            }
            .subscribeOn(Schedulers.io(), false)
    }

    /**
     * The body is read but ignored; the Observable emits true or fails with the exception from
     * makeRequest, so it never emits false.
     */
    private fun booleanRequest(request: AppRequest): Observable<Boolean> {
        return Observable.fromCallable {
            makeRequest(request)
            true
        }.subscribeOn(Schedulers.io())
    }

    /**
     * header replaces any earlier Authorization value, so a retry after a token refresh sends only
     * the new token.
     */
    private fun setAuthHeader(builder: Request.Builder) {
        builder.header(HEADER_AUTHORIZATION, getAuthHeader())
    }

    /**
     * Adds the header only for a non-blank id; addHeader appends, so calling it twice would send
     * two values.
     */
    private fun addHeaderCustomerId(builder: Request.Builder, uininternal: String?) {
        if (!uininternal.isNullOrBlank()) {
            builder.addHeader(HEADER_CUSTOMER_ID, uininternal)
        }
    }

    /**
     * With no stored token the value is an empty string, not an absent header.
     */
    private fun getAuthHeader(): String = Prefs
        .getString(R.string.pref_access_token)
        ?.let { "Bearer $it" }
        .orEmpty()

    /**
     * Uses addHeader, which appends, so it is called once per makeRequest, before the retry loop,
     * to avoid duplicate headers on the second send.
     */
    private fun addBasicHeader(request: AppRequest) {
        request.builder
            .addHeader(HEADER_USER_AGENT, userAgent)
            .addHeader(
                HEADER_ACCEPT_LANGUAGE,
                Utils.getFormattedLocale(Locale.getDefault())
            )
            .addHeader(HEADER_CUSTOM_OS, "Android")
            .addHeader(
                HEADER_CUSTOM_VERSION,
                "4.3.4"
            )
            .addHeader(HEADER_CONTENT_TYPE, "application/json; charset=utf-8")

        // Looked up here, so a token refresh that clears the ETag table between attempts does not
        // remove an If-None-Match already added.
        val etag: String? = request.lastEtag
        if (etag != null) {
            request.builder.addHeader(HEADER_IF_NONE_MATCH, etag)
        }

        if (Prefs.getBoolean(R.string.pref_api_testing_mode)) {
            request.builder.addHeader(HEADER_TESTING_MODE, "1")
        }

        // Sends {"externalClientId": value} only when the preference key exists.
        if (Prefs.contains(R.string.pref_external_id)) {
            val map = mutableMapOf(
                CUSTOM_DATA_EXTERNAL_CLIENT_ID to Prefs.getString(R.string.pref_external_id)
            )
            request.builder.addHeader(HEADER_CUSTOM_DATA, gson.toJson(map))
        }
    }

    /**
     * Adds "; franchise-" and the code unless the franchise code is the default, e.g. code abc
     * yields the base agent followed by "; franchise-abc".
     */
    private val userAgent: String
        get() {
            var franchiseString: String? = ""
            if (!serverPrefs.isFranchiseCodeDefault) {
                franchiseString = "; franchise-" + serverPrefs.franchiseCode
            }
            return Config.getUserAgent() + franchiseString
        }

    /**
     * Checks only that the preference key exists, not that its value is usable.
     */
    private fun authTokenExists(): Boolean {
        return Prefs.contains(R.string.pref_access_token)
    }

    /**
     * Adds common headers once, then sends either directly (no auth) or through the auth retry
     * loop; returns the read response or throws ApiException.
     */
    private fun makeRequest(
        request: AppRequest,
        listener: RequestListener? = null
    ): ReadResponse {
        addBasicHeader(request)

        // Requests that need no auth still carry a stored token when one exists, but a
        // NOT_AUTHORIZED answer is thrown straight back without a refresh.
        if (!request.isNeedAuth) {
            if (authTokenExists()) {
                setAuthHeader(request.builder)
            }

            return makeSingleRequest(
                request,
                RequestListenerWrapper(listener)
            )
        }

        // Each send increments attempt first, so at most two sends happen. With no token: throw at
        // attempt 0, fetch a token, send (attempt 1); a 401 there fetches again and sends (attempt
        // 2); a further 401 is rethrown.
        var attempt = 0
        while (attempt < 2) {
            try {
                if (!authTokenExists()) {
                    throw ApiException(ApiErrorType.NOT_AUTHORIZED)
                }
                attempt++
                setAuthHeader(request.builder)
                return makeSingleRequest(
                    request,
                    RequestListenerWrapper(listener)
                )
            } catch (e: ApiException) {
                // Rethrows when two sends were made, when the error is not NOT_AUTHORIZED, or when
                // the token fetch returned false; otherwise the loop sends again.
                if (attempt >= 2 || e.errorType != ApiErrorType.NOT_AUTHORIZED
                    || !makeAuthorizationRequest()
                ) {
                    throw e
                }
            }
        }
        // Not reachable: every path in the loop either returns or throws.
        throw RuntimeException("This should not be reached (ServiceApi.makeRequest)")
    }

    /**
     * The time is taken before waiting for the lock, so a thread that queued behind a successful
     * fetch sees a newer lastAuthRequestTime and returns true without fetching again.
     */
    private fun makeAuthorizationRequest(): Boolean {
        val time = System.currentTimeMillis()

        synchronized(authRequestLock) {
            // If another thread has authorized in the meantime, then just return true.
            if (lastAuthRequestTime > time) {
                return true
            }

            // A missing locale preference becomes an empty string in the token URL.
            val locale = Prefs
                .getString(R.string.pref_locale)
                .orEmpty()

            // Built as a GET keyed as AUTH and sent without an Authorization header; franchise
            // code and locale go into the URL.
            val request = createAppRequest(
                Request.Builder()
                    .apply { url(makeUrl(R.string.url_oauth_access_token, serverPrefs.franchiseCode, locale)) },
                ServerApi.RequestType.AUTH
            )

            // Gives the token request the same common headers, including any stored AUTH ETag as
            // If-None-Match.
            addBasicHeader(request)

            try {
                val response = makeSingleRequest(
                    request,
                    RequestListenerWrapper(null)
                )
                // The body is expected to be an AuthJson; its access token is stored for every
                // later setAuthHeader.
                val auth = gson.fromJson(response.body, AuthJson::class.java)
                val accessToken = auth.accessToken
                Prefs.putString(R.string.pref_access_token, accessToken)
                LogHelper.i(TAG, "access token updated")
                lastAuthRequestTime = System.currentTimeMillis()
                // Clearing all stored ETags after a new token means every later GET downloads full
                // data; it also drops the AUTH ETag saved by makeSingleRequest just before.
                databaseHelper.clear(Etag::class.java)
            } catch (e: ApiException) {
                // Non-ignorable errors and APPLICATION_DISABLED propagate to the caller; other
                // failures return false, so makeRequest rethrows its original NOT_AUTHORIZED.
                if ((ErrorUtils.isNonIgnorableError(e) || e.errorType == ApiErrorType.APPLICATION_DISABLED)) {
                    throw e
                }
                return false
            }

            return true
        }
    }

    /**
     * Sends one HTTP call, reads the body once, and either throws a classified ApiException or
     * stores the ETag and returns the response.
     */
    private fun makeSingleRequest(
        request: AppRequest,
        wrapper: RequestListenerWrapper
    ): ReadResponse {
        // Fails fast with NO_NETWORK, without contacting the listener or the server, when Utils
        // reports no connection.
        if (!Utils.hasNetworkConnection()) {
            throw ApiException(ApiErrorType.NO_NETWORK)
        }

        val httpRequest = request.builder.build()
        // Random id used only to tag the failure log line.
        val requestId = UUID.randomUUID().toString()

        try {
            wrapper.dispatchStart()
            val response: Response = client.newCall(httpRequest).execute()
            // Dispatched before the body is read and before the JSON error check, so the listener
            // sees only the status code.
            wrapper.dispatchEnd(response.code)

            val readResponse = ReadResponse(response)
            val errorJson: ErrorJson? = getErrorJsonFromResponse(readResponse)

            // A response fails when its code is 400 or above, or when its body parses as an
            // ErrorJson whose code is missing or non-zero. A 200 body with code 0 passes; a list
            // or empty body parses to null and passes.
            val isError = response.code >= MIN_RESPONSE_FAIL_CODE
                    || (errorJson != null
                    && (errorJson.code == null || errorJson.code != 0))
            if (isError) {
                // Stored as text; "0" when the body has no error code.
                val code: String = getErrorCodeFromBody(readResponse).toString()
                val errorInfo = getErrorDescArray(readResponse)
                val apix = ApiException(getErrorType(request, readResponse), code, errorInfo)
                // The adapter is notified before the throw, so it sees every classified failure
                // even if the subscriber drops the error.
                httpErrorNotify(apix)
                throw apix
            } else {
                // Only reached for passing responses, including a 304, whose ETag header is stored
                // again.
                request.updateEtag(readResponse)
                return readResponse
            }
        } catch (e: IOException) {
            LogHelper.d(TAG, "$requestId ${DateTime.now()} end with error $e")
            e.printStackTrace()
            throw ErrorUtils.throwableToApiException(e)
        }
    }

    private fun httpErrorNotify(e: ApiException) {
        errorHandlerAdapter.notifyException(e)
    }

    private fun createHttpBuilder(): HttpUrl.Builder {
        return apiUrl.toHttpUrl().newBuilder()
    }

    /**
     * Returns the field errors map from the error body, or an empty map when the body is not an
     * error object.
     */
    private fun getErrorDescArray(response: ReadResponse): Map<String, String> {
        return getErrorJsonFromResponse(response)?.errors ?: emptyMap()
    }

    /**
     * A code from the body wins over the HTTP status. Example: a 401 with body code 1008 gives
     * INCORRECT_PASSWORD, which is not NOT_AUTHORIZED, so makeRequest does not refresh the token;
     * a 401 with no body code gives NOT_AUTHORIZED.
     */
    private fun getErrorType(request: AppRequest, response: ReadResponse): ApiErrorType {
        val errorCode = getErrorTypeFromBody(response)

        if (errorCode != null) {
            return errorCode
        }

        val httpCode = response.response.code

        return when (httpCode) {
            404 -> ApiErrorType.WRONG_FRANCHISE_CODE
            400 -> ApiErrorType.SOME_NEW_TYPE
            401 -> ApiErrorType.NOT_AUTHORIZED
            402 -> ApiErrorType.APPLICATION_DISABLED
            403 -> ApiErrorType.TRY_LATER
            405 -> ApiErrorType.METHOD_NOT_SUPPORTED
            // Uses the request's type, so only LOGIN requests get CARD_IS_BLOCKED from a 423.
            423 -> ERROR_423.get(request.type) ?: ApiErrorType.UNKNOWN_ERROR
            424 -> ApiErrorType.EXTERNAL_ERROR
            502 -> ApiErrorType.SERVER_502
            else -> ApiErrorType.UNKNOWN_ERROR
        }
    }

    /**
     * Returns 0 when the body is not an error object or has no code.
     */
    private fun getErrorCodeFromBody(response: ReadResponse): Int {
        return getErrorJsonFromResponse(response)?.code ?: 0
    }

    /**
     * Tries the body as an ErrorJson and, if Gson throws, as an ErrorArrayJson converted to
     * ErrorJson; if both fail, null. Called several times per failed response, each time parsing
     * the same stored body string.
     */
    private fun getErrorJsonFromResponse(response: ReadResponse): ErrorJson? {
        return runCatching {
            gson.fromJson(response.body, ErrorJson::class.java)
        }.getOrElse {
            runCatching {
                val errorJson = gson.fromJson(response.body, ErrorArrayJson::class.java)
                errorJson?.let { errors ->
                    ErrorJson(errors.code, errors.result, errors.errorsMap)
                }
            }.getOrNull()
        }
    }

    /**
     * Maps known body error codes to error types; any other code, including 0 for no code, returns
     * null, so getErrorType falls back to the HTTP status.
     */
    private fun getErrorTypeFromBody(response: ReadResponse): ApiErrorType? {
        try {
            return when (getErrorCodeFromBody(response)) {
                1000 -> ApiErrorType.PAYMENT_REQUIRED
                1001 -> ApiErrorType.TRY_LATER
                1002 -> ApiErrorType.PHONE_NO_SET
                1003 -> ApiErrorType.INVALID_PHONE
                1004 -> ApiErrorType.CARD_NOT_SET
                1005 -> ApiErrorType.PASSWORD_NOT_SET
                1006 -> ApiErrorType.CARD_IS_BLOCKED
                1007 -> ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD
                1008 -> ApiErrorType.INCORRECT_PASSWORD
                1009 -> ApiErrorType.EXCEEDED_MAX_REGISTRATION_ATTEMPTS
                1010 -> ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE
                1015 -> ApiErrorType.NO_SUCH_USER_REGISTERED
                3001 -> ApiErrorType.RESERVE_NEED_DEBIT
                4041 -> ApiErrorType.BONUS_LIMIT
                else -> null
            }

        } catch (e: JsonSyntaxException) {
            return null
        }

    }
}
