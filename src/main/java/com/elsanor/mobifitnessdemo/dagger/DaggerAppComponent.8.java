/*
 * Wires the app's object graph out of javax.inject Provider objects: the network API, the
 * database, preferences and storages feed logic providers, and logic providers feed presenter
 * providers. Each factory's create call only stores the providers it is handed, so nothing is
 * built until get() is called, and then the request resolves down the stored chain. Most providers
 * are wrapped in DoubleCheck.provider, so the first get() builds the object and every later get()
 * returns that same instance for the life of the component. Because create stores the field's
 * value at the moment of the call, a provider field must be assigned before any later statement
 * passes it on, and that fixes the order of the assignments.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The component's only state is the provider fields below, one per bound type. The objects
 * themselves live inside those providers and are created lazily on first request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * AccountLogic provider that almost every presenter factory in initialize3 receives. initialize3
   * reads this field but never assigns it, so it must already hold a provider when initialize3
   * runs, or those factories would store null.
   */
  private Provider<AccountLogic> accountLogicProvider;
  private Provider<AchievementCalculatorPresenter> achievementCalculatorPresenterProvider;
  private Provider<AchievementPulsePresenter> achievementPulsePresenterProvider;
  private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;
  /**
   * Read by the club, login, personal-training, reserve and schedule wiring but not assigned in
   * initialize3, so it has to be set before that method runs.
   */
  private Provider<ClubLogic> clubLogicProvider;
  private Provider<ClubPresenter> clubPresenterProvider;
  private Provider<ClubTrainerFilterLogic> clubTrainerFilterLogicProvider;
  private Provider<ClubTrainerLogic> clubTrainerLogicProvider;
  private Provider<ConfirmSmsPresenter> confirmSmsPresenterProvider;
  /**
   * CountryLogic provider, read but not assigned in initialize3. It feeds the debt, personal-info,
   * login, payment, shopping, salon and personal-training presenters, so it must be ready first.
   */
  private Provider<CountryLogic> countryLogicProvider;
  private Provider<DebtLogic> debtLogicProvider;
  private Provider<DebtPreviewPresenter> debtPreviewPresenterProvider;
  private Provider<DepositLogic> depositLogicProvider;
  private Provider<EventRatingLogic> eventRatingLogicProvider;
  private Provider<EventRatingPresenter> eventRatingPresenterProvider;
  private Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;
  private Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;
  private Provider<GroupScheduleMainPresenter> groupScheduleMainPresenterProvider;
  private Provider<GroupSchedulePresenter> groupSchedulePresenterProvider;
  private Provider<InstructorCommentsPresenter> instructorCommentsPresenterProvider;
  private Provider<LoginLogic> loginLogicProvider;
  /**
   * Typed AuthPresenter, but initialize3 fills it from PresenterModule_LoginPresenterFactory. The
   * field name follows that factory, not the type.
   */
  private Provider<AuthPresenter> loginPresenterProvider;
  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;
  private Provider<NewsLogic> newsLogicProvider;
  private Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;
  /**
   * Typed ShoppingLogic, but filled from LogicModule_NomenclatureLogicFactory, which is built on
   * top of nomenclatureDataSourceProvider.
   */
  private Provider<ShoppingLogic> nomenclatureLogicProvider;
  /**
   * Holds the cached concrete NotificationLogicImpl. Consumers are handed
   * notificationLogicProvider instead, which reaches the implementation through this provider.
   */
  private Provider<NotificationLogicImpl> notificationLogicImplProvider;
  /**
   * The NotificationLogic interface view of the implementation. The notifications, settings,
   * schedule logic and schedule item wiring all take this provider rather than the impl provider.
   */
  private Provider<NotificationLogic> notificationLogicProvider;
  private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;
  private Provider<NotificationsPresenter> notificationsPresenterProvider;
  private Provider<PaymentLogic> paymentLogicProvider;
  private Provider<PersonalInfoPreviewPresenter> personalInfoPreviewPresenterProvider;
  private Provider<PersonalTrainingLogic> personalTrainingLogicProvider;
  private Provider<PersonalTrainingSkuDetailsPresenter> personalTrainingSkuDetailsPresenterProvider;
  private Provider<PersonalTrainingSkusPresenter> personalTrainingSkusPresenterProvider;
  /**
   * Typed PersonalTrainingSlotsPresenter even though the field name uses the singular Slot,
   * matching the PersonalTrainingSlotPresenter factory that fills it.
   */
  private Provider<PersonalTrainingSlotsPresenter> personalTrainingSlotPresenterProvider;
  private Provider<PersonalTrainingSummaryPresenter> personalTrainingSummaryPresenterProvider;
  /**
   * Typed PersonalTrainingInstructorDetailsPresenter. It is filled by the
   * PersonalTrainingTrainerDetailsPresenter factory, which also receives clubTrainerLogicProvider.
   */
  private Provider<PersonalTrainingInstructorDetailsPresenter> personalTrainingTrainerDetailsPresenterProvider;
  /**
   * Typed PersonalTrainingInstructorsPresenter and filled by the PersonalTrainingTrainersPresenter
   * factory.
   */
  private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;
  private Provider<AppPrefs> provideAppPrefsProvider;
  /**
   * ArgsStorage provider, shared by the presenters that take arguments: debt, personal info,
   * schedule item, shopping, salon summary, club reserve, payment and account preview.
   */
  private Provider<ArgsStorage> provideArgsStorageProvider;
  private Provider<ClubPrefs> provideClubPrefsProvider;
  private Provider<ClubReservePresenter> provideClubReservePresenterProvider;
  /**
   * Assigned from AppModule alone with no dependencies, yet cached, so one ComponentProvider
   * exists per component.
   */
  private Provider<ComponentProvider> provideComponentProvider;
  /**
   * Android Context provider. initialize3 reads it for NotificationLogicImpl and for the schedule,
   * trainer-filter and shop preference factories, so it must be set beforehand.
   */
  private Provider<Context> provideContextProvider;
  private Provider<CrashReportingService> provideCrashReportingServiceProvider;
  private Provider<CustomerProperties> provideCustomerPropertiesProvider;
  private Provider<FitnessManiaAccountPreviewPresenter> provideFitnessManiaAccountPreviewPresenterProvider;
  private Provider<FitnessManiaBottomButtonsPresenter> provideFitnessManiaBottomButtonsPresenterProvider;
  private Provider<FranchiseCityListPresenter> provideFranchiseCityListPresenterProvider;
  private Provider<FranchiseCountryListPresenter> provideFranchiseCountryListPresenterProvider;
  private Provider<FranchiseListPresenter> provideFranchiseListPresenterProvider;
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;
  /**
   * Typed DatabaseHelper. It backs the news, workout, schedule-filter, schedule,
   * club-trainer-filter and personal-training logic factories.
   */
  private Provider<DatabaseHelper> provideOrmDatabaseProvider;
  private Provider<PaymentFormPresenter> providePaymentFormPresenterProvider;
  private Provider<PaymentFormSelectingDepositPresenter> providePaymentFormSelectingDepositPresenterProvider;
  private Provider<PaymentFormSelectingVariantPresenter> providePaymentFormSelectingVariantPresenterProvider;
  private Provider<PinnableInfoSender> providePinnableInfoSenderProvider;
  /**
   * One of the few unscoped providers. Each get() runs the IntegrationModule binding again instead
   * of returning a cached object.
   */
  private Provider<PushNotificationManager> providePushNotificationManagerProvider;
  /**
   * ResultStorage provider, passed to the presenters whose screens hand a result back: shopping,
   * personal-training summary, salon summary, club reserve and the payment forms.
   */
  private Provider<ResultStorage> provideResultStorageProvider;
  /**
   * ServerApi provider, read but not assigned in initialize3. Every logic or data source that
   * talks to the server stores this provider, so it must be in place before initialize3 runs.
   */
  private Provider<ServerApi> provideServerApiProvider;

  /**
   * Assigns the notification, news, schedule, video, salon, trainer, personal-training, shopping,
   * payment, franchise and achievement providers, in an order where each is written before it is
   * passed on. It composes factories only and constructs no logic or presenter objects. The module
   * parameters are stored by the factories and later used to call their binding methods on get().
   */
  private void initialize3(final AppModule appModuleParam, final LogicModule logicModuleParam,
      final PresenterModule presenterModuleParam, final IntegrationModule integrationModuleParam,
      final MobiFitnessApplication seedInstanceParam) {
    // Assigned first because the next statement stores this field. Its eight inputs include
    // accountLogicProvider and provideCrashReportingServiceProvider, so those must already be set.
    // Wrapped in DoubleCheck, so the first get() builds one NotificationLogicImpl and later calls
    // return it.
    this.notificationLogicImplProvider =
        DoubleCheck.provider(
            NotificationLogicImpl_Factory.create(
                provideContextProvider,
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideAppPrefsProvider,
                provideFranchisePrefsProvider,
                provideSpellingHelperProvider,
                accountLogicProvider,
                provideCrashReportingServiceProvider));
    // Deliberately not wrapped in DoubleCheck: each get() calls the LogicModule binding again. The
    // implementation it receives always comes from the cached provider above, so that binding
    // never builds a second NotificationLogicImpl through this path.
    this.notificationLogicProvider =
        LogicModule_NotificationLogicFactory.create(
            logicModuleParam,
            notificationLogicImplProvider);
    // Takes the interface-typed notificationLogicProvider, which is why it must come after the two
    // assignments above.
    this.notificationsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_NotificationsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                notificationLogicProvider));
    // Besides account and notification logic, this presenter receives AppPrefs and
    // CustomerProperties. All four provider fields must be non-null at this point.
    this.notificationSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_NotificationSettingsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideAppPrefsProvider,
                provideCustomerPropertiesProvider,
                notificationLogicProvider));
    // Depends on accountLogicProvider alone; DoubleCheck keeps it to one presenter per component.
    this.startButtonsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_StartButtonsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider));
    // Needs clubLogicProvider and accountLogicProvider, both assigned before initialize3.
    this.clubLoadInfoPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ClubLoadInfoPresenterFactory.create(
                presenterModuleParam,
                clubLogicProvider,
                accountLogicProvider));
    // Six inputs: account, franchise prefs, debt, country, customer properties and ArgsStorage.
    // debtLogicProvider is read here but not assigned in this method.
    this.debtPreviewPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_DebtPreviewPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideFranchisePrefsProvider,
                debtLogicProvider,
                countryLogicProvider,
                provideCustomerPropertiesProvider,
                provideArgsStorageProvider));
    // Reads purchaseLogicProvider and depositLogicProvider, which this method does not assign, so
    // both must be set before initialize3 runs.
    this.personalInfoPreviewPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalInfoPreviewPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                depositLogicProvider,
                purchaseLogicProvider,
                countryLogicProvider,
                clubLogicProvider,
                provideArgsStorageProvider));
    // Cached news logic built from the server API, club prefs and the database. It must precede
    // newsDetailsPresenterProvider, which stores this field.
    this.newsLogicProvider =
        DoubleCheck.provider(
            LogicModule_NewsLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideOrmDatabaseProvider));
    // Workout logic needs only the database. It is assigned here because
    // scheduleFilterLogicProvider and the workout filter presenter below both store it.
    this.workoutLogicProvider =
        DoubleCheck.provider(
            LogicModule_WorkoutLogicFactory.create(
                logicModuleParam,
                provideOrmDatabaseProvider));
    // Trainer logic from the API and club prefs. Like workoutLogicProvider, it must exist before
    // the schedule filter logic is composed on the next statement.
    this.trainerLogicProvider =
        DoubleCheck.provider(
            LogicModule_TrainerLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideClubPrefsProvider));
    // Combines workout and trainer logic with the database. Moving it above the two preceding
    // statements would make it store null providers. Once resolved, all the schedule filter
    // presenters share this one cached instance.
    this.scheduleFilterLogicProvider =
        DoubleCheck.provider(
            LogicModule_ScheduleFilterLogicFactory.create(
                logicModuleParam,
                workoutLogicProvider,
                trainerLogicProvider,
                provideOrmDatabaseProvider));
    // Schedule preferences built from Context only. scheduleLogicProvider on the next statement
    // stores this field.
    this.provideSchedulePrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideSchedulePrefsFactory.create(
                appModuleParam,
                provideContextProvider));
    // The widest logic dependency here, with seven providers. notificationLogicProvider,
    // scheduleFilterLogicProvider and provideSchedulePrefsProvider all have to be assigned before
    // this line. The cached result is shared by the nearest, user, group, item and club-reserve
    // schedule presenters.
    this.scheduleLogicProvider =
        DoubleCheck.provider(
            LogicModule_ScheduleLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                notificationLogicProvider,
                clubLogicProvider,
                scheduleFilterLogicProvider,
                provideSchedulePrefsProvider,
                provideFranchisePrefsProvider,
                provideOrmDatabaseProvider));
    // Nearest-schedule presenter over the shared schedule logic, plus customer properties and club
    // and franchise prefs.
    this.scheduleNearestPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ScheduleNearestPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleLogicProvider,
                provideCustomerPropertiesProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider));
    // Stores newsLogicProvider, so it relies on the assignment above.
    this.newsDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_NewsDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                newsLogicProvider));
    // Needs only account logic and franchise prefs.
    this.sharingComponentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SharingComponentPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideFranchisePrefsProvider));
    // Cached video logic from the API and club prefs. The list and share presenters below both
    // receive this same provider, so they resolve to one VideoLogic instance.
    this.videoLogicProvider =
        DoubleCheck.provider(
            LogicModule_VideoLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideClubPrefsProvider));
    // Stores videoLogicProvider and accountLogicProvider. The presenter is built on the first
    // get().
    this.videoListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_VideoListPresenterFactory.create(
                presenterModuleParam,
                videoLogicProvider,
                accountLogicProvider));
    // Same two inputs as the video list presenter, but a separate cached presenter instance.
    this.shareVideoPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ShareVideoPresenterFactory.create(
                presenterModuleParam,
                videoLogicProvider,
                accountLogicProvider));
    // Salon recording logic built from club logic, club prefs and the API. It is written before
    // the club presenter because that presenter stores it, as do all the salon record presenters
    // further down.
    this.salonRecordingLogicProvider =
        DoubleCheck.provider(
            LogicModule_SalonRecordingLogicFactory.create(
                logicModuleParam,
                clubLogicProvider,
                provideClubPrefsProvider,
                provideServerApiProvider));
    // Club presenter with five inputs, including salonRecordingLogicProvider from the previous
    // statement.
    this.clubPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ClubPresenterFactory.create(
                presenterModuleParam,
                provideFranchisePrefsProvider,
                provideCustomerPropertiesProvider,
                clubLogicProvider,
                salonRecordingLogicProvider,
                accountLogicProvider));
    // Country selection presenter over account and country logic.
    this.selectCountryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SelectCountryPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider));
    // Trainer-filter preferences from Context, feeding the club trainer filter logic on the next
    // statement.
    this.provideTrainerFilterPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideTrainerFilterPrefsFactory.create(
                appModuleParam,
                provideContextProvider));
    // Filter logic from the filter prefs and the database. It must precede
    // clubTrainerLogicProvider and the filter presenter, which both store it.
    this.clubTrainerFilterLogicProvider =
        DoubleCheck.provider(
            LogicModule_ClubTrainerFilterLogicFactory.create(
                logicModuleParam,
                provideTrainerFilterPrefsProvider,
                provideOrmDatabaseProvider));
    // Club trainer logic layered on the API and the cached filter logic, so every club trainer
    // consumer sees the same filter logic object.
    this.clubTrainerLogicProvider =
        DoubleCheck.provider(
            LogicModule_ClubTrainerLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                clubTrainerFilterLogicProvider));
    // The trainer list goes through clubTrainerLogicProvider, while the filter presenter below
    // takes clubTrainerFilterLogicProvider directly. Both end in the same cached filter logic.
    this.trainerListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_TrainerListPresenterFactory.create(
                presenterModuleParam,
                clubTrainerLogicProvider,
                accountLogicProvider));
    // Receives the filter logic directly rather than through club trainer logic.
    this.trainerFilterPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_TrainerFilterPresenterFactory.create(
                presenterModuleParam,
                clubTrainerFilterLogicProvider,
                accountLogicProvider));
    // Cached personal-training logic from the API, club logic, franchise prefs, account logic and
    // the database. It is assigned before trainer details, schedule item, the personal-training
    // presenters and club reserve, all of which store it.
    this.personalTrainingLogicProvider =
        DoubleCheck.provider(
            LogicModule_PersonalTrainingLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                clubLogicProvider,
                provideFranchisePrefsProvider,
                accountLogicProvider,
                provideOrmDatabaseProvider));
    // Trainer details combine club trainer logic and personal-training logic, so both must be
    // assigned above.
    this.trainerDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_TrainerDetailsPresenterFactory.create(
                presenterModuleParam,
                clubTrainerLogicProvider,
                personalTrainingLogicProvider,
                provideFranchisePrefsProvider,
                accountLogicProvider));
    // Unscoped: each get() calls the AppModule binding again with the server API provider. Any
    // caching happens in whoever holds the result, such as the cached presenter below.
    this.franchiseCommentDataSourceProvider =
        AppModule_FranchiseCommentDataSourceFactory.create(
            appModuleParam,
            provideServerApiProvider);
    // Cached, so the comment data source is resolved once, when this presenter is first built.
    this.instructorCommentsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_InstructorCommentsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                franchiseCommentDataSourceProvider));
    // Reads eventRatingLogicProvider and providePinnableInfoSenderProvider, which are not assigned
    // in this method, so both must be set beforehand.
    this.eventRatingPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_EventRatingPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                eventRatingLogicProvider,
                provideFranchisePrefsProvider,
                providePinnableInfoSenderProvider));
    // User schedule presenter over the cached schedule logic, franchise prefs and customer
    // properties.
    this.userSchedulePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_UserSchedulePresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleLogicProvider,
                provideFranchisePrefsProvider,
                provideCustomerPropertiesProvider));
    // Same four dependencies as the user schedule presenter but in a different argument order. The
    // order must match the factory's create signature.
    this.groupSchedulePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GroupSchedulePresenterFactory.create(
                presenterModuleParam,
                scheduleLogicProvider,
                accountLogicProvider,
                provideCustomerPropertiesProvider,
                provideFranchisePrefsProvider));
    // This and the next three filter presenters all take scheduleFilterLogicProvider, so they read
    // and change one shared filter logic instance.
    this.scheduleFilterByFreeSlotsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleFilterLogicProvider));
    this.scheduleFilterByTimePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ScheduleFilterByTimePresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleFilterLogicProvider));
    this.scheduleFilterByTrainerPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ScheduleFilterByTrainerPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleFilterLogicProvider));
    // The only filter presenter that also receives workoutLogicProvider, which is why workout
    // logic is assigned before the schedule filter logic.
    this.scheduleFilterByWorkoutPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ScheduleFilterByWorkoutPresenterFactory.create(
                presenterModuleParam,
                workoutLogicProvider,
                accountLogicProvider,
                scheduleFilterLogicProvider));
    // The presenter with the most inputs: eight providers plus the module. Every one of them, from
    // schedule logic to ArgsStorage, must be assigned before this statement.
    this.scheduleItemPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ScheduleItemPresenterFactory.create(
                presenterModuleParam,
                scheduleLogicProvider,
                accountLogicProvider,
                personalTrainingLogicProvider,
                notificationLogicProvider,
                countryLogicProvider,
                provideFranchisePrefsProvider,
                provideCustomerPropertiesProvider,
                provideArgsStorageProvider));
    // Stored in the field named loginPresenterProvider, typed AuthPresenter. It needs account,
    // franchise prefs, login, club and country logic.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_LoginPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideFranchisePrefsProvider,
                loginLogicProvider,
                clubLogicProvider,
                countryLogicProvider));
    // SMS confirmation presenter sharing the same loginLogicProvider as the login presenter.
    this.confirmSmsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ConfirmSmsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                loginLogicProvider));
    // Shop preferences from Context. The nomenclature data source on the next statement stores
    // this field.
    this.provideShopPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideShopPrefsFactory.create(
                appModuleParam,
                provideContextProvider));
    // Unscoped data source over the API and shop prefs. Each get() runs the AppModule binding
    // again.
    this.nomenclatureDataSourceProvider =
        AppModule_NomenclatureDataSourceFactory.create(
            appModuleParam,
            provideServerApiProvider,
            provideShopPrefsProvider);
    // Cached ShoppingLogic over the unscoped data source. The four shopping presenters below all
    // share this one logic object.
    this.nomenclatureLogicProvider =
        DoubleCheck.provider(
            LogicModule_NomenclatureLogicFactory.create(
                logicModuleParam,
                nomenclatureDataSourceProvider));
    // This and the next three shopping presenters take the same six providers in the same order:
    // account, nomenclature logic, country, ArgsStorage, ResultStorage and the pinnable sender.
    this.shoppingListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ShoppingListPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                nomenclatureLogicProvider,
                countryLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    this.shoppingSkuDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ShoppingSkuDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                nomenclatureLogicProvider,
                countryLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    this.shoppingSkuPriceListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ShoppingSkuPriceListPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                nomenclatureLogicProvider,
                countryLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    this.shoppingSkuPriceDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ShoppingSkuPriceDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                nomenclatureLogicProvider,
                countryLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    // This and the following personal-training presenters all store personalTrainingLogicProvider,
    // so they share one PersonalTrainingLogic instance.
    this.personalTrainingSkuDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalTrainingSkuDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                personalTrainingLogicProvider));
    this.personalTrainingSkusPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalTrainingSkusPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                personalTrainingLogicProvider));
    // Written to personalTrainingSlotPresenterProvider, which is typed
    // PersonalTrainingSlotsPresenter.
    this.personalTrainingSlotPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalTrainingSlotPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                personalTrainingLogicProvider,
                provideFranchisePrefsProvider));
    // The summary presenter needs seven providers, including ResultStorage for passing a result
    // back.
    this.personalTrainingSummaryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalTrainingSummaryPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                personalTrainingLogicProvider,
                clubLogicProvider,
                provideCustomerPropertiesProvider,
                provideFranchisePrefsProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider));
    // Also takes clubTrainerLogicProvider, so it relies on the trainer chain assigned earlier.
    this.personalTrainingTrainerDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                personalTrainingLogicProvider,
                clubTrainerLogicProvider));
    this.personalTrainingTrainersPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalTrainingTrainersPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                personalTrainingLogicProvider));
    // Start of the salon presenters. Each receives salonRecordingLogicProvider, so all of them
    // share the logic built earlier.
    this.salonRecordHistoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordHistoryPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                salonRecordingLogicProvider));
    // The only salon presenter that also takes ArgsStorage and ResultStorage.
    this.salonRecordSummaryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordSummaryPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                salonRecordingLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider));
    this.salonRecordStaffsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordStaffsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                salonRecordingLogicProvider));
    this.salonRecordStaffDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordStaffDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                salonRecordingLogicProvider));
    // Unscoped staff comment source. It must be assigned before the reviews presenter on the next
    // statement stores it.
    this.salonStaffCommentDataSourceProvider =
        AppModule_SalonStaffCommentDataSourceFactory.create(
            appModuleParam,
            provideServerApiProvider);
    // Cached, so the staff comment source is resolved once, when this presenter is first built.
    this.salonReviewsAboutStaffPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonReviewsAboutStaffPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                salonStaffCommentDataSourceProvider));
    // Slot selection presenter, which additionally takes franchise prefs.
    this.salonRecordSlotsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordSlotsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideFranchisePrefsProvider,
                salonRecordingLogicProvider));
    this.salonRecordServicesPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordServicesPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                salonRecordingLogicProvider));
    this.salonRecordServiceDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SalonRecordServiceDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                salonRecordingLogicProvider));
    // Club reserve presenter over schedule, personal-training and club logic, franchise prefs,
    // both storages and the pinnable sender, all of which must be assigned above.
    this.provideClubReservePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideClubReservePresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleLogicProvider,
                personalTrainingLogicProvider,
                clubLogicProvider,
                provideFranchisePrefsProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    // Cached payment logic from the API, deposit logic and country logic. It must come before the
    // three payment form presenters, which store this field.
    this.paymentLogicProvider =
        DoubleCheck.provider(
            LogicModule_PaymentLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                depositLogicProvider,
                countryLogicProvider));
    // Payment form and variant-selection presenters take the same five providers. They are cached
    // separately but share one PaymentLogic.
    this.providePaymentFormPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidePaymentFormPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                paymentLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    this.providePaymentFormSelectingVariantPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                paymentLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    // The deposit-selection form differs from the other two payment forms only by also taking
    // countryLogicProvider.
    this.providePaymentFormSelectingDepositPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                this.paymentLogicProvider,
                countryLogicProvider,
                provideArgsStorageProvider,
                provideResultStorageProvider,
                providePinnableInfoSenderProvider));
    // Reads franchiseSelectionLogicProvider, which this method does not assign. The country, city
    // and franchise list presenters all store it, so they share one selection logic.
    this.provideFranchiseCountryListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideFranchiseCountryListPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                this.franchiseSelectionLogicProvider));
    this.provideFranchiseCityListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideFranchiseCityListPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                this.franchiseSelectionLogicProvider));
    this.provideFranchiseListPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideFranchiseListPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                this.franchiseSelectionLogicProvider));
    // The achievement calculator, pulse and weight chart presenters each depend on account logic
    // only, and each is cached on its own.
    this.achievementCalculatorPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_AchievementCalculatorPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider));
    this.achievementPulsePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_AchievementPulsePresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider));
    this.weightChartPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_WeightChartPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider));
    // Unscoped wrapper over pushNotificationManagerImplProvider. It must be assigned before
    // testPanelPresenterProvider, which stores this field.
    this.providePushNotificationManagerProvider =
        IntegrationModule_ProvidePushNotificationManagerFactory.create(
            integrationModuleParam,
            pushNotificationManagerImplProvider);
    // Also reads provideServerPrefsProvider, which is not assigned in this method, so it must
    // already be set.
    this.testPanelPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_TestPanelPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideServerPrefsProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider,
                providePushNotificationManagerProvider));
    // Takes purchaseLogicProvider, the same provider the personal info preview presenter receives.
    this.provideFitnessManiaAccountPreviewPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                purchaseLogicProvider,
                provideArgsStorageProvider));
    // Bottom buttons presenter over account and club logic.
    this.provideFitnessManiaBottomButtonsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                clubLogicProvider));
    // No inputs besides the module, so it can sit anywhere in the sequence. DoubleCheck still
    // limits it to one ComponentProvider.
    this.provideComponentProvider =
        DoubleCheck.provider(
            AppModule_ProvideComponentProviderFactory.create(appModuleParam));
    // Main group schedule presenter that shares the cached schedule filter logic with the filter
    // presenters.
    this.groupScheduleMainPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GroupScheduleMainPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                clubLogicProvider,
                scheduleFilterLogicProvider));
    // The last assignment. Like the four filter presenters, it stores scheduleFilterLogicProvider,
    // so all of them act on the same filter logic.
    this.provideScheduleFilterPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideScheduleFilterPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                scheduleFilterLogicProvider));
  }
}
