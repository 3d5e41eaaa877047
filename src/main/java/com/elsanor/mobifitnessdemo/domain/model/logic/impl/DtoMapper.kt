/*
 * Converts JSON models from the network layer into domain and database models, and builds two
 * request bodies from domain objects (createReserveJson and createAccountUpdateJson). Most
 * functions read one JSON object field by field and fill missing values with fixed defaults: an
 * empty string, 0, false, an empty list or DateTime(0). Larger results are built by chaining
 * private helpers. A payment goes through its methods and their properties, a club goes through
 * its color settings, and account settings go through the customer, relatives and permissions. The
 * object keeps no mutable state, so the mappers can be called in any order.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.graphics.Color
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.ColorSettings
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson
import com.elsanor.mobifitnessdemo.api.models.DebtOverviewJson
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.models.WelcomeScreenParams
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.api.models.settings.ColorSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.CustomerSchemeJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.NavigationItems
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.models.settings.StartButtonsInfoJson
import com.elsanor.mobifitnessdemo.api.models.settings.StatusJson
import com.elsanor.mobifitnessdemo.api.models.settings.WelcomeScreenParamsJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.HookStatusJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.ReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServiceJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleChangeJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceFreezeJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.average
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.ServiceFreeze
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsType
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerPermission
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.dto.Statuses
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.ThemeUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTime
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.ceil
import com.elsanor.mobifitnessdemo.api.models.NotificationType as ApiNotificationType

/**
 * Singleton mapper whose only fields are three constant overlay colors used by
 * createColorSettings. Every other member is a pure conversion function.
 */
object DtoMapper {

    /**
     * Builds one payment option. A missing id becomes "" and a missing amount becomes 0. The
     * method list is built by createPaymentMethods, so a Google Pay method without a required
     * property throws MobiException out of this call instead of returning a partial payment.
     */
    fun createPayment(json: PaymentTypesJson.TypeJson): PaymentModel.Payment {
        return PaymentModel.Payment(
                type = PaymentModel.PaymentTypes.toAnnotationString(json.type),
                depositId = json.id ?: "",
                amount = json.amount ?: 0,
                methods = createPaymentMethods(json)
        )
    }

    /**
     * A null methods list gives an empty list. Otherwise every method is mapped in the order the
     * server sent it.
     */
    private fun createPaymentMethods(json: PaymentTypesJson.TypeJson): List<PaymentModel.Method> {
        return json.methods?.map { createPaymentMethod(it) } ?: emptyList()
    }

    /**
     * The match is exact and case-sensitive: only "googlePay" becomes GooglePay, and every other
     * type string, including unknown ones, is kept verbatim inside External.
     */
    private fun createPaymentMethod(json: PaymentTypesJson.MethodJson): PaymentModel.Method {
        return if (json.type == "googlePay") createGooglePayMethod(json) else PaymentModel.Method.External(json.type)
    }

    /**
     * Reads gateway, gatewayMerchantId and gatewayMerchantName in that order. The first one that
     * is missing throws, so a GooglePay method is never created with an empty gateway field.
     */
    private fun createGooglePayMethod(json: PaymentTypesJson.MethodJson): PaymentModel.Method {
        return PaymentModel.Method.GooglePay(
                getMethodProperty(json, "gateway"),
                getMethodProperty(json, "gatewayMerchantId"),
                getMethodProperty(json, "gatewayMerchantName")
        )
    }

    // Required property of a payment method; missing value is an error
    private fun getMethodProperty(json: PaymentTypesJson.MethodJson, name: String): String {
        // Throws with code 5 when the key is missing. For example, a googlePay method without
        // gateway fails with "For payment googlePay field gateway is required."
        return json.properties[name]
                ?: throw MobiException(5, "For payment " + json.type + " field " + name + " is required.")
    }

    /**
     * Every hook in the list gets the same caller-supplied id, so all returned hooks point at one
     * owner. A null list gives an empty list.
     */
    fun createPaymentHooks(id: String, json: List<HookStatusJson>?): List<PaymentHookDto> {
        return json?.map { createPaymentHook(id, it) } ?: emptyList()
    }

    /**
     * The status code goes through PaymentModel.getHookStatusByCode. If runAt is null, or
     * parseDateTimeOrNull gives null, the run time falls back to DateTime(0), the Unix epoch.
     */
    private fun createPaymentHook(id: String, json: HookStatusJson): PaymentHookDto {
        return PaymentHookDto(
                id,
                json.type ?: "",
                PaymentModel.getHookStatusByCode(json.status),
                json.runAt?.let { parseDateTimeOrNull(it) } ?: DateTime(0)
        )
    }

    /**
     * Copies a ClubTrainer into a new Trainer field by field, with no defaults, so nulls pass
     * straight through. A field added to both classes stays unset here until it is added to this
     * list.
     */
    fun createTrainer(data: ClubTrainer): Trainer {
        return Trainer().apply {
            id = data.id
            name = data.name
            position = data.position
            city = data.city
            phone = data.phone
            description = data.description
            coverPhotoUrl = data.coverPhotoUrl
            photoUrl = data.photoUrl
            post = data.post
            facebookUrl = data.facebookUrl
            vkUrl = data.vkUrl
            instagramUrl = data.instagramUrl
            rating = data.rating
            commentsCount = data.commentsCount
            canTrainPersonally = data.canTrainPersonally
            canTrainGroups = data.canTrainGroups
        }
    }

    /**
     * Creates an empty Trainer and lets ServicesHelper.copyTrainerFields fill it from the JSON, so
     * the field mapping for this overload lives in that helper.
     */
    fun createTrainer(dto: TrainerJson): Trainer {
        return Trainer().also { ServicesHelper.copyTrainerFields(dto, it) }
    }

    /**
     * Missing id and title become "" and a missing priority becomes 0. Skus are mapped with
     * createSku and sorted by Sku's natural ordering, and a null service list gives an empty
     * ArrayList. Unlike the other overload, this one does not set type.
     */
    fun createNomenclature(dto: SlotServiceJson): Nomenclature {
        return Nomenclature().apply {
            id = dto.id ?: ""
            title = dto.title ?: ""
            priority = dto.priority ?: 0
            skuList = dto.services?.map { createSku(it) }?.toMutableList()?.sorted() ?: ArrayList()
        }
    }

    /**
     * Copies id, priority and title without defaults and takes type from the caller. Skus are
     * sorted by Sku's natural ordering, and a null sku list becomes an empty list.
     */
    fun createNomenclature(json: NomenclatureTypeJson.NomenclatureJson, type: NomenclatureType): Nomenclature {
        return Nomenclature().apply {
            id = json.id
            priority = json.priority
            title = json.title
            this.type = type
            skuList = json.skus?.map { createSku(it) }?.sorted() ?: emptyList()
        }
    }

    /**
     * The `== true` checks turn both null and false into false, so each flag is set only when the
     * server sends an explicit true. amount and price are copied as given. relatedDepositId stays
     * null when there is no related deposit.
     */
    fun createSku(json: NomenclatureTypeJson.SkuJson): Sku {
        return Sku().apply {
            id = json.id ?: ""
            title = json.title ?: ""
            amount = json.amount
            priority = json.priority ?: 0
            externalId = json.externalId ?: ""
            restriction = json.restriction ?: ""
            description = json.description ?: ""
            price = json.price
            usedToCount = json.usedToCount == true
            prolongation = json.prolongation == true
            relatedDepositId = json.relatedDeposit?.id
            hasPriceTypes = json.hasPriceTypes == true
        }
    }

    /**
     * Text fields default to "", and price is passed through unchanged.
     */
    fun createSkuPrice(json: SkuPriceJson): SkuPriceDto {
        return SkuPriceDto(
                id = json.id ?: "",
                title = json.title ?: "",
                description = json.description ?: "",
                price = json.price
        )
    }

    /**
     * Keys that are empty or whitespace-only are dropped before mapping. For example, {"": a,
     * "home": b} keeps only "home". A null map gives a StartButtonsInfo with an empty map.
     */
    fun createStartButtonsInfo(origin: Map<String, StartButtonsInfoJson>?): StartButtonsInfo {
        val menuInfo = origin?.filterKeys { it.isNotBlank() }?.map { it.key to createButtonInfo(it.value) }?.toMap() ?: emptyMap()
        return StartButtonsInfo(menuInfo)
    }

    /**
     * Each button carries two independent actions, one shown before authorization and one after.
     * Each action name is resolved by NavigationActionInfo.getActionByName, and a null label
     * becomes "".
     */
    private fun createButtonInfo(json: StartButtonsInfoJson): StartButtonsInfo.ButtonInfo {
        return StartButtonsInfo.ButtonInfo(
                anonymousInfo = StartButtonsInfo.ActionInfo(
                        actionType = NavigationActionInfo.getActionByName(json.actionBeforeAuth),
                        actionLabel = json.labelBeforeAuth ?: ""
                ),
                authInfo = StartButtonsInfo.ActionInfo(
                        actionType = NavigationActionInfo.getActionByName(json.actionAfterAuth),
                        actionLabel = json.labelAfterAuth ?: ""
                )
        )
    }

    /**
     * The rating comes from the explicit rating field first. If that is null it is the average of
     * the ratings list through the average extension, and if both are null it is 0. The date goes
     * through parseDateTimeOrDefault with 0L as the fallback.
     */
    fun createComment(data: StaffCommentJson): SalonStaffComment {
        return SalonStaffComment(
                id = data.id ?: "",
                author = data.author ?: "",
                date = parseDateTimeOrDefault(data.date, 0L),
                text = data.text ?: "",
                rating = data.rating ?: data.ratings?.average() ?: 0
        )
    }

    /**
     * DateTime.parse is called directly on datetime, so a malformed string throws here instead of
     * falling back to a default like the other date fields in this object. A null length becomes a
     * duration of 0.
     */
    fun createSlotTime(dto: SlotTimesJson): SlotTime {
        return SlotTime(
                dateTime = DateTime.parse(dto.datetime),
                duration = dto.length?.toInt() ?: 0
        )
    }

    /**
     * Text fields default to "" and duration defaults to 0. minPriceValue and maxPriceValue are
     * passed through as given. A null anotherServices becomes an empty list.
     */
    fun createSalonService(json: SalonServiceJson): SalonService {
        return SalonService(
                id = json.id ?: "",
                title = json.title ?: "",
                description = json.description ?: "",
                duration = json.duration ?: 0,
                minPriceValue = json.minPrice,
                maxPriceValue = json.maxPrice,
                anotherServices = json.anotherServices ?: emptyList()
        )
    }

    /**
     * Services are mapped and then ordered with DtoMapperSalonServiceTitleComparator, and a null
     * list gives an empty list. Missing id and title become "".
     */
    fun createSalonServicesGroup(json: SalonServicesGroupJson): SalonServicesGroup {
        return SalonServicesGroup(
                id = json.id ?: "",
                title = json.title ?: "",
                services = json.services?.map { createSalonService(it) }
                        ?.sortedWith(DtoMapperSalonServiceTitleComparator())
                        ?: emptyList()
        )
    }

    /**
     * Each event receives the record's raw start and end strings, so an event with no dates of its
     * own can borrow them. The record's own dates stay null when absent.
     */
    fun createVisitHistoryRecord(json: VisitHistoryJson): VisitHistoryRecord {
        return VisitHistoryRecord(
                id = json.id ?: "",
                startDate = json.startDate?.let { parseDateTime(it) },
                endDate = json.endDate?.let { parseDateTime(it) },
                historyEvents = json.historyEvents?.map {
                    // The unparsed strings are forwarded. Parsing happens once per event inside
                    // createHistoryEvent.
                    createHistoryEvent(it, json.startDate, json.endDate)
                } ?: emptyList()
        )
    }

    /**
     * The default null record dates let this be called for a lone event with no enclosing record.
     */
    fun createHistoryEvent(
        json: VisitHistoryJson.HistoryEventJson,
        recordStartDate: String? = null,
        recordEndDate: String? = null
    ): HistoryEvent {
        // The start is the event's startDate, else the record's start. The end is the event's
        // endDate, else the event's own startDate, else the record's end. So an event with only a
        // start of 10:00 ends at 10:00 rather than at the record's end, and an event with no dates
        // takes both from the record.
        return HistoryEvent(
                id = json.id ?: "",
                startDate = (json.startDate ?: recordStartDate)?.let { parseDateTime(it) },
                endDate = (json.endDate ?: json.startDate ?: recordEndDate)?.let { parseDateTime(it) },
                trainerName = json.trainer ?: "",
                workoutTitle = json.workout ?: "",
                roomTitle = json.room ?: "",
                trainerPosition = json.trainerPosition ?: "",
                status = json.status ?: "",
                arrivalStatus = json.arrivalStatus ?: "",
                count = json.count

        )
    }


    /**
     * Every field defaults to "", and the image URL is read from the JSON field image.
     */
    fun createWelcomeScreenParams(json: WelcomeScreenParamsJson): WelcomeScreenParams {
        return WelcomeScreenParams(
                text = json.text ?: "",
                imageUrl = json.image ?: "",
                buttonAction = json.buttonAction ?: "",
                buttonText = json.buttonText ?: ""
        )
    }

    /**
     * Создать доменную модель страны базы данных.
     * @param json
     * @return модель
     */
    fun createCountry(json: CountryJson): Country {
        // The phone code and mask come from the code and mask fields. The currency ISO code is
        // read from the nested currency object and is "" when that object is missing. The id
        // defaults to 0.
        return Country(
                id = json.id ?: 0,
                isoCode = json.isoCode ?: "",
                title = json.title ?: "",
                phoneCode = json.code ?: "",
                phoneMask = json.mask ?: "",
                currencyIsoCode = json.currency?.isoCode ?: ""
        )
    }

    /**
     * Создать доменную модель валюты базы данных.
     * @param json
     * @return модель
     */
    fun createCurrency(json: CurrencyJson): Currency {
        // Every missing text field becomes "", so the Currency never contains nulls.
        return Currency(
                isoCode = json.isoCode ?: "",
                htmlCode = json.htmlCode ?: "",
                title = json.title ?: "",
                abbr = json.abbr ?: "",
                short = json.short ?: "",
                locale = json.locale ?: ""
        )
    }

    /**
     * Создать доменную модель клуба базы данных.
     * @param json
     * @return модель
     */
    fun createClub(json: ClubJson): Club {
        // Fills a new Club. Strings default to "" and numbers to 0. authType is reduced to either
        // "email" or "sms" by getAuthType, with "sms" for anything other than "email".
        return Club().apply {
            id = json.id ?: 0
            title = json.title ?: ""
            city = json.city ?: ""
            address = json.address ?: ""
            siteUrl = json.siteUrl ?: ""
            email = json.email ?: ""
            phone = json.phone ?: ""
            description = json.description ?: ""
            workingHours = json.workingHours ?: ""
            virtualTourUrl = json.virtualTourUrl ?: ""
            // Coordinates are applied only when the array has exactly two entries, latitude first.
            // Any other size leaves latitude and longitude at the Club's own defaults, and a null
            // entry inside a two-element array becomes 0.0.
            json.coordinatesLatLong?.takeIf { it.size == 2 }?.let {
                latitude = it.getOrNull(0) ?: 0.0
                longitude = it.getOrNull(1) ?: 0.0
            }
            position = json.position ?: 0
            // The schedule opening date is converted by TimeUtils.getDateTimeFromDateString, and
            // the time zone comes from ClubJson.getTimeZoneValue.
            scheduleOpenAt = TimeUtils.getDateTimeFromDateString(json.scheduleOpenAt)
            scheduleCacheHours = json.scheduleCache ?: 0
            timeZone = json.getTimeZoneValue()
            logo = json.logo ?: ""
            integration = json.integration ?: ""
            registrationUrl = json.registrationUrl ?: ""
            currentLoad = json.currentLoad ?: ""
            loadSpelling = json.loadSpelling ?: 0
            // The JSON flag replenishAccountBalance maps to balanceReplenishEnabled, and null
            // means disabled.
            balanceReplenishEnabled = json.replenishAccountBalance ?: false
            prolongationAction = json.prolongationAction ?: ""
            authType = getAuthType(json.authType)
            countryIsoCode = json.country?.isoCode ?: ""
            // colorSettings stays null when the club sends none, so readers of Club must handle a
            // missing palette.
            colorSettings = json.colorSettings?.run { createColorSettings(this) }
            vkUrl = json.vkUrl ?: ""
            facebookUrl = json.facebookUrl ?: ""
            twitterUrl = json.twitterUrl ?: ""
            instagramUrl = json.instagramUrl ?: ""
        }
    }

    /**
     * Builds the full palette from a handful of server colors. Some colors are used as given and
     * others are derived by mixing a base color with one of the overlay constants through
     * ThemeUtils.mixColors. Every string goes through parseColorOrTransparent, so a bad value
     * becomes transparent and is logged on each parse.
     */
    fun createColorSettings(json: ColorSettingsJson): ColorSettings {

        // Only theme 1 selects LIGHT. Any other number, or null, selects DARK.
        val theme =
                if (json.theme == 1) ColorSettings.Theme.LIGHT else ColorSettings.Theme.DARK
        // The theme-dependent overlay is used for textSecondary2Color only. The other mixes use
        // fixed overlays.
        val overlayColor = if (theme == ColorSettings.Theme.LIGHT) NORMAL_LIGHT_OVERLAY_COLOR else NORMAL_DARK_OVERLAY_COLOR

        // primaryDark and warningDark mix in NORMAL_DARK_OVERLAY_COLOR, and accent100 mixes in
        // LIGHT_OVERLAY_COLOR. iconColor reuses textSecondaryColor. elementsColor falls back to
        // the primary color and buttonBackgroundColor to the accent color only when the JSON field
        // is null, so a present but unparsable value yields transparent, not the fallback.
        // buttonType 2 selects TYPE2, and anything else selects TYPE1.
        return ColorSettings(
                theme = theme,
                primaryColor = parseColorOrTransparent(json.primaryColor),
                primaryDarkColor = ThemeUtils.mixColors(
                        parseColorOrTransparent(json.primaryColor),
                        NORMAL_DARK_OVERLAY_COLOR
                ),
                accentColor = parseColorOrTransparent(json.accentColor),
                accent100Color = ThemeUtils.mixColors(
                        parseColorOrTransparent(json.accentColor),
                        LIGHT_OVERLAY_COLOR
                ),
                warningColor = parseColorOrTransparent(json.warningColor),
                warningDarkColor = ThemeUtils.mixColors(
                        parseColorOrTransparent(json.warningColor),
                        NORMAL_DARK_OVERLAY_COLOR
                ),

                positiveColor = parseColorOrTransparent(json.positiveColor),

                windowBackgroundColor = parseColorOrTransparent(json.windowBackgroundColor),
                textPrimaryColor = parseColorOrTransparent(json.textPrimaryColor),
                textSecondaryColor = parseColorOrTransparent(json.textSecondaryColor),
                iconColor = parseColorOrTransparent(json.textSecondaryColor),
                textSecondary2Color = ThemeUtils.mixColors(
                        parseColorOrTransparent(json.textSecondaryColor),
                        overlayColor
                ),
                elementsColor = json.elementsColor?.let { parseColorOrTransparent(it) }
                        ?: parseColorOrTransparent(json.primaryColor),

                buttonTextColor = parseColorOrTransparent(json.buttonTextColor),
                buttonBorderColor = parseColorOrTransparent(json.buttonBorderColor),
                buttonBackgroundColor = json.buttonBackgroundColor?.let { parseColorOrTransparent(it) }
                        ?: parseColorOrTransparent(json.accentColor),
                buttonType = if (json.buttonType == 2) ColorSettings.ButtonType.TYPE2 else ColorSettings.ButtonType.TYPE1

        )
    }

    // SMS - значение по умолчанию
    private fun getAuthType(authType: String?): String =
            if ("email" == authType) "email" else "sms"

    /**
     * Accepts any string that Color.parseColor understands, such as "#FF0000" or "#80FF0000". null
     * returns Color.TRANSPARENT, which is 0.
     */
    fun parseColorOrTransparent(color: String?): Int {
        return if (color != null) {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                // Any parse exception is logged and swallowed, so a bad color string never stops
                // the mapping of a club.
                LogHelper.printStackTrace(e)
                Color.TRANSPARENT
            }
        } else Color.TRANSPARENT
    }

    /**
     * Создать доменную модель фотографии базы данных.
     * @param clubId ид клуба, к которому относится фотография.
     * @param json
     * @return модель
     */
    @Suppress("unused")
    fun createPhoto(clubId: Long, json: ClubJson.ClubPhotoJson): Photo {
        // The photo is tied to its club through owner type CLUB and the caller's clubId. isDefault
        // defaults to false.
        return Photo().apply {
            ownerType = Photo.OwnerType.CLUB
            ownerId = clubId
            normal = json.normal
            high = json.high
            isDefault = json.isDefault ?: false
        }
    }

    /**
     * Создать доменную модель видеоролика базы данных.
     * @param json
     * @return модель
     */
    fun createVideo(json: VideoJson): Video {
        // The publish date is converted by TimeUtils.serverDateToUtc. url and previewUrl come from
        // the YouTube fields, and videoUrl and videoPreviewUrl come from the direct video fields.
        return Video().apply {
            id = json.id ?: 0
            title = json.title ?: ""
            publishDate = TimeUtils.serverDateToUtc(json.publishDate)
            url = json.youtubeUrl ?: ""
            previewUrl = json.youtubePreviewUrl ?: ""
            videoUrl = json.videoUrl ?: ""
            videoPreviewUrl = json.videoPreviewUrl ?: ""
        }
    }

    /**
     * Создать доменную модель задолженности.
     * @param overviewJson
     * @param detailsJson
     * @param guestName
     * @return модель
     */
    fun createDebtInfo(
        overviewJson: DebtOverviewJson? = null,
        detailsJson: List<DebtDetailsJson>? = null,
        guestName: String? = null
    ): DebtInfo {
        // The debt is converted to Float and becomes 0f when the overview or its debt field is
        // missing. All parameters default to null, so an empty DebtInfo can be built with no
        // arguments.
        val debt = overviewJson?.debt?.toFloat() ?: 0f
        // guestName is forwarded unchanged to every detail item.
        val debtDetailsItems = detailsJson?.map { createDebtDetailsItem(it, guestName) } ?: emptyList()
        return DebtInfo(debt, debtDetailsItems)
    }

    /**
     * Создать заказ по задолженности.
     * @param json
     * @param guestName
     * @return модель
     */
    fun createDebtDetailsItem(json: DebtDetailsJson, guestName: String? = null): DebtDetailsItem {
        // guestName is passed as the second argument of createAccountDeposit, which stores it as
        // customerName. A missing deposit gives AccountDeposit.EMPTY and a missing hook gives
        // HookDto.EMPTY, so callers never see nulls there. An unparsable or missing time becomes
        // DateTime(0).
        return DebtDetailsItem(
                id = json.id ?: "",
                time = json.time?.let { parseDateTimeOrNull(it) } ?: DateTime(0),
                operation = json.operation ?: "",
                cost = json.cost,
                entityId = json.entityId ?: "",
                accountDeposit = json.depositAccount?.let { createAccountDeposit(it, guestName) } ?: AccountDeposit.EMPTY,
                hook = json.hook?.let { HookDto.create(it.status, it.message) } ?: HookDto.EMPTY
        )
    }

    /**
     * Создать доменную модель счета.
     * @param json
     * @param customerId
     * @return модель
     */
    fun createAccountDeposit(json: AccountDepositJson, customerId: String? = null): AccountDeposit {
        // The balance is kept as its string form, for example 150 becomes "150", with "0" when it
        // is missing. The customerId parameter is stored in customerName, with "" when it is null.
        return AccountDeposit(
                id = json.id ?: "",
                name = json.name ?: "",
                balance = json.balance?.let { it.toString() } ?: "0",
                type = json.type ?: "",
                entityId = json.entityId ?: "",
                customerName = customerId ?: ""
        )
    }

    /**
     * Создать доменную модель базы данных новости.
     * @param json
     * @return модель
     */
    fun createNews(json: NewsJson): News {
        // Dates go through TimeUtils.serverDateToUtc, and strings and the id default to "" and 0.
        return News().apply {
            id = json.id ?: 0
            title = json.title ?: ""
            publishDate = TimeUtils.serverDateToUtc(json.publishDate)
            body = json.body ?: ""
            photo = json.photo ?: ""
            url = json.url ?: ""
            // The `!= false` checks make null count as true, so only an explicit false hides the
            // item or its date in the slider.
            showInSlider = json.showInSlider != false
            showDateInSlider = json.showDate != false
        }
    }

    /**
     * Create domain Balance object.
     * @param json
     * @return object
     */
    fun createBalance(json: BalanceJson): Balance {
        // Both counters default to 0.
        return Balance(
                credits = json.credits ?: 0,
                totalCredits = json.totalCredits ?: 0)
    }

    /**
     * Create domain PointsHistory Object.
     * @param json
     * @return object
     */
    fun createPointsHistory(json: PointsHistoryJson): PointsHistory {
        // The direction is resolved by PointsHistoryDirection.fromRestName, credits default to 0,
        // and the comment is copied as given.
        return PointsHistory().apply {
            id = json.id ?: 0
            date = TimeUtils.serverDateToUtc(json.datetime)
            direction = PointsHistoryDirection.fromRestName(json.direction)
            credits = json.credits ?: 0
            comment = json.comment
        }
    }

    @Suppress("unused")
    fun createHistoryEventRating(
        json: AccountSettingsJson.EventRatingJson,
        customerId: String
    ): HistoryEventRating {
        // Every rating created here starts with isProcessed set to false and is tied to the
        // caller's customerId.
        return HistoryEventRating(json.eventId,
                                  json.startDate,
                                  json.title,
                                  json.trainerId,
                                  json.trainerTitle,
                                  customerId,
                                  isProcessed = false)
    }

    /**
     * The training type is lowercased with the default locale and kept only if
     * RatingSystem.ENABLED_TYPES contains it. A null or unlisted value becomes "none". Both NPS
     * captions default to "".
     */
    fun createRatingSystem(ratingSystemJson: FranchiseSettingsJson.RatingSystemJson?): RatingSystem {
        val ratingType = (ratingSystemJson?.trainingType
                              ?.lowercase(Locale.getDefault())
                              ?.takeIf { RatingSystem.ENABLED_TYPES.contains(it) } ?: "none")
        return RatingSystem(ratingType,
                            ratingSystemJson?.npsText0 ?: "",
                            ratingSystemJson?.npsText10 ?: "")
    }

    /**
     * Every feature flag is false when the whole block is missing or when that flag is null, so a
     * feature is on only if the server enables it explicitly.
     */
    fun createFeatures(featuresJson: FranchiseSettingsJson.FeaturesJson?) =
        Features(isVideoEnabled = featuresJson?.video ?: false,
                 isBonusesEnabled = featuresJson?.bonuses ?: false,
                 isPrizesEnabled = featuresJson?.prizes ?: false,
                 isStatusesEnabled = featuresJson?.statuses ?: false,
                 isPurchasesEnabled = featuresJson?.purchases ?: false,
                 isPaymentsEnabled = featuresJson?.payments ?: false,
                 isSpa = featuresJson?.spa ?: false)

    /**
     * Statuses without an id are dropped. Duplicates by id keep their first occurrence, and the
     * rest are ordered with DtoMapperStatusCreditsComparator. For example, ids [a, null, a, b]
     * produce statuses for a (first copy) and b only.
     */
    fun createStatuses(statuses: List<StatusJson>?) = Statuses(
        statuses?.filter { it.id != null }?.distinctBy { it.id }?.map { createStatus(it) }
            ?.sortedWith(DtoMapperStatusCreditsComparator())
            ?: emptyList())

    /**
     * Missing id and title become "" and missing credits become 0.
     */
    fun createStatus(statusJson: StatusJson): Status {
        return Status(id = statusJson.id ?: "",
                      title = statusJson.title ?: "",
                      totalCredits = statusJson.totalCredits ?: 0)
    }

    /**
     * Main items are marked isMain = true and secondary items false. Each group is sorted on its
     * own and then concatenated, so every main item comes before every secondary item whatever
     * their priorities.
     */
    fun createNavigationItems(franchise: FranchiseSettingsJson.FranchiseJson?): NavigationItems {
        val mainMenu = createNavigationItems(franchise?.mainMenuList, isTabItem = true)
        val secondaryMenu = createNavigationItems(franchise?.secondaryMenuList, isTabItem = false)
        return NavigationItems((mainMenu + secondaryMenu))
    }

    private fun createNavigationItems(
        items: List<FranchiseSettingsJson.MenuJson?>?,
        isTabItem: Boolean
    ): List<NavigationItem> {
        // Null menu entries are skipped, and the rest are sorted by NavigationItem's natural
        // ordering.
        return items?.filterNotNull()?.map { createNavigationItem(it, isTabItem) }?.sorted() ?: emptyList()
    }

    private fun createNavigationItem(item: FranchiseSettingsJson.MenuJson, isTabItem: Boolean): NavigationItem {
        // The action name goes through NavigationActionInfo.getActionByName. A missing title
        // becomes "" and a missing priority becomes 0.
        return NavigationItem(action = NavigationActionInfo.getActionByName(item.action),
                              title = item.title ?: "",
                              priority = item.priority ?: 0,
                              isMain = isTabItem)
    }

    /**
     * Notifications without an id are dropped first, so the `?: 0` id fallback below is never
     * reached from this path.
     */
    fun createUserNotificationModels(json: List<NotificationJson>?): List<UserNotificationModel> {
        return json?.filter { it.id != null }
                ?.map { createUserNotificationModel(it) } ?: emptyList()
    }

    private fun createUserNotificationModel(json: NotificationJson): UserNotificationModel {
        // A missing data block, or a missing type inside it, gives NotificationType.MESSAGE, and
        // newsId then defaults to 0.
        return UserNotificationModel(id = json.id ?: 0,
                                     message = json.message ?: "",
                                     publishDate = TimeUtils.serverDateToUtc(json.publishDate),
                                     type = json.data?.type ?: NotificationType.MESSAGE,
                                     newsId = json.data?.newsId ?: 0)
    }

    fun createPrize(json: PrizeJson): Prize {
        // The image is read from the JSON field images, and credits come from totalCredits.
        return Prize(
                id = json.id ?: 0L,
                title = json.title ?: "",
                image = json.images ?: "",
                credits = json.totalCredits ?: 0
        )
    }


    fun createScheduleChange(json: ScheduleChangeJson): ScheduleChange {
        // An unrecognized or missing type becomes ScheduleChangeType.UNKNOWN. Both dates are
        // stored as epoch milliseconds from TimeUtils.fromServerDateTime.
        return ScheduleChange().apply {
            id = json.id ?: ""
            type = ScheduleChangeType.fromRestName(json.type) ?: ScheduleChangeType.UNKNOWN
            title = json.title ?: ""
            date = TimeUtils.fromServerDateTime(json.datetime).millis
            note = json.note ?: ""
            silent = json.silent ?: false
            publishDate = TimeUtils.fromServerDateTime(json.publishDatetime).millis
        }
    }

    fun createFeedbackTopic(json: FranchiseSettingsJson.FeedbackTopicJson): FeedbackTopic {
        // The order comes from sortOrder, and it and the id default to 0.
        return FeedbackTopic(
                id = json.id ?: 0,
                order = json.sortOrder ?: 0,
                title = json.title ?: ""
        )
    }

    fun createGroup(json: GroupJson): Group {
        // The id and title default to "" and sortOrder to 0.
        return Group(id = json.id ?: "",
                     title = json.title ?: "",
                     sortOrder = json.sortOrder ?: 0)
    }

    @JvmStatic
    fun createReserveJson(
        scheduleItem: ScheduleItem,
        guestId: String? = null
    ): ReserveJson {
        return ReserveJson(
                scheduleId = scheduleItem.id,
                trainerId = scheduleItem.trainers?.firstOrNull()?.id ?: "0",
                activityId = scheduleItem.workout.id,
                datetime = TimeUtils.toServerDateTime(scheduleItem.realDateAccountingForChange),
                length = scheduleItem.duration,
                clubId = scheduleItem.club.id,
                externalServiceId = guestId
        )
    }

    /**
     * Create domain PointsInfo object.
     * @param json
     * @return object
     */
    fun createPointsInfo(json: PointsInfoJson): PointsInfo {
        // The type is resolved by PointsType.fromRestName. Text fields default to "" and credits
        // to 0.
        return PointsInfo().apply {
            type = PointsType.fromRestName(json.type)
            code = json.code ?: ""
            credits = json.credits ?: 0
            comment = json.comment ?: ""
            help = json.help ?: ""
        }
    }

    /**
     * Accepts a null response and then returns an all-default result: empty status and bookingId,
     * not temporary, and a sum of 0f.
     */
    fun createSalonReserveResult(json: SalonReserveResultJson?) = SalonReserveResult(
            status = json?.status ?: "",
            bookingId = json?.bookingId ?: "",
            isTemporarily = json?.temporarily ?: false,
            sum = json?.sum ?: 0f
    )

    /**
     * Missing or unparsable start and end dates both become DateTime(0). Services are mapped into
     * a mutable list, which is empty when absent.
     */
    fun createSalonBooking(json: SalonBookingJson) = SalonBooking(
            id = json.id ?: "",
            count = json.count ?: 0,
            sum = json.sum ?: 0f,
            status = json.status ?: "",
            type = json.type ?: "",
            startDate = json.startDate?.run {
                parseDateTimeOrNull(this) ?: DateTime(0)
            } ?: DateTime(0),
            endDate = json.endDate?.run {
                parseDateTimeOrNull(this) ?: DateTime(0)
            } ?: DateTime(0),
            services = json.services?.map { createSalonBookingService(it) }?.toMutableList() ?: mutableListOf()
    )

    /**
     * Uses the same date fallbacks as the booking itself: null or unparsable becomes DateTime(0).
     * Counts and sums default to zero.
     */
    private fun createSalonBookingService(json: SalonBookingServiceJson) = SalonBookingService(
            serviceId = json.serviceId ?: "",
            serviceName = json.serviceName ?: "",
            staffId = json.staffId ?: "",
            staffName = json.staffName ?: "",
            count = json.count ?: 0,
            sum = json.sum ?: 0f,
            startDate = json.startDate?.run {
                parseDateTimeOrNull(this) ?: DateTime(0)
            } ?: DateTime(0),
            endDate = json.endDate?.run {
                parseDateTimeOrNull(this) ?: DateTime(0)
            } ?: DateTime(0)
    )

    fun createDepositHistoryItem(
        depositId: String?,
        json: DepositHistoryItemJson
    ): DepositHistoryItem {
        // A null depositId becomes "". time is copied as given, and a missing cost becomes 0f.
        return DepositHistoryItem().apply {
            this.depositId = depositId ?: ""
            this.time = json.time
            this.operation = json.operation ?: ""
            this.cost = json.cost ?: 0f
        }
    }

    fun createServiceKit(
        serviceDetails: ActiveServiceDetailsJson,
        minFrozenDays: Int?
    ): ServiceKit {
        // freezeMinimum takes the kit's own minFrozenCount first, then the caller's minFrozenDays,
        // then 0. isFutureFreezesAllowed is true whenever the list exists, even if it is empty.
        // Future freezes missing either date are dropped before mapping.
        return ServiceKit(
                id = serviceDetails.id ?: "",
                title = serviceDetails.title ?: "",
                priceType = serviceDetails.priceType ?: "",
                type = getServiceTypeFromString(serviceDetails.type),
                status = getServiceStatusFromString(serviceDetails.status),
                kitStartDate = serviceDetails.activeDate?.let { parseDateTime(it) },
                kitEndDate = serviceDetails.endDate?.let { parseDateTime(it) },
                currentStatusEndAt = serviceDetails.statusDate?.let { parseDateTime(it) },
                currentStatusStartAt = serviceDetails.startStatusDate?.let { parseDateTime(it) },
                freezeAllowedTotal = serviceDetails.totalFrozen ?: 0,
                freezeAllowed = serviceDetails.balanceFrozen ?: 0,
                freezeMinimum = serviceDetails.minFrozenCount ?: minFrozenDays ?: 0,
                totalGuestVisit = serviceDetails.totalGuestVisit ?: 0,
                balanceGuestVisit = serviceDetails.balanceGuestVisit ?: 0,
                isActivationEnabled = serviceDetails.activationEnabled ?: false,
                includedServices = serviceDetails.services?.map { createActiveService(it) } ?: emptyList(),
                isFutureFreezesAllowed = serviceDetails.futureFreezes != null,
                futureFreezes = serviceDetails.futureFreezes?.filter { it.fromDate != null && it.toDate != null }
                    ?.map { createServiceFreeze(it) } ?: emptyList()
        )
    }

    /**
     * Both dates go through parseDateTimeOrDefault with 0L. createServiceKit filters out null
     * dates before calling this.
     */
    private fun createServiceFreeze(json: ServiceFreezeJson) = ServiceFreeze(
            id = json.id ?: "",
            fromDate = parseDateTimeOrDefault(json.fromDate, 0L),
            toDate = parseDateTimeOrDefault(json.toDate, 0L)
    )

    fun createActiveService(json: ActiveServiceJson): ActiveService {
        // The initial balance is rounded up, for example 2.1 becomes 3 and 5.0 stays 5, and it
        // defaults to 0. typeService is lowercased but stays null when absent, and balance is
        // passed through unchanged.
        return ActiveService(
                id = json.id ?: "",
                title = json.title ?: "",
                priceType = json.priceType ?: "",
                type = getServiceTypeFromString(json.type),
                status = getServiceStatusFromString(json.status),
                typeService = json.typeService?.lowercase(Locale.getDefault()),
                endDate = json.endDate?.let { parseDateTimeOrNull(it) },
                statusDate = json.statusDate?.let { parseDateTimeOrNull(it) },
                balance = json.balance,
                initialBalance = json.initialBalance?.let { ceil(it.toFloat()).toInt() } ?: 0
        )
    }

    private fun getServiceTypeFromString(type: String?): ActiveService.ServiceType {
        // The match ignores case, for example "Membership" gives MEMBERSHIP. Both "service" and
        // "segment" give SERVICE. null or any other value falls through to NO_TYPE.
        if (type != null) {
            when (type.lowercase(Locale.getDefault())) {
                "service" -> return ActiveService.ServiceType.SERVICE
                "segment" -> return ActiveService.ServiceType.SERVICE
                "package" -> return ActiveService.ServiceType.PACKAGE
                "membership" -> return ActiveService.ServiceType.MEMBERSHIP
            }
        }
        return ActiveService.ServiceType.NO_TYPE
    }

    private fun getServiceStatusFromString(status: String?): ActiveService.ServiceStatus {
        // The match ignores case, so "notActive" matches "notactive" and gives NOT_ACTIVE, while a
        // spelling such as "not_active" does not. null or any unlisted value gives NO_STATUS.
        if (status != null) {
            when (status.lowercase(Locale.getDefault())) {
                "active" -> return ActiveService.ServiceStatus.ACTIVE
                "frozen" -> return ActiveService.ServiceStatus.FROZEN
                "closed" -> return ActiveService.ServiceStatus.CLOSED
                "locked" -> return ActiveService.ServiceStatus.LOCKED
                "notactive" -> return ActiveService.ServiceStatus.NOT_ACTIVE
            }
        }
        return ActiveService.ServiceStatus.NO_STATUS
    }

    fun createGuestVisit(guestVisitJson: GuestVisitJson): GuestVisit {
        // A missing guest object leaves both guestId and guestName as "". The visit date falls
        // back through parseDateTimeOrDefault with 0.
        return GuestVisit(
                id = guestVisitJson.id ?: "",
                guestId = guestVisitJson.guest?.id ?: "",
                guestName = guestVisitJson.guest?.name ?: "",
                visitDate = parseDateTimeOrDefault(guestVisitJson.startDate, 0)
        )
    }

    /**
     * The id is converted to its string form, for example 15 becomes "15", and it and the title
     * default to "".
     */
    fun createCityDto(json: CityJson): CityDto = CityDto(
            id = json.id?.toString() ?: "",
            title = json.title  ?: ""
    )

    fun createFranchiseDto(json: FranchiseShortJson): FranchiseDto =
            FranchiseDto(
                    id = json.id?.toString() ?: "",
                    code = json.code?.toString() ?: "",
                    title = json.title ?: "" ,
                    logo = json.logo ?: "",

                    tags = json.tags?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()
            )

    /**
     * Every profile field is built by createCustomerField, so a field missing from the scheme gets
     * a default CustomerField.
     */
    fun createCustomerScheme(json: CustomerSchemeJson): CustomerScheme = CustomerScheme(
            firstName = createCustomerField(json.firstName),
            lastName = createCustomerField(json.lastName),
            middleName = createCustomerField(json.middleName),
            gender = createCustomerField(json.gender),
            birthday = createCustomerField(json.birthday),
            card = createCustomerField(json.card),
            email = createCustomerField(json.email),
            passportNumber = createCustomerField(json.passportNumber),
            passportDate = createCustomerField(json.passportDate),
            passportPlace = createCustomerField(json.passportPlace),
            residencePlace = createCustomerField(json.residencePlace),
            additionalPhone = createCustomerField(json.additionalPhone),
            carNumber = createCustomerField(json.carNumber),
            promoCode = createCustomerField(json.promoCode)
    )

    /**
     * With a JSON field present, each missing flag counts as false. With the whole field missing,
     * the result is CustomerField(), using that class's own defaults.
     */
    private fun createCustomerField(json: CustomerSchemeJson.CustomerFieldJson?): CustomerField
            = json?.run {
                    CustomerField(isEnabled = enabled ?: false,
                                  isRequired = required ?: false)
                } ?: CustomerField()

    /**
     * The gender number is used as an index into Customer.Gender.values(). An out-of-range index
     * or null gives NONE. createAccountUpdateJson sends the ordinal back, so the value survives a
     * round trip.
     */
    fun createCustomer(json: AccountSettingsJson.CustomerInfoJson): Customer = Customer(
                id = json.id ?: "",
                login = json.login ?: "",
                card = json.card ?: "",
                factoryCard = json.factoryCard ?: "",
                firstName = json.firstName ?: "",
                lastName = json.lastName ?: "",
                middleName = json.middleName ?: "",
                birthday = json.birthday ?: "",
                gender = json.gender?.let { Customer.Gender.values().getOrNull(it.toInt()) } ?: Customer.Gender.NONE,
                email = json.email ?: "",
                customerHash = json.customerHash ?: "",
                promoCode = json.promoCode ?: "",
                promoCodeImage = json.promoCodeImage ?: "",
                phone = json.phone ?: "",
                externalStatus = Customer.getStatusForString(json.externalStatus),

                externalClientID = json.externalClientID ?: "",
                accountBalance = json.accountBalance ?: 0f,

                passportSeries = json.passportSeries ?: "",
                passportNumber = json.passportNumber ?: "",
                passportDate = json.passportDate ?: "",
                passportPlace = json.passportPlace ?: "",

                residencePlace = json.residencePlace ?: "",
                carNumber = json.carNumber ?: "",
                additionalPhone = json.additionalPhone ?: ""

    )

    fun createAccountSettings(origin: AccountSettings,
                              json: AccountSettingsJson): AccountSettings {
        // Starts from a copy of origin. countryId, barCodeType and customer keep their previous
        // values when absent. locale, isEditAllowed, defaultClubId, balance, notificationType and
        // relatives are reset to fixed defaults instead. isStub is always set to false.
        return origin.copy(
                locale = json.locale ?: "",
                countryId = json.countryId ?: origin.countryId,
                isEditAllowed = json.editAllowed ?: false,
                defaultClubId = json.club?.id?.toString() ?: "",
                barCodeType = json.club?.barCodeType ?: origin.barCodeType,
                balance = json.balance?.run { createBalance(this) } ?: Balance(),
                notificationType = json.notificationType?.run { ApiNotificationType.fromRestName(this.toInt()) }
                        ?: ApiNotificationType.USER_SCHEDULE,
                customer = json.customer?.run { createCustomer(this) } ?: origin.customer,
                relatives = json.relations?.run {
                    // Relatives are keyed by id. If two share an id, including two that both lack
                    // one and so map to "", the later entry replaces the earlier one.
                    map { createCustomerRelation(it) }.associateBy { it.id }
                } ?: emptyMap(),
                isStub = false
        )
    }

    private fun createCustomerRelation(jsonRelative: AccountSettingsJson.CustomerRelationJson): CustomerRelative {
        // Strings default to "" and the debt defaults to 0. The club id is converted to a string.
        return CustomerRelative(
                id = jsonRelative.id ?: "",
                clubId = jsonRelative.club?.id?.toString() ?: "",
                debt = jsonRelative.debt ?: 0,
                photo = jsonRelative.photo ?: "",
                relationship = jsonRelative.relationship ?: "",

                fullName = jsonRelative.fullName ?: "",
                firstName = jsonRelative.firstName ?: "",
                middleName = jsonRelative.middleName ?: "",
                lastName = jsonRelative.lastName ?: "",

                permissions = jsonRelative.permissions?.run {
                    // Permissions are keyed by name, so a repeated name keeps the last entry.
                    map { createCustomerPermission(it) }.associateBy { it.name }
                } ?: emptyMap()
        )
    }

    private fun createCustomerPermission(json: AccountSettingsJson.CustomerPermissionJson): CustomerPermission =
            CustomerPermission(
                    name = json.name ?: "",
                    title = json.title ?: "",
                    value = json.value ?: false
            )


    fun createAccountUpdateJson(customer: Customer): AccountUpdateJson {
        // Builds the outgoing profile update from the domain customer. Gender is sent as its
        // ordinal, or null for NONE, which mirrors the index lookup in createCustomer.
        return AccountUpdateJson(
                card = customer.card,
                email = customer.email,
                firstName = customer.firstName,
                middleName = customer.middleName,
                lastName = customer.lastName,
                birthday = customer.birthday,
                gender = if (customer.gender == Customer.Gender.NONE) null else customer.gender.ordinal,
                passportSeries = customer.passportSeries,
                passportNumber = customer.passportNumber,
                passportDate = customer.passportDate,
                passportPlace = customer.passportPlace,
                residencePlace = customer.residencePlace,
                additionalPhone = customer.additionalPhone,
                carNumber = customer.carNumber,
                promoCode = customer.promoCode
        )
    }

    /**
     * Overlay colors mixed into base colors by createColorSettings. LIGHT_OVERLAY_COLOR is used
     * only for accent100Color.
     */
    private const val LIGHT_OVERLAY_COLOR = -1711276033
    /**
     * Used only as the light-theme overlay for textSecondary2Color.
     */
    private const val NORMAL_LIGHT_OVERLAY_COLOR = 872415231
    /**
     * Used for primaryDarkColor, for warningDarkColor and as the dark-theme overlay for
     * textSecondary2Color.
     */
    private const val NORMAL_DARK_OVERLAY_COLOR = 855638016

}
