/*
 * Wires the app's domain logic layer into the Dagger graph, binding each logic interface to one
 * concrete implementation. Each provider is scoped @Singleton, so a component built with this
 * module creates each logic object once, the first time it is needed, and reuses it after that.
 * Dagger reads each method's parameters to find its dependencies: ServerApi, DatabaseHelper and
 * the prefs objects come from other bindings, and the logic types come from providers in this same
 * module. For example, accountLogic needs franchiseLogic, clubLogic and eventRatingLogic, and
 * loginLogic, formLogic and launchPreparingLogic in turn need accountLogic. Dagger works out the
 * build order from these links, not from the order of the methods, and rejects any cycle among
 * them when it compiles.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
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
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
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
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AppUsageLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerFilterLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DebtLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.EventRatingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FormLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LaunchPreparingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NewsLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PersonalTrainingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SalonRecordingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleFilterWithPendingChangesLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.TrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.VideoLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.WorkoutLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides no state of its own, so the component can instantiate it freely. All shared instances
 * live in the component's singleton scope, not in this class.
 */
@Module
class LogicModule {

    /**
     * Depends only on the database, so it is a leaf in the graph, and scheduleFilterLogic can
     * safely build on it.
     */
    @Provides
    @Singleton
    fun workoutLogic(db: DatabaseHelper): WorkoutLogic =
        WorkoutLogicImpl(db)

    /**
     * Also a leaf, and a dependency of scheduleFilterLogic. Its ClubPrefs instance is the same one
     * shared by the other providers that ask for it.
     */
    @Provides
    @Singleton
    fun trainerLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): TrainerLogic =
        TrainerLogicImpl(serverApi = serverApi, clubPrefs = clubPrefs)

    /**
     * Gets the singleton ClubTrainerFilterLogic from the provider below, so any filter state it
     * reads is the state that provider's instance holds.
     */
    @Provides
    @Singleton
    fun clubTrainerLogic(
        serverApi: ServerApi,
        trainerFilterLogic: ClubTrainerFilterLogic,
    ): ClubTrainerLogic =
        ClubTrainerLogicImpl(serverApi = serverApi, trainerFilterLogic = trainerFilterLogic)

    /**
     * A leaf provider combining stored filter prefs with the database. Because it is a singleton,
     * every consumer of ClubTrainerFilterLogic sees one filter instance.
     */
    @Provides
    @Singleton
    fun clubTrainerFilterLogic(
        trainerFilterPrefs: TrainerFilterPrefs,
        db: DatabaseHelper,
    ): ClubTrainerFilterLogic =
        ClubTrainerFilterLogicImpl(trainerFilterPrefs = trainerFilterPrefs, db = db)

    /**
     * Same dependency shape as trainerLogic, but it is a separate singleton with no link to it.
     */
    @Provides
    @Singleton
    fun videoLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): VideoLogic =
        VideoLogicImpl(serverApi = serverApi, clubPrefs = clubPrefs)

    /**
     * Has the widest set of logic dependencies in the module after launchPreparingLogic and
     * accountLogic. Dagger must first build notificationLogic, clubLogic and scheduleFilterLogic
     * (which itself needs workoutLogic and trainerLogic). The database is passed under the
     * constructor name db, so the parameter name here does not have to match.
     */
    @Provides
    @Singleton
    fun scheduleLogic(
        serverApi: ServerApi,
        notificationLogic: NotificationLogic,
        clubLogic: ClubLogic,
        scheduleFilterLogic: ScheduleFilterLogic,
        schedulePrefs: SchedulePrefs,
        franchisePrefs: FranchisePrefs,
        databaseHelper: DatabaseHelper,
    ): ScheduleLogic =
        ScheduleLogicImpl(
            serverApi = serverApi,
            notificationLogic = notificationLogic,
            clubLogic = clubLogic,
            scheduleFilterLogic = scheduleFilterLogic,
            schedulePrefs = schedulePrefs,
            franchisePrefs = franchisePrefs,
            db = databaseHelper,
        )

    /**
     * Builds two separate SalonStaffDataSourceImpl objects here rather than injecting them, one
     * per constructor role, both over the same ServerApi. They are made once, because the
     * resulting SalonRecordingLogic is a singleton.
     */
    @Provides
    @Singleton
    fun salonRecordingLogic(
        clubLogic: ClubLogic,
        clubPrefs: ClubPrefs,
        serverApi: ServerApi,
    ): SalonRecordingLogic = SalonRecordingLogicImpl(
        clubLogic = clubLogic,
        clubPrefs = clubPrefs,
        serverApi = serverApi,
        recordStaffsDataSource = SalonStaffDataSourceImpl(serverApi),
        salonStaffsDataSource = SalonStaffDataSourceImpl(serverApi)
    )

    /**
     * Has no dependencies, so it can be created at any point without pulling in other bindings.
     */
    @Provides
    @Singleton
    fun appUsageLogic(): AppUsageLogic =
        AppUsageLogicImpl()

    /**
     * Passes its arguments by position, so they must stay in the constructor's parameter order.
     * Reordering the constructor would only fail to compile if the swapped types differ.
     */
    @Provides
    @Singleton
    fun purchaseLogic(
        serverApi: ServerApi,
        franchisePrefs: FranchisePrefs,
    ): PurchaseLogic =
        PurchaseLogicImpl(serverApi, franchisePrefs)

    /**
     * Dagger keys this binding on the ShoppingLogic return type, so the method name has no effect
     * on what gets injected.
     */
    @Provides
    @Singleton
    fun nomenclatureLogic(
        nomenclatureDataSource: NomenclatureDataSource,
    ): ShoppingLogic =
        ShoppingLogicImpl(nomenclatureDataSource)

    /**
     * The constructor call passes accountLogic before franchisePrefs, which is not the order of
     * the provider's own parameters. Because the arguments are positional, the constructor's order
     * is what counts.
     */
    @Provides
    @Singleton
    fun personalTrainingLogic(
        serverApi: ServerApi,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        accountLogic: AccountLogic,
        databaseHelper: DatabaseHelper,
    ): PersonalTrainingLogic =
        PersonalTrainingLogicImpl(serverApi, clubLogic, accountLogic, franchisePrefs, databaseHelper)

    /**
     * Positional arguments again. The order here must match NewsLogicImpl's constructor.
     */
    @Provides
    @Singleton
    fun newsLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        databaseHelper: DatabaseHelper,
    ): NewsLogic =
        NewsLogicImpl(serverApi, clubPrefs, databaseHelper)

    /**
     * Builds on the singleton AccountLogic and ClubLogic, so login works with the same account and
     * club objects as every other consumer.
     */
    @Provides
    @Singleton
    fun loginLogic(
        serverApi: ServerApi,
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
    ) : LoginLogic =
        LoginLogicImpl(
            serverApi = serverApi,
            accountLogic = accountLogic,
            clubLogic = clubLogic
        )


    /**
     * Receives both AccountPrefs and AccountLogic, which itself depends on AccountPrefs. Dagger
     * hands the same prefs instance to both.
     */
    @Provides
    @Singleton
    fun formLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        accountPrefs: AccountPrefs,
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
    ) : FormLogic =
        FormLogicImpl(
            serverApi = serverApi,
            clubPrefs = clubPrefs,
            accountPrefs = accountPrefs,
            accountLogic = accountLogic,
            clubLogic = clubLogic
        )


    /**
     * Depends on the server API alone.
     */
    @Provides
    @Singleton
    fun debtLogic(
        serverApi: ServerApi,
    ) : DebtLogic =
        DebtLogicImpl(
            serverApi = serverApi
        )

    /**
     * Its DepositLogic singleton is also injected into paymentLogic, so both use one deposit
     * instance.
     */
    @Provides
    @Singleton
    fun depositLogic(
        serverApi: ServerApi,
        serializedDataStorage: SerializedDataStorage,
    ) : DepositLogic =
        DepositLogicImpl(
            serverApi = serverApi,
            serializedDataStorage = serializedDataStorage
        )


    /**
     * One of the most widely shared bindings, injected into the schedule, salon, personal
     * training, login, form, launch and account providers. It must not depend back on any of them,
     * or the graph would have a cycle.
     */
    @Provides
    @Singleton
    fun clubLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs
    ): ClubLogic =
        ClubLogicImpl(
            serverApi = serverApi,
            clubPrefs = clubPrefs
        )


    /**
     * Pulls in more dependencies than any other provider here, so building it forces Dagger to
     * construct the account, club, country, franchise and event rating singletons first if they do
     * not already exist.
     */
    @Provides
    @Singleton
    fun launchPreparingLogic(
        serverApi: ServerApi,
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
        countryLogic: CountryLogic,
        franchiseLogic: FranchiseLogic,
        eventRatingLogic: EventRatingLogic,
        appPrefs: AppPrefs,
        accountPrefs: AccountPrefs,
        argsStorage: ArgsStorage,
        db: DatabaseHelper,
    ) : LaunchPreparingLogic =
        LaunchPreparingLogicImpl(
            serverApi = serverApi,
            accountLogic = accountLogic,
            clubLogic = clubLogic,
            countryLogic = countryLogic,
            franchiseLogic = franchiseLogic,
            eventRatingLogic = eventRatingLogic,
            appPrefs = appPrefs,
            accountPrefs = accountPrefs,
            argsStorage = argsStorage,
            db = db,
        )


    /**
     * Depends on franchiseLogic, clubLogic and eventRatingLogic, and is itself injected into the
     * login, form, personal training and launch providers. That places it in the middle of the
     * graph, where adding a dependency back on any of those would create a cycle.
     */
    @Provides
    @Singleton
    fun accountLogic(
        serverApi: ServerApi,
        franchiseLogic: FranchiseLogic,
        franchisePrefs: FranchisePrefs,
        appPrefs: AppPrefs,
        clubLogic: ClubLogic,
        eventRatingLogic: EventRatingLogic,
        accountPrefs: AccountPrefs,
        customerProperties: CustomerProperties,
        databaseHelper: DatabaseHelper,
    ) : AccountLogic =
        AccountLogicImpl(
            serverApi = serverApi,
            franchiseLogic = franchiseLogic,
            clubLogic = clubLogic,
            eventRatingLogic = eventRatingLogic,
            appPrefs = appPrefs,
            franchisePrefs = franchisePrefs,
            accountPrefs = accountPrefs,
            customerProperties = customerProperties,
            db = databaseHelper
        )


    /**
     * A leaf with respect to other logic types, which lets accountLogic and launchPreparingLogic
     * both depend on it without creating a loop.
     */
    @Provides
    @Singleton
    fun eventRatingLogic(
        serverApi: ServerApi,
        franchisePrefs: FranchisePrefs,
        databaseHelper: DatabaseHelper,
    ) : EventRatingLogic =
        EventRatingLogicImpl(
            serverApi = serverApi,
            franchisePrefs = franchisePrefs,
            databaseHelper = databaseHelper,
        )

    /**
     * Binds the interface to ScheduleFilterWithPendingChangesLogicImpl, so every injection of
     * ScheduleFilterLogic, including the one in scheduleLogic, gets that implementation. It is
     * built from the singleton workout and trainer logic plus the database.
     */
    @Provides
    @Singleton
    fun scheduleFilterLogic(
        workoutLogic: WorkoutLogic,
        trainerLogic: TrainerLogic,
        ormDatabase: DatabaseHelper,
    ): ScheduleFilterLogic =
        ScheduleFilterWithPendingChangesLogicImpl(workoutLogic, trainerLogic, ormDatabase)


    /**
     * Needs the depositLogic and countryLogic singletons, so it shares their instances with their
     * other consumers.
     */
    @Provides
    @Singleton
    fun paymentLogic(
        serverApi: ServerApi,
        depositLogic: DepositLogic,
        countryLogic: CountryLogic,
    ) : PaymentLogic =
        PaymentLogicImpl(
            serverApi = serverApi,
            depositLogic = depositLogic,
            countryLogic = countryLogic,
        )


    /**
     * Takes a MoneyFormatFactory from elsewhere in the graph, alongside club and account prefs.
     */
    @Provides
    @Singleton
    fun countryLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        moneyFormatFactory: MoneyFormatFactory,
        accountPrefs: AccountPrefs,
    ) : CountryLogic =
        CountryLogicImpl(
            serverApi = serverApi,
            clubPrefs = clubPrefs,
            moneyFormatFactory = moneyFormatFactory,
            accountPrefs = accountPrefs
        )


    /**
     * Uses ServerPrefs and CustomerProperties rather than any other logic type.
     */
    @Provides
    @Singleton
    fun franchiseSelectionLogic(
        serverApi: ServerApi,
        serverPrefs: ServerPrefs,
        customerProperties: CustomerProperties,
    ) : FranchiseSelectionLogic =
        FranchiseSelectionLogicImpl(
            serverApi = serverApi,
            serverPrefs = serverPrefs,
            customerProperties = customerProperties,
        )


    @Provides
    @Singleton
    fun franchiseLogic(impl: FranchiseLogicImpl) : FranchiseLogic = impl

    /**
     * Works like franchiseLogic: it forwards a Dagger-built NotificationLogicImpl under the
     * interface type that scheduleLogic injects.
     */
    @Provides
    @Singleton
    fun notificationLogic(impl: NotificationLogicImpl) : NotificationLogic = impl


}
