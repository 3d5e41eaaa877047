/*
 * Holds the application-wide object graph behind AppComponent as a set of javax.inject.Provider
 * fields, one for each injectable type. These cover presenters, preference stores, domain logic,
 * network, storage and platform helpers, and factories for nested subcomponents. A consumer never
 * builds these objects itself: it calls get() on the matching provider. The presenter and logic
 * providers sit beside the preference and storage providers that the same graph can draw on. None
 * of the fields has an initializer, so each one is null until it is assigned, and any get()
 * reached through a field before that assignment throws a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;

import javax.inject.Provider;

/**
 * Final and implementing AppComponent. Callers only ever see the interface, while every provider
 * below stays private to this class. A binding that changes type needs its field changed here as
 * well as the matching AppComponent member.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the MobiFitnessApplication instance held by the graph. Any binding that needs the
   * application object itself reads it through this provider's get() rather than through a static.
   */
  private Provider<MobiFitnessApplication> seedInstanceProvider;

  /**
   * Points and prizes presenters each have their own provider. Whether two get() calls return the
   * same presenter or a new one depends on how the provider was built, not on this field, so
   * callers should not rely on identity between calls.
   */
  private Provider<PointsHelpPresenter> pointsHelpPresenterProvider;

  private Provider<PointsPresenter> pointsPresenterProvider;

  private Provider<PointsHistoryPresenter> pointsHistoryPresenterProvider;

  private Provider<PrizesPresenter> prizesPresenterProvider;

  /**
   * Kept under the concrete implementation type. PushNotificationManager, the interface, has its
   * own provider further down, so code asking for the interface and code asking for the
   * implementation go through different fields.
   */
  private Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

  private Provider<PlatformVideoPlayerManager> platformVideoPlayerManagerProvider;

  /**
   * Storage and preference providers are shared lookup points. Every presenter or logic class in
   * this graph that needs SerializedDataStorage, AppPrefs, CustomerProperties and the rest reaches
   * them through these same fields.
   */
  private Provider<SerializedDataStorage> provideSerializedDataStorageProvider;

  private Provider<AppPrefs> provideAppPrefsProvider;

  private Provider<CustomerProperties> provideCustomerPropertiesProvider;

  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * ServerPrefs, ClubPrefs and AccountPrefs are separate bindings. A consumer can ask for just the
   * store it needs instead of one combined preferences object.
   */
  private Provider<ServerPrefs> provideServerPrefsProvider;

  private Provider<ClubPrefs> provideClubPrefsProvider;

  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Schedule logic and schedule filter logic sit next to the preference types they are grouped
   * with here. SchedulePrefs and TrainerFilterPrefs are distinct bindings, so changing one does
   * not alter the other's provider.
   */
  private Provider<ScheduleLogic> scheduleLogicProvider;

  private Provider<SchedulePrefs> provideSchedulePrefsProvider;

  private Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  private Provider<TrainerFilterPrefs> provideTrainerFilterPrefsProvider;

  /**
   * The pinnable controller and sender are bound as two separate types. A class that only sends
   * pinnable info can depend on PinnableInfoSender without pulling in PinnableInfoController.
   */
  private Provider<PinnableInfoController> providePinnableControllerProvider;

  private Provider<PinnableInfoSender> providePinnableInfoSenderProvider;

  /**
   * Formatting and resource helpers shared by presenters across the screens listed below.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  private Provider<MoneyFormatFactory> provideMoneyFormatFactoryProvider;

  /**
   * The field name keeps its "provide" prefix even though the type is ComponentProvider. Search by
   * type when tracing where it is used.
   */
  private Provider<ComponentProvider> provideComponentProvider;

  /**
   * Profile presenters, the new and old variants alike, each get their own provider. A change to
   * one profile screen's presenter bindings does not touch the others.
   */
  private Provider<ProfileNewPresenter> profileNewPresenterProvider;

  private Provider<ProfileNewEditPresenter> profileNewEditPresenterProvider;

  private Provider<ProfileOldPresenter> profileOldPresenterProvider;

  private Provider<ProfileOldProlongatePresenter> profileOldProlongatePresenterProvider;

  private Provider<ProfileRefillingPresenter> profileRefillingPresenterProvider;

  private Provider<ProfileRelativeSettingsPresenter> profileRelativeSettingsPresenterProvider;

  private Provider<ProfileDebtsPresenter> profileDebtsPresenterProvider;

  /**
   * ShopPrefs is declared among the profile presenters rather than with the other preference
   * stores. Look here, not near AppPrefs, when changing it.
   */
  private Provider<ShopPrefs> provideShopPrefsProvider;

  private Provider<ProfileServiceFreezingsPresenter> profileServiceFreezingsPresenterProvider;

  private Provider<ProfileServiceFreezingFormPresenter> profileServiceFreezingFormPresenterProvider;

  /**
   * Franchise presenters use the "provide" prefix in their field names, unlike most other
   * presenters here. The type, not the prefix, identifies the binding.
   */
  private Provider<FranchiseCityListPresenter> provideFranchiseCityListPresenterProvider;

  private Provider<FranchiseCountryListPresenter> provideFranchiseCountryListPresenterProvider;

  private Provider<FranchiseListPresenter> provideFranchiseListPresenterProvider;

  private Provider<SelectCountryPresenter> selectCountryPresenterProvider;

  private Provider<SharePresenter> sharePresenterProvider;

  private Provider<ShareVideoPresenter> shareVideoPresenterProvider;

  /**
   * A second concrete implementation held under its own type, like PushNotificationManagerImpl
   * above.
   */
  private Provider<ServiceManagerImpl> serviceManagerImplProvider;

  /**
   * Each of these holds a Factory for a nested subcomponent type rather than the fragment or its
   * presenter. get() returns the factory, and a further call on that factory is needed to obtain a
   * subcomponent for one particular instance.
   */
  private Provider<FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory> pointsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory> prizeListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory> pointsGettingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory> pointsHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory> pointsHelpFragmentSubcomponentFactoryProvider;

  /**
   * Guest and regular visit-history fragments have separate subcomponent factories. Each can carry
   * its own bindings.
   */
  private Provider<FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory> profileGuestVisitHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory> profileVisitHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory> profileNewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory> profileServiceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory> profileNewDebtFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory> profileNewEditFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory> profileServiceFreezingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory> profileServiceFreezingFormFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileRelativeSettingsFragment.ProfileRelativeSettingsFragmentSubcomponent.Factory> profileRelativeSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory> profileFieldsRefillingFragmentSubcomponentFactoryProvider;

  /**
   * The dialog fragments are registered through the same FragmentV4Module factory pattern as full
   * screens.
   */
  private Provider<FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory> progressDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory> rateDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory> rootAccessAlertDialogSubcomponentFactoryProvider;

  /**
   * Service-level subcomponent factories come from AndroidModule rather than FragmentV4Module. The
   * same two-step get-then-use-factory rule applies.
   */
  private Provider<AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory> pointsJobServiceSubcomponentFactoryProvider;

  /**
   * The enclosing type name and the subcomponent name differ here (FcmRegistrationJobService
   * versus PushMessagingRegistrationJobServiceSubcomponent), and the field follows the
   * subcomponent name. Search by both when tracing it.
   */
  private Provider<AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent.Factory> pushMessagingRegistrationJobServiceSubcomponentFactoryProvider;

  /**
   * Same naming split as the field above: AppGcmListenerService encloses
   * PushMessagingServiceSubcomponent, and the field is named after the latter.
   */
  private Provider<AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory> pushMessagingServiceSubcomponentFactoryProvider;

  private Provider<AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory> scheduleAndroidServiceSubcomponentFactoryProvider;

  private Provider<AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory> scheduleJobServiceSubcomponentFactoryProvider;

  /**
   * From here down, each fragment factory is followed by the presenter its screen works with. The
   * two are still independent providers, and neither field refers to the other.
   */
  private Provider<FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory> scheduleItemFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleItemPresenter> scheduleItemPresenterProvider;

  private Provider<FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory> scheduleNearestFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleNearestPresenter> scheduleNearestPresenterProvider;

  private Provider<FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory> scheduleFreeSlotsFilterFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleFilterByFreeSlotsPresenter> scheduleFilterByFreeSlotsPresenterProvider;

  private Provider<FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory> scheduleTimeFilterFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleFilterByTimePresenter> scheduleFilterByTimePresenterProvider;

  /**
   * This is the only activity-level subcomponent factory in the class. It comes from DesignModule,
   * while its presenter field below carries the "provide" prefix.
   */
  private Provider<DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory> scheduleFilterActivitySubcomponentFactoryProvider;

  private Provider<ScheduleFilterPresenter> provideScheduleFilterPresenterProvider;

  private Provider<FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory> scheduleWorkoutFilterFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleFilterByWorkoutPresenter> scheduleFilterByWorkoutPresenterProvider;

  private Provider<FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory> scheduleTrainerFilterFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleFilterByTrainerPresenter> scheduleFilterByTrainerPresenterProvider;

  /**
   * Infrastructure providers for Context, the push token provider, DatabaseHelper, the HTTP error
   * adapter, ServerApi, crash reporting and push notifications. Presenters and logic classes in
   * this graph can depend on them by type.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PushNotificationManager.TokenProvider> provideTokenProvider;

  private Provider<DatabaseHelper> provideOrmDatabaseProvider;

  /**
   * Provider<String> and Provider<Boolean> carry plain values. Within this class, only the field
   * names tell them apart from any other String or Boolean the graph might hold.
   */
  private Provider<String> provideGitShaProvider;

  private Provider<HttpErrorHandlerAdapter> provideHttpErrorHandlerAdapterProvider;

  /**
   * get() returns a boxed Boolean. Code that unboxes it into a boolean throws a
   * NullPointerException if the provider ever yields null.
   */
  private Provider<Boolean> provideDebugEnabledProvider;

  /**
   * ServerApi and HttpErrorHandlerAdapter are separate bindings. Replacing one for a test or a
   * build does not require touching the other's field.
   */
  private Provider<ServerApi> provideServerApiProvider;

  private Provider<CrashReportingService> provideCrashReportingServiceProvider;

  private Provider<PushNotificationManager> providePushNotificationManagerProvider;

  /**
   * The registration presenter is declared before its fragment factory, which is the reverse of
   * the order used for the schedule screens above.
   */
  private Provider<RegistrationFormPresenter> registrationFormPresenterProvider;

  private Provider<FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

  /**
   * Payment presenters for the form and for choosing a variant or deposit. They are declared next
   * to PurchaseLogic and ServiceKitPresenter but bound independently of them.
   */
  private Provider<AccountTinyPinnablePresenter> provideAccountTinyPinnablePresenterProvider;

  private Provider<PaymentFormPresenter> providePaymentFormPresenterProvider;

  private Provider<ServiceKitPresenter> serviceKitPresenterProvider;

  private Provider<PaymentFormSelectingVariantPresenter> providePaymentFormSelectingVariantPresenterProvider;

  private Provider<PaymentFormSelectingDepositPresenter> providePaymentFormSelectingDepositPresenterProvider;

  private Provider<PurchaseLogic> purchaseLogicProvider;

  /**
   * Subcomponent factories for the old profile screens: main, edit, freeze and prolongation. Only
   * the main and prolongation screens have presenter providers in this class.
   */
  private Provider<FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory> profileOldFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory> profileOldEditFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory> profileOldFreezeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory> profileOldProlongateFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory> salonRecordSummaryFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordSummaryPresenter> salonRecordSummaryPresenterProvider;

  /**
   * SalonRecordingLogic sits among the salon screen bindings. Each salon presenter below obtains
   * its logic through the graph rather than through this field directly.
   */
  private Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private Provider<FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory> salonRecordTimeSlotsFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordSlotsPresenter> salonRecordSlotsPresenterProvider;

  private Provider<FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory> salonRecordStaffsFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordStaffsPresenter> salonRecordStaffsPresenterProvider;

  private Provider<FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory> salonRecordStaffDetailsFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordStaffDetailsPresenter> salonRecordStaffDetailsPresenterProvider;

  private Provider<FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory> salonStaffCommentsFragmentSubcomponentFactoryProvider;

  /**
   * The field name speaks of reviews about staff but the type is SalonStaffCommentsPresenter.
   * Search by type when following this binding.
   */
  private Provider<SalonStaffCommentsPresenter> salonReviewsAboutStaffPresenterProvider;

  /**
   * SalonStaffCommentDataSource is its own binding next to the comments presenter. The data source
   * can be swapped without changing the presenter's provider.
   */
  private Provider<SalonStaffCommentDataSource> salonStaffCommentDataSourceProvider;

  private Provider<FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory> salonRecordServicesFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordServicesPresenter> salonRecordServicesPresenterProvider;

  private Provider<FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory> salonRecordServiceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordServiceDetailsPresenter> salonRecordServiceDetailsPresenterProvider;

  /**
   * Salon record history is the last salon screen, with a factory and a presenter provider in the
   * same pairing as the salon screens before it.
   */
  private Provider<FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory> salonRecordHistoryFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordHistoryPresenter> salonRecordHistoryPresenterProvider;

  private Provider<ClubReservePresenter> provideClubReservePresenterProvider;

  /**
   * ArgsStorage and ResultStorage are separate types, so data passed into a screen and data
   * returned from one go through different providers.
   */
  private Provider<ArgsStorage> provideArgsStorageProvider;

  private Provider<ResultStorage> provideResultStorageProvider;

  /**
   * The FitnessMania account preview and bottom buttons presenters close the list. Both use the
   * "provide" prefix, like the other presenters that have no fragment factory declared beside
   * them.
   */
  private Provider<FitnessManiaAccountPreviewPresenter> provideFitnessManiaAccountPreviewPresenterProvider;

  private Provider<FitnessManiaBottomButtonsPresenter> provideFitnessManiaBottomButtonsPresenterProvider;
}
