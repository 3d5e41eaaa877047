/*
 * Tells Dagger how to build the presenter behind each MVP screen. Every provider method asks the
 * graph for the logic objects, preference holders and helpers that one presenter needs, then
 * passes them to the matching implementation's constructor. Dagger chooses a provider by its
 * return type, the presenter interface, so code that injects AuthPresenter receives an
 * AuthPresenterImpl without naming that class. None of the methods carries a scope annotation, so
 * each injection request runs the method again and builds a new presenter. The methods share no
 * state and can run in any order. The only requirement is that every parameter type has exactly
 * one binding in the component that installs this module.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AboutPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountDepositReplenishmentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountTinyPinnablePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AchievementCalculatorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AchievementPulsePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.BecomeMemberPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubLoadInfoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubReservePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ConfirmSmsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.DebtPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.DepositDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.EventRatingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaAccountPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaBottomButtonsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCityListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCountryListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FreezePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GetPointsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.InstructorCommentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NotificationSettingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NotificationsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormSelectingDepositPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormSelectingVariantPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalInfoPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkusPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsHelpPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PrizesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileDebtsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewEditPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileOldPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileOldProlongatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileRefillingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileRelativeSettingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RegistrationFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordServiceDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordServicesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonStaffCommentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByFreeSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByTimePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByTrainerPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByWorkoutPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleItemPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleNearestPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SelectCountryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ServiceKitPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShareVideoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharingComponentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuPriceDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuPriceListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SimplePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SplashPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartButtonsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TestPanelPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VideoListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryCalendarPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.WeightChartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.WelcomePresenterImpl
import dagger.Module
import dagger.Provides

/**
 * A plain class with no fields and no constructor arguments, so Dagger can create it by itself and
 * call its instance methods. Bindings are keyed on return types, not method names, which is why
 * methods such as loginPresenter can return AuthPresenter. A second method returning an interface
 * already provided here would be a duplicate binding and fail the build.
 */
@Module
class PresenterModule {

    /**
     * Unscoped binding, so two screens that inject AboutPresenter each get their own instance.
     * They share the AccountLogic object only if that dependency's own binding elsewhere in the
     * graph is scoped.
     */
    @Provides
    fun aboutPresenter(accountLogic: AccountLogic): AboutPresenter = AboutPresenterImpl(accountLogic)

    /**
     * Needs only AccountLogic. A constructor change in AchievementCalculatorPresenterImpl has to
     * be mirrored here, because this call is positional.
     */
    @Provides
    fun achievementCalculatorPresenter(accountLogic: AccountLogic)
            : AchievementCalculatorPresenter = AchievementCalculatorPresenterImpl(accountLogic)

    /**
     * Same shape as the calculator binding: one AccountLogic argument forwarded unchanged to
     * AchievementPulsePresenterImpl.
     */
    @Provides
    fun achievementPulsePresenter(accountLogic: AccountLogic)
            : AchievementPulsePresenter = AchievementPulsePresenterImpl(accountLogic)

    /**
     * Requests five dependencies and forwards them in the exact order they are declared. The types
     * are all different, so a swapped argument fails to compile instead of silently wiring the
     * wrong object.
     */
    @Provides
    fun becomeMemberPresenter(
            accountLogic: AccountLogic,
            formLogic: FormLogic,
            clubLogic: ClubLogic,
            countryLogic: CountryLogic,
            franchisePrefs: FranchisePrefs
    ):
            BecomeMemberPresenter = BecomeMemberPresenterImpl(
            accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs
    )

    /**
     * Forwards franchise preferences, customer properties and three logic objects unchanged. The
     * argument order matches the parameter list here, so reordering either side alone breaks
     * compilation.
     */
    @Provides
    fun clubPresenter(
            franchisePrefs: FranchisePrefs,
            customerProperties: CustomerProperties,
            clubLogic: ClubLogic,
            salonRecordingLogic: SalonRecordingLogic,
            accountLogic: AccountLogic
    ): ClubPresenter = ClubPresenterImpl(franchisePrefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic)

    /**
     * The only provider that requests MapManager. It also takes ServerPrefs and
     * PinnableInfoSender, so all of these must be bound in the installing component or Dagger
     * reports a missing binding at build time.
     */
    @Provides
    fun clubsPresenter(
            accountLogic: AccountLogic,
            clubLogic: ClubLogic,
            serverPrefs: ServerPrefs,
            pinnableInfoSender: PinnableInfoSender,
            mapManager: MapManager
    ): ClubsPresenter = ClubsPresenterImpl(accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager)

    /**
     * Combines AccountLogic with LoginLogic. Among the presenters built here, only the SMS
     * confirmation, auth and registration presenters receive LoginLogic.
     */
    @Provides
    fun confirmSmsPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic)
            : ConfirmSmsPresenter = ConfirmSmsPresenterImpl(accountLogic, loginLogic)

    /**
     * Requests both ArgsStorage and ResultStorage along with PinnableInfoSender. Each presenter
     * built with these receives whatever instances the graph binds for those types, because this
     * module does not create them itself.
     */
    @Provides
    fun profileDebtsPresenter(
            accountLogic: AccountLogic,
            debtLogic: DebtLogic,
            countryLogic: CountryLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileDebtsPresenter = ProfileDebtsPresenterImpl(
            accountLogic,
            debtLogic,
            countryLogic,
            clubLogic,
            franchisePrefs,
            argsStorage,
            resultStorage, pinnableInfoSender
    )

    /**
     * Eight dependencies are passed positionally. Adding a constructor parameter to
     * DepositDetailsPresenterImpl means adding a matching provider parameter here so Dagger can
     * supply it.
     */
    @Provides
    fun depositDetailsPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            clubLogic: ClubLogic,
            depositLogic: DepositLogic,
            franchisePrefs: FranchisePrefs,
            customerProperties: CustomerProperties,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ): DepositDetailsPresenter = DepositDetailsPresenterImpl(
            accountLogic,
            countryLogic,
            clubLogic,
            depositLogic,
            franchisePrefs,
            customerProperties,
            argsStorage,
            pinnableInfoSender
    )


    /**
     * Forwards AccountLogic, EventRatingLogic, FranchisePrefs and PinnableInfoSender in
     * declaration order. This is the only provider that requests EventRatingLogic.
     */
    @Provides
    fun eventRatingPresenter(
            accountLogic: AccountLogic,
            eventRatingLogic: EventRatingLogic,
            franchisePrefs: FranchisePrefs,
            pinnableInfoSender: PinnableInfoSender
    ): EventRatingPresenter = EventRatingPresenterImpl(
            accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender
    )

    /**
     * PurchaseLogic comes first in both the parameter list and the constructor call. The order
     * differs from most providers here, but it is consistent within this method.
     */
    @Provides
    fun freezePresenter(
            purchaseLogic: PurchaseLogic,
            accountLogic: AccountLogic
    ): FreezePresenter = FreezePresenterImpl(purchaseLogic, accountLogic)

    /**
     * Single-dependency binding: AccountLogic in, a new GetPointsPresenterImpl out on every
     * injection.
     */
    @Provides
    fun getPointsPresenter(accountLogic: AccountLogic): GetPointsPresenter =
            GetPointsPresenterImpl(accountLogic)

    /**
     * Takes ScheduleFilterLogic beside club and account logic. The schedule filter presenters
     * below receive ScheduleFilterLogic from the same graph, so they get the same object only if
     * that binding is scoped.
     */
    @Provides
    fun groupScheduleMainPresenter(
            accountLogic: AccountLogic,
            clubLogic: ClubLogic,
            scheduleFilterLogic: ScheduleFilterLogic
    ): GroupScheduleMainPresenter = GroupScheduleMainPresenterImpl(accountLogic, clubLogic, scheduleFilterLogic)

    /**
     * The parameters list scheduleLogic before accountLogic, but the constructor receives
     * accountLogic first. Dagger fills provider parameters by type, so their order is free, but
     * the positional call must follow GroupSchedulePresenterImpl's signature. Because the two
     * types differ, a mismatch would fail to compile.
     */
    @Provides
    fun groupSchedulePresenter(
            scheduleLogic: ScheduleLogic,
            accountLogic: AccountLogic,
            customerProperties: CustomerProperties,
            franchisePrefs: FranchisePrefs
    ): GroupSchedulePresenter = GroupSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties, franchisePrefs)

    /**
     * Gives the guest visit history presenter the same five kinds of dependency as
     * VisitHistoryPresenter, in the same order: account, club and purchase logic, then ArgsStorage
     * and PinnableInfoSender.
     */
    @Provides
    fun guestVisitHistoryPresenter(
            accountLogic: AccountLogic,
            clubLogic: ClubLogic,
            purchaseLogic: PurchaseLogic,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ): GuestVisitHistoryPresenter = GuestVisitHistoryPresenterImpl(
            accountLogic, clubLogic, purchaseLogic, argsStorage, pinnableInfoSender
    )

    /**
     * The name starts with get, unlike its neighbours, but Dagger ignores method names. The
     * binding it creates is for VisitHistoryCalendarPresenter.
     */
    @Provides
    fun getVisitHistoryCalendarPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            argsStorage: ArgsStorage
    ): VisitHistoryCalendarPresenter = VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    /**
     * Although the method is named loginPresenter, it binds AuthPresenter. Code that injects
     * AuthPresenter receives an AuthPresenterImpl built from these five dependencies in the order
     * shown.
     */
    @Provides
    fun loginPresenter(
            accountLogic: AccountLogic,
            franchisePrefs: FranchisePrefs,
            loginLogic: LoginLogic,
            clubLogic: ClubLogic,
            countryLogic: CountryLogic
    ): AuthPresenter = AuthPresenterImpl(accountLogic, franchisePrefs, loginLogic, clubLogic, countryLogic)

    /**
     * Needs only account and country logic. Any screen that injects SelectCountryPresenter gets a
     * separate instance each time.
     */
    @Provides
    fun selectCountryPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic
    ): SelectCountryPresenter = SelectCountryPresenterImpl(accountLogic, countryLogic)

    /**
     * One of the few providers that take ClubPrefs. The others are the old profile, test panel and
     * nearest schedule presenters.
     */
    @Provides
    fun navigationPresenter(
            accountLogic: AccountLogic,
            clubPrefs: ClubPrefs
    ): NavigationPresenter = NavigationPresenterImpl(accountLogic, clubPrefs)

    /**
     * The news list and news details bindings take the same two dependencies in the same order, so
     * a change to one constructor signature does not affect the other.
     */
    @Provides
    fun newsListPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsListPresenter =
            NewsListPresenterImpl(accountLogic, newsLogic)

    /**
     * Built from AccountLogic and NewsLogic, the same pair the news list and start presenters
     * receive.
     */
    @Provides
    fun newsDetailsPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsDetailsPresenter =
            NewsDetailsPresenterImpl(accountLogic, newsLogic)

    /**
     * NotificationLogic is forwarded here and also to the notification settings and schedule item
     * presenters.
     */
    @Provides
    fun notificationsPresenter(accountLogic: AccountLogic, notificationLogic: NotificationLogic): NotificationsPresenter =
            NotificationsPresenterImpl(accountLogic, notificationLogic)

    /**
     * The only provider that requests AppPrefs. It combines AppPrefs with customer properties and
     * notification logic, passed in declaration order.
     */
    @Provides
    fun notificationSettingsPresenter(
            accountLogic: AccountLogic,
            appPrefs: AppPrefs,
            customerProperties: CustomerProperties,
            notificationLogic: NotificationLogic
    ):
            NotificationSettingsPresenter = NotificationSettingsPresenterImpl(
            accountLogic, appPrefs, customerProperties, notificationLogic
    )

    /**
     * Five dependencies wrapped across aligned lines. The call still passes them positionally,
     * from accountLogic through pinnableInfoSender.
     */
    @Provides
    fun profileNewEditPresenter(
            accountLogic: AccountLogic, clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ):
            ProfileNewEditPresenter = ProfileNewEditPresenterImpl(accountLogic,
                                                                  clubLogic,
                                                                  franchisePrefs,
                                                                  argsStorage,
                                                                  pinnableInfoSender
    )

    /**
     * Minimal binding: AccountLogic to PointsPresenterImpl.
     */
    @Provides
    fun pointsPresenter(accountLogic: AccountLogic): PointsPresenter =
            PointsPresenterImpl(accountLogic)

    /**
     * Minimal binding: AccountLogic to PointsHelpPresenterImpl. It has the same shape as the
     * points and points history providers.
     */
    @Provides
    fun pointsHelpPresenter(accountLogic: AccountLogic): PointsHelpPresenter =
            PointsHelpPresenterImpl(accountLogic)

    /**
     * Minimal binding: AccountLogic to PointsHistoryPresenterImpl. A new instance is made on every
     * request.
     */
    @Provides
    fun pointsHistoryPresenter(accountLogic: AccountLogic): PointsHistoryPresenter =
            PointsHistoryPresenterImpl(accountLogic)

    /**
     * Takes FormLogic and ClubLogic besides AccountLogic, forwarded in the order they are
     * declared.
     */
    @Provides
    fun prizesPresenter(accountLogic: AccountLogic, formLogic: FormLogic, clubLogic: ClubLogic): PrizesPresenter =
            PrizesPresenterImpl(accountLogic, formLogic, clubLogic)

    /**
     * Gets ClubPrefs and ArgsStorage but not ResultStorage, unlike the prolongation presenter
     * provided further down.
     */
    @Provides
    fun profileOldPresenter(
            accountLogic: AccountLogic, countryLogic: CountryLogic,
            clubPrefs: ClubPrefs,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage
    ): ProfileOldPresenter = ProfileOldPresenterImpl(
            accountLogic, countryLogic, clubPrefs, franchisePrefs, argsStorage
    )

    /**
     * The provider with the most dependencies, ten in all. It uses a block body only for layout;
     * the behaviour is the same as the expression-bodied providers.
     */
    @Provides
    fun profileNewPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            debtLogic: DebtLogic,
            depositLogic: DepositLogic,
            countryLogic: CountryLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            customerProperties: CustomerProperties,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileNewPresenter {
        // Arguments follow the provider's parameter order one for one. Each has a distinct type,
        // so a slip in ordering is caught by the compiler.
        return ProfileNewPresenterImpl(
                accountLogic,
                purchaseLogic,
                debtLogic,
                depositLogic,
                countryLogic,
                clubLogic,
                franchisePrefs,
                customerProperties,
                argsStorage,
                pinnableInfoSender
        )
    }

    /**
     * Needs only AccountLogic and FranchisePrefs.
     */
    @Provides
    fun profileRefillingPresenter(
            accountLogic: AccountLogic, franchisePrefs: FranchisePrefs
    ): ProfileRefillingPresenter = ProfileRefillingPresenterImpl(accountLogic, franchisePrefs)

    /**
     * The only provider that reaches ServerApi directly instead of through a logic class. That
     * binding must therefore exist in the component graph.
     */
    @Provides
    fun profileRelativeSettingsPresenter(
            accountLogic: AccountLogic, serverApi: ServerApi, depositLogic: DepositLogic, countryLogic: CountryLogic,
            argsStorage: ArgsStorage
    ): ProfileRelativeSettingsPresenter {
        // Forwards ServerApi second, between AccountLogic and DepositLogic, matching the
        // provider's parameter order.
        return ProfileRelativeSettingsPresenterImpl(accountLogic,
                                                    serverApi,
                                                    depositLogic,
                                                    countryLogic,
                                                    argsStorage
        )
    }

    /**
     * Uses LoginLogic like the auth and SMS confirmation presenters, but does not take ClubLogic
     * or CountryLogic.
     */
    @Provides
    fun registrationFormPresenter(
            accountLogic: AccountLogic,
            loginLogic: LoginLogic,
            franchisePrefs: FranchisePrefs
    ): RegistrationFormPresenter = RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs)

    /**
     * Receives both storages plus PinnableInfoSender. The deposit replenishment screen is wired
     * the same way as the other flows that take ResultStorage.
     */
    @Provides
    fun accountDepositReplenishmentPresenter(
            accountLogic: AccountLogic,
            depositLogic: DepositLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): AccountDepositReplenishmentPresenter = AccountDepositReplenishmentPresenterImpl(
            accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Takes AccountLogic and NewsLogic, the same pair given to the news presenters.
     */
    @Provides
    fun startPresenter(accountLogic: AccountLogic,
                       newsLogic: NewsLogic
    ): StartPresenter =
            StartPresenterImpl(
                    accountLogic, newsLogic)

    /**
     * Salon history takes country logic and SalonRecordingLogic but no storages, unlike the
     * summary provider that follows.
     */
    @Provides
    fun salonRecordHistoryPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordHistoryPresenter = SalonRecordHistoryPresenterImpl(
            accountLogic, countryLogic, salonRecordingLogic)

    /**
     * The summary step is the only salon presenter given ArgsStorage and ResultStorage.
     */
    @Provides
    fun salonRecordSummaryPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            salonRecordingLogic: SalonRecordingLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage
    ): SalonRecordSummaryPresenter = SalonRecordSummaryPresenterImpl(
            accountLogic, countryLogic, salonRecordingLogic, argsStorage, resultStorage
    )

    /**
     * Staff list binding: account logic plus SalonRecordingLogic, in that order.
     */
    @Provides
    fun salonRecordStaffsPresenter(accountLogic: AccountLogic, salonRecordingLogic: SalonRecordingLogic)
            : SalonRecordStaffsPresenter = SalonRecordStaffsPresenterImpl(accountLogic, salonRecordingLogic)

    /**
     * Same two dependencies as the staff list. Each injection still produces a separate instance.
     */
    @Provides
    fun salonRecordStaffDetailsPresenter(accountLogic: AccountLogic, salonRecordingLogic: SalonRecordingLogic)
            : SalonRecordStaffDetailsPresenter = SalonRecordStaffDetailsPresenterImpl(accountLogic, salonRecordingLogic)

    /**
     * Named for reviews, but it binds SalonStaffCommentsPresenter. Its data comes from
     * SalonStaffCommentDataSource instead of a logic class.
     */
    @Provides
    fun salonReviewsAboutStaffPresenter(
            accountLogic: AccountLogic,
            staffCommentDataSource: SalonStaffCommentDataSource
    ): SalonStaffCommentsPresenter = SalonStaffCommentsPresenterImpl(accountLogic, staffCommentDataSource)

    /**
     * The only salon presenter given FranchisePrefs, passed between account logic and
     * SalonRecordingLogic.
     */
    @Provides
    fun salonRecordSlotsPresenter(
            accountLogic: AccountLogic,
            franchisePrefs: FranchisePrefs,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordSlotsPresenter = SalonRecordSlotsPresenterImpl(accountLogic, franchisePrefs, salonRecordingLogic)

    /**
     * Services list: account, country and salon recording logic, forwarded in order.
     */
    @Provides
    fun salonRecordServicesPresenter(
            accountLogic: AccountLogic, countryLogic: CountryLogic, salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordServicesPresenter = SalonRecordServicesPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)

    /**
     * Takes the same three dependencies as the services list, so the two constructors currently
     * agree on signature.
     */
    @Provides
    fun salonRecordServiceDetailsPresenter(
            accountLogic: AccountLogic, countryLogic: CountryLogic, salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordServiceDetailsPresenter = SalonRecordServiceDetailsPresenterImpl(
            accountLogic, countryLogic, salonRecordingLogic)


    /**
     * Schedule filter
     */

    @Provides
    fun scheduleFilterByTrainerPresenter(accountLogic: AccountLogic, scheduleFilterLogic: ScheduleFilterLogic)
            : ScheduleFilterByTrainerPresenter = ScheduleFilterByTrainerPresenterImpl(accountLogic, scheduleFilterLogic)

    /**
     * The constructor receives scheduleFilterLogic before accountLogic, the reverse of the
     * provider's parameters and of the trainer and free-slots filter calls. This follows
     * ScheduleFilterByTimePresenterImpl's own signature; Dagger only cares that both types are
     * bound.
     */
    @Provides
    fun scheduleFilterByTimePresenter(accountLogic: AccountLogic, scheduleFilterLogic: ScheduleFilterLogic)
            : ScheduleFilterByTimePresenter = ScheduleFilterByTimePresenterImpl(scheduleFilterLogic, accountLogic)

    /**
     * Forwards accountLogic first, like the trainer filter binding above it. The time filter
     * binding reverses that order.
     */
    @Provides
    fun scheduleFilterByFreeSlotsPresenter(accountLogic: AccountLogic, scheduleFilterLogic: ScheduleFilterLogic)
            : ScheduleFilterByFreeSlotsPresenter = ScheduleFilterByFreeSlotsPresenterImpl(accountLogic, scheduleFilterLogic)

    /**
     * The provider declares workoutLogic, accountLogic, scheduleFilterLogic, but the constructor
     * is called with workoutLogic, scheduleFilterLogic, accountLogic. Only the call order has to
     * match ScheduleFilterByWorkoutPresenterImpl.
     */
    @Provides
    fun scheduleFilterByWorkoutPresenter(
            workoutLogic: WorkoutLogic, accountLogic: AccountLogic, scheduleFilterLogic: ScheduleFilterLogic
    ): ScheduleFilterByWorkoutPresenter = ScheduleFilterByWorkoutPresenterImpl(
            workoutLogic, scheduleFilterLogic, accountLogic
    )

    /**
     * The parameter order puts scheduleLogic first, but the call starts with accountLogic. The
     * PersonalTrainingLogic parameter is named trainingLogic, which is harmless because Dagger
     * matches on type alone.
     */
    @Provides
    fun scheduleItemPresenter(
            scheduleLogic: ScheduleLogic, accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic,
            notificationLogic: NotificationLogic,
            countryLogic: CountryLogic,
            franchisePrefs: FranchisePrefs,
            customerProperties: CustomerProperties,
            argsStorage: ArgsStorage
    ): ScheduleItemPresenter = ScheduleItemPresenterImpl(
            accountLogic, scheduleLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties, argsStorage
    )

    /**
     * The SKU details, price list, price details and shopping list providers all take the same six
     * dependencies in the same order.
     */
    @Provides
    fun shoppingSkuDetailsPresenter(
            accountLogic: AccountLogic, shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuDetailsPresenter = ShoppingSkuDetailsPresenterImpl(
            accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Identical dependency set to the SKU details binding. Changing one shopping constructor does
     * not force a change to the others.
     */
    @Provides
    fun shoppingSkuPriceListPresenter(
            accountLogic: AccountLogic, shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuPriceListPresenter = ShoppingSkuPriceListPresenterImpl(
            accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The third shopping binding with the same six dependencies, passed positionally.
     */
    @Provides
    fun shoppingSkuPriceDetailsPresenter(
            accountLogic: AccountLogic, shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuPriceDetailsPresenter = ShoppingSkuPriceDetailsPresenterImpl(
            accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Seven dependencies, including FranchisePrefs and both storages, forwarded in declaration
     * order.
     */
    @Provides
    fun serviceKitPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ServiceKitPresenter = ServiceKitPresenterImpl(
            accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Adds FormLogic to the storage-and-pinnable set. It is the only provider combining FormLogic
     * with ResultStorage.
     */
    @Provides
    fun profileOldProlongatePresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            formLogic: FormLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileOldProlongatePresenter = ProfileOldProlongatePresenterImpl(
            accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The list of freezings takes purchase logic and the storages but not ClubLogic. The freezing
     * form binding below adds ClubLogic.
     */
    @Provides
    fun profileServiceFreezingsPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileServiceFreezingsPresenter = ProfileServiceFreezingsPresenterImpl(
            accountLogic, purchaseLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The freezing form gets ClubLogic on top of the list's dependencies, placed after
     * purchaseLogic in both places.
     */
    @Provides
    fun profileServiceFreezingFormPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            clubLogic: ClubLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileServiceFreezingFormPresenter = ProfileServiceFreezingFormPresenterImpl(
            accountLogic, purchaseLogic, clubLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /*
     * Videos
     */

    @Provides
    fun shareVideoPresenter(videoLogic: VideoLogic, accountLogic: AccountLogic): ShareVideoPresenter =
            ShareVideoPresenterImpl(videoLogic, accountLogic)

    /**
     * The shopping list shares the SKU providers' exact dependency list, each passed through
     * unchanged.
     */
    @Provides
    fun shoppingListPresenter(
            accountLogic: AccountLogic,
            shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingListPresenter = ShoppingListPresenterImpl(
            accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The only provider requesting LaunchPreparingLogic and AppUsageLogic. It also takes
     * FranchiseSelectionLogic, like the franchise list presenters.
     */
    @Provides
    fun splashPresenter(
            accountLogic: AccountLogic,
            launchPreparingLogic: LaunchPreparingLogic,
            appUsageLogic: AppUsageLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): SplashPresenter = SplashPresenterImpl(accountLogic, launchPreparingLogic, appUsageLogic, franchiseSelectionLogic)

    /**
     * Account, country and form logic, forwarded in declaration order.
     */
    @Provides
    fun formPresenter(accountLogic: AccountLogic,
                      countryLogic: CountryLogic,
                      formLogic: FormLogic
    ): FormPresenter =
            FormPresenterImpl(accountLogic, countryLogic, formLogic)

    /**
     * The only provider requesting PushNotificationManager. It also takes all three preference
     * holders: ServerPrefs, ClubPrefs and FranchisePrefs.
     */
    @Provides
    fun testPanelPresenter(
            accountLogic: AccountLogic, serverPrefs: ServerPrefs, clubPrefs: ClubPrefs, franchisePrefs: FranchisePrefs,
            pushNotificationManager: PushNotificationManager
    ): TestPanelPresenter =
            TestPanelPresenterImpl(accountLogic, serverPrefs, clubPrefs, franchisePrefs, pushNotificationManager)

    /**
     * ClubTrainerLogic is listed first and named trainerLogic; the call keeps that order, ending
     * with AccountLogic.
     */
    @Provides
    fun trainerDetailsPresenter(
            trainerLogic: ClubTrainerLogic,
            personalTrainingLogic: PersonalTrainingLogic,
            franchisePrefs: FranchisePrefs,
            accountLogic: AccountLogic
    ): TrainerDetailsPresenter = TrainerDetailsPresenterImpl(trainerLogic, personalTrainingLogic, franchisePrefs, accountLogic)

    /**
     * Comments come from FranchiseCommentDataSource, the counterpart of the salon staff comments
     * binding above.
     */
    @Provides
    fun instructorCommentsPresenter(
            accountLogic: AccountLogic, franchiseCommentDataSource: FranchiseCommentDataSource
    ): InstructorCommentsPresenter = InstructorCommentsPresenterImpl(accountLogic, franchiseCommentDataSource)

    /**
     * ClubTrainerFilterLogic is passed before AccountLogic, and only this provider requests it.
     */
    @Provides
    fun trainerFilterPresenter(
            filterLogic: ClubTrainerFilterLogic, accountLogic: AccountLogic
    ): TrainerFilterPresenter = TrainerFilterPresenterImpl(filterLogic, accountLogic)

    /**
     * ClubTrainerLogic first, then AccountLogic. The trainer list binding below has the same
     * order.
     */
    @Provides
    fun trainerMainPresenter(
            clubTrainerLogic: ClubTrainerLogic, accountLogic: AccountLogic
    ): TrainerMainPresenter = TrainerMainPresenterImpl(clubTrainerLogic, accountLogic)

    /**
     * Identical dependencies to the trainer main binding, each giving a new instance per request.
     */
    @Provides
    fun trainerListPresenter(
            clubTrainerLogic: ClubTrainerLogic, accountLogic: AccountLogic
    ): TrainerListPresenter = TrainerListPresenterImpl(clubTrainerLogic, accountLogic)

    /**
     * Account and schedule logic, then franchise preferences before customer properties in both
     * the parameters and the call.
     */
    @Provides
    fun userSchedulePresenter(
            accountLogic: AccountLogic,
            scheduleLogic: ScheduleLogic,
            franchisePrefs: FranchisePrefs,
            customerProperties: CustomerProperties
    ): UserSchedulePresenter = UserSchedulePresenterImpl(accountLogic, scheduleLogic, franchisePrefs, customerProperties)

    /**
     * Five dependencies passed in order. Compared with the guest variant, the list differs only in
     * where clubLogic and purchaseLogic sit.
     */
    @Provides
    fun visitHistoryPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            clubLogic: ClubLogic,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ): VisitHistoryPresenter = VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender)

    /**
     * VideoLogic comes before AccountLogic, the same order as the video sharing binding above.
     */
    @Provides
    fun videoListPresenter(videoLogic: VideoLogic, accountLogic: AccountLogic): VideoListPresenter =
            VideoListPresenterImpl(videoLogic, accountLogic)

    /**
     * Minimal binding: AccountLogic to SharePresenterImpl.
     */
    @Provides
    fun sharePresenter(accountLogic: AccountLogic): SharePresenter =
            SharePresenterImpl(accountLogic)

    /**
     * Minimal binding: AccountLogic to WeightChartPresenterImpl.
     */
    @Provides
    fun weightChartPresenter(accountLogic: AccountLogic): WeightChartPresenter =
            WeightChartPresenterImpl(accountLogic)

    /**
     * Minimal binding: AccountLogic to WelcomePresenterImpl.
     */
    @Provides
    fun welcomePresenter(accountLogic: AccountLogic): WelcomePresenter =
            WelcomePresenterImpl(accountLogic)

    /**
     * Minimal binding: AccountLogic to SimplePresenterImpl. Any screen injecting SimplePresenter
     * gets its own copy.
     */
    @Provides
    fun simplePresenter(accountLogic: AccountLogic): SimplePresenter =
            SimplePresenterImpl(accountLogic)

    /**
     * Minimal binding: AccountLogic to StartButtonsPresenterImpl.
     */
    @Provides
    fun startButtonsPresenter(accountLogic: AccountLogic): StartButtonsPresenter =
            StartButtonsPresenterImpl(accountLogic)

    /**
     * ClubLogic is passed before AccountLogic, matching the provider's parameter order.
     */
    @Provides
    fun clubLoadInfoPresenter(clubLogic: ClubLogic, accountLogic: AccountLogic): ClubLoadInfoPresenter =
            ClubLoadInfoPresenterImpl(clubLogic, accountLogic)

    /**
     * FranchisePrefs sits second here, right after AccountLogic, and the call keeps the declared
     * order of all six arguments.
     */
    @Provides
    fun debtPreviewPresenter(
            accountLogic: AccountLogic, franchisePrefs: FranchisePrefs, debtLogic: DebtLogic,
            countryLogic: CountryLogic, customerProperties: CustomerProperties,
            argsStorage: ArgsStorage
    ): DebtPreviewPresenter = DebtPreviewPresenterImpl(
            accountLogic, franchisePrefs, debtLogic, countryLogic, customerProperties, argsStorage
    )

    /**
     * Six dependencies, including both deposit and purchase logic, forwarded as declared.
     */
    @Provides
    fun personalInfoPreviewPresenter(
            accountLogic: AccountLogic, depositLogic: DepositLogic, purchaseLogic: PurchaseLogic,
            countryLogic: CountryLogic, clubLogic: ClubLogic, argsStorage: ArgsStorage
    ): PersonalInfoPreviewPresenter = PersonalInfoPreviewPresenterImpl(
            accountLogic, depositLogic, purchaseLogic, countryLogic, clubLogic, argsStorage
    )

    /**
     * One of the few bindings given ClubPrefs together with FranchisePrefs and customer
     * properties.
     */
    @Provides
    fun scheduleNearestPresenter(
            accountLogic: AccountLogic, scheduleLogic: ScheduleLogic, customerProperties: CustomerProperties,
            clubPrefs: ClubPrefs, franchisePrefs: FranchisePrefs
    ): ScheduleNearestPresenter =
            ScheduleNearestPresenterImpl(accountLogic, scheduleLogic, customerProperties, clubPrefs, franchisePrefs)

    /**
     * Account logic plus FranchisePrefs only.
     */
    @Provides
    fun sharingComponentPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): SharingComponentPresenter =
            SharingComponentPresenterImpl(accountLogic, franchisePrefs)

    /**
     * Named for trainer details, but it binds PersonalTrainingInstructorDetailsPresenter. It takes
     * ClubTrainerLogic on top of PersonalTrainingLogic.
     */
    @Provides
    fun personalTrainingTrainerDetailsPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic,
            clubTrainerLogic: ClubTrainerLogic
    ): PersonalTrainingInstructorDetailsPresenter =
            PersonalTrainingInstructorDetailsPresenterImpl(accountLogic, trainingLogic, clubTrainerLogic)

    /**
     * Named for trainers; binds PersonalTrainingInstructorsPresenter from account and personal
     * training logic.
     */
    @Provides
    fun personalTrainingTrainersPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingInstructorsPresenter =
            PersonalTrainingInstructorsPresenterImpl(accountLogic, trainingLogic)

    /**
     * The SKU details and SKU list bindings for personal training take the same three dependencies
     * in the same order.
     */
    @Provides
    fun personalTrainingSkuDetailsPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkuDetailsPresenter =
            PersonalTrainingSkuDetailsPresenterImpl(accountLogic, countryLogic, trainingLogic)

    /**
     * Same three dependencies as the personal training SKU details binding.
     */
    @Provides
    fun personalTrainingSkusPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkusPresenter =
            PersonalTrainingSkusPresenterImpl(accountLogic, countryLogic, trainingLogic)

    /**
     * Personal training slots add FranchisePrefs, similar to the salon slots binding.
     */
    @Provides
    fun personalTrainingSlotPresenter(
            accountLogic: AccountLogic, trainingLogic: PersonalTrainingLogic, franchisePrefs: FranchisePrefs
    ): PersonalTrainingSlotsPresenter =
            PersonalTrainingSlotsPresenterImpl(accountLogic, trainingLogic, franchisePrefs)

    /**
     * The summary step is the only personal training presenter given ArgsStorage and
     * ResultStorage, alongside club logic and preferences.
     */
    @Provides
    fun personalTrainingSummaryPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic,
            clubLogic: ClubLogic,
            customerProperties: CustomerProperties,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage
    ): PersonalTrainingSummaryPresenter =
            PersonalTrainingSummaryPresenterImpl(
                    accountLogic, trainingLogic, clubLogic, customerProperties, franchisePrefs, argsStorage, resultStorage
            )

    /**
     * Schedule
     */
    @Provides
    fun provideScheduleFilterPresenter(
            accountLogic: AccountLogic, scheduleFilterLogic: ScheduleFilterLogic
    ): ScheduleFilterPresenter {
        // The constructor receives scheduleFilterLogic before accountLogic, the reverse of the
        // provider's parameters, following ScheduleFilterPresenterImpl's signature.
        return ScheduleFilterPresenterImpl(scheduleFilterLogic, accountLogic)
    }

    /**
     * Eight dependencies, including schedule and personal training logic and both storages.
     */
    @Provides
    fun provideClubReservePresenter(
            accountLogic: AccountLogic, scheduleLogic: ScheduleLogic,
            trainingLogic: PersonalTrainingLogic, clubLogic: ClubLogic, franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage, resultStorage: ResultStorage, pinnableInfoSender: PinnableInfoSender
    ): ClubReservePresenter {
        // Arguments go in the same order as the parameters. Each type is distinct, so the compiler
        // checks the mapping.
        return ClubReservePresenterImpl(
                accountLogic, scheduleLogic, trainingLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender
        )
    }

    /**
     * The form and variant bindings take the identical five dependencies, starting with
     * PaymentLogic after AccountLogic.
     */
    @Provides
    fun providePaymentFormPresenter(
            accountLogic: AccountLogic,
            paymentLogic: PaymentLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): PaymentFormPresenter = PaymentFormPresenterImpl(
            accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Same dependency list as the payment form binding, passed in the same order.
     */
    @Provides
    fun providePaymentFormSelectingVariantPresenter(
            accountLogic: AccountLogic,
            paymentLogic: PaymentLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): PaymentFormSelectingVariantPresenter = PaymentFormSelectingVariantPresenterImpl(
            accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The deposit selection variant also takes CountryLogic, inserted after PaymentLogic in both
     * the parameters and the call.
     */
    @Provides
    fun providePaymentFormSelectingDepositPresenter(
            accountLogic: AccountLogic,
            paymentLogic: PaymentLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): PaymentFormSelectingDepositPresenter = PaymentFormSelectingDepositPresenterImpl(
            accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Franchise selection
     */
    @Provides
    fun provideFranchiseCountryListPresenter(
            accountLogic: AccountLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): FranchiseCountryListPresenter = FranchiseCountryListPresenterImpl(accountLogic, franchiseSelectionLogic)

    /**
     * City list: account logic plus FranchiseSelectionLogic. The country list and franchise list
     * bindings have the same shape.
     */
    @Provides
    fun provideFranchiseCityListPresenter(
            accountLogic: AccountLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): FranchiseCityListPresenter = FranchiseCityListPresenterImpl(accountLogic, franchiseSelectionLogic)

    /**
     * Third franchise selection binding with the same two dependencies.
     */
    @Provides
    fun provideFranchiseListPresenter(
            accountLogic: AccountLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): FranchiseListPresenter = FranchiseListPresenterImpl(accountLogic, franchiseSelectionLogic)

    /**
     * Account and club logic for the bottom buttons presenter, in that order.
     */
    @Provides
    fun provideFitnessManiaBottomButtonsPresenter(accountLogic: AccountLogic, clubLogic: ClubLogic)
            : FitnessManiaBottomButtonsPresenter = FitnessManiaBottomButtonsPresenterImpl(accountLogic, clubLogic)

    /**
     * Takes purchase logic and ArgsStorage, but not ResultStorage.
     */
    @Provides
    fun provideFitnessManiaAccountPreviewPresenter(
            accountLogic: AccountLogic, purchaseLogic: PurchaseLogic, argsStorage: ArgsStorage
    ): FitnessManiaAccountPreviewPresenter =
            FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    /**
     * The smallest binding that uses ArgsStorage: it is paired with AccountLogic alone.
     */
    @Provides
    fun provideAccountTinyPinnablePresenter(accountLogic: AccountLogic, argsStorage: ArgsStorage)
            : AccountTinyPinnablePresenter = AccountTinyPinnablePresenterImpl(accountLogic, argsStorage)
}
