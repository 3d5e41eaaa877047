/*
 * Wires the application's object graph: each field holds a javax.inject.Provider that builds one
 * dependency on demand, and initialize2 assigns those fields so that every provider is handed the
 * providers of its own dependencies. Data flows from the module objects and the application
 * instance, through the context and preference stores, to the ORM database and server API, then
 * into the logic objects, and last into the presenters that combine them. Wiring builds nothing;
 * an object is created on the first get() of its provider, and providers wrapped by DoubleCheck or
 * SingleCheck then hand back that same object. The assignments must stay in dependency order,
 * because each create call captures the current values of the provider fields it is given.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager_Factory;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Serves AppComponent by keeping one provider per binding; the providers are assigned in
 * initialize2 and resolved lazily when an injection site or another provider calls get().
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Presenter providers are wrapped in DoubleCheck, so the same presenter object comes back on
     * every get() for the life of this component, and every screen that asks for it shares that
     * instance's state.
     */
    private Provider<AboutPresenter> aboutPresenterProvider;

    private Provider<AccountDepositReplenishmentPresenter> accountDepositReplenishmentPresenterProvider;

    /**
     * The most shared dependency: nearly every logic object and presenter wired in initialize2
     * takes this provider, so they all receive the one cached AccountLogic instance.
     */
    private Provider<AccountLogic> accountLogicProvider;

    /**
     * Subcomponent factory providers are plain lambdas with no caching, so each get() constructs a
     * new factory object bound to appComponent.
     */
    private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

    private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory> achievementsCalculatorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory> achievementsHelpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory> achievementsPulseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory> achievementsWeightChartFragmentSubcomponentFactoryProvider;

    private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

    /**
     * Built from the logic module alone, with no other provider as input, so its position in
     * initialize2 depends on nothing else.
     */
    private Provider<AppUsageLogic> appUsageLogicProvider;

    private Provider<BecomeMemberPresenter> becomeMemberPresenterProvider;

    private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory> clubListActivitySubcomponentFactoryProvider;

    private Provider<ClubLogic> clubLogicProvider;

    private Provider<CountryLogic> countryLogicProvider;

    private Provider<DebtLogic> debtLogicProvider;

    private Provider<DepositDetailsPresenter> depositDetailsPresenterProvider;

    private Provider<DepositLogic> depositLogicProvider;

    private Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;

    private Provider<EventRatingLogic> eventRatingLogicProvider;

    private Provider<FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent.Factory> fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent.Factory> fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent.Factory> fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider;

    private Provider<FormLogic> formLogicProvider;

    private Provider<FormPresenter> formPresenterProvider;

    private Provider<FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory> franchiseCityListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory> franchiseCountryListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory> franchiseListFragmentSubcomponentFactoryProvider;

    /**
     * Caches the concrete implementation; franchiseLogicProvider below is the interface-typed
     * binding that routes through LogicModule and reads from this provider.
     */
    private Provider<FranchiseLogicImpl> franchiseLogicImplProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() reruns the LogicModule method, but the
     * FranchiseLogicImpl handed to that method comes from the cached provider above.
     */
    private Provider<FranchiseLogic> franchiseLogicProvider;

    private Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

    private Provider<FreezePresenter> freezePresenterProvider;

    private Provider<GetPointsPresenter> getPointsPresenterProvider;

    /**
     * Filled from the GetVisitHistoryCalendarPresenter factory, which takes account logic,
     * purchase logic and the args storage; cached by DoubleCheck like the other presenters.
     */
    private Provider<VisitHistoryCalendarPresenter> getVisitHistoryCalendarPresenterProvider;

    private Provider<DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory> groupScheduleActivitySubcomponentFactoryProvider;

    private Provider<GuestVisitHistoryPresenter> guestVisitHistoryPresenterProvider;

    /**
     * Its logic object needs ten dependencies, including country logic and args storage, so this
     * field can only be assigned after all of them.
     */
    private Provider<LaunchPreparingLogic> launchPreparingLogicProvider;

    /**
     * Depends on the server API, account logic and club logic; only the registration form
     * presenter reads it in initialize2.
     */
    private Provider<LoginLogic> loginLogicProvider;

    private Provider<DesignModule_NewsActivity.NewsActivitySubcomponent.Factory> newsActivitySubcomponentFactoryProvider;

    private Provider<FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory> paymentFormFragmentSubcomponentFactoryProvider;

    private Provider<FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent.Factory> paymentFormSelectingDepositFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every provider field from the four modules and the application instance; it must run
     * before any provider's get() is called, since an unassigned field would be captured as null
     * by the factories that take it. The module arguments are held by the factories and invoked on
     * each resolution.
     */
    private void initialize2(final AppModule appModuleParam, final LogicModule logicModuleParam,
                             final PresenterModule presenterModuleParam,
                             final IntegrationModule integrationModuleParam,
                             final MobiFitnessApplication seedInstanceParam) {
        // Each lambda only runs on get(), and appComponent is read at that moment, so these
        // factory providers need no earlier assignment and can come first.
        this.paymentFormFragmentSubcomponentFactoryProvider = () ->
                new PaymentFormFragmentSubcomponentFactory(appComponent);

        this.paymentFormSelectingVariantFragmentSubcomponentFactoryProvider = () ->
                new PaymentFormSelectingVariantFragmentSubcomponentFactory(appComponent);

        this.paymentFormSelectingDepositFragmentSubcomponentFactoryProvider = () ->
                new PaymentFormSelectingDepositFragmentSubcomponentFactory(appComponent);

        this.paymentSelectionBottomSheetDialogFragmentSubcomponentFactoryProvider = () ->
                new PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory(appComponent);

        this.paymentFragmentSubcomponentFactoryProvider = () ->
                new PaymentFragmentSubcomponentFactory(appComponent);

        // The three franchise selection lists (country, city, franchise) each get an independent
        // factory provider; none shares state through these lambdas.
        this.franchiseCountryListFragmentSubcomponentFactoryProvider = () ->
                new FranchiseCountryListFragmentSubcomponentFactory(appComponent);

        this.franchiseCityListFragmentSubcomponentFactoryProvider = () ->
                new FranchiseCityListFragmentSubcomponentFactory(appComponent);

        this.franchiseListFragmentSubcomponentFactoryProvider = () ->
                new FranchiseListFragmentSubcomponentFactory(appComponent);

        // Achievement screen fragments; like the others, each get() on these providers returns a
        // fresh factory object.
        this.achievementsCalculatorFragmentSubcomponentFactoryProvider = () ->
                new AchievementsCalculatorFragmentSubcomponentFactory(appComponent);

        this.achievementsPulseFragmentSubcomponentFactoryProvider = () ->
                new AchievementsPulseFragmentSubcomponentFactory(appComponent);

        this.achievementsHelpFragmentSubcomponentFactoryProvider = () ->
                new AchievementsHelpFragmentSubcomponentFactory(appComponent);

        this.achievementsWeightChartFragmentSubcomponentFactoryProvider = () ->
                new AchievementsWeightChartFragmentSubcomponentFactory(appComponent);

        this.testPanelFragmentSubcomponentFactoryProvider = () ->
                new TestPanelFragmentSubcomponentFactory(appComponent);

        this.fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider = () ->
                new FitnessManiaAccountPreviewFragmentSubcomponentFactory(appComponent);

        this.fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider = () ->
                new FitnessManiaCenterButtonsFragmentSubcomponentFactory(appComponent);

        this.fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider = () ->
                new FitnessManiaBottomButtonsFragmentSubcomponentFactory(appComponent);

        // Broadcast receivers and background services get subcomponent factories in the same way
        // as fragments and activities, so they are injected through the same AppComponent graph.
        this.alarmReceiverSubcomponentFactoryProvider = () ->
                new AlarmReceiverSubcomponentFactory(appComponent);

        this.timeChangeReceiverSubcomponentFactoryProvider = () ->
                new TimeChangeReceiverSubcomponentFactory(appComponent);

        this.scheduleJobServiceSubcomponentFactoryProvider = () ->
                new ScheduleJobServiceSubcomponentFactory(appComponent);

        this.pointsJobServiceSubcomponentFactoryProvider = () ->
                new PointsJobServiceSubcomponentFactory(appComponent);

        this.scheduleAndroidServiceSubcomponentFactoryProvider = () ->
                new ScheduleAndroidServiceSubcomponentFactory(appComponent);

        this.pushMessagingRegistrationJobServiceSubcomponentFactoryProvider = () ->
                new PushMessagingRegistrationJobServiceSubcomponentFactory(appComponent);

        this.pushMessagingServiceSubcomponentFactoryProvider = () ->
                new PushMessagingServiceSubcomponentFactory(appComponent);

        // Activity-level subcomponent factories; a new factory per get(), bound to the same
        // appComponent.
        this.startActivitySubcomponentFactoryProvider = () ->
                new StartActivitySubcomponentFactory(appComponent);

        this.achievementsActivitySubcomponentFactoryProvider = () ->
                new AchievementsActivitySubcomponentFactory(appComponent);

        this.clubListActivitySubcomponentFactoryProvider = () ->
                new ClubListActivitySubcomponentFactory(appComponent);

        this.newsActivitySubcomponentFactoryProvider = () ->
                new NewsActivitySubcomponentFactory(appComponent);

        this.groupScheduleActivitySubcomponentFactoryProvider = () ->
                new GroupScheduleActivitySubcomponentFactory(appComponent);

        this.scheduleFilterActivitySubcomponentFactoryProvider = () ->
                new ScheduleFilterActivitySubcomponentFactory(appComponent);

        this.designActivitySubcomponentFactoryProvider = () ->
                new DesignActivitySubcomponentFactory(appComponent);

        // Unscoped: each get() calls the IntegrationModule method again. In practice both values
        // are read once, when the cached crash reporting service below is first built.
        this.provideDebugEnabledProvider =
                IntegrationModule_ProvideDebugEnabledFactory.create(integrationModuleParam);

        this.provideGitShaProvider =
                IntegrationModule_ProvideGitShaFactory.create(integrationModuleParam);

        // DoubleCheck builds the service on the first get() under a lock and returns the same
        // object afterwards; it needs the two integration values above, so it must follow them.
        this.platformCrashReportingServiceProvider =
                DoubleCheck.provider(
                        PlatformCrashReportingService_Factory.create(
                                provideDebugEnabledProvider, provideGitShaProvider));

        // Wraps the application instance passed in, so get() always returns that exact object; it
        // is the seed from which the context provider below is derived.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);

        // Root of most of the graph: the preference stores, database, server API, formatting and
        // platform services all take this provider, so it must be assigned before any of them.
        this.provideContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideContextFactory.create(appModuleParam,
                                seedInstanceProvider));

        // Four separate preference stores (franchise, account, club, app), each cached once and
        // built from the shared context.
        this.provideFranchisePrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideFranchisePrefsFactory.create(
                                appModuleParam, provideContextProvider));

        this.provideAccountPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAccountPrefsFactory.create(
                                appModuleParam, provideContextProvider));

        this.provideClubPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideClubPrefsFactory.create(appModuleParam,
                                provideContextProvider));

        this.provideAppPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAppPrefsFactory.create(appModuleParam,
                                provideContextProvider));

        // Needs the franchise preferences as well as the context, so it must come after that
        // assignment; cached for the component's life.
        this.provideSpellingHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvideSpellingHelperFactory.create(appModuleParam,
                                provideContextProvider, provideFranchisePrefsProvider));

        // Takes only the module, so it has no ordering constraint apart from preceding the server
        // API that consumes it.
        this.provideHttpErrorHandlerAdapterProvider =
                DoubleCheck.provider(
                        AppModule_ProvideHttpErrorHandlerAdapterFactory.create(appModuleParam));

        // Server preferences are kept apart from the other stores and are read by the server API
        // and by franchise selection logic.
        this.provideServerPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideServerPrefsFactory.create(appModuleParam,
                                provideContextProvider));

        // One cached database object shared by the server API, event rating, account, launch
        // preparing logic and both storage providers built on it.
        this.provideOrmDatabaseProvider =
                DoubleCheck.provider(
                        AppModule_ProvideOrmDatabaseFactory.create(appModuleParam,
                                provideContextProvider));

        // The first get() triggers get() on server prefs, the database, the error handler adapter
        // and the context, each built at most once; later calls return the cached API without
        // touching them.
        this.provideServerApiProvider =
                DoubleCheck.provider(
                        AppModule_ProvideServerApiFactory.create(appModuleParam, provideServerPrefsProvider,
                                provideOrmDatabaseProvider, provideHttpErrorHandlerAdapterProvider,
                                provideContextProvider));

        // Unscoped binding over the cached platform crash reporting service: each get() reruns the
        // module method, but it always receives the same platform service object.
        this.provideCrashReportingServiceProvider =
                IntegrationModule_ProvideCrashReportingServiceFactory.create(
                        integrationModuleParam, platformCrashReportingServiceProvider);

        // Built through its own factory rather than a module method; it needs the server API, club
        // and franchise prefs, the spelling helper and crash reporting, all assigned above.
        this.franchiseLogicImplProvider =
                DoubleCheck.provider(
                        FranchiseLogicImpl_Factory.create(provideServerApiProvider,
                                provideClubPrefsProvider, provideFranchisePrefsProvider,
                                provideSpellingHelperProvider, provideCrashReportingServiceProvider));

        this.franchiseLogicProvider =
                LogicModule_FranchiseLogicFactory.create(logicModuleParam, franchiseLogicImplProvider);

        // Club logic reads the server API and club preferences and is later handed to account,
        // form, login, launch preparing logic and many presenters.
        this.clubLogicProvider =
                DoubleCheck.provider(
                        LogicModule_ClubLogicFactory.create(logicModuleParam,
                                provideServerApiProvider, provideClubPrefsProvider));

        this.eventRatingLogicProvider =
                DoubleCheck.provider(
                        LogicModule_EventRatingLogicFactory.create(logicModuleParam,
                                provideServerApiProvider, provideFranchisePrefsProvider,
                                provideOrmDatabaseProvider));

        // Not cached here: each get() reruns the module method with the context, so account logic,
        // franchise selection and the profile presenters each trigger their own call.
        this.provideCustomerPropertiesProvider =
                AppModule_ProvideCustomerPropertiesFactory.create(appModuleParam,
                        provideContextProvider);

        this.accountLogicProvider =
                DoubleCheck.provider(
                        LogicModule_AccountLogicFactory.create(logicModuleParam,
                                provideServerApiProvider, franchiseLogicProvider,
                                provideFranchisePrefsProvider, provideAppPrefsProvider, clubLogicProvider,
                                eventRatingLogicProvider, provideAccountPrefsProvider,
                                provideCustomerPropertiesProvider, provideOrmDatabaseProvider));

        // The first presenter wired; it depends only on account logic, which is why it can appear
        // this early.
        this.sharePresenterProvider =
                DoubleCheck.provider(PresenterModule_SharePresenterFactory
                        .create(presenterModuleParam, accountLogicProvider));

        // SingleCheck caches the first result without locking, so two threads making the first
        // get() at the same moment may each build an instance; after that one cached object is
        // returned.
        this.serviceManagerImplProvider =
                SingleCheck.provider(ServiceManagerImpl_Factory.create(provideContextProvider));

        // The platform token is cached by SingleCheck, while the IntegrationModule binding over it
        // is unscoped and reruns the module method on each get().
        this.platformTokenProvider =
                SingleCheck.provider(PlatformTokenProvider_Factory.create(provideContextProvider));

        this.provideTokenProvider =
                IntegrationModule_ProvideTokenProviderFactory.create(integrationModuleParam,
                        platformTokenProvider);

        // Needs the context, the app preferences and the token binding, so it must come after all
        // three; also cached by SingleCheck.
        this.pushNotificationManagerImplProvider =
                SingleCheck.provider(
                        PushNotificationManagerImpl_Factory.create(provideContextProvider,
                                provideAppPrefsProvider, provideTokenProvider));

        // Cached money format factory; country logic is its consumer here, so it is assigned just
        // before that.
        this.provideMoneyFormatFactoryProvider =
                DoubleCheck.provider(
                        AppModule_ProvideMoneyFormatFactoryFactory.create(appModuleParam,
                                provideContextProvider));

        // Country logic combines the server API, club and account preferences with the money
        // format factory, and is used by launch preparing logic and several profile and deposit
        // presenters.
        this.countryLogicProvider =
                DoubleCheck.provider(
                        LogicModule_CountryLogicFactory.create(logicModuleParam,
                                provideServerApiProvider, provideClubPrefsProvider,
                                provideMoneyFormatFactoryProvider, provideAccountPrefsProvider));

        // Cached storage built on the ORM database; launch preparing logic and most presenters
        // below receive this same instance.
        this.provideArgsStorageProvider =
                DoubleCheck.provider(
                        AppModule_ProvideArgsStorageFactory.create(appModuleParam,
                                provideOrmDatabaseProvider));

        // Pulls together account, club, country, franchise and event rating logic with
        // preferences, args storage and the database; every one of these must already be assigned.
        this.launchPreparingLogicProvider =
                DoubleCheck.provider(
                        LogicModule_LaunchPreparingLogicFactory.create(logicModuleParam,
                                provideServerApiProvider, accountLogicProvider, clubLogicProvider,
                                countryLogicProvider, franchiseLogicProvider, eventRatingLogicProvider,
                                provideAppPrefsProvider, provideAccountPrefsProvider,
                                provideArgsStorageProvider, provideOrmDatabaseProvider));

        this.appUsageLogicProvider =
                DoubleCheck.provider(LogicModule_AppUsageLogicFactory.create(logicModuleParam));

        // Reads the server API, server preferences and the unscoped customer properties binding,
        // so each first build of this logic triggers a fresh customer properties call.
        this.franchiseSelectionLogicProvider =
                DoubleCheck.provider(
                        LogicModule_FranchiseSelectionLogicFactory.create(logicModuleParam,
                                provideServerApiProvider, provideServerPrefsProvider,
                                provideCustomerPropertiesProvider));

        // Combines account logic, launch preparing, app usage and franchise selection logic; it is
        // the only presenter here that needs the launch chain.
        this.splashPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SplashPresenterFactory.create(presenterModuleParam,
                                accountLogicProvider, launchPreparingLogicProvider, appUsageLogicProvider,
                                franchiseSelectionLogicProvider));

        // Takes no inputs, so it could be placed anywhere; SingleCheck caches the one manager
        // after first use.
        this.platformVideoPlayerManagerProvider =
                SingleCheck.provider(PlatformVideoPlayerManager_Factory.create());

        // Purchase logic needs only the server API and franchise prefs, and must precede the
        // freeze, service kit, freezing, visit history and profile presenters that take it.
        this.purchaseLogicProvider =
                DoubleCheck.provider(LogicModule_PurchaseLogicFactory.create(logicModuleParam,
                        provideServerApiProvider, provideFranchisePrefsProvider));

        this.freezePresenterProvider =
                DoubleCheck.provider(PresenterModule_FreezePresenterFactory.create(presenterModuleParam,
                        purchaseLogicProvider, accountLogicProvider));

        this.aboutPresenterProvider =
                DoubleCheck.provider(PresenterModule_AboutPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider));

        // Form logic depends on account and club logic, so it follows both; become member, form,
        // prolongation and prizes presenters all consume it.
        this.formLogicProvider =
                DoubleCheck.provider(LogicModule_FormLogicFactory.create(logicModuleParam,
                        provideServerApiProvider, provideClubPrefsProvider, provideAccountPrefsProvider,
                        accountLogicProvider, clubLogicProvider));

        this.becomeMemberPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_BecomeMemberPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, formLogicProvider,
                                        clubLogicProvider, countryLogicProvider,
                                        provideFranchisePrefsProvider));

        // Mixes logic objects with raw stores: club and franchise preferences and args storage are
        // passed alongside account and country logic.
        this.profileOldPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProfileOldPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, countryLogicProvider,
                        provideClubPrefsProvider, provideFranchisePrefsProvider,
                        provideArgsStorageProvider));

        this.profileRefillingPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProfileRefillingPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, provideFranchisePrefsProvider));

        this.formPresenterProvider =
                DoubleCheck.provider(PresenterModule_FormPresenterFactory.create(presenterModuleParam,
                        accountLogicProvider, countryLogicProvider, formLogicProvider));

        // Result storage takes only the module and is shared by the presenters that also take the
        // pinnable info sender.
        this.provideResultStorageProvider =
                DoubleCheck.provider(
                        AppModule_ProvideResultStorageFactory.create(appModuleParam));

        // The controller is cached and built on args storage; the info sender below wraps it
        // without caching, so each get() reruns the module method over this same controller.
        this.providePinnableControllerProvider =
                DoubleCheck.provider(AppModule_ProvidePinnableControllerFactory.create(
                        appModuleParam, provideArgsStorageProvider));

        this.providePinnableInfoSenderProvider =
                AppModule_ProvidePinnableInfoSenderFactory.create(
                        appModuleParam, providePinnableControllerProvider);

        this.profileOldProlongatePresenterProvider =
                DoubleCheck.provider(PresenterModule_ProfileOldProlongatePresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, countryLogicProvider,
                        formLogicProvider, provideFranchisePrefsProvider, provideArgsStorageProvider,
                        provideResultStorageProvider, providePinnableInfoSenderProvider));

        // Second cached storage over the ORM database; deposit logic is its only consumer in this
        // method.
        this.provideSerializedDataStorageProvider =
                DoubleCheck.provider(
                        AppModule_ProvideSerializedDataStorageFactory.create(appModuleParam,
                                provideOrmDatabaseProvider));

        // Must follow the serialized data storage; deposit logic then feeds replenishment, deposit
        // details, profile and relative settings presenters.
        this.depositLogicProvider =
                DoubleCheck.provider(LogicModule_DepositLogicFactory.create(logicModuleParam,
                        provideServerApiProvider, provideSerializedDataStorageProvider));

        this.accountDepositReplenishmentPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_AccountDepositReplenishmentPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, depositLogicProvider,
                                        countryLogicProvider, provideArgsStorageProvider,
                                        provideResultStorageProvider, providePinnableInfoSenderProvider));

        // Takes eight providers, including the unscoped customer properties and pinnable info
        // sender, so each first build triggers new calls to those module methods.
        this.depositDetailsPresenterProvider =
                DoubleCheck
                        .provider(PresenterModule_DepositDetailsPresenterFactory.create(presenterModuleParam,
                                accountLogicProvider, countryLogicProvider, clubLogicProvider,
                                depositLogicProvider, provideFranchisePrefsProvider,
                                provideCustomerPropertiesProvider, provideArgsStorageProvider,
                                providePinnableInfoSenderProvider));

        this.serviceKitPresenterProvider =
                DoubleCheck.provider(PresenterModule_ServiceKitPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, purchaseLogicProvider,
                        clubLogicProvider, provideFranchisePrefsProvider, provideArgsStorageProvider,
                        provideResultStorageProvider, providePinnableInfoSenderProvider));

        this.profileServiceFreezingsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProfileServiceFreezingsPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, purchaseLogicProvider,
                                        provideArgsStorageProvider, provideResultStorageProvider,
                                        providePinnableInfoSenderProvider));

        this.profileServiceFreezingFormPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProfileServiceFreezingFormPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, purchaseLogicProvider,
                                        clubLogicProvider, provideArgsStorageProvider,
                                        provideResultStorageProvider, providePinnableInfoSenderProvider));

        this.guestVisitHistoryPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_GuestVisitHistoryPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, clubLogicProvider,
                                        purchaseLogicProvider, provideArgsStorageProvider,
                                        providePinnableInfoSenderProvider));

        // Debt logic is assigned just before the first presenter that needs it, the new profile
        // presenter, and is also taken by the debts presenter below.
        this.debtLogicProvider =
                DoubleCheck.provider(LogicModule_DebtLogicFactory.create(logicModuleParam,
                        provideServerApiProvider));

        // The widest presenter here, with ten dependencies spanning purchase, debt, deposit,
        // country and club logic plus preferences and storage.
        this.profileNewPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProfileNewPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, purchaseLogicProvider,
                        debtLogicProvider, depositLogicProvider, countryLogicProvider, clubLogicProvider,
                        provideFranchisePrefsProvider, provideCustomerPropertiesProvider,
                        provideArgsStorageProvider, providePinnableInfoSenderProvider));

        this.profileNewEditPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProfileNewEditPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, clubLogicProvider,
                                        provideFranchisePrefsProvider, provideArgsStorageProvider,
                                        providePinnableInfoSenderProvider));

        this.profileDebtsPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProfileDebtsPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, debtLogicProvider,
                        countryLogicProvider, clubLogicProvider, provideFranchisePrefsProvider,
                        provideArgsStorageProvider, provideResultStorageProvider,
                        providePinnableInfoSenderProvider));

        this.visitHistoryPresenterProvider =
                DoubleCheck.provider(PresenterModule_VisitHistoryPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider, purchaseLogicProvider,
                        clubLogicProvider, provideArgsStorageProvider, providePinnableInfoSenderProvider));

        // Receives the server API directly, alongside logic objects, rather than only through a
        // logic layer.
        this.profileRelativeSettingsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProfileRelativeSettingsPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, provideServerApiProvider,
                                        depositLogicProvider, countryLogicProvider,
                                        provideArgsStorageProvider));

        this.getVisitHistoryCalendarPresenterProvider =
                DoubleCheck.provider(PresenterModule_GetVisitHistoryCalendarPresenterFactory
                        .create(presenterModuleParam, accountLogicProvider, purchaseLogicProvider,
                                provideArgsStorageProvider));

        this.pointsHelpPresenterProvider =
                DoubleCheck.provider(PresenterModule_PointsHelpPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider));

        this.prizesPresenterProvider =
                DoubleCheck.provider(PresenterModule_PrizesPresenterFactory.create(presenterModuleParam,
                        accountLogicProvider, formLogicProvider, clubLogicProvider));

        this.pointsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PointsPresenterFactory.create(presenterModuleParam,
                                accountLogicProvider));

        this.pointsHistoryPresenterProvider =
                DoubleCheck.provider(PresenterModule_PointsHistoryPresenterFactory.create(
                        presenterModuleParam, accountLogicProvider));

        this.getPointsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_GetPointsPresenterFactory.create(presenterModuleParam,
                                accountLogicProvider));

        this.welcomePresenterProvider =
                DoubleCheck.provider(PresenterModule_WelcomePresenterFactory.create(
                        presenterModuleParam, accountLogicProvider));

        // Needs only account logic and args storage; cached like the other presenters.
        this.provideAccountTinyPinnablePresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideAccountTinyPinnablePresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, provideArgsStorageProvider));

        // Login logic depends on account and club logic and is assigned only here because the
        // registration form presenter below is its only consumer.
        this.loginLogicProvider =
                DoubleCheck.provider(LogicModule_LoginLogicFactory.create(logicModuleParam,
                        provideServerApiProvider, accountLogicProvider, clubLogicProvider));

        // Last assignment in this method; it relies on loginLogicProvider from the line above, so
        // the two must keep this order.
        this.registrationFormPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_RegistrationFormPresenterFactory
                                .create(presenterModuleParam, accountLogicProvider, loginLogicProvider,
                                        provideFranchisePrefsProvider));
    }

}
