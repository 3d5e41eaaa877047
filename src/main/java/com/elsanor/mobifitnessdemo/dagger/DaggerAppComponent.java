/*
 * Keeps one javax.inject.Provider for each object the application component can supply, so that a
 * dependency is obtained by calling get() on its field instead of being built where it is used.
 * The fields come in bands, in this order: factories for per-screen, per-activity and per-receiver
 * subcomponents, then presenter providers, then providers for domain logic and data sources, and
 * finally two platform service providers. All fields are private, so other code reaches these
 * objects only through members of this class, including the AppComponent methods it implements.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.activity.BaseMvpActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity;
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication_MembersInjector;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl_Factory;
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
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;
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
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Provider fields for the subcomponent factories, presenters, logic objects
// and platform services that the component wires together.
/**
 * Unchecked warnings are silenced for the whole class, including every nested subcomponent and
 * factory, where provider results are cast to target types such as FranchisePrefs or Presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields has an initializer, so each one is null until the class assigns it, and
   * calling get() on an unassigned field throws a NullPointerException. Each subcomponent field
   * holds a Provider of a nested Factory type, not a subcomponent. A subcomponent for a screen
   * exists only once a caller takes the Factory from get() and uses it, so declaring these
   * fields builds nothing for any fragment.
   */
  /**
   * Supplies the factory for AboutFragment's subcomponent; the map files it under
   * AboutFragment.class. Keeping a Provider rather than a factory means the factory is made only
   * when get() runs, and building the map does not call get() for any of the 130 entries.
   */
  private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
  /**
   * Every field's type follows the same shape: a module-prefixed holder, then the subcomponent
   * named for the target class, then its Factory. The map key is the target class itself, here
   * AccountDepositDetailsFragment.class, not the holder type.
   */
  private Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory> accountDepositDetailsFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AccountDepositReplenishmentFragment.class. The order of fields here and the order
   * of entries in the map differ, and nothing depends on them matching, because lookups go by key
   * and not by position.
   */
  private Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory> accountDepositReplenishmentFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AccountTinyPinnableFragment.class. Its factory comes from the same
   * FragmentV4Module holder family as the other fragment fields, while activities and receivers
   * come from the holders with other prefixes.
   */
  private Provider<FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory> accountTinyPinnableFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AchievementsCalculatorFragment.class. It is the first of the four achievements
   * fragment entries that sit together in the map after the franchise entries.
   */
  private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory> achievementsCalculatorFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AchievementsHelpFragment.class. It must be a different object type from the
   * calculator and pulse factories, since each subcomponent Factory is nested in its own holder.
   */
  private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory> achievementsHelpFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AchievementsPulseFragment.class. The map places it between the calculator and help
   * entries, though that position has no effect on lookup.
   */
  private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory> achievementsPulseFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AchievementsWeightChartFragment.class, the last of the achievements fragment
   * entries in the map.
   */
  private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory> achievementsWeightChartFragmentSubcomponentFactoryProvider;
  /**
   * Dialog fragments, such as the alert, date picker, options, freeze and pre-entry call
   * dialogs, get factories in exactly the same way as full-screen fragments. Apart from the
   * name, nothing in the field types tells a dialog from a screen.
   */
  /**
   * The holder is named AlertDialogFragmentV4, while the subcomponent and the map key use
   * AlertDialogFragment. If either name changes, the key must still be the class that is actually
   * injected, or lookups for that dialog find nothing.
   */
  /**
   * Holds the AlertDialogFragmentSubcomponent factory provider; the module holder keeps its V4
   * suffix in the type while the subcomponent name drops it, so search by the nested name when
   * looking for uses.
   */
  private Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory> alertDialogFragmentSubcomponentFactoryProvider;
  /**
   * Filed under AuthFragment.class. The map lists it next to ConfirmSmsFragment, whose provider is
   * stored in the field just below ConfirmSms's neighbours here.
   */
  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;
  /**
   * Filed under BarcodeFragment.class. Like every entry, it answers only for that exact class, so
   * a subclass of BarcodeFragment would need its own key to be found.
   */
  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory> barcodeFragmentSubcomponentFactoryProvider;
  /**
   * This follows the same V4 holder naming as the alert and date picker dialogs. The holder says
   * CallForPreEntryDialogFragmentV4, but the key is CallForPreEntryDialogFragment.class.
   */
  private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory> callForPreEntryDialogFragmentSubcomponentFactoryProvider;
  /**
   * The field name and the nested subcomponent name both say club details, but the outer type is
   * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment. To trace where this factory comes
   * from, search for the outer type, because the field name will not match it.
   */
  /**
   * The holder is named ClubsMapInfoBottomSheetDialogFragment, but its subcomponent and the map
   * key are ClubDetailsBottomSheetDialogFragment. The key, not the holder name, decides which
   * class this factory serves.
   */
  /**
   * The field name says ClubDetailsBottomSheet but the module holder is
   * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment; go by the type, not the field name,
   * when tracing which module declares this subcomponent.
   */
  private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory> clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;
  /**
   * Filed under ClubDetailsFragment.class. It is a separate key from
   * ClubDetailsBottomSheetDialogFragment.class, so the two entries never overwrite each other.
   */
  private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory> clubDetailsFragmentSubcomponentFactoryProvider;
  /**
   * In this block, activity factories such as DesignModule_ClubListActivity are mixed with
   * fragment factories because the block is sorted by field name, from about through photoPager.
   * Declaration order therefore says nothing about which screen contains which; only the prefix
   * before the underscore tells activities from fragments.
   */
  /**
   * The DesignModule holder supplies ClubListActivity's factory. Keys are exact classes, so this
   * activity and ClubListFragment in the next field get separate entries despite the shared
   * prefix.
   */
  private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory> clubListActivitySubcomponentFactoryProvider;
  /**
   * Filed under ClubListFragment.class. In the map it sits directly before ClubsMapFragment, the
   * other view of the club list.
   */
  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory> clubListFragmentSubcomponentFactoryProvider;
  /**
   * Filed under ClubLoadInfoFragment.class, which the map lists among the start-screen pieces such
   * as StartButtonsFragment and DebtPreviewFragment.
   */
  private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory> clubLoadInfoFragmentSubcomponentFactoryProvider;
  /**
   * Filed under ClubReserveFragment.class. It is the entry placed just before the payment form
   * fragments in the map.
   */
  private Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory> clubReserveFragmentSubcomponentFactoryProvider;
  /**
   * Filed under ClubsMapFragment.class. The bottom sheet entry for club details follows it in the
   * map, but the two use different keys.
   */
  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory> clubsMapFragmentSubcomponentFactoryProvider;
  /**
   * Filed under ConfirmSmsFragment.class. Its factory is fetched only when a lookup for that class
   * calls get() on this provider.
   */
  private Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory> confirmSmsFragmentSubcomponentFactoryProvider;
  /**
   * Filed under CountrySelectionBottomSheetDialogFragment.class. The holder name and the key agree
   * here, unlike the club details bottom sheet above.
   */
  private Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory> countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;
  /**
   * The holder carries the V4 suffix, but the key is DatePickerDialogFragment.class. The map puts
   * it beside TimePickerDialogFragment among the dialog entries near the top.
   */
  private Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory> datePickerDialogFragmentSubcomponentFactoryProvider;
  /**
   * Filed under DebtPreviewFragment.class. This is the last provider field listed before the map
   * method that reads all of them.
   */
  private Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory> debtPreviewFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory> dummyFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent.Factory> fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent.Factory> fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent.Factory> fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider;
  /**
   * Here and on the next line, the outer types are CityListFragment and CountryListFragment,
   * without the Franchise prefix. It is the nested subcomponent name that matches the field
   * name.
   */
  private Provider<FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory> franchiseCityListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory> franchiseCountryListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory> franchiseListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory> freezeDialogFragmentSubcomponentFactoryProvider;
  private Provider<DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory> groupScheduleActivitySubcomponentFactoryProvider;
  private Provider<FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory> groupScheduleFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory> instructorCommentsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory> instructorDetailsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory> instructorListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory> instructorsFilterFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory> membershipFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory> myScheduleFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory> navigationFragmentSubcomponentFactoryProvider;
  private Provider<DesignModule_NewsActivity.NewsActivitySubcomponent.Factory> newsActivitySubcomponentFactoryProvider;
  private Provider<FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory> newsDetailsFragmentSubcomponentFactoryProvider;
  /**
   * The outer type is NewsListComponentFragment, but the nested subcomponent and the field are
   * both named NewsList. Search for the outer type when following this binding.
   */
  private Provider<FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory> newsPreviewListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory> newsPreviewSliderFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory> notificationListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory> optionsDialogFragmentSubcomponentFactoryProvider;
  /**
   * Each of the three payment form fragments (the base form, the deposit-selecting form and the
   * variant-selecting form) has its own factory field. Each one can therefore be injected on its
   * own, and another form fragment of this kind would need another field of the same shape.
   */
  private Provider<FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory> paymentFormFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent.Factory> paymentFormSelectingDepositFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent.Factory> paymentFormSelectingVariantFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory> paymentSelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory> personalInfoPreviewFragmentSubcomponentFactoryProvider;
  /**
   * The six personal-training fragment factories, from here through the summary, each match a
   * presenter provider in the presenter band below: instructors, instructor details, SKUs, SKU
   * details, slots and summary.
   */
  private Provider<FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory> personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory> personalTrainingInstructorsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory> personalTrainingSkuDetailsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory> personalTrainingSkusFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory> personalTrainingSlotsFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory> personalTrainingSummaryFragmentSubcomponentFactoryProvider;
  private Provider<FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory> photoPagerFragmentSubcomponentFactoryProvider;
  /**
   * The last four factories fall outside the name order used above. AndroidModule_AlarmReceiver
   * is the only factory whose type names neither a fragment nor an activity.
   */
  /**
   * AlarmReceiver's factory comes from an AndroidModule holder. Because the map's key type is
   * Class<?>, receivers, job services, activities and fragments all share one table rather than
   * one table per kind.
   */
  private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;
  /**
   * Unlike BaseShareActivity, whose holder carries the ActivityModule prefix,
   * AchievementsActivity's factory comes from a DesignModule holder. It is filed under
   * AchievementsActivity.class among the activity entries that close the map.
   */
  /**
   * Subcomponent factory providers are plain lambdas with no caching, so each get() constructs a
   * new factory object bound to appComponent.
   */
  private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;
  /**
   * ActivityModule_BaseShareActivity is the only factory taken from ActivityModule. The other
   * activity factories come from DesignModule, so look there first when a design activity's
   * dependencies change.
   */
  /**
   * The ActivityModule holder supplies BaseShareActivity's factory. Its entry is the first one put
   * into the map.
   */
  private Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory> baseShareActivitySubcomponentFactoryProvider;
  private Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;
  /**
   * Presenter fields hold Providers of the presenter types themselves, not factories. A screen
   * that asks for its presenter gets whatever get() returns; whether that is a new instance on
   * each call or a shared one depends on how the provider was built, not on this declaration.
   */
  private Provider<AchievementPulsePresenter> achievementPulsePresenterProvider;
  private Provider<AchievementCalculatorPresenter> achievementCalculatorPresenterProvider;
  /**
   * The field is named for login but holds AuthPresenter. The type decides what get() returns,
   * so this is the field to use when AuthPresenter is involved.
   */
  /**
   * Typed AuthPresenter, but initialize3 fills it from PresenterModule_LoginPresenterFactory. The
   * field name follows that factory, not the type.
   */
  private Provider<AuthPresenter> loginPresenterProvider;
  /**
   * Presenter providers are wrapped in DoubleCheck, so the same presenter object comes back on
   * every get() for the life of this component, and every screen that asks for it shares that
   * instance's state.
   */
  private Provider<AboutPresenter> aboutPresenterProvider;
  private Provider<BecomeMemberPresenter> becomeMemberPresenterProvider;
  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;
  private Provider<GroupSchedulePresenter> groupSchedulePresenterProvider;
  private Provider<GroupScheduleMainPresenter> groupScheduleMainPresenterProvider;
  /**
   * This field and the next say trainer while their types say Instructor. Each returns the type
   * it names, PersonalTrainingInstructorsPresenter here and
   * PersonalTrainingInstructorDetailsPresenter on the next line.
   */
  /**
   * Typed PersonalTrainingInstructorsPresenter and filled by the PersonalTrainingTrainersPresenter
   * factory.
   */
  private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;
  /**
   * Typed PersonalTrainingInstructorDetailsPresenter. It is filled by the
   * PersonalTrainingTrainerDetailsPresenter factory, which also receives clubTrainerLogicProvider.
   */
  private Provider<PersonalTrainingInstructorDetailsPresenter> personalTrainingTrainerDetailsPresenterProvider;
  private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;
  /**
   * The field name is singular (slot), but it returns PersonalTrainingSlotsPresenter. This is
   * the only slots presenter provider in the component.
   */
  /**
   * Typed PersonalTrainingSlotsPresenter even though the field name uses the singular Slot,
   * matching the PersonalTrainingSlotPresenter factory that fills it.
   */
  private Provider<PersonalTrainingSlotsPresenter> personalTrainingSlotPresenterProvider;
  private Provider<PersonalTrainingSkusPresenter> personalTrainingSkusPresenterProvider;
  private Provider<PersonalTrainingSkuDetailsPresenter> personalTrainingSkuDetailsPresenterProvider;
  private Provider<PersonalTrainingSummaryPresenter> personalTrainingSummaryPresenterProvider;
  private Provider<ClubPresenter> clubPresenterProvider;
  private Provider<FreezePresenter> freezePresenterProvider;
  private Provider<FormPresenter> formPresenterProvider;
  private Provider<AccountDepositReplenishmentPresenter> accountDepositReplenishmentPresenterProvider;
  private Provider<DepositDetailsPresenter> depositDetailsPresenterProvider;
  private Provider<EventRatingPresenter> eventRatingPresenterProvider;
  private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;
  private Provider<DebtPreviewPresenter> debtPreviewPresenterProvider;
  private Provider<GuestVisitHistoryPresenter> guestVisitHistoryPresenterProvider;
  /**
   * Despite the get prefix, this is a field and not a getter method. It yields
   * VisitHistoryCalendarPresenter, while guestVisitHistoryPresenterProvider on the line above
   * yields a separate presenter type.
   */
  /**
   * Filled from the GetVisitHistoryCalendarPresenter factory, which takes account logic,
   * purchase logic and the args storage; cached by DoubleCheck like the other presenters.
   */
  private Provider<VisitHistoryCalendarPresenter> getVisitHistoryCalendarPresenterProvider;
  private Provider<InstructorCommentsPresenter> instructorCommentsPresenterProvider;
  private Provider<ConfirmSmsPresenter> confirmSmsPresenterProvider;
  /**
   * Here, unlike the visit history calendar field, get is part of the type name itself,
   * GetPointsPresenter, so the field name simply follows the type.
   */
  private Provider<GetPointsPresenter> getPointsPresenterProvider;
  private Provider<PersonalInfoPreviewPresenter> personalInfoPreviewPresenterProvider;
  private Provider<NotificationsPresenter> notificationsPresenterProvider;
  /**
   * The logic band takes its types from the domain logic package, with two concrete classes from
   * logic.impl. Each domain area has exactly one field, except franchise and notification, which
   * each have two.
   */
  /**
   * Depends on the server API, account logic and club logic; only the registration form
   * presenter reads it in initialize2.
   */
  private Provider<LoginLogic> loginLogicProvider;
  /**
   * Its logic object needs ten dependencies, including country logic and args storage, so this
   * field can only be assigned after all of them.
   */
  private Provider<LaunchPreparingLogic> launchPreparingLogicProvider;
  private Provider<NewsLogic> newsLogicProvider;
  /**
   * Read by the club, login, personal-training, reserve and schedule wiring but not assigned in
   * initialize3, so it has to be set before that method runs.
   */
  private Provider<ClubLogic> clubLogicProvider;
  private Provider<ClubTrainerLogic> clubTrainerLogicProvider;
  private Provider<ClubTrainerFilterLogic> clubTrainerFilterLogicProvider;
  private Provider<PersonalTrainingLogic> personalTrainingLogicProvider;
  /**
   * The concrete FranchiseLogicImpl and the FranchiseLogic type each have their own provider.
   * Java generics are invariant, so a Provider<FranchiseLogicImpl> can never be assigned where a
   * Provider<FranchiseLogic> is expected. Code that asks for FranchiseLogic reads
   * franchiseLogicProvider, and code that asks for the concrete class reads
   * franchiseLogicImplProvider.
   */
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
  /**
   * NotificationLogicImpl and NotificationLogic are paired in the same way as the franchise pair
   * above. Because generics are invariant, each type keeps its own Provider field.
   */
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
  /**
   * The most shared dependency: nearly every logic object and presenter wired in initialize2
   * takes this provider, so they all receive the one cached AccountLogic instance.
   */
  /**
   * AccountLogic provider that almost every presenter factory in initialize3 receives. initialize3
   * reads this field but never assigns it, so it must already hold a provider when initialize3
   * runs, or those factories would store null.
   */
  private Provider<AccountLogic> accountLogicProvider;
  private Provider<FormLogic> formLogicProvider;
  private Provider<PaymentLogic> paymentLogicProvider;
  private Provider<EventRatingLogic> eventRatingLogicProvider;
  /**
   * These two fields hold data-source types from the domain datasource package, even though they
   * sit among the logic providers. Since no field has an initializer, where they appear in the
   * declarations has no effect on when or how they are built.
   */
  private Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;
  private Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;
  private Provider<DebtLogic> debtLogicProvider;
  private Provider<DepositLogic> depositLogicProvider;
  /**
   * The name drops the Provider suffix used everywhere else because the held type is itself
   * PlatformTokenProvider. Calling get() returns that object, not a token, so a token needs a
   * further call on the returned value.
   */
  private Provider<PlatformTokenProvider> platformTokenProvider;
  /**
   * Together with the token provider, this is the only field whose type comes from the android
   * integration platform package. All other types come from the domain and presenter packages or
   * are factories nested in this package.
   */
  private Provider<PlatformCrashReportingService> platformCrashReportingServiceProvider;
  /**
   * FranchiseSelectionLogic has its own type and field, separate from both franchise logic
   * fields. It cannot be reached through franchiseLogicProvider or franchiseLogicImplProvider.
   */
  private Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;
  /**
   * The field is named for nomenclature but holds ShoppingLogic. The nomenclature data source is
   * a separate field, nomenclatureDataSourceProvider, so go by the declared type when choosing
   * between them.
   */
  /**
   * Typed ShoppingLogic, but filled from LogicModule_NomenclatureLogicFactory, which is built on
   * top of nomenclatureDataSourceProvider.
   */
  private Provider<ShoppingLogic> nomenclatureLogicProvider;
  /**
   * Built from the logic module alone, with no other provider as input, so its position in
   * initialize2 depends on nothing else.
   */
  private Provider<AppUsageLogic> appUsageLogicProvider;
  /**
   * CountryLogic is the last field declared. Like the other logic providers, it stays null until
   * assigned, and reading it through get() gives whatever CountryLogic instance its provider
   * builds.
   */
  /**
   * CountryLogic provider, read but not assigned in initialize3. It feeds the debt, personal-info,
   * login, payment, shopping, salon and personal-training presenters, so it must be ready first.
   */
  private Provider<CountryLogic> countryLogicProvider;

  /*
   * Holds the application-wide object graph behind AppComponent as a set of javax.inject.Provider
   * fields, one for each injectable type. These cover presenters, preference stores, domain logic,
   * network, storage and platform helpers, and factories for nested subcomponents. A consumer never
   * builds these objects itself: it calls get() on the matching provider. The presenter and logic
   * providers sit beside the preference and storage providers that the same graph can draw on. None
   * of the fields has an initializer, so each one is null until it is assigned, and any get()
   * reached through a field before that assignment throws a NullPointerException.
   *
   * Final and implementing AppComponent. Callers only ever see the interface, while every provider
   * below stays private to this class. A binding that changes type needs its field changed here as
   * well as the matching AppComponent member.
   */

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
  /**
   * Assigned from AppModule alone with no dependencies, yet cached, so one ComponentProvider
   * exists per component.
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
   * The service that a sign-in by password starts to register the push token; it takes the same
   * three fields as the job service above.
   */
  private Provider<AndroidModule_FcmRegistrationService.PushMessagingRegistrationServiceSubcomponent.Factory> pushMessagingRegistrationServiceSubcomponentFactoryProvider;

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
  /**
   * Providers are asked with get() on every helper call; whether that returns a shared or a new
   * object depends on how each provider was built, not on these helpers.
   */
  /**
   * Android Context provider. initialize3 reads it for NotificationLogicImpl and for the schedule,
   * trainer-filter and shop preference factories, so it must be set beforehand.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PushNotificationManager.TokenProvider> provideTokenProvider;

  /**
   * Typed DatabaseHelper. It backs the news, workout, schedule-filter, schedule,
   * club-trainer-filter and personal-training logic factories.
   */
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
  /**
   * ServerApi provider, read but not assigned in initialize3. Every logic or data source that
   * talks to the server stores this provider, so it must be in place before initialize3 runs.
   */
  private Provider<ServerApi> provideServerApiProvider;

  private Provider<CrashReportingService> provideCrashReportingServiceProvider;

  /**
   * One of the few unscoped providers. Each get() runs the IntegrationModule binding again instead
   * of returning a cached object.
   */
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
  /**
   * ArgsStorage provider, shared by the presenters that take arguments: debt, personal info,
   * schedule item, shopping, salon summary, club reserve, payment and account preview.
   */
  private Provider<ArgsStorage> provideArgsStorageProvider;

  /**
   * ResultStorage provider, passed to the presenters whose screens hand a result back: shopping,
   * personal-training summary, salon summary, club reserve and the payment forms.
   */
  private Provider<ResultStorage> provideResultStorageProvider;

  /**
   * The FitnessMania account preview and bottom buttons presenters close the list. Both use the
   * "provide" prefix, like the other presenters that have no fragment factory declared beside
   * them.
   */
  private Provider<FitnessManiaAccountPreviewPresenter> provideFitnessManiaAccountPreviewPresenterProvider;

  private Provider<FitnessManiaBottomButtonsPresenter> provideFitnessManiaBottomButtonsPresenterProvider;

  /*
   * Holds the application's dependency graph: the four modules it was built from, plus a
   * javax.inject Provider for each presenter, each logic object and each per-screen subcomponent
   * factory, so any of them can be obtained on demand through Provider.get() rather than all being
   * created up front. Callers start from builder(), because the constructor is private. The
   * constructor stores the modules and then runs three initialization steps in a fixed order. The
   * provider fields are not final and have no initializer, so each stays null until one of those
   * steps assigns it.
   *
   * Final, with a private constructor, so builder() is the only way to obtain an instance, and it is
   * exposed to callers only as AppComponent.
   */

  /**
   * Presenters are reached through Providers, so whoever holds one can put off creating the
   * presenter until it calls get().
   */
  private Provider<TestPanelPresenter> testPanelPresenterProvider;

  /**
   * The value type is the Factory nested in each FragmentV4Module subcomponent type. Holding the
   * Provider rather than the Factory means a factory is obtained only when that kind of fragment
   * needs it.
   */
  private Provider<FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory>
      visitsHistoryCalendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory>
      singleChoiceDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory>
      singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory>
      timePickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory>
      shoppingListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory>
      shoppingSkuDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory>
      shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TrainerFilterPresenter> trainerFilterPresenterProvider;

  private Provider<FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent.Factory>
      visitRatingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory>
      sharingComponentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory>
      videoDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory>
      videoListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory>
      shoppingSkuPriceListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory>
      startButtonsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory> testPanelFragmentSubcomponentFactoryProvider;

  /**
   * Activity-level subcomponent factories follow the same pattern, with the value types nested in
   * ActivityModule types.
   */
  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory>
      loyaltyIntroActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>
      videoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory> videoVKActivitySubcomponentFactoryProvider;

  /**
   * The same pattern again, with the Factory nested in AndroidModule_TimeChangeReceiver.
   */
  private Provider<AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory>
      timeChangeReceiverSubcomponentFactoryProvider;

  /**
   * Logic providers are kept beside the factory providers. They are held as Providers so that a
   * logic object is obtained only when something asks for it.
   */
  private Provider<VideoLogic> videoLogicProvider;

  private Provider<TrainerLogic> trainerLogicProvider;

  private Provider<DesignModule_StartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

  private Provider<WorkoutLogic> workoutLogicProvider;

  private Provider<VisitHistoryPresenter> visitHistoryPresenterProvider;

  private Provider<UserSchedulePresenter> userSchedulePresenterProvider;

  private Provider<ShoppingListPresenter> shoppingListPresenterProvider;

  private Provider<ShoppingSkuDetailsPresenter> shoppingSkuDetailsPresenterProvider;

  private Provider<ShoppingSkuPriceListPresenter> shoppingSkuPriceListPresenterProvider;

  private Provider<ShoppingSkuPriceDetailsPresenter> shoppingSkuPriceDetailsPresenterProvider;

  private Provider<TrainerListPresenter> trainerListPresenterProvider;

  private Provider<TrainerDetailsPresenter> trainerDetailsPresenterProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<SharingComponentPresenter> sharingComponentPresenterProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private Provider<StartButtonsPresenter> startButtonsPresenterProvider;

  private Provider<WeightChartPresenter> weightChartPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * A field initializer, so in Java it is set before the constructor body runs and already holds
   * this when the initialize steps are called.
   *
   * Set to this during instance initialization, before any constructor body can run, and final
   * afterwards. The anonymous providers read this field when get() is called, so every factory
   * they build receives this same component. Example: the about provider's get() returns new
   * AboutFragmentSubcomponentFactory(appComponent), and appComponent is this object.
   *
   * Self-reference that the component passes to each factory it builds, so nested classes always
   * point back at this same instance and its providers.
   *
   * Self-reference to the component. The nested classes are static and have no implicit outer
   * instance, so the component must be handed to their constructors explicitly.
   *
   * Refers to this object, so appComponent.x names the same provider here as inside the nested
   * classes, which hold a field of the same name.
   *
   * Self reference under the same name the nested classes use for their root, so code here and in
   * them reaches the providers the same way.
   *
   * Always refers to this same instance, assigned once when the component is constructed.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The modules are final and set once in the constructor, so they cannot change for the life of
   * the component.
   */
  private final IntegrationModule integrationModule;

  /**
   * Each module instance is passed as the first argument of every matching factory call, so the
   * provide methods run against this single instance.
   */
  private final AppModule appModule;

  private final PresenterModule presenterModule;

  private final LogicModule logicModule;

  /**
   * seedInstance is not kept in a field. It is only handed on to the three initialize steps.
   */
  private DaggerAppComponent(
      AppModule appModule,
      LogicModule logicModule,
      PresenterModule presenterModule,
      IntegrationModule integrationModule,
      MobiFitnessApplication seedInstance) {
    // The modules are stored before any initialize step runs, so an instance method that reads a
    // module field during initialization sees it set and not null.
    this.integrationModule = integrationModule;
    this.appModule = appModule;
    this.presenterModule = presenterModule;
    this.logicModule = logicModule;
    // The three steps run one after another with identical arguments. Reordering them changes
    // which provider fields are already set when each step runs.
    initialize(appModule, logicModule, presenterModule, integrationModule, seedInstance);
    initialize2(appModule, logicModule, presenterModule, integrationModule, seedInstance);
    initialize3(appModule, logicModule, presenterModule, integrationModule, seedInstance);
  }

  /**
   * Declared to return the AppComponent.Builder type, while the concrete object is the nested
   * DaggerAppComponent.Builder.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /*
   * Builds the lookup table that matches each screen, dialog, broadcast receiver and background
   * service class to the provider of the injector factory that serves it. Each private field holds a
   * Provider for one nested subcomponent Factory type.
   * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf collects those providers into a single map
   * keyed by the concrete Class each factory serves. Building the map only reads the fields and
   * never calls get() on them, so no factory is created until a lookup asks for one. The map stores
   * whatever reference each field holds when the method runs, so the fields must be set before it is
   * called.
   *
   * Concrete AppComponent whose only state is the provider fields below. All of them are private, so
   * the map method is the one place in this class where they are read together. Being final, the
   * class cannot be extended to add or swap entries by overriding.
   */

  /**
   * Returns a new map on every call, and nothing here caches it, so each result holds the field
   * references as they are at that call. The value type uses the wildcard Factory<?> so that
   * factories for unrelated target classes can share one map. Each specifically typed field needs
   * the raw (Provider) cast because generic types are invariant. Erasure means the cast is not
   * checked at run time, so a provider of the wrong type would surface only when its value is
   * used.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint of 130 equals the number of put calls, so the backing map is sized to take
    // every entry without growing while it fills. Adding an entry without raising the hint still
    // works, at the cost of a possible resize. Each put goes into a plain map, so a class listed
    // twice would keep only its later provider. build() returns the result as an unmodifiable map,
    // so no caller can add entries afterwards.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(131)
        .put(BaseShareActivity.class, (Provider) baseShareActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LoyaltyIntroActivity.class, (Provider) loyaltyIntroActivitySubcomponentFactoryProvider)
        .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider)
        .put(VideoVKActivity.class, (Provider) videoVKActivitySubcomponentFactoryProvider)
        .put(
            SingleChoiceDialogFragment.class,
            (Provider) singleChoiceDialogFragmentSubcomponentFactoryProvider)
        .put(
            SingleChoiceBottomSheetDialogFragment.class,
            (Provider) singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(
            TimePickerDialogFragment.class,
            (Provider) timePickerDialogFragmentSubcomponentFactoryProvider)
        .put(
            DatePickerDialogFragment.class,
            (Provider) datePickerDialogFragmentSubcomponentFactoryProvider)
        .put(AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentFactoryProvider)
        .put(
            OptionsDialogFragment.class,
            (Provider) optionsDialogFragmentSubcomponentFactoryProvider)
        .put(RateDialogFragment.class, (Provider) rateDialogFragmentSubcomponentFactoryProvider)
        .put(
            RootAccessAlertDialog.class,
            (Provider) rootAccessAlertDialogSubcomponentFactoryProvider)
        .put(
            FreezeDialogFragment.class,
            (Provider) freezeDialogFragmentSubcomponentFactoryProvider)
        .put(
            CallForPreEntryDialogFragment.class,
            (Provider) callForPreEntryDialogFragmentSubcomponentFactoryProvider)
        .put(
            ProgressDialogFragment.class,
            (Provider) progressDialogFragmentSubcomponentFactoryProvider)
        .put(
            NavigationFragment.class,
            (Provider) navigationFragmentSubcomponentFactoryProvider)
        .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
        .put(
            MembershipFragment.class,
            (Provider) membershipFragmentSubcomponentFactoryProvider)
        .put(
            ProfileOldFragment.class,
            (Provider) profileOldFragmentSubcomponentFactoryProvider)
        .put(
            ProfileOldEditFragment.class,
            (Provider) profileOldEditFragmentSubcomponentFactoryProvider)
        .put(
            ProfileFieldsRefillingFragment.class,
            (Provider) profileFieldsRefillingFragmentSubcomponentFactoryProvider)
        .put(
            ProfileOldFreezeFragment.class,
            (Provider) profileOldFreezeFragmentSubcomponentFactoryProvider)
        .put(
            ProfileOldProlongateFragment.class,
            (Provider) profileOldProlongateFragmentSubcomponentFactoryProvider)
        .put(
            AccountDepositReplenishmentFragment.class,
            (Provider) accountDepositReplenishmentFragmentSubcomponentFactoryProvider)
        .put(
            AccountDepositDetailsFragment.class,
            (Provider) accountDepositDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ProfileServiceDetailsFragment.class,
            (Provider) profileServiceDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ProfileServiceFreezingsFragment.class,
            (Provider) profileServiceFreezingsFragmentSubcomponentFactoryProvider)
        .put(
            ProfileServiceFreezingFormFragment.class,
            (Provider) profileServiceFreezingFormFragmentSubcomponentFactoryProvider)
        .put(
            ProfileGuestVisitHistoryFragment.class,
            (Provider) profileGuestVisitHistoryFragmentSubcomponentFactoryProvider)
        .put(
            ProfileNewFragment.class,
            (Provider) profileNewFragmentSubcomponentFactoryProvider)
        .put(
            ProfileNewEditFragment.class,
            (Provider) profileNewEditFragmentSubcomponentFactoryProvider)
        .put(
            ProfileNewDebtFragment.class,
            (Provider) profileNewDebtFragmentSubcomponentFactoryProvider)
        .put(
            ProfileVisitHistoryFragment.class,
            (Provider) profileVisitHistoryFragmentSubcomponentFactoryProvider)
        .put(
            ProfileRelativeSettingsFragment.class,
            (Provider) profileRelativeSettingsFragmentSubcomponentFactoryProvider)
        .put(
            VisitsHistoryCalendarFragment.class,
            (Provider) visitsHistoryCalendarFragmentSubcomponentFactoryProvider)
        .put(
            PointsHelpFragment.class,
            (Provider) pointsHelpFragmentSubcomponentFactoryProvider)
        .put(
            PrizeListFragment.class,
            (Provider) prizeListFragmentSubcomponentFactoryProvider)
        .put(
            PointsFragment.class,
            (Provider) pointsFragmentSubcomponentFactoryProvider)
        .put(
            PointsHistoryFragment.class,
            (Provider) pointsHistoryFragmentSubcomponentFactoryProvider)
        .put(
            PointsGettingFragment.class,
            (Provider) pointsGettingFragmentSubcomponentFactoryProvider)
        .put(
            WelcomeFragment.class,
            (Provider) welcomeFragmentSubcomponentFactoryProvider)
        .put(
            WebViewFragment.class,
            (Provider) webViewFragmentSubcomponentFactoryProvider)
        .put(
            BarcodeFragment.class,
            (Provider) barcodeFragmentSubcomponentFactoryProvider)
        .put(
            PhotoPagerFragment.class,
            (Provider) photoPagerFragmentSubcomponentFactoryProvider)
        .put(
            DummyFragment.class,
            (Provider) dummyFragmentSubcomponentFactoryProvider)
        .put(
            AccountTinyPinnableFragment.class,
            (Provider) accountTinyPinnableFragmentSubcomponentFactoryProvider)
        .put(
            RegistrationFragment.class,
            (Provider) registrationFragmentSubcomponentFactoryProvider)
        .put(
            FeedbackFragment.class,
            (Provider) feedbackFragmentSubcomponentFactoryProvider)
        .put(
            NotificationListFragment.class,
            (Provider) notificationListFragmentSubcomponentFactoryProvider)
        .put(
            NotificationSettingsFragment.class,
            (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
        .put(
            StartButtonsFragment.class,
            (Provider) startButtonsFragmentSubcomponentFactoryProvider)
        .put(
            ClubLoadInfoFragment.class,
            (Provider) clubLoadInfoFragmentSubcomponentFactoryProvider)
        .put(
            DebtPreviewFragment.class,
            (Provider) debtPreviewFragmentSubcomponentFactoryProvider)
        .put(
            PersonalInfoPreviewFragment.class,
            (Provider) personalInfoPreviewFragmentSubcomponentFactoryProvider)
        .put(
            NewsPreviewSliderFragment.class,
            (Provider) newsPreviewSliderFragmentSubcomponentFactoryProvider)
        .put(
            NewsPreviewListFragment.class,
            (Provider) newsPreviewListFragmentSubcomponentFactoryProvider)
        .put(
            ScheduleNearestFragment.class,
            (Provider) scheduleNearestFragmentSubcomponentFactoryProvider)
        .put(
            NewsListFragment.class,
            (Provider) newsListFragmentSubcomponentFactoryProvider)
        .put(
            NewsDetailsFragment.class,
            (Provider) newsDetailsFragmentSubcomponentFactoryProvider)
        .put(
            SharingComponentFragment.class,
            (Provider) sharingComponentFragmentSubcomponentFactoryProvider)
        .put(VideoListFragment.class, (Provider) videoListFragmentSubcomponentFactoryProvider)
        .put(
            VideoDetailsFragment.class,
            (Provider) videoDetailsFragmentSubcomponentFactoryProvider)
        .put(ClubListFragment.class, (Provider) clubListFragmentSubcomponentFactoryProvider)
        .put(ClubsMapFragment.class, (Provider) clubsMapFragmentSubcomponentFactoryProvider)
        .put(
            ClubDetailsBottomSheetDialogFragment.class,
            (Provider) clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(
            CountrySelectionBottomSheetDialogFragment.class,
            (Provider) countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(
            ClubDetailsFragment.class,
            (Provider) clubDetailsFragmentSubcomponentFactoryProvider)
        .put(
            InstructorListFragment.class,
            (Provider) instructorListFragmentSubcomponentFactoryProvider)
        .put(
            InstructorsFilterFragment.class,
            (Provider) instructorsFilterFragmentSubcomponentFactoryProvider)
        .put(
            InstructorDetailsFragment.class,
            (Provider) instructorDetailsFragmentSubcomponentFactoryProvider)
        .put(
            InstructorCommentsFragment.class,
            (Provider) instructorCommentsFragmentSubcomponentFactoryProvider)
        .put(
            VisitRatingFragment.class,
            (Provider) visitRatingFragmentSubcomponentFactoryProvider)
        .put(
            MyScheduleFragment.class,
            (Provider) myScheduleFragmentSubcomponentFactoryProvider)
        .put(
            GroupScheduleFragment.class,
            (Provider) groupScheduleFragmentSubcomponentFactoryProvider)
        .put(
            ScheduleFreeSlotsFilterFragment.class,
            (Provider) scheduleFreeSlotsFilterFragmentSubcomponentFactoryProvider)
        .put(
            ScheduleTimeFilterFragment.class,
            (Provider) scheduleTimeFilterFragmentSubcomponentFactoryProvider)
        .put(
            ScheduleTrainerFilterFragment.class,
            (Provider) scheduleTrainerFilterFragmentSubcomponentFactoryProvider)
        .put(
            ScheduleWorkoutFilterFragment.class,
            (Provider) scheduleWorkoutFilterFragmentSubcomponentFactoryProvider)
        .put(
            ScheduleItemFragment.class,
            (Provider) scheduleItemFragmentSubcomponentFactoryProvider)
        .put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider)
        .put(
            ConfirmSmsFragment.class,
            (Provider) confirmSmsFragmentSubcomponentFactoryProvider)
        .put(
            ShoppingListFragment.class,
            (Provider) shoppingListFragmentSubcomponentFactoryProvider)
        .put(
            ShoppingSkuDetailsFragment.class,
            (Provider) shoppingSkuDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ShoppingSkuPriceListFragment.class,
            (Provider) shoppingSkuPriceListFragmentSubcomponentFactoryProvider)
        .put(
            ShoppingSkuPriceDetailsFragment.class,
            (Provider) shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider)
        .put(
            PersonalTrainingSkuDetailsFragment.class,
            (Provider) personalTrainingSkuDetailsFragmentSubcomponentFactoryProvider)
        .put(
            PersonalTrainingSkusFragment.class,
            (Provider) personalTrainingSkusFragmentSubcomponentFactoryProvider)
        .put(
            PersonalTrainingSlotsFragment.class,
            (Provider) personalTrainingSlotsFragmentSubcomponentFactoryProvider)
        .put(
            PersonalTrainingSummaryFragment.class,
            (Provider) personalTrainingSummaryFragmentSubcomponentFactoryProvider)
        .put(
            PersonalTrainingInstructorDetailsFragment.class,
            (Provider) personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider)
        .put(
            PersonalTrainingInstructorsFragment.class,
            (Provider) personalTrainingInstructorsFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordHistoryFragment.class,
            (Provider) salonRecordHistoryFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordSummaryFragment.class,
            (Provider) salonRecordSummaryFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordStaffsFragment.class,
            (Provider) salonRecordStaffsFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordStaffDetailsFragment.class,
            (Provider) salonRecordStaffDetailsFragmentSubcomponentFactoryProvider)
        .put(
            SalonStaffCommentsFragment.class,
            (Provider) salonStaffCommentsFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordTimeSlotsFragment.class,
            (Provider) salonRecordTimeSlotsFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordServicesFragment.class,
            (Provider) salonRecordServicesFragmentSubcomponentFactoryProvider)
        .put(
            SalonRecordServiceDetailsFragment.class,
            (Provider) salonRecordServiceDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ClubReserveFragment.class,
            (Provider) clubReserveFragmentSubcomponentFactoryProvider)
        .put(
            PaymentFormFragment.class,
            (Provider) paymentFormFragmentSubcomponentFactoryProvider)
        .put(
            PaymentFormSelectingVariantFragment.class,
            (Provider) paymentFormSelectingVariantFragmentSubcomponentFactoryProvider)
        .put(
            PaymentFormSelectingDepositFragment.class,
            (Provider) paymentFormSelectingDepositFragmentSubcomponentFactoryProvider)
        .put(
            PaymentSelectionBottomSheetDialogFragment.class,
            (Provider) paymentSelectionBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
        .put(
            FranchiseCountryListFragment.class,
            (Provider) franchiseCountryListFragmentSubcomponentFactoryProvider)
        .put(
            FranchiseCityListFragment.class,
            (Provider) franchiseCityListFragmentSubcomponentFactoryProvider)
        .put(
            FranchiseListFragment.class,
            (Provider) franchiseListFragmentSubcomponentFactoryProvider)
        .put(
            AchievementsCalculatorFragment.class,
            (Provider) achievementsCalculatorFragmentSubcomponentFactoryProvider)
        .put(
            AchievementsPulseFragment.class,
            (Provider) achievementsPulseFragmentSubcomponentFactoryProvider)
        .put(
            AchievementsHelpFragment.class,
            (Provider) achievementsHelpFragmentSubcomponentFactoryProvider)
        .put(
            AchievementsWeightChartFragment.class,
            (Provider) achievementsWeightChartFragmentSubcomponentFactoryProvider)
        .put(TestPanelFragment.class, (Provider) testPanelFragmentSubcomponentFactoryProvider)
        .put(
            FitnessManiaAccountPreviewFragment.class,
            (Provider) fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider)
        .put(
            FitnessManiaCenterButtonsFragment.class,
            (Provider) fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider)
        .put(
            FitnessManiaBottomButtonsFragment.class,
            (Provider) fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
        .put(TimeChangeReceiver.class, (Provider) timeChangeReceiverSubcomponentFactoryProvider)
        .put(ScheduleJobService.class, (Provider) scheduleJobServiceSubcomponentFactoryProvider)
        .put(PointsJobService.class, (Provider) pointsJobServiceSubcomponentFactoryProvider)
        .put(
            ScheduleAndroidService.class,
            (Provider) scheduleAndroidServiceSubcomponentFactoryProvider)
        .put(
            PushMessagingRegistrationJobService.class,
            (Provider) pushMessagingRegistrationJobServiceSubcomponentFactoryProvider)
        .put(
            PushMessagingRegistrationService.class,
            (Provider) pushMessagingRegistrationServiceSubcomponentFactoryProvider)
        .put(
            PushMessagingService.class,
            (Provider) pushMessagingServiceSubcomponentFactoryProvider)
        .put(StartActivity.class, (Provider) startActivitySubcomponentFactoryProvider)
        .put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider)
        .put(ClubListActivity.class, (Provider) clubListActivitySubcomponentFactoryProvider)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentFactoryProvider)
        .put(
            GroupScheduleActivity.class,
            (Provider) groupScheduleActivitySubcomponentFactoryProvider)
        .put(
            ScheduleFilterActivity.class,
            (Provider) scheduleFilterActivitySubcomponentFactoryProvider)
        .put(DesignActivity.class, (Provider) designActivitySubcomponentFactoryProvider)
        .build();
  }

  /*
   * Assembles the app's services, logic objects and presenters by passing module instances and
   * provider-supplied values to static factory methods that return the interface types. Helpers call
   * one another, so building one object can pull in a chain: clubsPresenter needs pinnableInfoSender
   * and mapManager, and mapManager needs a freshly built PlatformMapManager, which takes the Context
   * provider's value. Every helper calls get() on provider fields, so those fields must be set
   * before any helper runs, or the call throws a NullPointerException.
   */
  // Private helper methods that build the app's dependencies on demand, wiring each one from the
  // component's modules and providers.

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The class-keyed injector-factory map drives dispatch; the string-keyed map is always empty,
    // so lookups can only match through the class-keyed entries.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private CrashReportingService crashReportingService() {
    // The platform crash reporter comes from a provider and is then adapted to the
    // CrashReportingService interface by the integration module.
    return IntegrationModule_ProvideCrashReportingServiceFactory.provideCrashReportingService(integrationModule, platformCrashReportingServiceProvider.get());
  }

  private CustomerProperties customerProperties() {
    // CustomerProperties is rebuilt on each call from the current Context provider value rather
    // than kept in a field.
    return AppModule_ProvideCustomerPropertiesFactory.provideCustomerProperties(appModule, provideContextProvider.get());
  }

  private ServiceManager serviceManager() {
    return IntegrationModule_ProvideServiceManagerFactory.provideServiceManager(integrationModule, serviceManagerImplProvider.get());
  }

  private PushNotificationManager pushNotificationManager() {
    return IntegrationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(integrationModule, pushNotificationManagerImplProvider.get());
  }

  private PlatformAnalyticsService platformAnalyticsService() {
    // No field caches this result, so every call builds a separate PlatformAnalyticsService.
    return IntegrationModule_ProvidePlatformAnalyticsServiceFactory.providePlatformAnalyticsService(integrationModule, provideContextProvider.get());
  }

  private AnalyticsManager analyticsManager() {
    // Calls platformAnalyticsService() inline, so two calls to analyticsManager give two managers,
    // each with its own platform analytics service.
    return IntegrationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(integrationModule, provideContextProvider.get(), platformAnalyticsService());
  }

  private VideoPlayerManager videoPlayerManager() {
    return IntegrationModule_ProvideVideoPlayerManagerFactory.provideVideoPlayerManager(integrationModule, platformVideoPlayerManagerProvider.get());
  }

  private NewsListPresenter newsListPresenter() {
    // Both logic objects come from providers, so the presenter gets whatever instances those
    // providers hand out at that moment.
    return PresenterModule_NewsListPresenterFactory.newsListPresenter(presenterModule, accountLogicProvider.get(), newsLogicProvider.get());
  }

  private PlatformMapManager platformMapManager() {
    // Constructed directly instead of through a provider, so each call makes a new instance bound
    // to the context at call time.
    return new PlatformMapManager(provideContextProvider.get());
  }

  private MapManager mapManager() {
    // Wraps the new platform map manager from platformMapManager(), so each MapManager has its own
    // platform object.
    return IntegrationModule_ProvideMapManagerFactory.provideMapManager(integrationModule, platformMapManager());
  }

  private LocationManager locationManager() {
    // The platform location manager needs no arguments and is made new on each call.
    return IntegrationModule_ProvideLocationManagerFactory.provideLocationManager(integrationModule, new PlatformLocationManager());
  }

  private PaymentManager paymentManager() {
    // Like locationManager(), a new platform payment manager is built for every call.
    return IntegrationModule_ProvidePaymentManagerFactory.providePaymentManager(integrationModule, new PlatformPaymentManager());
  }

  private NotificationLogic notificationLogic() {
    // The concrete NotificationLogicImpl comes from its provider and is returned as the
    // NotificationLogic interface.
    return LogicModule_NotificationLogicFactory.notificationLogic(logicModule, notificationLogicImplProvider.get());
  }

  private PinnableInfoSender pinnableInfoSender() {
    // Wraps the pinnable controller from its provider; a new sender is built per call.
    return AppModule_ProvidePinnableInfoSenderFactory.providePinnableInfoSender(appModule, providePinnableControllerProvider.get());
  }

  private ClubsPresenter clubsPresenter() {
    // Arguments follow the factory's parameter order; each call also builds a fresh
    // PinnableInfoSender and a fresh MapManager chain down to a new PlatformMapManager.
    return PresenterModule_ClubsPresenterFactory.clubsPresenter(presenterModule, accountLogicProvider.get(), clubLogicProvider.get(), provideServerPrefsProvider.get(), pinnableInfoSender(), mapManager());
  }

  /*
   * Builds and keeps one javax.inject.Provider for each activity and fragment subcomponent factory
   * type, so callers can ask for a factory by type and get one tied to this component. The provider
   * fields start out null. The private initialize method fills every one of them with an anonymous
   * provider, so it must run before any provider field is read. Each provider's get() does no work
   * until it is called, then builds a brand-new factory object around appComponent, which is this
   * component's own reference. Every subcomponent made through such a factory can therefore reach
   * the same root component and share its bindings. Nothing caches a factory, so each get() call
   * returns a new object.
   *
   * Root component behind AppComponent; it is final, so no subclass can replace the provider wiring,
   * and every provider field below lives on this single instance.
   */

  /**
   * Assigns every provider field, one anonymous Provider per subcomponent factory type; it must
   * run exactly once before any provider is read, since the fields are null until then. The module
   * parameters and the seed application instance arrive here, but none of the 100 assignments
   * reads them: each provider relies only on appComponent. Creating a provider here builds no
   * factory; factories appear only when get() is called later.
   */
  private void initialize(
      final AppModule appModuleParam,
      final LogicModule logicModuleParam,
      final PresenterModule presenterModuleParam,
      final IntegrationModule integrationModuleParam,
      final MobiFitnessApplication seedInstanceParam) {

    // First of 100 provider assignments. The anonymous class also holds an implicit reference to
    // the enclosing DaggerAppComponent, which is the same object appComponent points to.
    this.baseShareActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>() {
          // get() satisfies the javax.inject.Provider contract: each call produces an instance of
          // the declared type. This one returns a new object every time instead of caching one.
          @Override
          public ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory get() {
            // Passing appComponent hands the factory the root component, which lets any
            // subcomponent it builds reach bindings held here. Example: two get() calls give
            // factories f1 and f2 with f1 != f2, yet both hold the same appComponent.
            return new BaseShareActivitySubcomponentFactory(appComponent);
          }
        };

    // Splash activity provider; like the base-share one above, it defers building
    // SplashActivitySubcomponentFactory until get() runs, so assigning it costs one small
    // anonymous object and nothing more.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory(appComponent);
          }
        };

    this.loyaltyIntroActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory get() {
            return new LoyaltyIntroActivitySubcomponentFactory(appComponent);
          }
        };

    // Video player activity provider; each get() wraps the shared root in a new
    // VideoPlayerActivitySubcomponentFactory.
    this.videoPlayerActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
            return new VideoPlayerActivitySubcomponentFactory(appComponent);
          }
        };

    // The VideoVK activity provider follows the same lazy pattern; the factory name mirrors the
    // nested type with Subcomponent and Factory joined into one class name.
    this.videoVKActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory get() {
            return new VideoVKActivitySubcomponentFactory(appComponent);
          }
        };

    // First of the fragment dialog providers; the holder class carries the V4 suffix, while the
    // factory class built in get() is SingleChoiceDialogFragmentSubcomponentFactory.
    this.singleChoiceDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory get() {
            return new SingleChoiceDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    // Bottom-sheet counterpart of the single-choice dialog; it uses a separate module holder and a
    // separate factory, so the two never share a factory object.
    this.singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory get() {
            return new SingleChoiceBottomSheetDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    // Time picker provider; it and the date picker provider below are independent, and either
    // could be assigned first.
    this.timePickerDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory get() {
            return new TimePickerDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.datePickerDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory get() {
            return new DatePickerDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.alertDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory get() {
            return new AlertDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.optionsDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory get() {
            return new OptionsDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    // Each get() builds a fresh RateDialogFragmentSubcomponentFactory; callers that want one
    // shared factory must keep the returned object themselves.
    this.rateDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory get() {
            return new RateDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    // The nested type is named RootAccessAlertDialogSubcomponent, with no Fragment in it, unlike
    // most neighbours; match that exact name when editing.
    this.rootAccessAlertDialogSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory get() {
            return new RootAccessAlertDialogSubcomponentFactory(appComponent);
          }
        };

    this.freezeDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory get() {
            return new FreezeDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.callForPreEntryDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory get() {
            return new CallForPreEntryDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.progressDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory get() {
            return new ProgressDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    // Navigation fragment provider; as with all the others, building it allocates no
    // NavigationFragmentSubcomponentFactory until someone calls get().
    this.navigationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory get() {
            return new NavigationFragmentSubcomponentFactory(appComponent);
          }
        };

    this.aboutFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory get() {
            return new AboutFragmentSubcomponentFactory(appComponent);
          }
        };

    // Membership provider; each get() builds a new MembershipFragmentSubcomponentFactory around
    // appComponent.
    this.membershipFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory get() {
            return new MembershipFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileOldFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory get() {
            return new ProfileOldFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileOldEditFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory get() {
            return new ProfileOldEditFragmentSubcomponentFactory(appComponent);
          }
        };

    // Profile fields refilling provider; its factory type nests in
    // FragmentV4Module_ProfileFieldsRefillingFragment.
    this.profileFieldsRefillingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory get() {
            return new ProfileFieldsRefillingFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileOldFreezeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory get() {
            return new ProfileOldFreezeFragmentSubcomponentFactory(appComponent);
          }
        };

    // The prolongate provider uses the name ProfileOldProlongateFragment as it stands in the
    // holder, the subcomponent and the factory class.
    this.profileOldProlongateFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory get() {
            return new ProfileOldProlongateFragmentSubcomponentFactory(appComponent);
          }
        };

    this.accountDepositReplenishmentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory get() {
            return new AccountDepositReplenishmentFragmentSubcomponentFactory(appComponent);
          }
        };

    this.accountDepositDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory get() {
            return new AccountDepositDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    // First of three profile service providers; the details, freezings and freezing-form factories
    // are separate types with separate providers.
    this.profileServiceDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory get() {
            return new ProfileServiceDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileServiceFreezingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory get() {
            return new ProfileServiceFreezingsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileServiceFreezingFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory get() {
            return new ProfileServiceFreezingFormFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileGuestVisitHistoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory get() {
            return new ProfileGuestVisitHistoryFragmentSubcomponentFactory(appComponent);
          }
        };

    // Start of the New profile family; the edit and debt providers follow and are each independent
    // of this one.
    this.profileNewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory get() {
            return new ProfileNewFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileNewEditFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory get() {
            return new ProfileNewEditFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileNewDebtFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory get() {
            return new ProfileNewDebtFragmentSubcomponentFactory(appComponent);
          }
        };

    this.profileVisitHistoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory get() {
            return new ProfileVisitHistoryFragmentSubcomponentFactory(appComponent);
          }
        };

    // Relative settings provider; get() never returns null, because it always constructs a new
    // ProfileRelativeSettingsFragmentSubcomponentFactory.
    this.profileRelativeSettingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ProfileRelativeSettingsFragment.ProfileRelativeSettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ProfileRelativeSettingsFragment.ProfileRelativeSettingsFragmentSubcomponent.Factory get() {
            return new ProfileRelativeSettingsFragmentSubcomponentFactory(appComponent);
          }
        };

    // Visits calendar provider; the calendar factory receives the same root component as every
    // other factory built here.
    this.visitsHistoryCalendarFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory get() {
            return new VisitsHistoryCalendarFragmentSubcomponentFactory(appComponent);
          }
        };

    // First of the points-related providers (help, prize list, points, history, getting); each has
    // its own factory and none reads another.
    this.pointsHelpFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory get() {
            return new PointsHelpFragmentSubcomponentFactory(appComponent);
          }
        };

    this.prizeListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory get() {
            return new PrizeListFragmentSubcomponentFactory(appComponent);
          }
        };

    // The points screen provider itself; each get() allocates a new
    // PointsFragmentSubcomponentFactory.
    this.pointsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory get() {
            return new PointsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.pointsHistoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory get() {
            return new PointsHistoryFragmentSubcomponentFactory(appComponent);
          }
        };

    this.pointsGettingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory get() {
            return new PointsGettingFragmentSubcomponentFactory(appComponent);
          }
        };

    // Welcome provider; the factory it returns is the only link from a welcome subcomponent back
    // to this component's bindings.
    this.welcomeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
            return new WelcomeFragmentSubcomponentFactory(appComponent);
          }
        };

    // Web view provider; no argument beyond appComponent reaches the factory, so any per-screen
    // data must come in through the factory's own methods.
    this.webViewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory get() {
            return new WebViewFragmentSubcomponentFactory(appComponent);
          }
        };

    this.barcodeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory get() {
            return new BarcodeFragmentSubcomponentFactory(appComponent);
          }
        };

    // Photo pager provider; same deferred construction, with one new factory per get().
    this.photoPagerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory get() {
            return new PhotoPagerFragmentSubcomponentFactory(appComponent);
          }
        };

    this.dummyFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory get() {
            return new DummyFragmentSubcomponentFactory(appComponent);
          }
        };

    this.accountTinyPinnableFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory get() {
            return new AccountTinyPinnableFragmentSubcomponentFactory(appComponent);
          }
        };

    this.registrationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory get() {
            return new RegistrationFragmentSubcomponentFactory(appComponent);
          }
        };

    this.feedbackFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
            return new FeedbackFragmentSubcomponentFactory(appComponent);
          }
        };

    // Notification list and settings providers are separate; each get() yields a new factory of
    // its own type.
    this.notificationListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
            return new NotificationListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.notificationSettingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
            return new NotificationSettingsFragmentSubcomponentFactory(appComponent);
          }
        };

    // Start buttons provider; it is assigned ahead of the preview-style providers that follow, but
    // none of them depends on it.
    this.startButtonsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory get() {
            return new StartButtonsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.clubLoadInfoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory get() {
            return new ClubLoadInfoFragmentSubcomponentFactory(appComponent);
          }
        };

    this.debtPreviewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory get() {
            return new DebtPreviewFragmentSubcomponentFactory(appComponent);
          }
        };

    // Personal info preview provider; like its preview neighbours, it builds nothing until get()
    // is called.
    this.personalInfoPreviewFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory get() {
            return new PersonalInfoPreviewFragmentSubcomponentFactory(appComponent);
          }
        };

    // News appears in several providers (preview slider, preview list, list, details), each with
    // its own factory type; pick the one whose nested type matches the subcomponent being built.
    this.newsPreviewSliderFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory get() {
            return new NewsPreviewSliderFragmentSubcomponentFactory(appComponent);
          }
        };

    this.newsPreviewListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory get() {
            return new NewsPreviewListFragmentSubcomponentFactory(appComponent);
          }
        };

    // Nearest-schedule provider; its factory type nests in
    // FragmentV4Module_ScheduleNearestFragment, not in the group or personal schedule holders.
    this.scheduleNearestFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory get() {
            return new ScheduleNearestFragmentSubcomponentFactory(appComponent);
          }
        };

    // The field is named newsList, but the holder is FragmentV4Module_NewsListComponentFragment,
    // while the nested subcomponent is NewsListFragmentSubcomponent; go by these types when
    // tracing the module.
    this.newsListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory get() {
            return new NewsListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.newsDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory get() {
            return new NewsDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.sharingComponentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory get() {
            return new SharingComponentFragmentSubcomponentFactory(appComponent);
          }
        };

    // As with news, the holder is FragmentV4Module_VideoListComponentFragment while the
    // subcomponent is VideoListFragmentSubcomponent; the field name follows the subcomponent.
    this.videoListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory get() {
            return new VideoListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.videoDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory get() {
            return new VideoDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.clubListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory get() {
            return new ClubListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.clubsMapFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory get() {
            return new ClubsMapFragmentSubcomponentFactory(appComponent);
          }
        };

    this.clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory get() {
            return new ClubDetailsBottomSheetDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory get() {
            return new CountrySelectionBottomSheetDialogFragmentSubcomponentFactory(appComponent);
          }
        };

    this.clubDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory get() {
            return new ClubDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.instructorListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory get() {
            return new InstructorListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.instructorsFilterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory get() {
            return new InstructorsFilterFragmentSubcomponentFactory(appComponent);
          }
        };

    this.instructorDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory get() {
            return new InstructorDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.instructorCommentsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory get() {
            return new InstructorCommentsFragmentSubcomponentFactory(appComponent);
          }
        };

    // The field is named visitRating while the holder is FragmentV4Module_RateVisitFragment; the
    // nested subcomponent uses the VisitRating name, and so does the factory class built in get().
    this.visitRatingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent.Factory get() {
            return new VisitRatingFragmentSubcomponentFactory(appComponent);
          }
        };

    // My-schedule provider; separate from the group schedule provider that follows.
    this.myScheduleFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory get() {
            return new MyScheduleFragmentSubcomponentFactory(appComponent);
          }
        };

    this.groupScheduleFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory get() {
            return new GroupScheduleFragmentSubcomponentFactory(appComponent);
          }
        };

    // First of four schedule filter providers (free slots, time, trainer, workout); each produces
    // its own factory type, and they can be assigned in any order.
    this.scheduleFreeSlotsFilterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory get() {
            return new ScheduleFreeSlotsFilterFragmentSubcomponentFactory(appComponent);
          }
        };

    this.scheduleTimeFilterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory get() {
            return new ScheduleTimeFilterFragmentSubcomponentFactory(appComponent);
          }
        };

    this.scheduleTrainerFilterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory get() {
            return new ScheduleTrainerFilterFragmentSubcomponentFactory(appComponent);
          }
        };

    this.scheduleWorkoutFilterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory get() {
            return new ScheduleWorkoutFilterFragmentSubcomponentFactory(appComponent);
          }
        };

    // Schedule item provider; each get() builds a new ScheduleItemFragmentSubcomponentFactory
    // around the root component.
    this.scheduleItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory get() {
            return new ScheduleItemFragmentSubcomponentFactory(appComponent);
          }
        };

    this.authFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory get() {
            return new AuthFragmentSubcomponentFactory(appComponent);
          }
        };

    this.confirmSmsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory get() {
            return new ConfirmSmsFragmentSubcomponentFactory(appComponent);
          }
        };

    // First of four shopping providers (list, SKU details, SKU price list, SKU price details);
    // each yields an unrelated factory type.
    this.shoppingListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory get() {
            return new ShoppingListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.shoppingSkuDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory get() {
            return new ShoppingSkuDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.shoppingSkuPriceListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory get() {
            return new ShoppingSkuPriceListFragmentSubcomponentFactory(appComponent);
          }
        };

    this.shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory get() {
            return new ShoppingSkuPriceDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    // Start of the personal training providers (SKU details, SKUs, slots, summary, instructor
    // details, instructors); none reads another, and each allocates only when its get() runs.
    this.personalTrainingSkuDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory get() {
            return new PersonalTrainingSkuDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.personalTrainingSkusFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory get() {
            return new PersonalTrainingSkusFragmentSubcomponentFactory(appComponent);
          }
        };

    this.personalTrainingSlotsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory get() {
            return new PersonalTrainingSlotsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.personalTrainingSummaryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory get() {
            return new PersonalTrainingSummaryFragmentSubcomponentFactory(appComponent);
          }
        };

    this.personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory get() {
            return new PersonalTrainingInstructorDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.personalTrainingInstructorsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory get() {
            return new PersonalTrainingInstructorsFragmentSubcomponentFactory(appComponent);
          }
        };

    // Start of the salon providers (history, summary, staffs, staff details, staff comments, time
    // slots, services, service details); each wraps appComponent in its own factory.
    this.salonRecordHistoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory get() {
            return new SalonRecordHistoryFragmentSubcomponentFactory(appComponent);
          }
        };

    this.salonRecordSummaryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory get() {
            return new SalonRecordSummaryFragmentSubcomponentFactory(appComponent);
          }
        };

    this.salonRecordStaffsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory get() {
            return new SalonRecordStaffsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.salonRecordStaffDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory get() {
            return new SalonRecordStaffDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    // The staff comments provider nests in FragmentV4Module_SalonStaffCommentsFragment, without
    // the Record word that its salon neighbours carry.
    this.salonStaffCommentsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory get() {
            return new SalonStaffCommentsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.salonRecordTimeSlotsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory get() {
            return new SalonRecordTimeSlotsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.salonRecordServicesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory get() {
            return new SalonRecordServicesFragmentSubcomponentFactory(appComponent);
          }
        };

    // Salon service details provider; after this line, only the club reserve provider is left to
    // assign.
    this.salonRecordServiceDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory get() {
            return new SalonRecordServiceDetailsFragmentSubcomponentFactory(appComponent);
          }
        };

    this.clubReserveFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory get() {
            // Like every get() here, this one allocates a new
            // ClubReserveFragmentSubcomponentFactory on each call and passes it the shared root
            // component.
            return new ClubReserveFragmentSubcomponentFactory(appComponent);
          }
        };

  }

  /*
   * Wires the application's object graph: each field holds a javax.inject.Provider that builds one
   * dependency on demand, and initialize2 assigns those fields so that every provider is handed the
   * providers of its own dependencies. Data flows from the module objects and the application
   * instance, through the context and preference stores, to the ORM database and server API, then
   * into the logic objects, and last into the presenters that combine them. Wiring builds nothing;
   * an object is created on the first get() of its provider, and providers wrapped by DoubleCheck or
   * SingleCheck then hand back that same object. The assignments must stay in dependency order,
   * because each create call captures the current values of the provider fields it is given.
   *
   * Serves AppComponent by keeping one provider per binding; the providers are assigned in
   * initialize2 and resolved lazily when an injection site or another provider calls get().
   */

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

      this.pushMessagingRegistrationServiceSubcomponentFactoryProvider = () -> instance -> service -> {
        service.pushNotificationManager = appComponent.pushNotificationManager();
        service.crashReportingService = appComponent.crashReportingService();
        service.serverApi = (ServerApi) appComponent.provideServerApiProvider.get();
      };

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

  /*
   * Wires the app's object graph out of javax.inject Provider objects: the network API, the
   * database, preferences and storages feed logic providers, and logic providers feed presenter
   * providers. Each factory's create call only stores the providers it is handed, so nothing is
   * built until get() is called, and then the request resolves down the stored chain. Most providers
   * are wrapped in DoubleCheck.provider, so the first get() builds the object and every later get()
   * returns that same instance for the life of the component. Because create stores the field's
   * value at the moment of the call, a provider field must be assigned before any later statement
   * passes it on, and that fixes the order of the assignments.
   *
   * The component's only state is the provider fields below, one per bound type. The objects
   * themselves live inside those providers and are created lazily on first request.
   */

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

  /*
   * Fills the injectable fields of the application, the push messaging service and seven activity
   * types from one root component. For each target type, a factory checks its argument for null and
   * builds a small subcomponent that keeps only a reference back to the root. That subcomponent's
   * inject method then writes every field by calling the root's provider fields and methods. No
   * subcomponent holds state of its own, so every shared object lives behind the root. A caller must
   * call create on a factory before calling inject on the subcomponent it returns.
   *
   * Root of the object graph. The only public entry point shown is inject for the application. Each
   * nested factory receives this instance, so its subcomponents resolve every dependency through it.
   */

  @Override
  public void inject(MobiFitnessApplication application) {
      // The returned instance is dropped, because injection changes the argument in place.
      injectMobiFitnessApplication(application);
  }

  /**
   * Sets the Android injector field declared by the library base class before the crash
   * reporting field. It returns the same object it was given, so the call could be chained.
   */
  private MobiFitnessApplication injectMobiFitnessApplication(MobiFitnessApplication instance) {
      // dagger.android's dispatching injector chooses an injector factory by the runtime class
      // of the object it is asked to inject. It is read from this root, the same way every
      // activity subcomponent below reads it.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The reporting service is read once, here. The application keeps the reference it
      // receives at this moment.
      MobiFitnessApplication_MembersInjector.injectReportService(instance, crashReportingService());
      return instance;
  }

  /**
   * Subcomponent for the push messaging service. Unlike the activities, it needs no Android
   * injector and no preference fields, only two collaborators from the root.
   */
  public static final class PushMessagingServiceSubcomponentImpl implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent {

      private final DaggerAppComponent appComponent;
      private final PushMessagingServiceSubcomponentImpl pushMessagingServiceSubcomponentImpl = this;

      private PushMessagingServiceSubcomponentImpl(DaggerAppComponent appComponent, PushMessagingService arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(PushMessagingService arg0) {
          injectPushMessagingService(arg0);
      }

      /**
       * Both collaborators come from root methods called at injection time. Whether two services
       * share one service manager therefore depends on those methods, not on this subcomponent.
       */
      private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
          PushMessagingService_MembersInjector.injectServiceManager(instance, appComponent.serviceManager());
          PushMessagingService_MembersInjector.injectPushNotificationManager(instance, appComponent.pushNotificationManager());
          // Returns the argument itself, matching every other inject helper in this class.
          return instance;
      }
  }

  /**
   * Factory for the push service subcomponent. It holds only the root, so every subcomponent it
   * makes resolves through the same providers.
   *
   * Builds the PushMessagingService subcomponent. It holds nothing but the parent reference, so
   * one factory can create any number of subcomponents.
   */
  public static final class PushMessagingServiceSubcomponentFactory
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushMessagingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent create(
        PushMessagingService instance) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null
      // service, so a null never reaches the subcomponent constructor.
      // Fails fast on a null service, before any subcomponent is built; Preconditions.checkNotNull
      // throws NullPointerException in that case.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every call, and nothing is cached between services.
      // The new subcomponent receives the same parent as every other subcomponent here, so
      // whatever it injects comes from one shared graph.
      return new PushMessagingServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for the start screen. It fills the fields declared on the dagger.android compat
   * activity, the base activity and the design activity, but no presenter.
   */
  public static final class StartActivitySubcomponentImpl implements DesignModule_StartActivity.StartActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final StartActivitySubcomponentImpl startActivitySubcomponentImpl = this;

      private StartActivitySubcomponentImpl(DaggerAppComponent appComponent, StartActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(StartActivity arg0) {
          injectStartActivity(arg0);
      }

      /**
       * The order follows the class hierarchy from the library base class down: the Android
       * injector first, then the six base activity fields, then the two design activity fields.
       * Each provider's get is called anew on every injection, so whether two activities share
       * one prefs object is decided by the provider, not here.
       */
      private StartActivity injectStartActivity(StartActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          // The cast narrows the provider's value to the field type. If a provider were bound to
          // a different type, a ClassCastException would surface here at injection time rather
          // than earlier.
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          return instance;
      }
  }

  /**
   * Factory paired with the start screen subcomponent. Each create call wraps the shared root in
   * a fresh subcomponent.
   */
  public static final class StartActivitySubcomponentFactory implements DesignModule_StartActivity.StartActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private StartActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_StartActivity.StartActivitySubcomponent create(StartActivity startActivity) {
          // A null activity stops here with a NullPointerException before any subcomponent
          // exists.
          Preconditions.checkNotNull(startActivity);
          return new StartActivitySubcomponentImpl(appComponent, startActivity);
      }
  }

  /**
   * Subcomponent for the achievements screen. Its injection matches the start screen exactly,
   * with no presenter and no screen-specific field.
   */
  public static final class AchievementsActivitySubcomponentImpl implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final AchievementsActivitySubcomponentImpl achievementsActivitySubcomponentImpl = this;

      private AchievementsActivitySubcomponentImpl(DaggerAppComponent appComponent, AchievementsActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(AchievementsActivity arg0) {
          injectAchievementsActivity(arg0);
      }

      /**
       * These are the same nine steps, in the same order, as the start screen. A field added to
       * the base or design activity would need a matching line in every activity helper in this
       * class.
       */
      private AchievementsActivity injectAchievementsActivity(AchievementsActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the achievements subcomponent. It keeps only the root and passes it to each new
   * subcomponent.
   */
  public static final class AchievementsActivitySubcomponentFactory implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private AchievementsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_AchievementsActivity.AchievementsActivitySubcomponent create(AchievementsActivity achievementsActivity) {
          // Rejects a null activity with a NullPointerException before building anything.
          Preconditions.checkNotNull(achievementsActivity);
          return new AchievementsActivitySubcomponentImpl(appComponent, achievementsActivity);
      }
  }

  /**
   * Subcomponent for the club list. On top of the nine shared fields, it supplies a presenter
   * and a location manager.
   */
  public static final class ClubListActivitySubcomponentImpl implements DesignModule_ClubListActivity.ClubListActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final ClubListActivitySubcomponentImpl clubListActivitySubcomponentImpl = this;

      private ClubListActivitySubcomponentImpl(DaggerAppComponent appComponent, ClubListActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(ClubListActivity arg0) {
          injectClubListActivity(arg0);
      }

      /**
       * Inherited fields are filled first, from the library base down through the MVP activity,
       * and the field declared on ClubListActivity itself is filled last.
       */
      private ClubListActivity injectClubListActivity(ClubListActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          // The presenter comes from the root's clubsPresenter method rather than a provider
          // field, so no cast is needed. It is set at the MVP activity level, after the design
          // activity fields.
          DesignMvpActivity_MembersInjector.injectPresenter(instance, appComponent.clubsPresenter());
          // The location manager is the only field specific to ClubListActivity. It is set after
          // every inherited field.
          ClubListActivity_MembersInjector.injectLocationManager(instance, appComponent.locationManager());
          return instance;
      }
  }

  /**
   * Factory for the club list subcomponent.
   */
  public static final class ClubListActivitySubcomponentFactory implements DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private ClubListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_ClubListActivity.ClubListActivitySubcomponent create(ClubListActivity clubListActivity) {
          // A null club list activity fails here with a NullPointerException.
          Preconditions.checkNotNull(clubListActivity);
          // Every create call returns a new subcomponent that shares the same root.
          return new ClubListActivitySubcomponentImpl(appComponent, clubListActivity);
      }
  }

  /**
   * Subcomponent for the news screen. It fills only the nine fields shared by all design
   * activities.
   */
  public static final class NewsActivitySubcomponentImpl implements DesignModule_NewsActivity.NewsActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final NewsActivitySubcomponentImpl newsActivitySubcomponentImpl = this;

      private NewsActivitySubcomponentImpl(DaggerAppComponent appComponent, NewsActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(NewsActivity arg0) {
          injectNewsActivity(arg0);
      }

      /**
       * Same order as the start screen: Android injector, base activity fields, then design
       * activity fields.
       */
      private NewsActivity injectNewsActivity(NewsActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the news subcomponent, holding only the root.
   */
  public static final class NewsActivitySubcomponentFactory implements DesignModule_NewsActivity.NewsActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private NewsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_NewsActivity.NewsActivitySubcomponent create(NewsActivity newsActivity) {
          // Null check before construction, as in every factory here.
          Preconditions.checkNotNull(newsActivity);
          return new NewsActivitySubcomponentImpl(appComponent, newsActivity);
      }
  }

  /**
   * Subcomponent for the group schedule screen. It adds a presenter taken from a provider field
   * of the root.
   */
  public static final class GroupScheduleActivitySubcomponentImpl implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final GroupScheduleActivitySubcomponentImpl groupScheduleActivitySubcomponentImpl = this;

      private GroupScheduleActivitySubcomponentImpl(DaggerAppComponent appComponent, GroupScheduleActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(GroupScheduleActivity arg0) {
          injectGroupScheduleActivity(arg0);
      }

      /**
       * Fills the nine shared fields first and the presenter last, following the same hierarchy
       * order as the club list.
       */
      private GroupScheduleActivity injectGroupScheduleActivity(GroupScheduleActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          // The provider's value is cast to Presenter for the MVP activity injector. A binding
          // of another type would fail here at runtime with a ClassCastException.
          DesignMvpActivity_MembersInjector.injectPresenter(instance, (Presenter) appComponent.groupScheduleMainPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the group schedule subcomponent.
   */
  public static final class GroupScheduleActivitySubcomponentFactory implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private GroupScheduleActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent create(GroupScheduleActivity groupScheduleActivity) {
          // Rejects a null activity with a NullPointerException.
          Preconditions.checkNotNull(groupScheduleActivity);
          return new GroupScheduleActivitySubcomponentImpl(appComponent, groupScheduleActivity);
      }
  }

  /**
   * Subcomponent for the schedule filter screen. Like the group schedule, it adds a presenter
   * taken from a provider field.
   */
  public static final class ScheduleFilterActivitySubcomponentImpl implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final ScheduleFilterActivitySubcomponentImpl scheduleFilterActivitySubcomponentImpl = this;

      private ScheduleFilterActivitySubcomponentImpl(DaggerAppComponent appComponent, ScheduleFilterActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(ScheduleFilterActivity arg0) {
          injectScheduleFilterActivity(arg0);
      }

      /**
       * Nine shared fields, then the presenter, in the same order as the other MVP screens.
       */
      private ScheduleFilterActivity injectScheduleFilterActivity(ScheduleFilterActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          // get is called on every injection, so a recreated filter activity receives whatever
          // the provider returns at that moment. Whether that is the same presenter as before is
          // left to the provider.
          DesignMvpActivity_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideScheduleFilterPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the schedule filter subcomponent.
   */
  public static final class ScheduleFilterActivitySubcomponentFactory implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private ScheduleFilterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent create(ScheduleFilterActivity scheduleFilterActivity) {
          // A null activity fails here with a NullPointerException before any subcomponent is
          // built.
          Preconditions.checkNotNull(scheduleFilterActivity);
          return new ScheduleFilterActivitySubcomponentImpl(appComponent, scheduleFilterActivity);
      }
  }

  /**
   * Subcomponent that targets DesignActivity itself. It fills only the fields that
   * DesignActivity and its bases declare, and leaves fields declared by subclasses, such as a
   * presenter, untouched.
   */
  public static final class DesignActivitySubcomponentImpl implements DesignModule_DesignActivity.DesignActivitySubcomponent {

      private final DaggerAppComponent appComponent;
      private final DesignActivitySubcomponentImpl designActivitySubcomponentImpl = this;

      private DesignActivitySubcomponentImpl(DaggerAppComponent appComponent, DesignActivity arg0) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(DesignActivity arg0) {
          injectDesignActivity(arg0);
      }

      /**
       * Same nine steps as the start screen, ending with the component provider and the pinnable
       * info controller.
       */
      private DesignActivity injectDesignActivity(DesignActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
          BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
          BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
          BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
          DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the design activity subcomponent, holding only the root.
   */
  public static final class DesignActivitySubcomponentFactory implements DesignModule_DesignActivity.DesignActivitySubcomponent.Factory {

      private final DaggerAppComponent appComponent;

      private DesignActivitySubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public DesignModule_DesignActivity.DesignActivitySubcomponent create(DesignActivity designActivity) {
          // Dagger's null check throws a NullPointerException for a null activity.
          Preconditions.checkNotNull(designActivity);
          // A fresh subcomponent is built per call. It shares the root, and with it every
          // provider used above.
          return new DesignActivitySubcomponentImpl(appComponent, designActivity);
      }
  }

  /*
   * Wires dependencies into Android services, broadcast receivers and fragments through one factory
   * and subcomponent pair per target type. A factory's create rejects a null target and returns a
   * subcomponent that holds a reference to the enclosing DaggerAppComponent. The subcomponent's
   * inject passes the target to a private helper, which sets each field through a static
   * MembersInjector call. Every value comes from the shared parent, either from one of its methods
   * or from get on one of its provider fields, so all subcomponents draw on the same object graph. A
   * target must go through create and then inject before it uses any injected field.
   *
   * Root component that every nested subcomponent reads from, through methods such as
   * notificationLogic and customerProperties and provider fields such as scheduleLogicProvider. The
   * nested classes here only read these members and never assign them.
   */

  /**
   * Subcomponent that fills three fields of a PushMessagingRegistrationJobService: the push
   * notification manager, the crash reporting service and the server API.
   */
  public static final class PushMessagingRegistrationJobServiceSubcomponentImpl
      implements AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent {
    private final PushMessagingRegistrationJobServiceSubcomponentImpl pushMessagingRegistrationJobServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the parent component is kept, and inject receives its target as its own argument.
     */
    private PushMessagingRegistrationJobServiceSubcomponentImpl(
        DaggerAppComponent appComponent, PushMessagingRegistrationJobService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PushMessagingRegistrationJobService arg0) {
      // The helper's return value is dropped. Injection works by side effect on the object passed
      // in, so the caller keeps using its own reference.
      injectPushMessagingRegistrationJobService(arg0);
    }

    private PushMessagingRegistrationJobService injectPushMessagingRegistrationJobService(
        PushMessagingRegistrationJobService instance) {
      // pushNotificationManager and crashReportingService are method calls on the parent, so each
      // value is requested from the parent at injection time and is not cached in this
      // subcomponent.
      PushMessagingRegistrationJobService_MembersInjector.injectPushNotificationManager(
          instance, appComponent.pushNotificationManager());
      PushMessagingRegistrationJobService_MembersInjector.injectCrashReportingService(
          instance, appComponent.crashReportingService());
      // get() is cast to ServerApi, so a provider that yields any other type would throw
      // ClassCastException at this line rather than later in the service.
      PushMessagingRegistrationJobService_MembersInjector.injectServerApi(
          instance, (ServerApi) appComponent.provideServerApiProvider.get());
      // The same object is returned to the caller unchanged. Only inject calls this helper, and it
      // ignores the result.
      return instance;
    }
  }

  /**
   * Same pattern as the other factories: a null service is rejected and the subcomponent is bound
   * to this factory's parent.
   */
  public static final class PushMessagingRegistrationJobServiceSubcomponentFactory
      implements AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushMessagingRegistrationJobServiceSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent create(
        PushMessagingRegistrationJobService instance) {
      Preconditions.checkNotNull(instance);
      // Each call builds a fresh subcomponent, and nothing here caches or reuses one across calls.
      return new PushMessagingRegistrationJobServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ScheduleAndroidService that sets a single field, its ScheduleLogic.
   */
  public static final class ScheduleAndroidServiceSubcomponentImpl
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent {
    private final ScheduleAndroidServiceSubcomponentImpl scheduleAndroidServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleAndroidServiceSubcomponentImpl(
        DaggerAppComponent appComponent, ScheduleAndroidService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleAndroidService arg0) {
      injectScheduleAndroidService(arg0);
    }

    private ScheduleAndroidService injectScheduleAndroidService(ScheduleAndroidService instance) {
      // ScheduleJobServiceSubcomponentImpl reads the same scheduleLogicProvider. Whether the two
      // services end up sharing one ScheduleLogic depends only on what that provider returns from
      // each get.
      ScheduleAndroidService_MembersInjector.injectScheduleLogic(
          instance, (ScheduleLogic) appComponent.scheduleLogicProvider.get());
      return instance;
    }
  }

  /**
   * Produces ScheduleAndroidService subcomponents; it keeps only the parent reference.
   */
  public static final class ScheduleAndroidServiceSubcomponentFactory
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleAndroidServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent create(
        ScheduleAndroidService instance) {
      // Throws NullPointerException on a null service, so no subcomponent is created for a missing
      // target.
      Preconditions.checkNotNull(instance);
      return new ScheduleAndroidServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for PointsJobService that sets only its AccountLogic.
   */
  public static final class PointsJobServiceSubcomponentImpl
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent {
    private final PointsJobServiceSubcomponentImpl pointsJobServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PointsJobServiceSubcomponentImpl(
        DaggerAppComponent appComponent, PointsJobService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PointsJobService arg0) {
      injectPointsJobService(arg0);
    }

    private PointsJobService injectPointsJobService(PointsJobService instance) {
      // The AccountLogic comes from the parent's accountLogicProvider and is cast, so a mismatched
      // binding fails here with ClassCastException.
      PointsJobService_MembersInjector.injectAccountLogic(
          instance, (AccountLogic) appComponent.accountLogicProvider.get());
      return instance;
    }
  }

  /**
   * Produces PointsJobService subcomponents after the same null check as the other factories.
   */
  public static final class PointsJobServiceSubcomponentFactory
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsJobServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_PointsJobService.PointsJobServiceSubcomponent create(
        PointsJobService instance) {
      Preconditions.checkNotNull(instance);
      return new PointsJobServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ScheduleJobService. It sets only the ScheduleLogic, from the same provider
   * that ScheduleAndroidService uses.
   */
  public static final class ScheduleJobServiceSubcomponentImpl
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent {
    private final ScheduleJobServiceSubcomponentImpl scheduleJobServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleJobServiceSubcomponentImpl(
        DaggerAppComponent appComponent, ScheduleJobService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleJobService arg0) {
      injectScheduleJobService(arg0);
    }

    private ScheduleJobService injectScheduleJobService(ScheduleJobService instance) {
      // The ScheduleLogic is read at injection time. A ScheduleJobService injected twice calls get
      // twice and keeps whatever the second call returned.
      ScheduleJobService_MembersInjector.injectScheduleLogic(
          instance, (ScheduleLogic) appComponent.scheduleLogicProvider.get());
      return instance;
    }
  }

  /**
   * Produces ScheduleJobService subcomponents; a null service is rejected before construction.
   */
  public static final class ScheduleJobServiceSubcomponentFactory
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleJobServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent create(
        ScheduleJobService instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleJobServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for TimeChangeReceiver that sets only its notification logic.
   */
  public static final class TimeChangeReceiverSubcomponentImpl
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent {
    private final TimeChangeReceiverSubcomponentImpl timeChangeReceiverSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TimeChangeReceiverSubcomponentImpl(
        DaggerAppComponent appComponent, TimeChangeReceiver arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TimeChangeReceiver arg0) {
      injectTimeChangeReceiver(arg0);
    }

    private TimeChangeReceiver injectTimeChangeReceiver(TimeChangeReceiver instance) {
      // notificationLogic() is a method call on the parent rather than a provider get.
      // AlarmReceiverSubcomponentImpl makes the same call, so both receivers get their
      // NotificationLogic the same way.
      TimeChangeReceiver_MembersInjector.injectNotificationLogic(
          instance, appComponent.notificationLogic());
      return instance;
    }
  }

  /**
   * Produces TimeChangeReceiver subcomponents, one per create call.
   */
  public static final class TimeChangeReceiverSubcomponentFactory
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TimeChangeReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent create(
        TimeChangeReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new TimeChangeReceiverSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for AlarmReceiver that, like the time-change receiver, sets only its notification
   * logic.
   */
  public static final class AlarmReceiverSubcomponentImpl
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent {
    private final AlarmReceiverSubcomponentImpl alarmReceiverSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AlarmReceiverSubcomponentImpl(DaggerAppComponent appComponent, AlarmReceiver arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AlarmReceiver arg0) {
      injectAlarmReceiver(arg0);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      // Each injection makes its own call to notificationLogic(), so every receiver instance gets
      // whatever that method returns at that moment.
      AlarmReceiver_MembersInjector.injectNotificationLogic(
          instance, appComponent.notificationLogic());
      return instance;
    }
  }

  /**
   * Produces AlarmReceiver subcomponents after checking that the receiver is non-null.
   */
  public static final class AlarmReceiverSubcomponentFactory
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AlarmReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver instance) {
      // A null receiver causes a NullPointerException here, so the constructor below always
      // receives a non-null target.
      Preconditions.checkNotNull(instance);
      return new AlarmReceiverSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for FitnessManiaBottomButtonsFragment. It sets seven fields that come from four
   * injector classes, following the fragment's class chain.
   */
  public static final class FitnessManiaBottomButtonsFragmentSubcomponentImpl
      implements FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent {
    private final FitnessManiaBottomButtonsFragmentSubcomponentImpl fitnessManiaBottomButtonsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FitnessManiaBottomButtonsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, FitnessManiaBottomButtonsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FitnessManiaBottomButtonsFragment fragment) {
      injectFitnessManiaBottomButtonsFragment(fragment);
    }

    private FitnessManiaBottomButtonsFragment injectFitnessManiaBottomButtonsFragment(
        FitnessManiaBottomButtonsFragment instance) {
      // Injection runs from the most general class to the most specific: first DaggerFragment's
      // android injector, then DesignFragment's four fields, then DesignMvpFragment's presenter,
      // and last this fragment's own ClubPrefs.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      // customerProperties comes from a parent method, while the spelling helper and both prefs
      // below come from provider fields and are cast to their types.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Each MVP fragment reads its own presenter provider. The result is cast to Presenter
      // because that is the type DesignMvpFragment_MembersInjector takes.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.provideFitnessManiaBottomButtonsPresenterProvider.get());
      // ClubPrefs is the only field specific to this fragment, and no other fragment in this
      // component is given it.
      FitnessManiaBottomButtonsFragment_MembersInjector.injectClubPrefs(
          instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Produces bottom-buttons fragment subcomponents and rejects a null fragment.
   */
  public static final class FitnessManiaBottomButtonsFragmentSubcomponentFactory
      implements FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FitnessManiaBottomButtonsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent create(
        FitnessManiaBottomButtonsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaBottomButtonsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FitnessManiaCenterButtonsFragment. It sets only the DaggerFragment and
   * DesignFragment members, so it injects no presenter.
   */
  public static final class FitnessManiaCenterButtonsFragmentSubcomponentImpl
      implements FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent {
    private final FitnessManiaCenterButtonsFragmentSubcomponentImpl fitnessManiaCenterButtonsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FitnessManiaCenterButtonsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, FitnessManiaCenterButtonsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FitnessManiaCenterButtonsFragment fragment) {
      injectFitnessManiaCenterButtonsFragment(fragment);
    }

    private FitnessManiaCenterButtonsFragment injectFitnessManiaCenterButtonsFragment(
        FitnessManiaCenterButtonsFragment instance) {
      // These steps repeat the bottom-buttons sequence up to DesignFragment's account prefs and
      // stop there, so the fragment gets five fields in all.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Produces center-buttons fragment subcomponents; each create call yields a new instance.
   */
  public static final class FitnessManiaCenterButtonsFragmentSubcomponentFactory
      implements FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FitnessManiaCenterButtonsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent create(
        FitnessManiaCenterButtonsFragment fragment) {
      // A null fragment throws NullPointerException before any injection state is built.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaCenterButtonsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FitnessManiaAccountPreviewFragment. It sets the five shared fragment fields
   * plus a presenter.
   */
  public static final class FitnessManiaAccountPreviewFragmentSubcomponentImpl
      implements FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent {
    private final FitnessManiaAccountPreviewFragmentSubcomponentImpl fitnessManiaAccountPreviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FitnessManiaAccountPreviewFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, FitnessManiaAccountPreviewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FitnessManiaAccountPreviewFragment fragment) {
      injectFitnessManiaAccountPreviewFragment(fragment);
    }

    private FitnessManiaAccountPreviewFragment injectFitnessManiaAccountPreviewFragment(
        FitnessManiaAccountPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideFitnessManiaAccountPreviewPresenterProvider and is cast to
      // Presenter, so a binding of any other type throws ClassCastException here.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.provideFitnessManiaAccountPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Produces account-preview fragment subcomponents bound to the shared parent.
   */
  public static final class FitnessManiaAccountPreviewFragmentSubcomponentFactory
      implements FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FitnessManiaAccountPreviewFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent create(
        FitnessManiaAccountPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaAccountPreviewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for TestPanelFragment. It follows the same field order as the other MVP
   * fragments: android injector, the four DesignFragment fields, then the presenter.
   */
  public static final class TestPanelFragmentSubcomponentImpl
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent {
    private final TestPanelFragmentSubcomponentImpl testPanelFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TestPanelFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, TestPanelFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TestPanelFragment fragment) {
      injectTestPanelFragment(fragment);
    }

    private TestPanelFragment injectTestPanelFragment(TestPanelFragment instance) {
      // The dispatching injector set here is the parent's object-keyed one, the same source every
      // fragment subcomponent in this class uses.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is read from testPanelPresenterProvider, and, unlike the other presenter
      // providers here, its name does not start with provide.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.testPanelPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Supplies the dependencies for a set of fragment screens through Dagger's Android support. Each
   * fragment type gets a static nested Factory, which rejects a null fragment and builds a matching
   * Subcomponent. That subcomponent's inject method fills the fragment's fields from providers and
   * accessors on the enclosing DaggerAppComponent. Every factory and subcomponent holds the same
   * outer component, so all injections draw on one shared set of provider fields. Callers must call
   * create first and then inject, and injection sets fields in a fixed order: the DaggerFragment
   * injector, then the DesignFragment fields, then, where present, the DesignMvpFragment presenter.
   *
   * Root component that owns the provider fields every nested subcomponent reads, such as
   * provideSpellingHelperProvider and provideFranchisePrefsProvider. It also exposes
   * customerProperties() and dispatchingAndroidInjectorOfObject(). The nested types never hold
   * providers of their own; each one reaches back through its appComponent reference.
   */

  /**
   * Factory for the TestPanelFragment subcomponent, following the same create pattern as the other
   * factories below.
   */
  public static final class TestPanelFragmentSubcomponentFactory
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * The constructor is private, so only DaggerAppComponent can build this factory, which keeps
     * the factory tied to one component instance.
     */
    private TestPanelFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent create(TestPanelFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException for a null fragment, so a missing
      // instance fails when the subcomponent is created rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new TestPanelFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsWeightChartFragment with the common DesignFragment fields plus a
   * weight-chart presenter.
   */
  public static final class AchievementsWeightChartFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent {
    private final AchievementsWeightChartFragmentSubcomponentImpl achievementsWeightChartFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    /**
     * The fragment passed in is not stored: only the outer component is kept, so inject works on
     * whatever fragment it is later given.
     */
    private AchievementsWeightChartFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsWeightChartFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsWeightChartFragment f) {
      // The helper's return value is dropped because injection works by setting fields on f
      // itself.
      injectAchievementsWeightChartFragment(f);
    }

    /**
     * Sets fields in a fixed order. The Android injector comes first, then customer properties,
     * spelling helper, franchise prefs and account prefs, and the presenter comes last. If a field
     * is added to the fragment, it needs its own line here, or it stays unset after inject.
     */
    private AchievementsWeightChartFragment injectAchievementsWeightChartFragment(AchievementsWeightChartFragment instance) {
      // The android injector comes from a method call on the outer component rather than a
      // provider field, unlike the preference and helper values below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The cast narrows the provider's result to the type the member injector takes. A provider
      // bound to some other type would throw ClassCastException here, at injection time, not at
      // build time.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from weightChartPresenterProvider and is passed as the general
      // Presenter type. Each fragment type reads a different presenter provider, so swapping a
      // provider name here changes which presenter the screen receives.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.weightChartPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the weight-chart subcomponent, and rejects a null fragment before construction.
   */
  public static final class AchievementsWeightChartFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsWeightChartFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent create(AchievementsWeightChartFragment instance) {
      Preconditions.checkNotNull(instance);
      // Every subcomponent this factory returns shares the factory's appComponent, so they all
      // read the same provider fields.
      return new AchievementsWeightChartFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsHelpFragment with only the Android injector and the four DesignFragment
   * fields. No DesignMvpFragment presenter is set here, unlike the neighbouring achievement
   * screens.
   */
  public static final class AchievementsHelpFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent {
    private final AchievementsHelpFragmentSubcomponentImpl achievementsHelpFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private AchievementsHelpFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsHelpFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsHelpFragment f) {
      injectAchievementsHelpFragment(f);
    }

    /**
     * The field order matches the other fragment helpers, minus the final presenter step.
     */
    private AchievementsHelpFragment injectAchievementsHelpFragment(AchievementsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds the help-screen subcomponent after the null check.
   */
  public static final class AchievementsHelpFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsHelpFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent create(AchievementsHelpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchievementsHelpFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsPulseFragment. It has the same shape as the weight-chart subcomponent
   * but takes its presenter from a different provider.
   */
  public static final class AchievementsPulseFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent {
    private final AchievementsPulseFragmentSubcomponentImpl achievementsPulseFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private AchievementsPulseFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsPulseFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsPulseFragment f) {
      injectAchievementsPulseFragment(f);
    }

    /**
     * Runs the same five base injections as the other fragments, then injects the pulse presenter.
     */
    private AchievementsPulseFragment injectAchievementsPulseFragment(AchievementsPulseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is taken from achievementPulsePresenterProvider, cast to Presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.achievementPulsePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the pulse subcomponent. A null fragment throws before any subcomponent exists.
   */
  public static final class AchievementsPulseFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsPulseFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent create(AchievementsPulseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchievementsPulseFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsCalculatorFragment with the base fields and a calculator presenter.
   */
  public static final class AchievementsCalculatorFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent {
    private final AchievementsCalculatorFragmentSubcomponentImpl achievementsCalculatorFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private AchievementsCalculatorFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsCalculatorFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsCalculatorFragment f) {
      injectAchievementsCalculatorFragment(f);
    }

    /**
     * The steps before the presenter match every other DesignFragment injection in this file.
     */
    private AchievementsCalculatorFragment injectAchievementsCalculatorFragment(AchievementsCalculatorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from achievementCalculatorPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.achievementCalculatorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the calculator subcomponent for a non-null fragment.
   */
  public static final class AchievementsCalculatorFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsCalculatorFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent create(AchievementsCalculatorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchievementsCalculatorFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a FranchiseListFragment, the first of three franchise screens, each with its own
   * presenter provider.
   */
  public static final class FranchiseListFragmentSubcomponentImpl
      implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent {
    private final FranchiseListFragmentSubcomponentImpl franchiseListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private FranchiseListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FranchiseListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FranchiseListFragment f) {
      injectFranchiseListFragment(f);
    }

    /**
     * The franchise prefs injected here come from the same provider that backs every other screen
     * in this file.
     */
    private FranchiseListFragment injectFranchiseListFragment(FranchiseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // provideFranchiseListPresenterProvider supplies this screen's presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideFranchiseListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the franchise list subcomponent after the null check.
   */
  public static final class FranchiseListFragmentSubcomponentFactory
      implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FranchiseListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent create(FranchiseListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FranchiseListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a FranchiseCityListFragment through the FragmentV4Module_CityListFragment subcomponent
   * interface.
   */
  public static final class FranchiseCityListFragmentSubcomponentImpl
      implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent {
    private final FranchiseCityListFragmentSubcomponentImpl franchiseCityListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private FranchiseCityListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FranchiseCityListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FranchiseCityListFragment f) {
      injectFranchiseCityListFragment(f);
    }

    /**
     * The base fields come first and the city list presenter comes last, the same order used for
     * the other MVP fragments.
     */
    private FranchiseCityListFragment injectFranchiseCityListFragment(FranchiseCityListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideFranchiseCityListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideFranchiseCityListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the city list subcomponent for a non-null FranchiseCityListFragment.
   */
  public static final class FranchiseCityListFragmentSubcomponentFactory
      implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FranchiseCityListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent create(FranchiseCityListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FranchiseCityListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a FranchiseCountryListFragment through the FragmentV4Module_CountryListFragment
   * subcomponent interface.
   */
  public static final class FranchiseCountryListFragmentSubcomponentImpl
      implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent {
    private final FranchiseCountryListFragmentSubcomponentImpl franchiseCountryListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private FranchiseCountryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FranchiseCountryListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FranchiseCountryListFragment f) {
      injectFranchiseCountryListFragment(f);
    }

    /**
     * The steps match the city list injection except for the presenter source.
     */
    private FranchiseCountryListFragment injectFranchiseCountryListFragment(FranchiseCountryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideFranchiseCountryListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideFranchiseCountryListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the country list subcomponent after rejecting null.
   */
  public static final class FranchiseCountryListFragmentSubcomponentFactory
      implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FranchiseCountryListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent create(FranchiseCountryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FranchiseCountryListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a PaymentFragment with only the base fields; like the help screen, it gets no
   * presenter from this component.
   */
  public static final class PaymentFragmentSubcomponentImpl
      implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent {
    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private PaymentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentFragment f) {
      injectPaymentFragment(f);
    }

    /**
     * Five injections: the Android injector, customer properties, spelling helper, franchise prefs
     * and account prefs.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds the payment subcomponent. The null check runs before construction.
   */
  public static final class PaymentFragmentSubcomponentFactory
      implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a PaymentSelectionBottomSheetDialogFragment through
   * DesignBottomSheetDialogFragment_MembersInjector rather than the fragment injectors. It
   * receives three values only: no customer properties, account prefs or presenter.
   */
  public static final class PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent {
    private final PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl paymentSelectionBottomSheetDialogFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentSelectionBottomSheetDialogFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentSelectionBottomSheetDialogFragment f) {
      injectPaymentSelectionBottomSheetDialogFragment(f);
    }

    /**
     * The order here differs from the fragment helpers: franchise prefs are injected before the
     * spelling helper. Each line sets a separate field, so reordering them changes nothing.
     */
    private PaymentSelectionBottomSheetDialogFragment injectPaymentSelectionBottomSheetDialogFragment(PaymentSelectionBottomSheetDialogFragment instance) {
      // The same dispatching injector that the fragments receive as their android injector is set
      // here as the child fragment injector. Any child fragments of this dialog are therefore
      // injected through the same outer component.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The franchise prefs come from the shared provider used by every fragment above.
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      // The spelling helper comes from the same provideSpellingHelperProvider as the fragments'
      // SpellingResHelper, injected here under the field name spellingHelper.
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /*
   * Injects dependencies into a set of payment, club-reserve and salon-record fragments through
   * dagger.android subcomponents. For each fragment type, a factory rejects a null fragment and
   * builds a subcomponent that holds the outer DaggerAppComponent. That subcomponent's inject method
   * then fills the fragment's fields from the app component's providers and accessors. Calls must
   * come in order: create first, then inject on the returned subcomponent. Every injection follows
   * one sequence: the dispatching injector, then four shared design-fragment values, then a
   * presenter chosen per fragment type. PaymentFormFragment also receives a payment manager, set
   * last.
   *
   * Every nested factory and subcomponent keeps a reference to one instance of this class and pulls
   * each dependency from it, so all fragments injected through them share whatever that instance
   * provides.
   */

  /**
   * Factory used when a PaymentSelectionBottomSheetDialogFragment needs injection; create returns
   * a PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl bound to this same app component.
   */
  public static final class PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * The private constructor means only the enclosing DaggerAppComponent can build this factory,
     * so the factory is always tied to the component instance that created it.
     */
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * dagger.android's dispatching injector looks up a factory by the fragment's class, calls
     * create, and then calls inject on the result; only that second call touches the fragment.
     */
    @Override
    public FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent create(
        PaymentSelectionBottomSheetDialogFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists, so
      // inject never receives a null target.
      Preconditions.checkNotNull(arg0);
      return new PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Factory for PaymentFormSelectingDepositFragment; like its siblings, it passes its app
   * component into each new subcomponent, and does nothing else.
   */
  public static final class PaymentFormSelectingDepositFragmentSubcomponentFactory implements FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingDepositFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent create(
        PaymentFormSelectingDepositFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentFormSelectingDepositFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Holds no dependency state of its own, so every value handed to the fragment is read from
   * appComponent at the moment inject runs.
   */
  public static final class PaymentFormSelectingDepositFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent {
    private final PaymentFormSelectingDepositFragmentSubcomponentImpl paymentFormSelectingDepositFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingDepositFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFormSelectingDepositFragment arg0Param) {
      this.appComponent = appComponent;


    }

    /**
     * Delegates to the private method and discards the returned fragment, because injection
     * changes the passed instance in place.
     */
    @Override
    public void inject(PaymentFormSelectingDepositFragment arg0) {
      injectPaymentFormSelectingDepositFragment(arg0);
    }

    /**
     * Fields are set superclass first: the DaggerFragment injector, then DesignFragment's four
     * fields, then DesignMvpFragment's presenter. Each static injector takes its own declaring
     * class as the parameter type, so these calls compile only because the fragment is a subtype
     * of all three classes.
     */
    private PaymentFormSelectingDepositFragment injectPaymentFormSelectingDepositFragment(
        PaymentFormSelectingDepositFragment instance) {
      // The dispatching injector lets this fragment inject its own child fragments later, through
      // the same app component's factories.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // customerProperties() is read through an accessor method, while the next three values come
      // from provider fields; the fragment gets whatever these return at injection time.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // get() runs once per injection, so whether two fragments share one helper instance depends
      // on how the provider is bound.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // This is the only line that differs from the other fragments' sequences: the presenter
      // comes from providePaymentFormSelectingDepositPresenterProvider, so swapping this screen's
      // presenter means changing that provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.providePaymentFormSelectingDepositPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PaymentFormSelectingVariantFragment; it follows the same null check and
   * construction pattern as the deposit factory above.
   */
  public static final class PaymentFormSelectingVariantFragmentSubcomponentFactory implements FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingVariantFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent create(
        PaymentFormSelectingVariantFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentFormSelectingVariantFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for PaymentFormSelectingVariantFragment; like the deposit one, it reads
   * everything from appComponent rather than caching values.
   */
  public static final class PaymentFormSelectingVariantFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent {
    private final PaymentFormSelectingVariantFragmentSubcomponentImpl paymentFormSelectingVariantFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingVariantFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFormSelectingVariantFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(PaymentFormSelectingVariantFragment arg0) {
      injectPaymentFormSelectingVariantFragment(arg0);
    }

    /**
     * Repeats the shared five-step sequence used by every fragment in this class. A change to what
     * DesignFragment or DaggerFragment receives must therefore be mirrored in each injection
     * method here.
     */
    private PaymentFormSelectingVariantFragment injectPaymentFormSelectingVariantFragment(
        PaymentFormSelectingVariantFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from providePaymentFormSelectingVariantPresenterProvider, distinct
      // from the deposit screen's provider, even though the fragments otherwise receive identical
      // values.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.providePaymentFormSelectingVariantPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PaymentFormFragment; its subcomponent injects one field more than any other
   * fragment in this class.
   */
  public static final class PaymentFormFragmentSubcomponentFactory implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFormFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent create(
        PaymentFormFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentFormFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for PaymentFormFragment, bound to the app component passed in by its factory.
   */
  public static final class PaymentFormFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent {
    private final PaymentFormFragmentSubcomponentImpl paymentFormFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentFormFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFormFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(PaymentFormFragment arg0) {
      injectPaymentFormFragment(arg0);
    }

    /**
     * Runs the shared sequence, then adds a subclass-specific field, so the order still goes from
     * superclass to subclass.
     */
    private PaymentFormFragment injectPaymentFormFragment(PaymentFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from providePaymentFormPresenterProvider and is set before the payment
      // manager, following the same superclass-first order.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.providePaymentFormPresenterProvider.get());
      // Only PaymentFormFragment gets a PaymentManager. It is injected last because the field
      // belongs to PaymentFormFragment_MembersInjector, the injector for the most derived class.
      // Unlike the presenter, it is read through an accessor method.
      PaymentFormFragment_MembersInjector.injectPaymentManager(instance, appComponent.paymentManager());
      return instance;
    }
  }

  /**
   * Factory for ClubReserveFragment; a null fragment stops here before any subcomponent is
   * constructed.
   */
  public static final class ClubReserveFragmentSubcomponentFactory implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubReserveFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent create(
        ClubReserveFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubReserveFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for ClubReserveFragment; its only tie to shared state is the appComponent field.
   */
  public static final class ClubReserveFragmentSubcomponentImpl implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent {
    private final ClubReserveFragmentSubcomponentImpl clubReserveFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ClubReserveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubReserveFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(ClubReserveFragment arg0) {
      injectClubReserveFragment(arg0);
    }

    /**
     * Same order as the payment fragments: the injector, customer properties, spelling helper,
     * franchise prefs, account prefs, and then the presenter.
     */
    private ClubReserveFragment injectClubReserveFragment(ClubReserveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // Club reservation uses provideClubReservePresenterProvider; no further fields are set after
      // it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.provideClubReservePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonRecordServiceDetailsFragment, the first of four salon fragments wired the
   * same way below.
   */
  public static final class SalonRecordServiceDetailsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonRecordServiceDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent create(
        SalonRecordServiceDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonRecordServiceDetailsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonRecordServiceDetailsFragment; it keeps the app component reference for
   * use when inject runs.
   */
  public static final class SalonRecordServiceDetailsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent {
    private final SalonRecordServiceDetailsFragmentSubcomponentImpl salonRecordServiceDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonRecordServiceDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonRecordServiceDetailsFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonRecordServiceDetailsFragment arg0) {
      injectSalonRecordServiceDetailsFragment(arg0);
    }

    /**
     * The shared steps match the payment fragments exactly; only the presenter source varies
     * across the salon screens.
     */
    private SalonRecordServiceDetailsFragment injectSalonRecordServiceDetailsFragment(
        SalonRecordServiceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The salon presenters are read from fields without the provide prefix, here
      // salonRecordServiceDetailsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonRecordServiceDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonRecordServicesFragment, created only by the enclosing component through the
   * private constructor.
   */
  public static final class SalonRecordServicesFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonRecordServicesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent create(
        SalonRecordServicesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonRecordServicesFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonRecordServicesFragment; inject must be called on it after create for the
   * fragment to get any fields.
   */
  public static final class SalonRecordServicesFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent {
    private final SalonRecordServicesFragmentSubcomponentImpl salonRecordServicesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonRecordServicesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonRecordServicesFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonRecordServicesFragment arg0) {
      injectSalonRecordServicesFragment(arg0);
    }

    /**
     * Fills the fragment in the same order as every other method here, so a dependency a subclass
     * reads already holds its value when the presenter is set.
     */
    private SalonRecordServicesFragment injectSalonRecordServicesFragment(
        SalonRecordServicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The services list screen gets its presenter from salonRecordServicesPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonRecordServicesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonRecordTimeSlotsFragment.
   */
  public static final class SalonRecordTimeSlotsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonRecordTimeSlotsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent create(
        SalonRecordTimeSlotsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonRecordTimeSlotsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonRecordTimeSlotsFragment; like the others, it holds only the app
   * component.
   */
  public static final class SalonRecordTimeSlotsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent {
    private final SalonRecordTimeSlotsFragmentSubcomponentImpl salonRecordTimeSlotsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonRecordTimeSlotsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonRecordTimeSlotsFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonRecordTimeSlotsFragment arg0) {
      injectSalonRecordTimeSlotsFragment(arg0);
    }

    /**
     * Shared sequence first, presenter last; no fragment-specific fields besides the presenter.
     */
    private SalonRecordTimeSlotsFragment injectSalonRecordTimeSlotsFragment(
        SalonRecordTimeSlotsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The presenter provider here is named salonRecordSlotsPresenterProvider, not after the
      // fragment, so search by this name when tracing the time-slot presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonRecordSlotsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonStaffCommentsFragment, the last fragment wired in this class.
   *
   * Factory for SalonStaffCommentsFragment. It holds the shared component and hands it to
   * SalonStaffCommentsFragmentSubcomponentImpl.
   */
  public static final class SalonStaffCommentsFragmentSubcomponentFactory implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonStaffCommentsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent create(SalonStaffCommentsFragment salonStaffCommentsFragment) {
      // Rejects a null comments fragment before any subcomponent is built.
      Preconditions.checkNotNull(salonStaffCommentsFragment);
      // Passes both the component and the fragment on, so the comments subcomponent is built
      // the same way as the other subcomponents in this class.
      return new SalonStaffCommentsFragmentSubcomponentImpl(appComponent,
          salonStaffCommentsFragment
      );
    }
  }

  /**
   * Subcomponent for SalonStaffCommentsFragment, built only through its factory's create.
   */
  public static final class SalonStaffCommentsFragmentSubcomponentImpl implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent {
    private final SalonStaffCommentsFragmentSubcomponentImpl salonStaffCommentsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonStaffCommentsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonStaffCommentsFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonStaffCommentsFragment arg0) {
      injectSalonStaffCommentsFragment(arg0);
    }

    /**
     * Runs the same five shared injections before choosing this screen's presenter.
     */
    private SalonStaffCommentsFragment injectSalonStaffCommentsFragment(
        SalonStaffCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The staff comments fragment receives its presenter from
      // salonReviewsAboutStaffPresenterProvider, so that provider, not one named after the
      // fragment, decides which presenter this screen gets.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonReviewsAboutStaffPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Builds and fills in the dependencies of the personal-training and salon-record fragments from
   * the shared state of DaggerAppComponent. Each screen has a factory and a subcomponent. The
   * factory rejects a null fragment and creates the subcomponent, handing it the one component
   * instance. The subcomponent's inject method then writes the fields of the fragment. It reads
   * everything from the component's providers and accessor methods, so every subcomponent uses the
   * same component-wide sources. Each screen differs from the others only in which presenter
   * provider fills the presenter field.
   *
   * Root component that owns the providers and accessors read by every nested factory and
   * subcomponent below, such as provideSpellingHelperProvider and customerProperties(). Nested
   * classes reach these members through a component reference rather than by creating their own, so
   * a single instance is shared.
   */

  /**
   * Creates the subcomponent for PersonalTrainingSlotsFragment. It holds only the component
   * reference, so many create calls can share one factory.
   *
   * Builds the subcomponent for a PersonalTrainingSlotsFragment, handing it appComponent so the
   * new subcomponent reads from the same shared providers as every other screen.
   */
  public static final class PersonalTrainingSlotsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can make this
     * factory. That keeps every factory tied to a real component instance.
     */
    private PersonalTrainingSlotsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent
    ) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent create(
        PersonalTrainingSlotsFragment personalTrainingSlotsFragment) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null fragment
      // fails here rather than later during injection.
      // Throws NullPointerException on a null fragment, so a subcomponent is never built for a
      // missing instance.
      Preconditions.checkNotNull(personalTrainingSlotsFragment);
      // Each call returns a new subcomponent that shares the factory's component. Two
      // creates for the same fragment give two separate subcomponents that still read the
      // same providers.
      return new PersonalTrainingSlotsFragmentSubcomponentImpl(appComponent,
          personalTrainingSlotsFragment
      );
    }
  }

  /**
   * Subcomponent that fills the fields of a PersonalTrainingSlotsFragment: the shared fragment
   * fields, then the presenter from personalTrainingSlotPresenterProvider.
   */
  public static final class PersonalTrainingSlotsFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent {
      private final PersonalTrainingSlotsFragmentSubcomponentImpl personalTrainingSlotsFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private PersonalTrainingSlotsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                            PersonalTrainingSlotsFragment personalTrainingSlotsFragment) {
          this.appComponent = appComponent;
      }

      @Override
      public void inject(PersonalTrainingSlotsFragment fragment) {
          injectPersonalTrainingSlotsFragment(fragment);
      }

      private PersonalTrainingSlotsFragment injectPersonalTrainingSlotsFragment(
              PersonalTrainingSlotsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.personalTrainingSlotPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Subcomponent that fills the fields of a PersonalTrainingSummaryFragment. Its only state is
   * the component reference, so all the work happens in inject.
   */
  public static final class PersonalTrainingSummaryFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent {
      private final PersonalTrainingSummaryFragmentSubcomponentImpl personalTrainingSummaryFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      /**
       * Only the component reference is kept, because every value that inject writes comes from
       * the component at call time and not at construction time.
       */
      private PersonalTrainingSummaryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                              PersonalTrainingSummaryFragment personalTrainingSummaryFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(PersonalTrainingSummaryFragment fragment) {
          // The public inject delegates to a private helper that returns the instance. The void
          // interface method just discards that return value.
          injectPersonalTrainingSummaryFragment(fragment);
      }

      /**
       * Writes the fields in order of the class hierarchy: first the DaggerFragment injector,
       * then the four DesignFragment fields, then the DesignMvpFragment presenter. Reordering
       * has no effect on values because each call only sets one field, but keeping this order
       * groups the setters by the class that declares the field.
       */
      private PersonalTrainingSummaryFragment injectPersonalTrainingSummaryFragment(
              PersonalTrainingSummaryFragment instance) {
          // dispatchingAndroidInjectorOfObject() is read from the component on every injection,
          // so the fragment can in turn inject its own children through the same dispatcher.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          // customerProperties is taken from a component method rather than a provider field, so
          // no cast is needed here, unlike the three preference and helper values below.
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          // The provider's get() result is cast to the concrete type the injector method
          // expects. A provider bound to another type would fail here with a ClassCastException.
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // The presenter is set last and is the one value specific to this screen; it comes
          // from personalTrainingSummaryPresenterProvider.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.personalTrainingSummaryPresenterProvider.get());
          // The same object that came in is returned, already filled in. No copy is made.
          return instance;
      }
  }

  /**
   * Factory for the summary screen. It follows the same pattern as the slots factory: it stores
   * the component and creates a new subcomponent per call.
   */
  public static final class PersonalTrainingSummaryFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private PersonalTrainingSummaryFragmentSubcomponentFactory(
              DaggerAppComponent appComponent
      ) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent create(
              PersonalTrainingSummaryFragment personalTrainingSummaryFragment) {
          // A null summary fragment is rejected before any subcomponent is allocated.
          Preconditions.checkNotNull(personalTrainingSummaryFragment);
          return new PersonalTrainingSummaryFragmentSubcomponentImpl(appComponent,
                  personalTrainingSummaryFragment
          );
      }
  }

  /**
   * Subcomponent for PersonalTrainingInstructorDetailsFragment. It injects the same shared
   * fields as the other screens, plus its own presenter.
   */
  public static final class PersonalTrainingInstructorDetailsFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent {
      private final PersonalTrainingInstructorDetailsFragmentSubcomponentImpl personalTrainingInstructorDetailsFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(
              DaggerAppComponent appComponent,
              PersonalTrainingInstructorDetailsFragment personalTrainingInstructorDetailsFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(PersonalTrainingInstructorDetailsFragment fragment) {
          injectPersonalTrainingInstructorDetailsFragment(fragment);
      }

      /**
       * Same five shared fields as every screen in this class. Only the provider for the final
       * presenter field differs.
       */
      private PersonalTrainingInstructorDetailsFragment injectPersonalTrainingInstructorDetailsFragment(
              PersonalTrainingInstructorDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // This instructor-details screen takes its presenter from
          // personalTrainingTrainerDetailsPresenterProvider. Changing the binding for that
          // provider changes what this fragment receives.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.personalTrainingTrainerDetailsPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the instructor-details screen. Its constructor is private, like the others, and
   * takes only the component.
   */
  public static final class PersonalTrainingInstructorDetailsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private PersonalTrainingInstructorDetailsFragmentSubcomponentFactory(
              DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent create(
              PersonalTrainingInstructorDetailsFragment personalTrainingInstructorDetailsFragment) {
          // A null check guards the create call, as in every factory here.
          Preconditions.checkNotNull(personalTrainingInstructorDetailsFragment);
          return new PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(appComponent,
                  personalTrainingInstructorDetailsFragment
          );
      }
  }

  /**
   * Subcomponent for PersonalTrainingInstructorsFragment, the list of instructors, which is
   * paired with personalTrainingTrainersPresenterProvider below.
   */
  public static final class PersonalTrainingInstructorsFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent {
      private final PersonalTrainingInstructorsFragmentSubcomponentImpl personalTrainingInstructorsFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private PersonalTrainingInstructorsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                                  PersonalTrainingInstructorsFragment personalTrainingInstructorsFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(PersonalTrainingInstructorsFragment fragment) {
          injectPersonalTrainingInstructorsFragment(fragment);
      }

      /**
       * Injection order and sources match the other screens. The android injector and
       * DesignFragment fields come from the same component-level members.
       */
      private PersonalTrainingInstructorsFragment injectPersonalTrainingInstructorsFragment(
              PersonalTrainingInstructorsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // The presenter comes from personalTrainingTrainersPresenterProvider. Each get() asks
          // that provider again, so whether two injections share a presenter depends on how that
          // provider is built.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.personalTrainingTrainersPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the instructors list. It passes the shared component to every subcomponent it
   * creates.
   */
  public static final class PersonalTrainingInstructorsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private PersonalTrainingInstructorsFragmentSubcomponentFactory(
              DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent create(
              PersonalTrainingInstructorsFragment personalTrainingInstructorsFragment) {
          // Rejects a null fragment with a NullPointerException before constructing anything.
          Preconditions.checkNotNull(personalTrainingInstructorsFragment);
          return new PersonalTrainingInstructorsFragmentSubcomponentImpl(appComponent,
                  personalTrainingInstructorsFragment
          );
      }
  }

  /**
   * Subcomponent for SalonRecordHistoryFragment. It is the first of the salon screens, which
   * reuse the same field-filling sequence as the personal-training ones.
   */
  public static final class SalonRecordHistoryFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent {
      private final SalonRecordHistoryFragmentSubcomponentImpl salonRecordHistoryFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private SalonRecordHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                         SalonRecordHistoryFragment salonRecordHistoryFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(SalonRecordHistoryFragment fragment) {
          injectSalonRecordHistoryFragment(fragment);
      }

      /**
       * Fills the injector, customer properties, spelling helper, franchise prefs and account
       * prefs, then the screen's presenter. It returns the same instance.
       */
      private SalonRecordHistoryFragment injectSalonRecordHistoryFragment(
              SalonRecordHistoryFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // The history screen is bound to salonRecordHistoryPresenterProvider. The cast to
          // Presenter lets DesignMvpFragment_MembersInjector accept it.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.salonRecordHistoryPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the history screen. It stores only the component, so it is cheap to keep and
   * reuse.
   */
  public static final class SalonRecordHistoryFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private SalonRecordHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent create(SalonRecordHistoryFragment salonRecordHistoryFragment) {
          // Null input is refused here, so injectSalonRecordHistoryFragment never runs against a
          // missing fragment.
          Preconditions.checkNotNull(salonRecordHistoryFragment);
          return new SalonRecordHistoryFragmentSubcomponentImpl(appComponent,
                  salonRecordHistoryFragment
          );
      }
  }

  /**
   * Subcomponent for SalonRecordSummaryFragment. Its structure matches the history subcomponent,
   * except for the presenter provider.
   */
  public static final class SalonRecordSummaryFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent {
      private final SalonRecordSummaryFragmentSubcomponentImpl salonRecordSummaryFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private SalonRecordSummaryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                         SalonRecordSummaryFragment salonRecordSummaryFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(SalonRecordSummaryFragment fragment) {
          injectSalonRecordSummaryFragment(fragment);
      }

      /**
       * Each value is fetched from the component at the moment of injection, so a fragment
       * injected later sees whatever the providers return at that time.
       */
      private SalonRecordSummaryFragment injectSalonRecordSummaryFragment(
              SalonRecordSummaryFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // salonRecordSummaryPresenterProvider supplies this screen's presenter. This is the
          // only line that separates this method from the other salon injectors.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.salonRecordSummaryPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the salon summary screen. Its private constructor limits creation to the
   * enclosing component.
   */
  public static final class SalonRecordSummaryFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private SalonRecordSummaryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent create(SalonRecordSummaryFragment salonRecordSummaryFragment) {
          // The same null guard as the other factories, applied to the summary fragment.
          Preconditions.checkNotNull(salonRecordSummaryFragment);
          return new SalonRecordSummaryFragmentSubcomponentImpl(appComponent,
                  salonRecordSummaryFragment
          );
      }
  }

  /**
   * Subcomponent for SalonRecordStaffsFragment, the staff list screen in the salon flow.
   */
  public static final class SalonRecordStaffsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent {
      private final SalonRecordStaffsFragmentSubcomponentImpl salonRecordStaffsFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private SalonRecordStaffsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                        SalonRecordStaffsFragment salonRecordStaffsFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(SalonRecordStaffsFragment fragment) {
          injectSalonRecordStaffsFragment(fragment);
      }

      /**
       * This follows the shared sequence: the android injector first, then the four
       * DesignFragment fields, then the presenter from salonRecordStaffsPresenterProvider.
       */
      private SalonRecordStaffsFragment injectSalonRecordStaffsFragment(
              SalonRecordStaffsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // The staff list gets its presenter from salonRecordStaffsPresenterProvider, cast to
          // the Presenter type that the MVP base injector takes.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.salonRecordStaffsPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the staff list screen. It keeps the shared component so that its subcomponents
   * read the same preference providers.
   */
  public static final class SalonRecordStaffsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private SalonRecordStaffsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent create(SalonRecordStaffsFragment salonRecordStaffsFragment) {
          // Guards against a null staff list fragment before the subcomponent is created.
          Preconditions.checkNotNull(salonRecordStaffsFragment);
          return new SalonRecordStaffsFragmentSubcomponentImpl(appComponent,
                  salonRecordStaffsFragment
          );
      }
  }

  /**
   * Subcomponent for SalonRecordStaffDetailsFragment. It injects the shared base fields and a
   * staff-details presenter.
   */
  public static final class SalonRecordStaffDetailsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent {
      private final SalonRecordStaffDetailsFragmentSubcomponentImpl salonRecordStaffDetailsFragmentSubcomponentImpl = this;
      private final DaggerAppComponent appComponent;

      private SalonRecordStaffDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                              SalonRecordStaffDetailsFragment salonRecordStaffDetailsFragment) {
          this.appComponent = appComponent;

      }

      @Override
      public void inject(SalonRecordStaffDetailsFragment fragment) {
          injectSalonRecordStaffDetailsFragment(fragment);
      }

      /**
       * The same five base fields are set from the component before the screen-specific
       * presenter, matching every other injector in this class.
       */
      private SalonRecordStaffDetailsFragment injectSalonRecordStaffDetailsFragment(
              SalonRecordStaffDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                  appComponent.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
          DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                  (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
          DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                  (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
          DesignFragment_MembersInjector.injectAccountPrefs(instance,
                  (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
          // The staff-details screen uses salonRecordStaffDetailsPresenterProvider for its
          // presenter field.
          DesignMvpFragment_MembersInjector.injectPresenter(instance,
                  (Presenter) appComponent.salonRecordStaffDetailsPresenterProvider.get());
          return instance;
      }
  }

  /**
   * Factory for the staff-details screen. Here the create parameter is simply named fragment,
   * but the behaviour is the same as the other factories.
   */
  public static final class SalonRecordStaffDetailsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private SalonRecordStaffDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent create(SalonRecordStaffDetailsFragment fragment) {
          // A null fragment stops here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new SalonRecordStaffDetailsFragmentSubcomponentImpl(appComponent,
                  fragment
          );
      }
  }

  /*
   * Injects dependencies into a set of fragments through Dagger Android subcomponents. For each
   * fragment type, a Factory takes the fragment, rejects null, and builds a SubcomponentImpl tied to
   * the enclosing DaggerAppComponent. Calling inject on that Impl then writes six members into the
   * fragment: the dispatching Android injector, customer properties, a spelling helper, franchise
   * and account preferences, and a presenter. Every value is read from the shared app component, and
   * only the presenter provider differs from screen to screen. The nested classes keep no state of
   * their own beyond that back-reference, so a factory must hold the component before create is
   * used.
   *
   * Root component for the fragment graph. Each nested factory and subcomponent keeps a reference
   * back to one instance of this class and reads its shared providers and accessors from it, so
   * every fragment injected through it draws from the same set of providers.
   */

  /**
   * Factory for PersonalTrainingSkusFragment subcomponents; each create call returns a new Impl,
   * so two fragments never share one subcomponent object.
   */
  public static final class PersonalTrainingSkusFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Private, so only code inside DaggerAppComponent can make this factory, and the factory is
     * always bound to the component that creates it.
     */
    private PersonalTrainingSkusFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent create(PersonalTrainingSkusFragment instance) {
      // A null fragment stops here with NullPointerException before the Impl constructor runs; for
      // example, create(null) allocates nothing.
      Preconditions.checkNotNull(instance);
      return new PersonalTrainingSkusFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent serving one PersonalTrainingSkusFragment. It stores only the app component, and
   * every inject call pulls values from that component's providers at the time of the call.
   */
  public static final class PersonalTrainingSkusFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent {
    private final PersonalTrainingSkusFragmentSubcomponentImpl personalTrainingSkusFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PersonalTrainingSkusFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PersonalTrainingSkusFragment personalTrainingSkusFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PersonalTrainingSkusFragment fragment) {
      injectPersonalTrainingSkusFragment(fragment);
    }

    private PersonalTrainingSkusFragment injectPersonalTrainingSkusFragment(
        PersonalTrainingSkusFragment instance) {
      // The dispatching Android injector is set first, from the app component, so this fragment
      // can in turn inject its own child fragments through the same component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // Each get() runs once per injection. Whether two fragments end up with the same
      // SpellingResHelper, FranchisePrefs or AccountPrefs depends on how those providers are
      // scoped, not on this method.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is the only member that differs between screens; this screen takes it from
      // personalTrainingSkusPresenterProvider, cast to Presenter because that is the type the
      // injector accepts.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.personalTrainingSkusPresenterProvider.get());
      // Returns the same fragment it was given, now filled in; inject ignores the value.
      return instance;
    }
  }

  /**
   * Factory for PersonalTrainingSkuDetailsFragment subcomponents, bound to the component passed to
   * its private constructor.
   */
  public static final class PersonalTrainingSkuDetailsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PersonalTrainingSkuDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent create(PersonalTrainingSkuDetailsFragment instance) {
      // Rejects a null fragment with NullPointerException before building the Impl.
      Preconditions.checkNotNull(instance);
      return new PersonalTrainingSkuDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one PersonalTrainingSkuDetailsFragment; like its siblings it keeps only the
   * app component reference and no per-fragment state.
   */
  public static final class PersonalTrainingSkuDetailsFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent {
    private final PersonalTrainingSkuDetailsFragmentSubcomponentImpl personalTrainingSkuDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PersonalTrainingSkuDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PersonalTrainingSkuDetailsFragment personalTrainingSkuDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PersonalTrainingSkuDetailsFragment fragment) {
      // Delegates to the helper, which sets all six members in a fixed order.
      injectPersonalTrainingSkuDetailsFragment(fragment);
    }

    private PersonalTrainingSkuDetailsFragment injectPersonalTrainingSkuDetailsFragment(
        PersonalTrainingSkuDetailsFragment instance) {
      // Members are written in the same order as for every other screen: Android injector, then
      // the four shared design values, then the presenter last.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The details screen gets its presenter from personalTrainingSkuDetailsPresenterProvider,
      // separate from the list screen's provider, so the two screens can be given different
      // presenters.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.personalTrainingSkuDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuPriceDetailsFragment subcomponents.
   */
  public static final class ShoppingSkuPriceDetailsFragmentSubcomponentFactory implements FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ShoppingSkuPriceDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent create(
        ShoppingSkuPriceDetailsFragment instance) {
      // Null input fails here with NullPointerException, so the Impl can assume it was created for
      // a real fragment.
      Preconditions.checkNotNull(instance);
      return new ShoppingSkuPriceDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one ShoppingSkuPriceDetailsFragment, reading everything it injects from the
   * shared app component.
   */
  public static final class ShoppingSkuPriceDetailsFragmentSubcomponentImpl implements FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent {
    private final ShoppingSkuPriceDetailsFragmentSubcomponentImpl shoppingSkuPriceDetailsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private ShoppingSkuPriceDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ShoppingSkuPriceDetailsFragment shoppingSkuPriceDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ShoppingSkuPriceDetailsFragment fragment) {
      injectShoppingSkuPriceDetailsFragment(fragment);
    }

    private ShoppingSkuPriceDetailsFragment injectShoppingSkuPriceDetailsFragment(
        ShoppingSkuPriceDetailsFragment instance) {
      // customerProperties() is an accessor method on the component, while the spelling helper and
      // the preferences come through provider fields; the fragment receives a value either way.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter source for this screen is shoppingSkuPriceDetailsPresenterProvider; swapping
      // this provider changes which presenter the price-details fragment drives.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.shoppingSkuPriceDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuPriceListFragment subcomponents.
   */
  public static final class ShoppingSkuPriceListFragmentSubcomponentFactory implements FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ShoppingSkuPriceListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent create(
        ShoppingSkuPriceListFragment instance) {
      // Throws NullPointerException for a null fragment instead of returning a subcomponent.
      Preconditions.checkNotNull(instance);
      return new ShoppingSkuPriceListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one ShoppingSkuPriceListFragment; it holds the app component reference and
   * nothing else.
   */
  public static final class ShoppingSkuPriceListFragmentSubcomponentImpl implements FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent {
    private final ShoppingSkuPriceListFragmentSubcomponentImpl shoppingSkuPriceListFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private ShoppingSkuPriceListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ShoppingSkuPriceListFragment shoppingSkuPriceListFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ShoppingSkuPriceListFragment fragment) {
      injectShoppingSkuPriceListFragment(fragment);
    }

    private ShoppingSkuPriceListFragment injectShoppingSkuPriceListFragment(
        ShoppingSkuPriceListFragment instance) {
      // The injector and the four design values match what every screen in this component gets;
      // only the last line below is specific to the price list.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter for the price list comes from shoppingSkuPriceListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.shoppingSkuPriceListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuDetailsFragment subcomponents.
   */
  public static final class ShoppingSkuDetailsFragmentSubcomponentFactory implements FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ShoppingSkuDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent create(
        ShoppingSkuDetailsFragment instance) {
      // A null fragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ShoppingSkuDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one ShoppingSkuDetailsFragment, bound to the app component passed in by its
   * factory.
   */
  public static final class ShoppingSkuDetailsFragmentSubcomponentImpl implements FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent {
    private final ShoppingSkuDetailsFragmentSubcomponentImpl shoppingSkuDetailsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private ShoppingSkuDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ShoppingSkuDetailsFragment shoppingSkuDetailsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ShoppingSkuDetailsFragment fragment) {
      injectShoppingSkuDetailsFragment(fragment);
    }

    private ShoppingSkuDetailsFragment injectShoppingSkuDetailsFragment(
        ShoppingSkuDetailsFragment instance) {
      // Injection always writes all six members; none is skipped, even when the fragment already
      // holds a value.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The SKU details screen takes its presenter from shoppingSkuDetailsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.shoppingSkuDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingListFragment subcomponents.
   */
  public static final class ShoppingListFragmentSubcomponentFactory implements FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ShoppingListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent create(
        ShoppingListFragment instance) {
      // Throws NullPointerException on null, so no ShoppingListFragment subcomponent is built
      // without a fragment.
      Preconditions.checkNotNull(instance);
      return new ShoppingListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one ShoppingListFragment; each inject call reads its values from the shared
   * providers at the time of the call.
   */
  public static final class ShoppingListFragmentSubcomponentImpl implements FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent {
    private final ShoppingListFragmentSubcomponentImpl shoppingListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ShoppingListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ShoppingListFragment shoppingListFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ShoppingListFragment fragment) {
      injectShoppingListFragment(fragment);
    }

    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      // The members set through DesignFragment_MembersInjector are shared by every screen in this
      // component, so a change to one of those providers affects all these fragments at once.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter for the shopping list comes from shoppingListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.shoppingListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ConfirmSmsFragment subcomponents.
   */
  public static final class ConfirmSmsFragmentSubcomponentFactory implements FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ConfirmSmsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent create(
        ConfirmSmsFragment instance) {
      // NullPointerException on a null fragment keeps a subcomponent from being built for nothing.
      Preconditions.checkNotNull(instance);
      return new ConfirmSmsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one ConfirmSmsFragment; it keeps the app component reference and reads all
   * injected values through it.
   */
  public static final class ConfirmSmsFragmentSubcomponentImpl implements FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent {
    private final ConfirmSmsFragmentSubcomponentImpl confirmSmsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ConfirmSmsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ConfirmSmsFragment confirmSmsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ConfirmSmsFragment fragment) {
      injectConfirmSmsFragment(fragment);
    }

    private ConfirmSmsFragment injectConfirmSmsFragment(ConfirmSmsFragment instance) {
      // The same six-step sequence used for every screen; only the presenter provider on the last
      // step is specific to SMS confirmation.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // confirmSmsPresenterProvider supplies the presenter for the SMS confirmation screen.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.confirmSmsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AuthFragment subcomponents.
   */
  public static final class AuthFragmentSubcomponentFactory implements FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AuthFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AuthFragment.AuthFragmentSubcomponent create(AuthFragment instance) {
      // Throws NullPointerException on a null fragment before the Impl is created.
      Preconditions.checkNotNull(instance);
      return new AuthFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one AuthFragment, bound to the shared app component.
   */
  public static final class AuthFragmentSubcomponentImpl implements FragmentV4Module_AuthFragment.AuthFragmentSubcomponent {
    private final AuthFragmentSubcomponentImpl authFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AuthFragment authFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AuthFragment fragment) {
      injectAuthFragment(fragment);
    }

    private AuthFragment injectAuthFragment(AuthFragment instance) {
      // The Android injector, customer properties, spelling helper and both preferences objects
      // come from the same sources used by the other screens.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // AuthFragment takes its presenter from loginPresenterProvider, whose name does not follow
      // the fragment's name, so changing this screen's presenter means editing that login
      // provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.loginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent type for ScheduleItemFragment; like the others it keeps a back-reference to the
   * shared app component.
   *
   * Ties one ScheduleItemFragment injection to the component's providers. Dependencies are read
   * when inject runs, not when this object is constructed.
   */
  public static final class ScheduleItemFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent {
    private final ScheduleItemFragmentSubcomponentImpl scheduleItemFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the component reference is stored here. The fragment passed to create is not kept, so
     * inject works on whatever instance it is later handed.
     */
    private ScheduleItemFragmentSubcomponentImpl(DaggerAppComponent appComponent, ScheduleItemFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleItemFragment fragment) {
      // The instance returned by the helper is discarded, because the fragment is filled in place
      // and the interface method returns nothing.
      injectScheduleItemFragment(fragment);
    }

    /**
     * Writes seven members in a fixed sequence: the dispatching Android injector, then the four
     * values every fragment here receives, then the presenter, then club prefs. Each value comes
     * from a single get() call made just before it is written, so whether two fragments end up
     * sharing an object depends on how the enclosing component built that provider. Worked trace:
     * create(f) passes the null check, inject(f) calls this method with f, seven fields on f are
     * set, and f is returned.
     */
    private ScheduleItemFragment injectScheduleItemFragment(ScheduleItemFragment instance) {
      // dispatchingAndroidInjectorOfObject() and customerProperties() are component methods rather
      // than provider fields, so these two values come from a method call on every injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The cast narrows the result of get() to the type the helper's parameter expects. A
      // provider that delivered another type would fail here with a ClassCastException before the
      // field is written.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Because the cast is only to the general Presenter type, the compiler does not check that
      // this presenter belongs to this fragment. Pairing the right provider with each fragment is
      // up to this line.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleItemPresenterProvider.get());
      // Club prefs are set last, through the fragment's own injector rather than the shared design
      // helpers. The four filter fragments below follow the same pattern, while the group,
      // my-schedule and rating fragments skip it.
      ScheduleItemFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /*
   * Fills the fields of eight schedule and rating fragments with values taken from providers held by
   * the enclosing component. Each fragment type has a factory whose create rejects a null fragment
   * and returns a new implementation bound to the same component instance. Calling inject on that
   * implementation runs a private method that takes one value from each needed provider and writes
   * it into the fragment through the matching members-injector helpers. All eight fragments get the
   * dispatching injector, customer properties, spelling helper, franchise prefs and account prefs.
   * They differ in which presenter provider is used, and only the item and four filter fragments
   * also receive club prefs.
   *
   * Generated component. The nested subcomponent implementations and factories for the schedule,
   * group, my-schedule and visit-rating fragments inject their dependencies from the enclosing
   * component's providers.
   */

  /**
   * Builds ScheduleItemFragment subcomponents. Its only state is the component reference, so one
   * factory can serve any number of fragments, and each create call yields a separate
   * implementation object.
   */
  public static final class ScheduleItemFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory {
    /**
     * Kept explicitly because a static nested class has no implicit link to an enclosing instance.
     * Every provider lookup the implementations below make goes through a reference passed down
     * from here.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Private, so only code inside DaggerAppComponent can construct a factory.
     */
    private ScheduleItemFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent create(ScheduleItemFragment fragment) {
      // Throws a NullPointerException when the fragment is null, so no implementation is built for
      // a missing fragment. For a non-null fragment f the call returns a new implementation that
      // shares this factory's component.
      Preconditions.checkNotNull(fragment);
      return new ScheduleItemFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Has the same shape as the item factory: it holds the component and builds one workout-filter
   * implementation per create call.
   */
  public static final class ScheduleWorkoutFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleWorkoutFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent create(ScheduleWorkoutFilterFragment fragment) {
      // A null filter fragment is rejected here with a NullPointerException before any
      // implementation object is allocated.
      Preconditions.checkNotNull(fragment);
      return new ScheduleWorkoutFilterFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a workout-filter fragment. Apart from its presenter source, it receives exactly the
   * values an item fragment receives, including club prefs.
   */
  public static final class ScheduleWorkoutFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent {
    private final ScheduleWorkoutFilterFragmentSubcomponentImpl scheduleWorkoutFilterFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleWorkoutFilterFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleWorkoutFilterFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleWorkoutFilterFragment fragment) {
      injectScheduleWorkoutFilterFragment(fragment);
    }

    /**
     * Sets the same seven members in the same sequence as the item fragment's injector. Only the
     * presenter write reads a different provider.
     */
    private ScheduleWorkoutFilterFragment injectScheduleWorkoutFilterFragment(ScheduleWorkoutFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleFilterByWorkoutPresenterProvider.get());
      // Uses the same club-prefs provider as the item and other filter fragments, so a change to
      // that provider affects all five fragments that receive it.
      ScheduleWorkoutFilterFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for trainer-filter subcomponents. Like its siblings, it does nothing beyond the null
   * check and the allocation.
   */
  public static final class ScheduleTrainerFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleTrainerFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent create(ScheduleTrainerFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleTrainerFilterFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a trainer-filter fragment with the shared base values, the trainer-filter presenter
   * and club prefs.
   */
  public static final class ScheduleTrainerFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent {
    private final ScheduleTrainerFilterFragmentSubcomponentImpl scheduleTrainerFilterFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleTrainerFilterFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleTrainerFilterFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleTrainerFilterFragment fragment) {
      injectScheduleTrainerFilterFragment(fragment);
    }

    /**
     * A new member on this fragment type needs its own write here, since no other method in this
     * class sets members on a trainer-filter fragment.
     */
    private ScheduleTrainerFilterFragment injectScheduleTrainerFilterFragment(ScheduleTrainerFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // If this provider were swapped for another filter's presenter provider, the code would
      // still compile because only the general Presenter type is checked. The fragment would then
      // hold that other presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleFilterByTrainerPresenterProvider.get());
      ScheduleTrainerFilterFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for time-filter subcomponents. It can be constructed only inside the component and
   * holds only the component reference.
   */
  public static final class ScheduleTimeFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleTimeFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent create(ScheduleTimeFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleTimeFilterFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a time-filter fragment. Its member set matches the other filter fragments, so a change
   * to the five shared writes should be made in all eight injectors in step.
   */
  public static final class ScheduleTimeFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent {
    private final ScheduleTimeFilterFragmentSubcomponentImpl scheduleTimeFilterFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleTimeFilterFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleTimeFilterFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleTimeFilterFragment fragment) {
      injectScheduleTimeFilterFragment(fragment);
    }

    /**
     * Every get() here runs on the calling thread during inject, so any work a provider does to
     * build its value happens inside this call.
     */
    private ScheduleTimeFilterFragment injectScheduleTimeFilterFragment(ScheduleTimeFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Only the presenter source distinguishes this injector from the trainer-filter and
      // workout-filter ones.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleFilterByTimePresenterProvider.get());
      ScheduleTimeFilterFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for free-slots filter subcomponents, with the same null rejection as the other
   * factories.
   */
  public static final class ScheduleFreeSlotsFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleFreeSlotsFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent create(ScheduleFreeSlotsFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleFreeSlotsFilterFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a free-slots filter fragment with the same seven members as the other filters.
   */
  public static final class ScheduleFreeSlotsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent {
    private final ScheduleFreeSlotsFilterFragmentSubcomponentImpl scheduleFreeSlotsFilterFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleFreeSlotsFilterFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleFreeSlotsFilterFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleFreeSlotsFilterFragment fragment) {
      injectScheduleFreeSlotsFilterFragment(fragment);
    }

    /**
     * Returns the instance it was given once all seven writes are done. If any get() throws, the
     * writes before it stay on the fragment and the later ones are not made.
     */
    private ScheduleFreeSlotsFilterFragment injectScheduleFreeSlotsFilterFragment(ScheduleFreeSlotsFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleFilterByFreeSlotsPresenterProvider.get());
      ScheduleFreeSlotsFilterFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for group-schedule subcomponents. Null fragments are rejected the same way as for the
   * filter screens.
   */
  public static final class GroupScheduleFragmentSubcomponentFactory
      implements FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupScheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent create(GroupScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupScheduleFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a group-schedule fragment. Unlike the item and filter fragments, it gets no club
   * prefs.
   */
  public static final class GroupScheduleFragmentSubcomponentImpl
      implements FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent {
    private final GroupScheduleFragmentSubcomponentImpl groupScheduleFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private GroupScheduleFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        GroupScheduleFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(GroupScheduleFragment fragment) {
      injectGroupScheduleFragment(fragment);
    }

    /**
     * Makes six writes instead of seven: the five shared values and the presenter, with no
     * fragment-specific injector call at the end.
     */
    private GroupScheduleFragment injectGroupScheduleFragment(GroupScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is the last value written, so once this line completes the fragment holds
      // every member this injector sets.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.groupSchedulePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for my-schedule subcomponents. It holds only the component and allocates one
   * implementation per call.
   */
  public static final class MyScheduleFragmentSubcomponentFactory
      implements FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyScheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent create(MyScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyScheduleFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a my-schedule fragment with the shared values and a presenter, without club prefs.
   */
  public static final class MyScheduleFragmentSubcomponentImpl
      implements FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent {
    private final MyScheduleFragmentSubcomponentImpl myScheduleFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MyScheduleFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MyScheduleFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MyScheduleFragment fragment) {
      injectMyScheduleFragment(fragment);
    }

    /**
     * Performs the same six writes as the group-schedule injector. The two differ only in the
     * presenter provider.
     */
    private MyScheduleFragment injectMyScheduleFragment(MyScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.userSchedulePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The interface is nested under FragmentV4Module_RateVisitFragment while the fragment type is
   * VisitRatingFragment, so a search by one name will not find the other.
   */
  public static final class VisitRatingFragmentSubcomponentFactory
      implements FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VisitRatingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent create(VisitRatingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VisitRatingFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injects a visit-rating fragment with the shared values and a presenter, without club prefs.
   */
  public static final class VisitRatingFragmentSubcomponentImpl
      implements FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent {
    private final VisitRatingFragmentSubcomponentImpl visitRatingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VisitRatingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VisitRatingFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(VisitRatingFragment fragment) {
      injectVisitRatingFragment(fragment);
    }

    /**
     * Like the group and my-schedule injectors, makes six writes and ends with the presenter.
     */
    private VisitRatingFragment injectVisitRatingFragment(VisitRatingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The provider name here does not follow the fragment's name, so renaming either side needs
      // care to keep this pairing.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.eventRatingPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Fills the injectable fields of each instructor, club and dialog fragment from dependencies held
   * by one outer component. Every fragment type has a Factory and an Impl: the factory rejects a
   * null fragment and builds an Impl that keeps only a reference to the outer component. Calling
   * inject on that Impl runs a private method that passes the fragment through a fixed series of
   * static setters. Those setters read shared provider fields and accessor methods on the outer
   * component, so every fragment draws from the same pool. A fragment must go through create and
   * then inject before it uses any of these fields.
   *
   * Root implementation of AppComponent. Its provider fields and accessors
   * (dispatchingAndroidInjectorOfObject, customerProperties, mapManager, locationManager and the
   * presenter providers) are the one shared source that every nested subcomponent below reads when
   * it injects a fragment.
   */

  /**
   * Injector for InstructorCommentsFragment. It gets the common DaggerFragment and DesignFragment
   * fields plus the presenter from instructorCommentsPresenterProvider.
   */
  public static final class InstructorCommentsFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent {
    private final InstructorCommentsFragmentSubcomponentImpl instructorCommentsFragmentSubcomponentImpl =
        this;
    /**
     * Back-reference used for every dependency lookup; the Impl keeps no dependencies of its own,
     * so every value it injects comes from the outer component.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Private, so instances come only from the matching factory, which has already checked the
     * fragment for null. The fragment argument is not stored, so one Impl is tied to no particular
     * instance.
     */
    private InstructorCommentsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InstructorCommentsFragment instructorCommentsFragment) {
      this.appComponent = appComponent;
    }

    /**
     * Entry point for this fragment type. It forwards to the private injector and drops the
     * instance that injector returns.
     */
    @Override
    public void inject(InstructorCommentsFragment instructorCommentsFragment) {
      injectInstructorCommentsFragment(instructorCommentsFragment);
    }

    /**
     * Runs the setters in a fixed order: the android injector first, then the DesignFragment
     * fields (customer properties, spelling helper, franchise prefs, account prefs), and the
     * presenter last. Each provider's get() is called again on every injection, so whether two
     * fragments share an object depends on how that provider is scoped, not on this method.
     */
    private InstructorCommentsFragment injectInstructorCommentsFragment(
        InstructorCommentsFragment instance) {
      // Supplies the dispatching injector that DaggerFragment uses to inject children of this
      // fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      // The value from get() is cast to the parameter type the setter expects. If the provider
      // returns some other type, this fails with a ClassCastException at injection time.
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is injected through the generic Presenter type. The provider field chosen
      // here is the only thing that ties this fragment to its presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.instructorCommentsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory that the android injector looks up for InstructorCommentsFragment. It holds the outer
   * component so that each subcomponent it creates resolves dependencies from the same place.
   */
  public static final class InstructorCommentsFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private InstructorCommentsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent create(
        InstructorCommentsFragment instructorCommentsFragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent is
      // built or any field is set.
      Preconditions.checkNotNull(instructorCommentsFragment);
      return new InstructorCommentsFragmentSubcomponentImpl(appComponent, instructorCommentsFragment);
    }
  }

  /**
   * Injector for InstructorDetailsFragment. It sets the same common fields as the comments
   * fragment and differs only in which presenter provider it reads.
   */
  public static final class InstructorDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent {
    private final InstructorDetailsFragmentSubcomponentImpl instructorDetailsFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent appComponent;

    private InstructorDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InstructorDetailsFragment instructorDetailsFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(InstructorDetailsFragment instructorDetailsFragment) {
      injectInstructorDetailsFragment(instructorDetailsFragment);
    }

    /**
     * Same setter order as the other DesignFragment injectors: android injector, DesignFragment
     * fields, then the presenter.
     */
    private InstructorDetailsFragment injectInstructorDetailsFragment(
        InstructorDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from trainerDetailsPresenterProvider, so a change to that provider's
      // binding changes what this screen receives.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.trainerDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for InstructorDetailsFragment subcomponents. It works the same way as the other
   * factories: null-check, then a new Impl around the outer component.
   */
  public static final class InstructorDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private InstructorDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent create(
        InstructorDetailsFragment instructorDetailsFragment) {
      // A null fragment throws here, so inject never sees null through this path.
      Preconditions.checkNotNull(instructorDetailsFragment);
      return new InstructorDetailsFragmentSubcomponentImpl(appComponent, instructorDetailsFragment);
    }
  }

  /**
   * Injector for InstructorsFilterFragment. Besides the common fields and its presenter, it also
   * receives club preferences.
   */
  public static final class InstructorsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent {
    private final InstructorsFilterFragmentSubcomponentImpl instructorsFilterFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent appComponent;

    private InstructorsFilterFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InstructorsFilterFragment instructorsFilterFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(InstructorsFilterFragment instructorsFilterFragment) {
      injectInstructorsFilterFragment(instructorsFilterFragment);
    }

    /**
     * After the shared DesignFragment and presenter setters, this method adds one
     * fragment-specific setter. The inherited fields are therefore set before the filter-only
     * field.
     */
    private InstructorsFilterFragment injectInstructorsFilterFragment(
        InstructorsFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter for the filter screen comes from trainerFilterPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.trainerFilterPresenterProvider.get());
      // ClubPrefs is injected through this fragment's own member injector. It comes from the same
      // provideClubPrefsProvider that InstructorListFragment uses.
      InstructorsFilterFragment_MembersInjector.injectClubPrefs(
          instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for InstructorsFilterFragment subcomponents. It rejects null and wraps the outer
   * component.
   */
  public static final class InstructorsFilterFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private InstructorsFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent create(
        InstructorsFilterFragment instructorsFilterFragment) {
      Preconditions.checkNotNull(instructorsFilterFragment);
      return new InstructorsFilterFragmentSubcomponentImpl(appComponent, instructorsFilterFragment);
    }
  }

  /**
   * Injector for InstructorListFragment. Its fields match the filter fragment's: the common
   * fields, a presenter, and club preferences.
   */
  public static final class InstructorListFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent {
    private final InstructorListFragmentSubcomponentImpl instructorListFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent appComponent;

    private InstructorListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InstructorListFragment instructorListFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(InstructorListFragment instructorListFragment) {
      injectInstructorListFragment(instructorListFragment);
    }

    /**
     * Shares the filter injector's order. Only the presenter provider and the class of the final
     * setter differ.
     */
    private InstructorListFragment injectInstructorListFragment(InstructorListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The list screen's presenter is drawn from trainerListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.trainerListPresenterProvider.get());
      // Club preferences come last, through InstructorListFragment's own member injector.
      InstructorListFragment_MembersInjector.injectClubPrefs(
          instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for InstructorListFragment subcomponents. It null-checks the fragment and returns a
   * new Impl.
   */
  public static final class InstructorListFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private InstructorListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent create(
        InstructorListFragment instructorListFragment) {
      Preconditions.checkNotNull(instructorListFragment);
      return new InstructorListFragmentSubcomponentImpl(appComponent, instructorListFragment);
    }
  }

  /**
   * Injector for ClubDetailsFragment. After the common fields and presenter, it adds map and
   * location collaborators.
   */
  public static final class ClubDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent {
    private final ClubDetailsFragmentSubcomponentImpl clubDetailsFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent appComponent;

    private ClubDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubDetailsFragment clubDetailsFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ClubDetailsFragment clubDetailsFragment) {
      injectClubDetailsFragment(clubDetailsFragment);
    }

    /**
     * The order is the common DesignFragment setters, then the club presenter, then the map
     * manager and location manager taken from component accessor methods rather than provider
     * fields.
     */
    private ClubDetailsFragment injectClubDetailsFragment(ClubDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Uses clubPresenterProvider, the same provider the club details bottom sheet reads, so both
      // screens get their presenter from one binding.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.clubPresenterProvider.get());
      // The map manager comes from the component's mapManager() accessor. The bottom-sheet and map
      // fragment injectors call that accessor too.
      ClubDetailsFragment_MembersInjector.injectMapManager(
          instance, appComponent.mapManager());
      // The location manager is obtained the same way through locationManager(). The club details
      // bottom sheet receives it as well.
      ClubDetailsFragment_MembersInjector.injectLocationManager(
          instance, appComponent.locationManager());
      return instance;
    }
  }

  /**
   * Factory for ClubDetailsFragment subcomponents. It works like the other factories.
   */
  public static final class ClubDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent create(
        ClubDetailsFragment clubDetailsFragment) {
      Preconditions.checkNotNull(clubDetailsFragment);
      return new ClubDetailsFragmentSubcomponentImpl(appComponent, clubDetailsFragment);
    }
  }

  /**
   * Injector for the country selection bottom sheet. It uses the DesignBottomSheetDialogFragment
   * setters instead of the DaggerFragment and DesignFragment ones, so it gets neither customer
   * properties nor account prefs.
   */
  public static final class CountrySelectionBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent {
    private final CountrySelectionBottomSheetDialogFragmentSubcomponentImpl countrySelectionBottomSheetDialogFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent appComponent;

    private CountrySelectionBottomSheetDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CountrySelectionBottomSheetDialogFragment countrySelectionBottomSheetDialogFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CountrySelectionBottomSheetDialogFragment countrySelectionBottomSheetDialogFragment) {
      injectCountrySelectionBottomSheetDialogFragment(countrySelectionBottomSheetDialogFragment);
    }

    /**
     * Sets the child injector, franchise prefs and spelling helper, then the presenter. The set of
     * fields is smaller than on the DesignFragment screens.
     */
    private CountrySelectionBottomSheetDialogFragment injectCountrySelectionBottomSheetDialogFragment(
        CountrySelectionBottomSheetDialogFragment instance) {
      // The same dispatching injector goes in here under the name child fragment injector, so
      // fragments nested in this dialog can be injected from the same component.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      // The spelling helper comes from the same provider the DesignFragment screens use, but it is
      // passed to a setter named injectSpellingHelper.
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      // The presenter comes from selectCountryPresenterProvider through the bottom-sheet MVP
      // member injector.
      DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.selectCountryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the country selection subcomponent. It rejects a null dialog fragment before
   * building the Impl.
   */
  public static final class CountrySelectionBottomSheetDialogFragmentSubcomponentFactory
      implements FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CountrySelectionBottomSheetDialogFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent create(
        CountrySelectionBottomSheetDialogFragment countrySelectionBottomSheetDialogFragment) {
      Preconditions.checkNotNull(countrySelectionBottomSheetDialogFragment);
      return new CountrySelectionBottomSheetDialogFragmentSubcomponentImpl(appComponent, countrySelectionBottomSheetDialogFragment);
    }
  }

  /**
   * Injector for ClubDetailsBottomSheetDialogFragment, bound under the
   * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment module. It combines the bottom-sheet
   * base fields with the club presenter and map and location collaborators.
   */
  public static final class ClubDetailsBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent {
    private final ClubDetailsBottomSheetDialogFragmentSubcomponentImpl clubDetailsBottomSheetDialogFragmentSubcomponentImpl =
        this;
    private final DaggerAppComponent appComponent;

    private ClubDetailsBottomSheetDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubDetailsBottomSheetDialogFragment clubDetailsBottomSheetDialogFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ClubDetailsBottomSheetDialogFragment clubDetailsBottomSheetDialogFragment) {
      injectClubDetailsBottomSheetDialogFragment(clubDetailsBottomSheetDialogFragment);
    }

    /**
     * Follows the bottom-sheet order (child injector, franchise prefs, spelling helper, presenter)
     * and then the two dialog-specific setters.
     */
    private ClubDetailsBottomSheetDialogFragment injectClubDetailsBottomSheetDialogFragment(
        ClubDetailsBottomSheetDialogFragment instance) {
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      // Reads clubPresenterProvider, the same source as ClubDetailsFragment, so the dialog and the
      // full-screen club details screen get the same kind of presenter.
      DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.clubPresenterProvider.get());
      // The map manager and then the location manager are set through this dialog's own member
      // injector, using the same component accessors as ClubDetailsFragment.
      ClubDetailsBottomSheetDialogFragment_MembersInjector.injectMapManager(
          instance, appComponent.mapManager());
      ClubDetailsBottomSheetDialogFragment_MembersInjector.injectLocationManager(
          instance, appComponent.locationManager());
      return instance;
    }
  }

  /**
   * Factory for the club details bottom sheet subcomponent. It checks for null and wraps the outer
   * component.
   */
  public static final class ClubDetailsBottomSheetDialogFragmentSubcomponentFactory
      implements FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubDetailsBottomSheetDialogFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent create(
        ClubDetailsBottomSheetDialogFragment clubDetailsBottomSheetDialogFragment) {
      Preconditions.checkNotNull(clubDetailsBottomSheetDialogFragment);
      return new ClubDetailsBottomSheetDialogFragmentSubcomponentImpl(appComponent, clubDetailsBottomSheetDialogFragment);
    }
  }

  /**
   * Injector for ClubsMapFragment. It takes the common DaggerFragment and DesignFragment fields
   * plus a map manager.
   */
  public static final class ClubsMapFragmentSubcomponentImpl
      implements FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent {
    private final ClubsMapFragmentSubcomponentImpl clubsMapFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;

    private ClubsMapFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubsMapFragment clubsMapFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ClubsMapFragment clubsMapFragment) {
      injectClubsMapFragment(clubsMapFragment);
    }

    /**
     * Runs the android injector and the four DesignFragment setters, then the map manager. No
     * presenter setter runs in this method, unlike the other DesignFragment injectors here.
     */
    private ClubsMapFragment injectClubsMapFragment(ClubsMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The map manager comes from the same mapManager() accessor used by both club details
      // injectors.
      ClubsMapFragment_MembersInjector.injectMapManager(
          instance, appComponent.mapManager());
      return instance;
    }
  }

  /**
   * Factory for ClubsMapFragment subcomponents. A null fragment throws before any Impl is built.
   */
  public static final class ClubsMapFragmentSubcomponentFactory
      implements FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubsMapFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent create(
        ClubsMapFragment clubsMapFragment) {
      Preconditions.checkNotNull(clubsMapFragment);
      return new ClubsMapFragmentSubcomponentImpl(appComponent, clubsMapFragment);
    }
  }

  /**
   * Subcomponent type for the club list fragment. Like the other Impls, it holds a reference to
   * itself and to the outer component.
   *
   * Injects a ClubListFragment. Unlike the other fragments in this component, it receives only the
   * base and design fields and no presenter.
   */
  public static final class ClubListFragmentSubcomponentImpl
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent {
    private final ClubListFragmentSubcomponentImpl clubListFragmentSubcomponentImpl = this;
    /**
     * Reference to the outer component, matching the appComponent field that every other Impl
     * reads its dependencies through.
     *
     * All injected values are looked up through this reference when inject runs, not when the
     * subcomponent is built.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The fragment parameter is accepted but not stored, so the subcomponent depends on the
     * fragment only through the argument passed to inject.
     */
    private ClubListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubListFragment clubListFragment) {
      this.appComponent = appComponent;

    }

    /**
     * Public entry point required by the subcomponent interface. It forwards to the private helper
     * and drops the helper's return value.
     */
    @Override
    public void inject(ClubListFragment arg0) {
      injectClubListFragment(arg0);
    }

    /**
     * Sets the fields in a fixed order and returns the same instance it was given, so a caller
     * could chain on it. Each value is fetched fresh from the component at this moment.
     */
    private ClubListFragment injectClubListFragment(ClubListFragment instance) {
      // The dispatching injector goes in first. It is what lets this fragment inject its own
      // children later.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // customerProperties comes from a component method rather than a provider field, so it is
      // read with a direct call.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // Each provider value is cast to the parameter type the design injector expects before it is
      // passed on.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // When this returns, all five fields are set. Code in the fragment that reads them must run
      // after inject.
      return instance;
    }
  }

  /*
   * Builds per-fragment injectors for the application's Dagger graph. For each fragment type, a
   * static factory takes a non-null fragment and returns a subcomponent whose inject method fills
   * that fragment's fields. Every factory and subcomponent holds the same DaggerAppComponent, and
   * every injected value comes from it: its provider fields, its customerProperties and
   * dispatchingAndroidInjectorOfObject methods, or newsListPresenter. Injection runs in a fixed
   * order: first the dagger.android injector, then the four design fields shared by every fragment,
   * and last, for MVP fragments, a presenter picked per fragment type.
   *
   * Generated Dagger component. Each nested fragment subcomponent injects its fragment's
   * dependencies through the shared injection helpers.
   */

  /**
   * Creates the ClubListFragment subcomponent. Its constructor is private, so only code inside
   * DaggerAppComponent can build it, always with this component instance.
   */
  public static final class ClubListFragmentSubcomponentFactory
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory {
    /**
     * The shared component that every subcomponent made by this factory will draw its bindings
     * from.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Only the component is captured here, so one factory can serve any number of ClubListFragment
     * instances.
     */
    private ClubListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new subcomponent on each call; no subcomponent is cached, so creating twice for the
     * same fragment gives two separate objects.
     */
    @Override
    public FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent create(
        ClubListFragment clubListFragment) {
      // Rejects a null fragment right away with a NullPointerException, so the failure shows up at
      // creation time and not later during injection.
      Preconditions.checkNotNull(clubListFragment);
      // The fragment is handed to the subcomponent along with the component, but the subcomponent
      // constructor below keeps only the component.
      return new ClubListFragmentSubcomponentImpl(appComponent, clubListFragment);
    }
  }

  /**
   * Same shape as the other factories: it captures the component and builds a VideoDetailsFragment
   * subcomponent on demand.
   */
  public static final class VideoDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent create(
        VideoDetailsFragment videoDetailsFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(videoDetailsFragment);
      return new VideoDetailsFragmentSubcomponentImpl(appComponent, videoDetailsFragment);
    }
  }

  /**
   * Injects a VideoDetailsFragment with the base and design fields plus a presenter, which makes
   * it one of the MVP fragments in this component.
   */
  public static final class VideoDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent {
    private final VideoDetailsFragmentSubcomponentImpl videoDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VideoDetailsFragment videoDetailsFragment) {
      // As with the other subcomponents, only the component is kept; the fragment passed to the
      // constructor is not stored.
      this.appComponent = appComponent;

    }

    @Override
    public void inject(VideoDetailsFragment arg0) {
      injectVideoDetailsFragment(arg0);
    }

    /**
     * The five shared fields are set exactly as for ClubListFragment; only the last step is
     * specific to this fragment.
     */
    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from shareVideoPresenterProvider and is cast to the general Presenter
      // type that DesignMvpFragment_MembersInjector takes. A change to this fragment's presenter
      // belongs here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.shareVideoPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VideoListFragment. It implements the VideoListFragmentSubcomponent.Factory nested
   * in FragmentV4Module_VideoListComponentFragment.
   */
  public static final class VideoListFragmentSubcomponentFactory
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent create(
        VideoListFragment videoListFragment) {
      // A null VideoListFragment is rejected before construction.
      Preconditions.checkNotNull(videoListFragment);
      return new VideoListFragmentSubcomponentImpl(appComponent, videoListFragment);
    }
  }

  /**
   * Injects a VideoListFragment. Its only difference from VideoDetailsFragment's subcomponent is
   * the presenter provider it reads.
   */
  public static final class VideoListFragmentSubcomponentImpl
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent {
    private final VideoListFragmentSubcomponentImpl videoListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VideoListFragment videoListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(VideoListFragment arg0) {
      injectVideoListFragment(arg0);
    }

    /**
     * The five common fields come first, then the presenter. Keep this order if new steps are
     * added, so base-level values are in place before fragment-specific ones.
     */
    private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Reads videoListPresenterProvider, so this fragment and VideoDetailsFragment get presenters
      // from different bindings.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.videoListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SharingComponentFragment, built the same way as the others and bound to the
   * component given at construction.
   */
  public static final class SharingComponentFragmentSubcomponentFactory
      implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SharingComponentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent create(
        SharingComponentFragment sharingComponentFragment) {
      // Null check on the fragment, which throws NullPointerException for a null argument.
      Preconditions.checkNotNull(sharingComponentFragment);
      return new SharingComponentFragmentSubcomponentImpl(appComponent, sharingComponentFragment);
    }
  }

  /**
   * Injects a SharingComponentFragment with the shared fields and a sharing presenter.
   */
  public static final class SharingComponentFragmentSubcomponentImpl
      implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent {
    private final SharingComponentFragmentSubcomponentImpl sharingComponentFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SharingComponentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SharingComponentFragment sharingComponentFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SharingComponentFragment arg0) {
      injectSharingComponentFragment(arg0);
    }

    /**
     * Follows the standard sequence: the dispatching injector, then the four design fields, then
     * the presenter.
     */
    private SharingComponentFragment injectSharingComponentFragment(SharingComponentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from sharingComponentPresenterProvider, which no other subcomponent in
      // this component uses.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.sharingComponentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsDetailsFragment, structured like the other factories.
   */
  public static final class NewsDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent create(
        NewsDetailsFragment newsDetailsFragment) {
      // Rejects a null NewsDetailsFragment before a subcomponent is created.
      Preconditions.checkNotNull(newsDetailsFragment);
      return new NewsDetailsFragmentSubcomponentImpl(appComponent, newsDetailsFragment);
    }
  }

  /**
   * Injects a NewsDetailsFragment. Its presenter binding is separate from the one the news list
   * and preview fragments share.
   */
  public static final class NewsDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent {
    private final NewsDetailsFragmentSubcomponentImpl newsDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsDetailsFragment newsDetailsFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsDetailsFragment arg0) {
      injectNewsDetailsFragment(arg0);
    }

    /**
     * The common fields are set first; the details-specific presenter is set last.
     */
    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Uses newsDetailsPresenterProvider, not the newsListPresenter method used by the three
      // list-style news fragments.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.newsDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsListFragment, declared in FragmentV4Module_NewsListComponentFragment.
   */
  public static final class NewsListFragmentSubcomponentFactory
      implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      // A null NewsListFragment fails here before construction.
      Preconditions.checkNotNull(newsListFragment);
      return new NewsListFragmentSubcomponentImpl(appComponent, newsListFragment);
    }
  }

  /**
   * Injects a NewsListFragment. Its presenter comes from a component method rather than a provider
   * field.
   */
  public static final class NewsListFragmentSubcomponentImpl
      implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent {
    private final NewsListFragmentSubcomponentImpl newsListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsListFragment newsListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsListFragment arg0) {
      injectNewsListFragment(arg0);
    }

    /**
     * Sets the five common fields, then the presenter, and returns the instance it was given.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Calls appComponent.newsListPresenter() with no cast, unlike the provider-based presenters.
      // NewsPreviewListFragment and NewsPreviewSliderFragment use the same method, so any change
      // to it affects all three fragments.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for ScheduleNearestFragment, holding the shared component.
   */
  public static final class ScheduleNearestFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleNearestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent create(
        ScheduleNearestFragment scheduleNearestFragment) {
      // Null check on the ScheduleNearestFragment argument before construction.
      Preconditions.checkNotNull(scheduleNearestFragment);
      return new ScheduleNearestFragmentSubcomponentImpl(appComponent, scheduleNearestFragment);
    }
  }

  /**
   * Injects a ScheduleNearestFragment with the common fields and its own presenter.
   */
  public static final class ScheduleNearestFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent {
    private final ScheduleNearestFragmentSubcomponentImpl scheduleNearestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleNearestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleNearestFragment scheduleNearestFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ScheduleNearestFragment arg0) {
      injectScheduleNearestFragment(arg0);
    }

    /**
     * Same five-field sequence as every other fragment here, followed by one presenter.
     */
    private ScheduleNearestFragment injectScheduleNearestFragment(ScheduleNearestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from scheduleNearestPresenterProvider and is cast to Presenter for the
      // MVP injector.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleNearestPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsPreviewListFragment.
   */
  public static final class NewsPreviewListFragmentSubcomponentFactory
      implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsPreviewListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent create(
        NewsPreviewListFragment newsPreviewListFragment) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(newsPreviewListFragment);
      return new NewsPreviewListFragmentSubcomponentImpl(appComponent, newsPreviewListFragment);
    }
  }

  /**
   * Injects a NewsPreviewListFragment. Its injection is identical to NewsListFragment's, including
   * the presenter source.
   */
  public static final class NewsPreviewListFragmentSubcomponentImpl
      implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent {
    private final NewsPreviewListFragmentSubcomponentImpl newsPreviewListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsPreviewListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsPreviewListFragment newsPreviewListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsPreviewListFragment arg0) {
      injectNewsPreviewListFragment(arg0);
    }

    /**
     * The common fields are set first, then the presenter shared with the other list-style news
     * fragments.
     */
    private NewsPreviewListFragment injectNewsPreviewListFragment(NewsPreviewListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Uses the same newsListPresenter() call as NewsListFragment and NewsPreviewSliderFragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for NewsPreviewSliderFragment.
   */
  public static final class NewsPreviewSliderFragmentSubcomponentFactory
      implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsPreviewSliderFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent create(
        NewsPreviewSliderFragment newsPreviewSliderFragment) {
      // Null check before the subcomponent is built.
      Preconditions.checkNotNull(newsPreviewSliderFragment);
      return new NewsPreviewSliderFragmentSubcomponentImpl(appComponent, newsPreviewSliderFragment);
    }
  }

  /**
   * Injects a NewsPreviewSliderFragment, the third fragment whose presenter comes from
   * newsListPresenter().
   */
  public static final class NewsPreviewSliderFragmentSubcomponentImpl
      implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent {
    private final NewsPreviewSliderFragmentSubcomponentImpl newsPreviewSliderFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsPreviewSliderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsPreviewSliderFragment newsPreviewSliderFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsPreviewSliderFragment arg0) {
      injectNewsPreviewSliderFragment(arg0);
    }

    /**
     * Same order as the other news fragments: dispatching injector, design fields, then presenter.
     */
    private NewsPreviewSliderFragment injectNewsPreviewSliderFragment(NewsPreviewSliderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Draws its presenter from newsListPresenter(), like the preview list and the full news
      // list.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.newsListPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for PersonalInfoPreviewFragment. Like the others, it holds only the shared
   * component.
   *
   * A stateless injector for PersonalInfoPreviewFragment. Every dependency is read from the parent
   * component at injection time, not captured at construction.
   */
  public static final class PersonalInfoPreviewFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent {
    private final PersonalInfoPreviewFragmentSubcomponentImpl personalInfoPreviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is not stored; only the component reference is kept.
     */
    private PersonalInfoPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PersonalInfoPreviewFragment personalInfoPreviewFragment) {
      this.appComponent = appComponent;

    }

    /**
     * Forwards the fragment to injectPersonalInfoPreviewFragment, the same way the other
     * subcomponents hand off to their private inject helpers.
     */
    @Override
    public void inject(PersonalInfoPreviewFragment instance) {
      // The helper returns the fragment for chaining; that value is dropped here because callers
      // only need its fields set.
      injectPersonalInfoPreviewFragment(instance);
    }

    private PersonalInfoPreviewFragment injectPersonalInfoPreviewFragment(
        PersonalInfoPreviewFragment instance) {
      // Injection runs from the most general base class toward the fragment itself. The
      // DaggerFragment injector is set first, so the fragment can later inject its own child
      // fragments through the component's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Customer properties come from a component accessor method rather than a provider field.
      // Each call goes through that method.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The provider values are cast to the parameter types the DesignFragment injector methods
      // accept. Every DesignFragment subclass in this component receives these four values in this
      // order.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is the only DesignFragment-level value that differs between fragment types;
      // here it comes from personalInfoPreviewPresenterProvider. Each inject call asks the
      // provider again, so whether a re-created fragment reuses a presenter depends on how that
      // provider is scoped.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.personalInfoPreviewPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Supplies the app's support-library fragments with their dependencies through one factory and
   * subcomponent pair per fragment type. A factory receives the fragment, rejects null, and builds a
   * subcomponent that keeps only a reference to the enclosing DaggerAppComponent. Calling inject
   * then passes the fragment to a private method that sets its fields directly from that component's
   * providers and accessor methods. Every pair performs the same five base-class injections: the
   * dispatching injector, customer properties, spelling helper, franchise prefs and account prefs.
   * It then sets a presenter taken from a provider specific to that fragment, and a few pairs add
   * fields of their own. The subcomponents hold no dependency state, so whether fragments share an
   * object is decided only by the component's providers.
   *
   * The single component instance that every factory and subcomponent below reaches back into for
   * its providers. The nested classes are static, so each receives this instance as a constructor
   * argument instead of through an implicit outer reference.
   */

  /**
   * Creates the subcomponent for a PersonalInfoPreviewFragment. It is bound to exactly one
   * DaggerAppComponent for its whole life.
   */
  public static final class PersonalInfoPreviewFragmentSubcomponentFactory implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Private, so only code inside DaggerAppComponent can build a factory, and it always passes
     * its own instance.
     */
    private PersonalInfoPreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent create(PersonalInfoPreviewFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException for a null fragment. A missing
      // fragment therefore fails here, before any subcomponent exists, rather than later inside
      // inject.
      Preconditions.checkNotNull(instance);
      // The fragment is handed over but not kept. The caller supplies a fragment again to inject,
      // and that is the object whose fields are set.
      return new PersonalInfoPreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for DebtPreviewFragment subcomponents; like the others, it rejects a null fragment
   * before building anything.
   */
  public static final class DebtPreviewFragmentSubcomponentFactory implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DebtPreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent create(DebtPreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DebtPreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for DebtPreviewFragment, built with the same structure as the personal info pair
   * and differing only in which presenter provider it reads.
   */
  public static final class DebtPreviewFragmentSubcomponentImpl implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent {
    private final DebtPreviewFragmentSubcomponentImpl debtPreviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DebtPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DebtPreviewFragment instance) {
      // The instance argument is not stored, so this subcomponent never holds a fragment and
      // cannot keep one alive.
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DebtPreviewFragment instance) {
      injectDebtPreviewFragment(instance);
    }

    /**
     * Runs the shared base-class injections, then sets the debt preview presenter; the fragment
     * has no fields of its own beyond these.
     */
    private DebtPreviewFragment injectDebtPreviewFragment(DebtPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Reads debtPreviewPresenterProvider; pointing this at another provider would give the
      // fragment a presenter of a different type, still accepted through the Presenter cast.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.debtPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ClubLoadInfoFragment subcomponents. The null check in create is the only
   * validation performed on the fragment.
   */
  public static final class ClubLoadInfoFragmentSubcomponentFactory implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubLoadInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent create(ClubLoadInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubLoadInfoFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for ClubLoadInfoFragment; it holds only the parent component reference, so one
   * instance could inject several fragments in sequence.
   */
  public static final class ClubLoadInfoFragmentSubcomponentImpl implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent {
    private final ClubLoadInfoFragmentSubcomponentImpl clubLoadInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ClubLoadInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubLoadInfoFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ClubLoadInfoFragment instance) {
      injectClubLoadInfoFragment(instance);
    }

    /**
     * Same base injection sequence, finished with the club load info presenter.
     */
    private ClubLoadInfoFragment injectClubLoadInfoFragment(ClubLoadInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter source specific to this fragment; all five preceding values are identical in
      // kind to those given to every other fragment here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.clubLoadInfoPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StartButtonsFragment subcomponents.
   */
  public static final class StartButtonsFragmentSubcomponentFactory implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StartButtonsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent create(StartButtonsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StartButtonsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for StartButtonsFragment, with no fields of its own beyond the component link.
   */
  public static final class StartButtonsFragmentSubcomponentImpl implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent {
    private final StartButtonsFragmentSubcomponentImpl startButtonsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private StartButtonsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StartButtonsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StartButtonsFragment instance) {
      injectStartButtonsFragment(instance);
    }

    /**
     * Applies the five base injections, then the start buttons presenter, returning the same
     * fragment it received.
     */
    private StartButtonsFragment injectStartButtonsFragment(StartButtonsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter comes from startButtonsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.startButtonsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NotificationSettingsFragment subcomponents.
   */
  public static final class NotificationSettingsFragmentSubcomponentFactory implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSettingsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for NotificationSettingsFragment, which receives the standard base fields plus its
   * own presenter.
   */
  public static final class NotificationSettingsFragmentSubcomponentImpl implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final NotificationSettingsFragmentSubcomponentImpl notificationSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NotificationSettingsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationSettingsFragment instance) {
      injectNotificationSettingsFragment(instance);
    }

    /**
     * Sets the base-class fields first and the presenter last, matching the order used for every
     * fragment in this component.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter comes from notificationSettingsPresenterProvider, a different provider from the
      // one the notification list uses.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.notificationSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NotificationListFragment subcomponents.
   */
  public static final class NotificationListFragmentSubcomponentFactory implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent create(NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for NotificationListFragment.
   */
  public static final class NotificationListFragmentSubcomponentImpl implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent {
    private final NotificationListFragmentSubcomponentImpl notificationListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NotificationListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationListFragment instance) {
      injectNotificationListFragment(instance);
    }

    /**
     * Standard base injections followed by the list's presenter; nothing fragment-specific is set
     * beyond that.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is drawn from notificationsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.notificationsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FeedbackFragment subcomponents.
   */
  public static final class FeedbackFragmentSubcomponentFactory implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeedbackFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for FeedbackFragment. Unlike most pairs here, it also sets a field that
   * FeedbackFragment declares itself.
   */
  public static final class FeedbackFragmentSubcomponentImpl implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent {
    private final FeedbackFragmentSubcomponentImpl feedbackFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedbackFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedbackFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FeedbackFragment instance) {
      injectFeedbackFragment(instance);
    }

    /**
     * Runs the shared chain, sets the form presenter, and then sets ClubPrefs. Fields of the
     * fragment's own class are set after all inherited ones.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from formPresenterProvider, not a provider named after feedback.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.formPresenterProvider.get());
      // ClubPrefs is the only extra dependency FeedbackFragment declares. It is set after the
      // presenter, so a presenter injected earlier in this method cannot have read it through the
      // fragment.
      FeedbackFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RegistrationFragment subcomponents.
   */
  public static final class RegistrationFragmentSubcomponentFactory implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RegistrationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for RegistrationFragment, which needs one extra dependency beyond the shared set.
   */
  public static final class RegistrationFragmentSubcomponentImpl implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent {
    private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RegistrationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RegistrationFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RegistrationFragment instance) {
      injectRegistrationFragment(instance);
    }

    /**
     * Shared chain first, then the registration form presenter, then the fragment's own service
     * manager field.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from registrationFormPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.registrationFormPresenterProvider.get());
      // The service manager is obtained through the component's serviceManager() accessor rather
      // than a provider field. Any sharing of that object across fragments depends on that
      // accessor.
      RegistrationFragment_MembersInjector.injectServiceManager(instance, appComponent.serviceManager());
      return instance;
    }
  }

  /**
   * Factory for AccountTinyPinnableFragment subcomponents.
   */
  public static final class AccountTinyPinnableFragmentSubcomponentFactory implements FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountTinyPinnableFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent create(AccountTinyPinnableFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountTinyPinnableFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for AccountTinyPinnableFragment. Like the other pairs, it carries no fragment and
   * no cached values.
   */
  public static final class AccountTinyPinnableFragmentSubcomponentImpl implements FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent {
    private final AccountTinyPinnableFragmentSubcomponentImpl accountTinyPinnableFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccountTinyPinnableFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountTinyPinnableFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountTinyPinnableFragment instance) {
      injectAccountTinyPinnableFragment(instance);
    }

    /**
     * Applies the standard base injections, then the pinnable account presenter; the fragment
     * declares no extra fields of its own.
     */
    private AccountTinyPinnableFragment injectAccountTinyPinnableFragment(
        AccountTinyPinnableFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideAccountTinyPinnablePresenterProvider, whose name follows
      // the provide-method pattern rather than a presenter class name, unlike the other presenter
      // providers here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideAccountTinyPinnablePresenterProvider.get());
      return instance;
    }
  }

  /*
   * Wires dependencies into the app's fragments through a factory and an injector class per fragment
   * type, all drawing on the enclosing component's shared providers. A caller asks a factory to
   * create a subcomponent for a fragment; the factory rejects null and then builds an injector that
   * keeps only a reference back to the component. Calling inject on that injector runs a fixed
   * sequence of static members-injector calls that set the Android injector, customer properties,
   * spelling helper, franchise preferences and account preferences on the fragment. Fragments on the
   * MVP base also get a presenter from a provider chosen for their type. No per-fragment state is
   * kept; every value is read from the component at inject time.
   *
   * Holds the shared providers and accessor methods that every nested injector reads. The nested
   * classes receive this instance through their constructors instead of reaching it statically, so
   * each component instance feeds only the injectors it built.
   */

  /**
   * Injector for DummyFragment. It receives only the dependencies common to the design fragment
   * base and, unlike the Welcome or Points injectors, sets no presenter.
   */
  public static final class DummyFragmentSubcomponentImpl
      implements FragmentV4Module_DummyFragment.DummyFragmentSubcomponent {
    private final DummyFragmentSubcomponentImpl dummyFragmentSubcomponentImpl = this;

    /**
     * Back-reference through which every injected value is fetched. It is final and set once in
     * the constructor, so an injector always serves the component that built it.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The fragment passed at creation is not stored; the instance to fill arrives again through
     * inject. The constructor is private, and nested classes share private access, so only code
     * inside DaggerAppComponent, such as the matching factory, can call it.
     */
    private DummyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DummyFragment instanceParam) {
      this.appComponent = appComponent;
    }

    /**
     * Entry point required by the subcomponent interface. It ignores the helper's return value
     * because the fields are set on the same object the caller already holds.
     */
    @Override
    public void inject(DummyFragment instance) {
      injectDummyFragment(instance);
    }

    /**
     * Sets fields in a fixed order and returns the same instance it was given. Each provider's get
     * is called once per injection, so whether two fragments share one object or each get a fresh
     * one depends on how those providers are scoped, not on this method.
     */
    private DummyFragment injectDummyFragment(DummyFragment instance) {
      // The dispatching Android injector is set first and is fetched by a component method call
      // rather than a provider field, so that method runs again on every injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Customer properties also come from a component method rather than a provider field, so any
      // work that method does repeats per fragment.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // Each cast narrows the provider's result to the parameter type the members injector
      // expects. A provider yielding some other type would fail here with ClassCastException when
      // inject runs, not when the component is built.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Returning the instance keeps every helper the same shape; nothing in this class reads the
      // return value.
      return instance;
    }
  }

  /**
   * Factory for DummyFragment injectors. It holds only the component reference and builds a new,
   * independent injector on every create call, so injectors are never reused between fragments.
   */
  public static final class DummyFragmentSubcomponentFactory
      implements FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Private, so factories can be created only from within DaggerAppComponent.
     */
    private DummyFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns a fresh injector per call. Passing the same fragment twice yields two injectors that
     * both pull from this one component.
     */
    @Override
    public FragmentV4Module_DummyFragment.DummyFragmentSubcomponent create(DummyFragment instance) {
      // A null fragment throws NullPointerException here, before any injector exists, so a missing
      // fragment fails at creation rather than later inside inject.
      Preconditions.checkNotNull(instance);
      return new DummyFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * PhotoPagerFragment factory, following the same path: null check, then a new injector bound to
   * this component.
   */
  public static final class PhotoPagerFragmentSubcomponentFactory
      implements FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PhotoPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent create(PhotoPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoPagerFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injector for PhotoPagerFragment. Like the DummyFragment injector, it sets only the five base
   * dependencies and no presenter.
   */
  public static final class PhotoPagerFragmentSubcomponentImpl
      implements FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent {
    private final PhotoPagerFragmentSubcomponentImpl photoPagerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PhotoPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoPagerFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PhotoPagerFragment instance) {
      injectPhotoPagerFragment(instance);
    }

    /**
     * Same five steps as the DummyFragment helper. None of these helpers call a shared routine, so
     * any change to the base dependencies must be repeated in every one of them.
     */
    private PhotoPagerFragment injectPhotoPagerFragment(PhotoPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * BarcodeFragment factory, with the same null check and construction path as the others.
   */
  public static final class BarcodeFragmentSubcomponentFactory
      implements FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BarcodeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent create(BarcodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BarcodeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Barcode injector; only the base dependencies are set, and no presenter provider is read for
   * this fragment.
   */
  public static final class BarcodeFragmentSubcomponentImpl
      implements FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent {
    private final BarcodeFragmentSubcomponentImpl barcodeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BarcodeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BarcodeFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BarcodeFragment instance) {
      injectBarcodeFragment(instance);
    }

    /**
     * Reads the same five sources in the same order as the other presenter-free injectors.
     */
    private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * WebViewFragment factory. The fragment passed here is checked for null but never kept.
   */
  public static final class WebViewFragmentSubcomponentFactory
      implements FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebViewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * WebViewFragment injector, also without a presenter.
   */
  public static final class WebViewFragmentSubcomponentImpl
      implements FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WebViewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        WebViewFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WebViewFragment instance) {
      injectWebViewFragment(instance);
    }

    /**
     * Base dependencies only, in the shared order: the Android injector, customer properties,
     * spelling helper, franchise preferences and account preferences.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * WelcomeFragment factory. Its injector is the first in this class to add a presenter after the
   * base dependencies.
   */
  public static final class WelcomeFragmentSubcomponentFactory
      implements FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WelcomeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injector for WelcomeFragment. It also fills the presenter field through the MVP members
   * injector.
   */
  public static final class WelcomeFragmentSubcomponentImpl
      implements FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WelcomeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WelcomeFragment instance) {
      injectWelcomeFragment(instance);
    }

    /**
     * Traced for one fragment: create(fragment) passes the null check, builds this injector, and
     * inject(fragment) lands here. It then makes five base calls followed by the presenter call,
     * so the presenter is set only after every base dependency is in place.
     */
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Any object implementing Presenter passes this cast. Which presenter a fragment receives
      // therefore depends entirely on the provider field named here, welcomePresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.welcomePresenterProvider.get());
      return instance;
    }
  }

  /**
   * PointsGettingFragment factory, with the same null check and a new injector on every call.
   */
  public static final class PointsGettingFragmentSubcomponentFactory
      implements FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsGettingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent create(PointsGettingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PointsGettingFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injector for PointsGettingFragment, which sets the base dependencies and a presenter.
   */
  public static final class PointsGettingFragmentSubcomponentImpl
      implements FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent {
    private final PointsGettingFragmentSubcomponentImpl pointsGettingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PointsGettingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PointsGettingFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PointsGettingFragment instance) {
      injectPointsGettingFragment(instance);
    }

    private PointsGettingFragment injectPointsGettingFragment(PointsGettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Uses getPointsPresenterProvider, which is a different field from the
      // pointsPresenterProvider used for PointsFragment. The names differ only by a prefix, and
      // both results cast to Presenter, so swapping them would compile and give each fragment the
      // other's presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.getPointsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * PointsHistoryFragment factory, built like the rest.
   */
  public static final class PointsHistoryFragmentSubcomponentFactory
      implements FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent create(PointsHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PointsHistoryFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injector for PointsHistoryFragment: base dependencies plus a presenter.
   */
  public static final class PointsHistoryFragmentSubcomponentImpl
      implements FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent {
    private final PointsHistoryFragmentSubcomponentImpl pointsHistoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PointsHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PointsHistoryFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PointsHistoryFragment instance) {
      injectPointsHistoryFragment(instance);
    }

    private PointsHistoryFragment injectPointsHistoryFragment(PointsHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from pointsHistoryPresenterProvider, cast to the raw Presenter type
      // that the MVP members injector takes.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.pointsHistoryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * PointsFragment factory; a null fragment is rejected before an injector is built.
   */
  public static final class PointsFragmentSubcomponentFactory
      implements FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PointsFragment.PointsFragmentSubcomponent create(PointsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PointsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injector for PointsFragment: base dependencies plus a presenter.
   */
  public static final class PointsFragmentSubcomponentImpl
      implements FragmentV4Module_PointsFragment.PointsFragmentSubcomponent {
    private final PointsFragmentSubcomponentImpl pointsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PointsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PointsFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PointsFragment instance) {
      injectPointsFragment(instance);
    }

    private PointsFragment injectPointsFragment(PointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Reads pointsPresenterProvider, which is distinct from getPointsPresenterProvider used by
      // PointsGettingFragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.pointsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * PrizeListFragment factory, following the same create path.
   */
  public static final class PrizeListFragmentSubcomponentFactory
      implements FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PrizeListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent create(PrizeListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PrizeListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injector for PrizeListFragment: base dependencies plus a presenter.
   */
  public static final class PrizeListFragmentSubcomponentImpl
      implements FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent {
    private final PrizeListFragmentSubcomponentImpl prizeListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PrizeListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PrizeListFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PrizeListFragment instance) {
      injectPrizeListFragment(instance);
    }

    private PrizeListFragment injectPrizeListFragment(PrizeListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is taken from prizesPresenterProvider; one get call per injection, so
      // scoping decides whether prize list fragments share it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.prizesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Injector for PointsHelpFragment. It sets the base dependencies and a presenter, in the same
   * order as the other MVP injectors.
   */
  public static final class PointsHelpFragmentSubcomponentImpl
      implements FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent {
    private final PointsHelpFragmentSubcomponentImpl pointsHelpFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * As in the other constructors, the fragment argument is ignored and only the component
     * reference is kept.
     */
    private PointsHelpFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PointsHelpFragment instanceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PointsHelpFragment instance) {
      injectPointsHelpFragment(instance);
    }

    /**
     * Five base calls, then the presenter; the order matches the other MVP helpers, so a change to
     * this sequence should be copied to them.
     */
    private PointsHelpFragment injectPointsHelpFragment(PointsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is read from pointsHelpPresenterProvider, and the Presenter cast only checks
      // the interface, not which presenter implementation it is.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.pointsHelpPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Wires dependencies into a set of profile, visit-history and points-help fragments along the
   * Dagger Android injection path. For each fragment type, a Factory takes a non-null fragment and
   * builds a subcomponent for it. That subcomponent's inject method then fills the fragment's fields
   * in the same sequence: dispatching Android injector, customer properties, spelling helper,
   * franchise preferences, account preferences, and last a presenter chosen per fragment type. Every
   * factory and subcomponent reads from the one enclosing DaggerAppComponent, so the common
   * dependencies of all these fragments come from the same component. A caller must get a
   * subcomponent from its factory before calling inject on it.
   *
   * Holds the methods and provider fields that the nested subcomponents read through their
   * appComponent reference. Apart from that reference, the nested factories and subcomponents shown
   * here keep no state of their own.
   */

  /**
   * Builds the subcomponent for a PointsHelpFragment. Its constructor is private, so only code
   * inside DaggerAppComponent can create this factory, and the component it passes on is always
   * the one that created it.
   */
  public static final class PointsHelpFragmentSubcomponentFactory implements FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsHelpFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent create(PointsHelpFragment instance) {
      // checkNotNull throws NullPointerException for a null fragment, so a subcomponent is never
      // built without one.
      Preconditions.checkNotNull(instance);
      // Every call builds a new subcomponent and nothing is cached. Two fragments of the same type
      // get separate subcomponents that share one appComponent.
      return new PointsHelpFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for VisitsHistoryCalendarFragment. It carries only the component reference and passes
   * it unchanged into each subcomponent it creates.
   */
  public static final class VisitsHistoryCalendarFragmentSubcomponentFactory implements FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VisitsHistoryCalendarFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent create(VisitsHistoryCalendarFragment instance) {
      // A null fragment is rejected here, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new VisitsHistoryCalendarFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for one VisitsHistoryCalendarFragment. It keeps only the component reference, so
   * inject works on whatever fragment of this type it is given, not only the one passed at
   * creation.
   */
  public static final class VisitsHistoryCalendarFragmentSubcomponentImpl implements FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent {
    private final VisitsHistoryCalendarFragmentSubcomponentImpl visitsHistoryCalendarFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VisitsHistoryCalendarFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VisitsHistoryCalendarFragment instance) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to the private helper and drops the returned fragment, because every field is set
     * on the passed object in place.
     */
    @Override
    public void inject(VisitsHistoryCalendarFragment instance) {
      injectVisitsHistoryCalendarFragment(instance);
    }

    /**
     * Sets six members in a fixed sequence and returns the same instance it received: first the
     * dispatching injector, then the four DesignFragment members, then the presenter.
     */
    private VisitsHistoryCalendarFragment injectVisitsHistoryCalendarFragment(
        VisitsHistoryCalendarFragment instance) {
      // dispatchingAndroidInjectorOfObject() and customerProperties() are component methods called
      // afresh on each injection. The other three shared values come from provider fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // Each provider value is cast to the type the injector expects. If a provider returned some
      // other type, injection would stop here with ClassCastException, and the members after this
      // line would stay unset.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is the only member that changes from one subcomponent to the next. For this
      // fragment it comes from getVisitHistoryCalendarPresenterProvider and is passed in as the
      // raw Presenter type.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.getVisitHistoryCalendarPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileRelativeSettingsFragment, built the same way as the others, with a private
   * constructor and the shared component.
   */
  public static final class ProfileRelativeSettingsFragmentSubcomponentFactory implements FragmentV4Module_ProfileRelativeSettingsFragment.ProfileRelativeSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileRelativeSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileRelativeSettingsFragment.ProfileRelativeSettingsFragmentSubcomponent create(ProfileRelativeSettingsFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ProfileRelativeSettingsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileRelativeSettingsFragment. Its only state is the component it reads
   * dependencies from.
   */
  public static final class ProfileRelativeSettingsFragmentSubcomponentImpl implements FragmentV4Module_ProfileRelativeSettingsFragment.ProfileRelativeSettingsFragmentSubcomponent {
    private final ProfileRelativeSettingsFragmentSubcomponentImpl profileRelativeSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileRelativeSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileRelativeSettingsFragment instance) {
      this.appComponent = appComponent;
    }

    /**
     * Injection happens in place, so the caller's fragment reference is already complete once this
     * returns.
     */
    @Override
    public void inject(ProfileRelativeSettingsFragment instance) {
      injectProfileRelativeSettingsFragment(instance);
    }

    private ProfileRelativeSettingsFragment injectProfileRelativeSettingsFragment(
        ProfileRelativeSettingsFragment instance) {
      // The five shared members match those of every other subcomponent here. Only the presenter
      // source on the last injection line tells the fragment types apart.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from profileRelativeSettingsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileRelativeSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileVisitHistoryFragment. Each create call yields an independent subcomponent.
   */
  public static final class ProfileVisitHistoryFragmentSubcomponentFactory implements FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileVisitHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent create(ProfileVisitHistoryFragment instance) {
      // A null fragment fails here, not later inside inject.
      Preconditions.checkNotNull(instance);
      return new ProfileVisitHistoryFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileVisitHistoryFragment, which reads its providers from the shared
   * component.
   */
  public static final class ProfileVisitHistoryFragmentSubcomponentImpl implements FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent {
    private final ProfileVisitHistoryFragmentSubcomponentImpl profileVisitHistoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileVisitHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileVisitHistoryFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileVisitHistoryFragment instance) {
      injectProfileVisitHistoryFragment(instance);
    }

    /**
     * Fills the fragment in the common sequence, with the presenter set last.
     */
    private ProfileVisitHistoryFragment injectProfileVisitHistoryFragment(
        ProfileVisitHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from visitHistoryPresenterProvider, a different provider
      // from the one the calendar and guest visit-history fragments use.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.visitHistoryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileNewDebtFragment, which holds the component it hands to each new
   * subcomponent.
   */
  public static final class ProfileNewDebtFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileNewDebtFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent create(ProfileNewDebtFragment instance) {
      // Passing null throws NullPointerException, so no subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new ProfileNewDebtFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileNewDebtFragment. Apart from the presenter source, it injects exactly
   * the same values as its siblings.
   */
  public static final class ProfileNewDebtFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent {
    private final ProfileNewDebtFragmentSubcomponentImpl profileNewDebtFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileNewDebtFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileNewDebtFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileNewDebtFragment instance) {
      injectProfileNewDebtFragment(instance);
    }

    /**
     * Sets the shared members first and the presenter last, then returns the same instance.
     */
    private ProfileNewDebtFragment injectProfileNewDebtFragment(ProfileNewDebtFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from profileDebtsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileDebtsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileNewEditFragment, created only from inside DaggerAppComponent because its
   * constructor is private.
   */
  public static final class ProfileNewEditFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileNewEditFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent create(ProfileNewEditFragment instance) {
      // Rejects a null fragment at creation time.
      Preconditions.checkNotNull(instance);
      return new ProfileNewEditFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileNewEditFragment. The fragment given at construction is not stored, so
   * inject relies on its own argument.
   */
  public static final class ProfileNewEditFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent {
    private final ProfileNewEditFragmentSubcomponentImpl profileNewEditFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileNewEditFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileNewEditFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileNewEditFragment instance) {
      injectProfileNewEditFragment(instance);
    }

    /**
     * Applies the common five members, then the fragment-specific presenter.
     */
    private ProfileNewEditFragment injectProfileNewEditFragment(ProfileNewEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from profileNewEditPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileNewEditPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileNewFragment. It makes a new subcomponent on every create call.
   */
  public static final class ProfileNewFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileNewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent create(ProfileNewFragment instance) {
      // checkNotNull guards against building a subcomponent for a missing fragment.
      Preconditions.checkNotNull(instance);
      return new ProfileNewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileNewFragment, which keeps only the shared component reference.
   */
  public static final class ProfileNewFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent {
    private final ProfileNewFragmentSubcomponentImpl profileNewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileNewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileNewFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileNewFragment instance) {
      injectProfileNewFragment(instance);
    }

    /**
     * Injects into the passed fragment in the common sequence and returns that same object.
     */
    private ProfileNewFragment injectProfileNewFragment(ProfileNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from profileNewPresenterProvider, separate from the
      // provider that serves the edit fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileNewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileGuestVisitHistoryFragment. Like its siblings, it passes the shared
   * component to each subcomponent.
   */
  public static final class ProfileGuestVisitHistoryFragmentSubcomponentFactory implements FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileGuestVisitHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent create(ProfileGuestVisitHistoryFragment instance) {
      // Null input fails with NullPointerException before any construction.
      Preconditions.checkNotNull(instance);
      return new ProfileGuestVisitHistoryFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileGuestVisitHistoryFragment. Its shared members come from the same
   * component as those of the member visit-history fragment.
   */
  public static final class ProfileGuestVisitHistoryFragmentSubcomponentImpl implements FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent {
    private final ProfileGuestVisitHistoryFragmentSubcomponentImpl profileGuestVisitHistoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileGuestVisitHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileGuestVisitHistoryFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileGuestVisitHistoryFragment instance) {
      injectProfileGuestVisitHistoryFragment(instance);
    }

    /**
     * Sets the five shared members, then the guest-specific presenter.
     */
    private ProfileGuestVisitHistoryFragment injectProfileGuestVisitHistoryFragment(
        ProfileGuestVisitHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from guestVisitHistoryPresenterProvider, not
      // visitHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.guestVisitHistoryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileServiceFreezingFormFragment. It holds the component reference and builds a
   * new subcomponent per call.
   */
  public static final class ProfileServiceFreezingFormFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileServiceFreezingFormFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent create(ProfileServiceFreezingFormFragment instance) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ProfileServiceFreezingFormFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProfileServiceFreezingFormFragment, reading every value from the shared
   * component.
   */
  public static final class ProfileServiceFreezingFormFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent {
    private final ProfileServiceFreezingFormFragmentSubcomponentImpl profileServiceFreezingFormFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProfileServiceFreezingFormFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileServiceFreezingFormFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileServiceFreezingFormFragment instance) {
      injectProfileServiceFreezingFormFragment(instance);
    }

    /**
     * Injects in the same fixed sequence as every other subcomponent here and returns the passed
     * instance.
     */
    private ProfileServiceFreezingFormFragment injectProfileServiceFreezingFormFragment(
        ProfileServiceFreezingFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This fragment's presenter comes from profileServiceFreezingFormPresenterProvider and is
      // set last, after all shared members are in place.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileServiceFreezingFormPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Wires the profile and account-deposit fragments to their dependencies through one app-wide
   * component and a factory/subcomponent pair per fragment type. The Android injection machinery
   * looks up a factory, calls create with the fragment, and then calls inject on the returned
   * subcomponent. inject hands the fragment to a private method that fills its fields through static
   * member-injector helpers, always in the same order: the Android injector first, then four fields
   * shared by all these screens, then a presenter chosen for that screen. Every object comes from
   * the outer component, either through its providers or through its helper methods, so all
   * subcomponents share that component's state.
   *
   * Root component for the whole graph. Its providers and helper methods are read directly by every
   * nested subcomponent. Each factory and subcomponent holds a reference back to this instance, so
   * any scoping done by those providers is shared across all fragments injected here.
   */

  /**
   * Creates the subcomponent for a ProfileServiceFreezingsFragment; the same factory shape repeats
   * for each fragment type below.
   */
  public static final class ProfileServiceFreezingsFragmentSubcomponentFactory
      implements FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory {
    /**
     * Parent component whose providers the created subcomponent will read; it is fixed at
     * construction and never replaced.
     */
    private final DaggerAppComponent appComponent;

    private ProfileServiceFreezingsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent create(
        ProfileServiceFreezingsFragment arg) {
      // Rejects a null fragment with a NullPointerException before any subcomponent exists, so a
      // missing fragment fails here rather than later inside inject.
      Preconditions.checkNotNull(arg);
      // A new subcomponent is built on every create call; nothing is cached between fragments, so
      // two fragments of this type never share a subcomponent object.
      return new ProfileServiceFreezingsFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  /**
   * Per-fragment subcomponent: it only keeps the parent, and all of its bindings come from that
   * parent.
   */
  public static final class ProfileServiceFreezingsFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent {
    private final ProfileServiceFreezingsFragmentSubcomponentImpl profileServiceFreezingsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment given to create is checked in the factory but kept nowhere here, so inject
     * works only on the instance passed to inject itself.
     */
    private ProfileServiceFreezingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileServiceFreezingsFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileServiceFreezingsFragment fragment) {
      // Delegates to the private helper; the return value is dropped because injection changes the
      // fragment in place.
      injectProfileServiceFreezingsFragment(fragment);
    }

    private ProfileServiceFreezingsFragment injectProfileServiceFreezingsFragment(
        ProfileServiceFreezingsFragment instance) {
      // Sets the fragment's own dispatching injector first, taken from the parent, so that child
      // fragments it hosts can be injected through the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Customer properties come from a method call on the parent, not from a provider field,
      // unlike the next three values.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // Whether each get() returns one shared object or a fresh one depends on how that provider
      // is set up on the parent; the cast narrows the provider's result to the field type.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      // Franchise prefs are read from the parent's provider on every injection, in the same way as
      // the spelling helper above.
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      // Last of the four base fields that every fragment in this component receives, in the same
      // order.
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The only line that differs from the other fragments: this screen gets the presenter from
      // profileServiceFreezingsPresenterProvider, set through the MVP base class.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileServiceFreezingsPresenterProvider.get());
      // Returns the same instance it was given, fully populated, so callers could chain on it.
      return instance;
    }
  }

  /**
   * Factory for ProfileServiceDetailsFragment; same null check and a new subcomponent on every
   * create call, as with the factory above.
   */
  public static final class ProfileServiceDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileServiceDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent create(
        ProfileServiceDetailsFragment arg) {
      Preconditions.checkNotNull(arg);
      return new ProfileServiceDetailsFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class ProfileServiceDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent {
    /**
     * Self-reference field matching the pattern of the other subcomponents.
     */
    private final ProfileServiceDetailsFragmentSubcomponentImpl profileServiceDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * As in every subcomponent here, only the parent component is kept.
     */
    private ProfileServiceDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileServiceDetailsFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileServiceDetailsFragment fragment) {
      injectProfileServiceDetailsFragment(fragment);
    }

    private ProfileServiceDetailsFragment injectProfileServiceDetailsFragment(
        ProfileServiceDetailsFragment instance) {
      // Same base sequence as the other fragments; what sets this one apart comes in the last two
      // steps.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // This screen takes its presenter from serviceKitPresenterProvider, not from a provider
      // named after the fragment, so changing that binding affects every screen that uses it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.serviceKitPresenterProvider.get());
      // The one extra field in this component: AppPrefs set through the fragment's own member
      // injector, after the base and MVP fields have been filled.
      ProfileServiceDetailsFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AccountDepositDetailsFragment; it follows the same create-then-inject flow.
   */
  public static final class AccountDepositDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountDepositDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent create(
        AccountDepositDetailsFragment arg) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg);
      return new AccountDepositDetailsFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class AccountDepositDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent {
    /**
     * Self-reference field matching the other subcomponents.
     */
    private final AccountDepositDetailsFragmentSubcomponentImpl accountDepositDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccountDepositDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountDepositDetailsFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountDepositDetailsFragment fragment) {
      injectAccountDepositDetailsFragment(fragment);
    }

    private AccountDepositDetailsFragment injectAccountDepositDetailsFragment(
        AccountDepositDetailsFragment instance) {
      // The standard base injection sequence begins, identical to the freezings fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter source for the deposit details screen is depositDetailsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.depositDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AccountDepositReplenishmentFragment.
   */
  public static final class AccountDepositReplenishmentFragmentSubcomponentFactory
      implements FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountDepositReplenishmentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent create(
        AccountDepositReplenishmentFragment arg) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(arg);
      return new AccountDepositReplenishmentFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class AccountDepositReplenishmentFragmentSubcomponentImpl
      implements FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent {
    private final AccountDepositReplenishmentFragmentSubcomponentImpl accountDepositReplenishmentFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Keeps only the parent; the argument is used only to satisfy the factory's signature.
     */
    private AccountDepositReplenishmentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountDepositReplenishmentFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountDepositReplenishmentFragment fragment) {
      injectAccountDepositReplenishmentFragment(fragment);
    }

    private AccountDepositReplenishmentFragment injectAccountDepositReplenishmentFragment(
        AccountDepositReplenishmentFragment instance) {
      // Same base sequence; only the presenter binding below is specific to this screen.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The replenishment screen receives its presenter from
      // accountDepositReplenishmentPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.accountDepositReplenishmentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileOldProlongateFragment.
   */
  public static final class ProfileOldProlongateFragmentSubcomponentFactory
      implements FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileOldProlongateFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent create(
        ProfileOldProlongateFragment arg) {
      // Null check before constructing the subcomponent.
      Preconditions.checkNotNull(arg);
      return new ProfileOldProlongateFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class ProfileOldProlongateFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent {
    private final ProfileOldProlongateFragmentSubcomponentImpl profileOldProlongateFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the parent reference is stored.
     */
    private ProfileOldProlongateFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileOldProlongateFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileOldProlongateFragment fragment) {
      injectProfileOldProlongateFragment(fragment);
    }

    private ProfileOldProlongateFragment injectProfileOldProlongateFragment(
        ProfileOldProlongateFragment instance) {
      // Standard base sequence again, reading the parent's shared providers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter comes from profileOldProlongatePresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileOldProlongatePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileOldFreezeFragment.
   */
  public static final class ProfileOldFreezeFragmentSubcomponentFactory
      implements FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileOldFreezeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent create(
        ProfileOldFreezeFragment arg) {
      // A null fragment throws here before a subcomponent is made.
      Preconditions.checkNotNull(arg);
      return new ProfileOldFreezeFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class ProfileOldFreezeFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent {
    private final ProfileOldFreezeFragmentSubcomponentImpl profileOldFreezeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the parent reference is stored.
     */
    private ProfileOldFreezeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileOldFreezeFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileOldFreezeFragment fragment) {
      injectProfileOldFreezeFragment(fragment);
    }

    private ProfileOldFreezeFragment injectProfileOldFreezeFragment(ProfileOldFreezeFragment instance) {
      // Base fields are injected in the usual order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The freeze screen is wired to formPresenterProvider, a provider whose name is not tied to
      // this fragment; any change to that binding reaches every screen that reads it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.formPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileFieldsRefillingFragment.
   */
  public static final class ProfileFieldsRefillingFragmentSubcomponentFactory
      implements FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileFieldsRefillingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent create(
        ProfileFieldsRefillingFragment arg) {
      // Null check before constructing the subcomponent.
      Preconditions.checkNotNull(arg);
      return new ProfileFieldsRefillingFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class ProfileFieldsRefillingFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent {
    private final ProfileFieldsRefillingFragmentSubcomponentImpl profileFieldsRefillingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the parent reference is stored.
     */
    private ProfileFieldsRefillingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileFieldsRefillingFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileFieldsRefillingFragment fragment) {
      injectProfileFieldsRefillingFragment(fragment);
    }

    private ProfileFieldsRefillingFragment injectProfileFieldsRefillingFragment(
        ProfileFieldsRefillingFragment instance) {
      // Base fields are injected in the usual order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter for the refilling screen comes from profileRefillingPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileRefillingPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileOldEditFragment.
   */
  public static final class ProfileOldEditFragmentSubcomponentFactory
      implements FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileOldEditFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent create(
        ProfileOldEditFragment arg) {
      // Null check before constructing the subcomponent.
      Preconditions.checkNotNull(arg);
      return new ProfileOldEditFragmentSubcomponentImpl(appComponent, arg);
    }
  }

  public static final class ProfileOldEditFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent {
    private final ProfileOldEditFragmentSubcomponentImpl profileOldEditFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the parent reference is stored.
     */
    private ProfileOldEditFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileOldEditFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileOldEditFragment fragment) {
      injectProfileOldEditFragment(fragment);
    }

    private ProfileOldEditFragment injectProfileOldEditFragment(ProfileOldEditFragment instance) {
      // Base fields are injected in the usual order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The edit screen uses profileOldPresenterProvider, the provider whose name matches the
      // ProfileOldFragment screen rather than its own.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileOldPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ProfileOldFragment, built like the others around a single parent reference.
   *
   * Subcomponent for ProfileOldFragment; like the others it reaches every dependency through the
   * stored root rather than holding providers of its own.
   */
  public static final class ProfileOldFragmentSubcomponentImpl
      implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent {
    private final ProfileOldFragmentSubcomponentImpl profileOldFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Like the other constructors, it keeps the parent and not the fragment argument.
     */
    private ProfileOldFragmentSubcomponentImpl(DaggerAppComponent appComponent, ProfileOldFragment arg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileOldFragment fragment) {
      // Delegates to a fragment-specific injection helper, as the other subcomponents' inject
      // methods do.
      injectProfileOldFragment(fragment);
    }

    /**
     * Fills a ProfileOldFragment in the order shared by the design fragments: the Android
     * injector, then customer properties, spelling helper, franchise prefs and account prefs from
     * the design base, and last the presenter from profileOldPresenterProvider. Each get() runs at
     * injection time, so the fragment receives whatever the provider yields at that moment. The
     * same instance it was given is returned.
     */
    private ProfileOldFragment injectProfileOldFragment(ProfileOldFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Set after the design base members, so the presenter is the last field written on the
      // fragment and everything above is already in place.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileOldPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Injects the app's fragments and dialog fragments with shared preferences, helpers and presenters
   * held by one root component. Each screen type has a Factory whose create method rejects a null
   * instance and builds a SubcomponentImpl bound to that root. Calling inject on the subcomponent
   * then writes the members into the fragment through the matching MembersInjector helpers. Every
   * value comes from the root's provider fields and from its dispatchingAndroidInjectorOfObject and
   * customerProperties methods, so all subcomponents read the same shared state. The order is fixed:
   * a factory must create the subcomponent before inject is called, and inside inject the Android
   * injector is set first and the presenter, where there is one, last.
   */

  /**
   * Builds ProfileOldFragment subcomponents. The constructor is private, but Java lets the
   * enclosing DaggerAppComponent call it, so only the root can create this factory and hand it its
   * reference.
   */
  public static final class ProfileOldFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileOldFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent create(ProfileOldFragment instance) {
      // A null fragment throws NullPointerException here, so create never yields a subcomponent
      // for a null instance.
      Preconditions.checkNotNull(instance);
      // The new subcomponent shares this factory's root, so its injections draw on the same
      // providers as every other screen.
      return new ProfileOldFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for MembershipFragment, injected by the same design MVP fragment sequence as
   * ProfileOldFragment.
   */
  public static final class MembershipFragmentSubcomponentImpl implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MembershipFragmentSubcomponentImpl membershipFragmentSubcomponentImpl = this;

    /**
     * Only the root is stored; the MembershipFragment passed in from create is not kept, so inject
     * works on whichever instance it is handed.
     */
    private MembershipFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        MembershipFragment instance) {
      this.appComponent = appComponent;

    }


    /**
     * Delegates to the private injector and drops its return value, which is only the same
     * instance passed in.
     */
    @Override
    public void inject(MembershipFragment instance) {
      injectMembershipFragment(instance);
    }

    private MembershipFragment injectMembershipFragment(MembershipFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter for this fragment comes from becomeMemberPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.becomeMemberPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates MembershipFragment subcomponents with the same null check and root sharing as the
   * other factories.
   */
  public static final class MembershipFragmentSubcomponentFactory implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MembershipFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent create(MembershipFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MembershipFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for AboutFragment, following the design MVP fragment sequence.
   */
  public static final class AboutFragmentSubcomponentImpl implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private AboutFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        AboutFragment instance) {
      // As with the other subcomponents, the AboutFragment given at creation is not stored.
      this.appComponent = appComponent;

    }


    @Override
    public void inject(AboutFragment instance) {
      injectAboutFragment(instance);
    }

    /**
     * Writes the five design base members, then the presenter from aboutPresenterProvider. Each
     * inject method lists these base members itself, so a change to what DesignFragment takes has
     * to be made in every one of them.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.aboutPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates AboutFragment subcomponents; a null fragment fails at the check before construction.
   */
  public static final class AboutFragmentSubcomponentFactory implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AboutFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for NavigationFragment, which takes a narrower set of members than the design
   * fragments.
   */
  public static final class NavigationFragmentSubcomponentImpl implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NavigationFragmentSubcomponentImpl navigationFragmentSubcomponentImpl = this;

    private NavigationFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        NavigationFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(NavigationFragment instance) {
      injectNavigationFragment(instance);
    }

    /**
     * Sets only the Android injector and three preference objects, franchise, club and app prefs,
     * through NavigationFragment's own injector; no customer properties, spelling helper, account
     * prefs or presenter are written here.
     */
    private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Franchise prefs come from the same provider the design fragments and dialogs use, so
      // navigation and content screens read from one provider.
      NavigationFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      NavigationFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      NavigationFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates NavigationFragment subcomponents with the same null check as the other factories.
   */
  public static final class NavigationFragmentSubcomponentFactory implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NavigationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent create(NavigationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavigationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProgressDialogFragment.
   */
  public static final class ProgressDialogFragmentSubcomponentImpl implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProgressDialogFragmentSubcomponentImpl progressDialogFragmentSubcomponentImpl = this;

    private ProgressDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        ProgressDialogFragment instance) {
      this.appComponent = appComponent;

    }


    /**
     * The body is empty, so injecting a ProgressDialogFragment sets no members at all, not even
     * the Android injector.
     */
    @Override
    public void inject(ProgressDialogFragment instance) {
    }
  }

  /**
   * Creates ProgressDialogFragment subcomponents; the instance is still null-checked although
   * inject writes nothing into it.
   */
  public static final class ProgressDialogFragmentSubcomponentFactory implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProgressDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent create(ProgressDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProgressDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for CallForPreEntryDialogFragment, using the dialog injector chain rather than
   * the fragment one.
   */
  public static final class CallForPreEntryDialogFragmentSubcomponentImpl implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CallForPreEntryDialogFragmentSubcomponentImpl callForPreEntryDialogFragmentSubcomponentImpl = this;

    private CallForPreEntryDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        CallForPreEntryDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(CallForPreEntryDialogFragment instance) {
      injectCallForPreEntryDialogFragment(instance);
    }

    /**
     * Dialogs follow their own order: the Android injector through DaggerDialogFragment, then
     * franchise prefs and the spelling helper through the design dialog base, then the AppPrefs
     * this dialog needs. The dialog base sets the helper with injectSpellingHelper, while the
     * fragments use injectSpellingResHelper; both read provideSpellingHelperProvider.
     */
    private CallForPreEntryDialogFragment injectCallForPreEntryDialogFragment(CallForPreEntryDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      // AppPrefs is written last, after the design dialog base members, through this dialog's own
      // injector.
      CallForPreEntryDialogFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates CallForPreEntryDialogFragment subcomponents bound to the shared root.
   */
  public static final class CallForPreEntryDialogFragmentSubcomponentFactory implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CallForPreEntryDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent create(CallForPreEntryDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CallForPreEntryDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for FreezeDialogFragment, the only dialog here that receives a presenter.
   */
  public static final class FreezeDialogFragmentSubcomponentImpl implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FreezeDialogFragmentSubcomponentImpl freezeDialogFragmentSubcomponentImpl = this;

    private FreezeDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        FreezeDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(FreezeDialogFragment instance) {
      injectFreezeDialogFragment(instance);
    }

    /**
     * Sets the dialog base members, then the presenter from freezePresenterProvider through the
     * MVP dialog injector, so the presenter again comes after every other member.
     */
    private FreezeDialogFragment injectFreezeDialogFragment(FreezeDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignMvpDialogFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.freezePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates FreezeDialogFragment subcomponents; a null dialog fails at the check before
   * construction.
   */
  public static final class FreezeDialogFragmentSubcomponentFactory implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FreezeDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent create(FreezeDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FreezeDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for RootAccessAlertDialog, which needs only the dialog base members.
   */
  public static final class RootAccessAlertDialogSubcomponentImpl implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RootAccessAlertDialogSubcomponentImpl rootAccessAlertDialogSubcomponentImpl = this;

    private RootAccessAlertDialogSubcomponentImpl(DaggerAppComponent appComponent,

        RootAccessAlertDialog instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(RootAccessAlertDialog instance) {
      injectRootAccessAlertDialog(instance);
    }

    /**
     * Writes the Android injector, franchise prefs and spelling helper, with nothing specific to
     * this dialog and no presenter.
     */
    private RootAccessAlertDialog injectRootAccessAlertDialog(RootAccessAlertDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates RootAccessAlertDialog subcomponents with the same null check and root sharing.
   */
  public static final class RootAccessAlertDialogSubcomponentFactory implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RootAccessAlertDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent create(RootAccessAlertDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RootAccessAlertDialogSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for RateDialogFragment, which adds AppPrefs to the dialog base members.
   */
  public static final class RateDialogFragmentSubcomponentImpl implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RateDialogFragmentSubcomponentImpl rateDialogFragmentSubcomponentImpl = this;

    private RateDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        RateDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(RateDialogFragment instance) {
      injectRateDialogFragment(instance);
    }

    /**
     * Same sequence as the pre-entry call dialog: the Android injector, franchise prefs and
     * spelling helper, then AppPrefs through RateDialogFragment's own injector.
     */
    private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      RateDialogFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates RateDialogFragment subcomponents bound to the shared root.
   */
  public static final class RateDialogFragmentSubcomponentFactory implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RateDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent create(RateDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RateDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for OptionsDialogFragment, injected with the dialog base members only.
   */
  public static final class OptionsDialogFragmentSubcomponentImpl implements FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OptionsDialogFragmentSubcomponentImpl optionsDialogFragmentSubcomponentImpl = this;

    private OptionsDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        OptionsDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(OptionsDialogFragment instance) {
      injectOptionsDialogFragment(instance);
    }

    /**
     * Writes the same three members as RootAccessAlertDialog: the Android injector, franchise
     * prefs and spelling helper.
     */
    private OptionsDialogFragment injectOptionsDialogFragment(OptionsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates OptionsDialogFragment subcomponents; a null dialog fails at the check before
   * construction.
   */
  public static final class OptionsDialogFragmentSubcomponentFactory implements FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OptionsDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent create(OptionsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OptionsDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent class for AlertDialogFragment, holding the root reference and a self reference
   * like the other subcomponent classes.
   *
   * Injects AlertDialogFragment from the root providers.
   */
  public static final class AlertDialogFragmentSubcomponentImpl implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AlertDialogFragmentSubcomponentImpl alertDialogFragmentSubcomponentImpl = this;

    private AlertDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, AlertDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(AlertDialogFragment fragment) {
      injectAlertDialogFragment(fragment);
    }

    /**
     * Writes the same Android injector, franchise prefs and spelling helper as the other dialog
     * fragments, in the same order.
     */
    private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /*
   * Builds the dependency graph for the application and injects dependencies into activities and
   * dialog fragments. A client passes the application to Builder.seedInstance and then calls build,
   * which creates the root component from fresh module objects. Each screen type has a factory that
   * creates a subcomponent. That subcomponent's inject method copies values from the root
   * component's providers and accessor methods into the given instance's fields, using that type's
   * MembersInjector helpers. Every factory and subcomponent keeps the same root component, so they
   * all draw from one shared set of providers.
   *
   * Root of the graph. It holds the providers and accessor methods that every nested subcomponent
   * reads through its appComponent field, so all injected screens share whatever those providers
   * return.
   */

  /**
   * The only way shown to obtain a component. Call seedInstance first and build second, because
   * build checks for the application and fails without it.
   */
  public static final class Builder extends AppComponent.Builder {
    /**
     * Null until seedInstance runs; build refuses to continue while it is still null.
     */
    private MobiFitnessApplication seedInstance;

    /**
     * Private, so only code inside DaggerAppComponent can create a Builder.
     */
    private Builder() {}

    @Override
    public AppComponent build() {
      // For example, calling build() with no seedInstance throws IllegalStateException whose
      // message is the application class's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MobiFitnessApplication.class.getCanonicalName() + " must be set");
      }
      // Each call creates new module objects and a new component. Two builds therefore give two
      // separate graphs that share only the application instance.
      return new DaggerAppComponent(new AppModule(), new LogicModule(), new PresenterModule(), new IntegrationModule(), seedInstance);
    }

    /**
     * Records the application that the component is built around.
     */
    @Override
    public void seedInstance(MobiFitnessApplication application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing application
      // fails here rather than in build. A second call replaces the value stored earlier.
      this.seedInstance = Preconditions.checkNotNull(application);
    }
  }

  /**
   * Makes a new splash subcomponent for each activity passed to create. It keeps only the root
   * component, so every subcomponent it makes reads the same root providers.
   */
  public static final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects one SplashActivity, taking every value from the root component it was given.
   */
  public static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, SplashActivity arg0) {
      this.appComponent = appComponent;

    }

    /**
     * Delegates to injectSplashActivity and discards the returned reference, because the work is
     * done by writing into the activity passed in.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fills fields in order from the base types down: the Android injector, then the BaseActivity
     * fields, then the error handler adapter, then SplashActivity's own services, presenter and
     * analytics. Each provider's get() runs at injection time, so whether two activities receive
     * the same object depends on how the root providers are scoped.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The dispatching injector is the object through which this activity can later inject the
      // fragments it hosts.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The cast is checked at run time. If a provider returned another type, ClassCastException
      // would stop injection here, with the Android injector and customer properties already set
      // and the later fields not yet written.
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, (HttpErrorHandlerAdapter) appComponent.provideHttpErrorHandlerAdapterProvider.get());
      // The service manager, push notification manager and analytics manager come from accessor
      // methods on the root component, not from provider fields.
      SplashActivity_MembersInjector.injectServiceManager(instance, appComponent.serviceManager());
      SplashActivity_MembersInjector.injectPushNotificationManager(instance, appComponent.pushNotificationManager());
      // The presenter comes from the root splashPresenterProvider, so its lifetime is decided
      // there and not by this subcomponent.
      SplashActivity_MembersInjector.injectMvpPresenter(instance, (SplashPresenter) appComponent.splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManager());
      // Returns the same instance that was passed in; inject does not use it.
      return instance;
    }
  }

  /**
   * Creates share subcomponents bound to the same root component, one per BaseShareActivity passed
   * in.
   */
  public static final class BaseShareActivitySubcomponentFactory implements ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseShareActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent create(BaseShareActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new BaseShareActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects a BaseShareActivity from the shared root providers.
   */
  public static final class BaseShareActivitySubcomponentImpl implements ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent {
    private final BaseShareActivitySubcomponentImpl baseShareActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BaseShareActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseShareActivity arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(BaseShareActivity activity) {
      injectBaseShareActivity(activity);
    }

    /**
     * Runs the same base sequence as the splash injection, then ends with a SharePresenter instead
     * of the splash services. A change to the shared base fields has to be made in both methods.
     */
    private BaseShareActivity injectBaseShareActivity(BaseShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, (HttpErrorHandlerAdapter) appComponent.provideHttpErrorHandlerAdapterProvider.get());
      // The presenter lifetime is controlled by the root sharePresenterProvider, as with the
      // splash presenter.
      BaseShareActivity_MembersInjector.injectMvpPresenter(instance, (SharePresenter) appComponent.sharePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates loyalty intro subcomponents, one per LoyaltyIntroActivity.
   */
  public static final class LoyaltyIntroActivitySubcomponentFactory implements ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoyaltyIntroActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent create(LoyaltyIntroActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoyaltyIntroActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects a LoyaltyIntroActivity as the splash is injected, with its own unscoped SimplePresenter.
   */
  public static final class LoyaltyIntroActivitySubcomponentImpl implements ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private LoyaltyIntroActivitySubcomponentImpl(DaggerAppComponent appComponent, LoyaltyIntroActivity arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LoyaltyIntroActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, (HttpErrorHandlerAdapter) appComponent.provideHttpErrorHandlerAdapterProvider.get());
      LoyaltyIntroActivity_MembersInjector.injectMvpPresenter(instance, appComponent.presenterModule.simplePresenter(appComponent.accountLogicProvider.get()));
    }
  }

  /**
   * Creates video player subcomponents, one per VideoPlayerActivity, all reading the same root
   * component.
   */
  public static final class VideoPlayerActivitySubcomponentFactory implements ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoPlayerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity arg0) {
      // A null activity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new VideoPlayerActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects a VideoPlayerActivity from the root component.
   */
  public static final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private final VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoPlayerActivitySubcomponentImpl(DaggerAppComponent appComponent, VideoPlayerActivity arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    /**
     * Writes only two members, the Android injector and a video player manager. None of the
     * preference objects, the spelling helper or the error handler adapter are set on this
     * activity.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The manager is fetched through the root videoPlayerManager accessor each time an activity
      // is injected.
      VideoPlayerActivity_MembersInjector.injectVideoPlayerManager(instance, appComponent.videoPlayerManager());
      return instance;
    }
  }

  /**
   * Creates subcomponents for VideoVKActivity. create still rejects null even though inject does
   * nothing.
   */
  public static final class VideoVKActivitySubcomponentFactory implements ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoVKActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent create(VideoVKActivity arg0) {
      // Throws NullPointerException on a null activity, just as the other factories do.
      Preconditions.checkNotNull(arg0);
      return new VideoVKActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Holds the root component but has nothing to inject into VideoVKActivity.
   */
  public static final class VideoVKActivitySubcomponentImpl implements ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent {
    private final VideoVKActivitySubcomponentImpl videoVKActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoVKActivitySubcomponentImpl(DaggerAppComponent appComponent, VideoVKActivity arg0) {
      this.appComponent = appComponent;

    }

    /**
     * Calling this leaves the activity untouched, so even the Android injector is never set from
     * here.
     */
    @Override
    public void inject(VideoVKActivity activity) {
      // VideoVKActivity has no members to inject.
    }
  }

  /**
   * Creates subcomponents for SingleChoiceDialogFragment, one per fragment, all tied to the same
   * root component.
   */
  public static final class SingleChoiceDialogFragmentSubcomponentFactory implements FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SingleChoiceDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent create(SingleChoiceDialogFragment arg0) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SingleChoiceDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects single choice dialog fragments from the root providers.
   */
  public static final class SingleChoiceDialogFragmentSubcomponentImpl implements FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent {
    private final SingleChoiceDialogFragmentSubcomponentImpl singleChoiceDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SingleChoiceDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, SingleChoiceDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SingleChoiceDialogFragment fragment) {
      injectSingleChoiceDialogFragment(fragment);
    }

    /**
     * Sets the Android injector through the DaggerDialogFragment injector, then franchise prefs
     * and spelling helper through the DesignDialogFragment injectors. The date picker, time picker
     * and alert dialog subcomponents below repeat this exact sequence.
     */
    private SingleChoiceDialogFragment injectSingleChoiceDialogFragment(SingleChoiceDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // As in the activities, the cast fails at run time if the provider returns some other type.
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for the bottom sheet variant of the single choice dialog.
   */
  public static final class SingleChoiceBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SingleChoiceBottomSheetDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent create(SingleChoiceBottomSheetDialogFragment arg0) {
      // Throws NullPointerException for a null fragment before building anything.
      Preconditions.checkNotNull(arg0);
      return new SingleChoiceBottomSheetDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects SingleChoiceBottomSheetDialogFragment from the root providers.
   */
  public static final class SingleChoiceBottomSheetDialogFragmentSubcomponentImpl implements FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent {
    private final SingleChoiceBottomSheetDialogFragmentSubcomponentImpl singleChoiceBottomSheetDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SingleChoiceBottomSheetDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, SingleChoiceBottomSheetDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SingleChoiceBottomSheetDialogFragment fragment) {
      injectSingleChoiceBottomSheetDialogFragment(fragment);
    }

    /**
     * Uses DesignBottomSheetDialogFragment injectors instead of the DaggerDialogFragment and
     * DesignDialogFragment ones. The dispatching injector is written as the child fragment
     * injector, and it is followed by the same franchise prefs and spelling helper.
     */
    private SingleChoiceBottomSheetDialogFragment injectSingleChoiceBottomSheetDialogFragment(SingleChoiceBottomSheetDialogFragment instance) {
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for date picker dialogs, sharing the root component.
   */
  public static final class DatePickerDialogFragmentSubcomponentFactory implements FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DatePickerDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent create(DatePickerDialogFragment arg0) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new DatePickerDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects DatePickerDialogFragment with the standard dialog members.
   */
  public static final class DatePickerDialogFragmentSubcomponentImpl implements FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent {
    private final DatePickerDialogFragmentSubcomponentImpl datePickerDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DatePickerDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, DatePickerDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(DatePickerDialogFragment fragment) {
      injectDatePickerDialogFragment(fragment);
    }

    /**
     * Same three steps as the single choice dialog: the Android injector, then franchise prefs,
     * then spelling helper.
     */
    private DatePickerDialogFragment injectDatePickerDialogFragment(DatePickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for time picker dialogs, sharing the root component.
   */
  public static final class TimePickerDialogFragmentSubcomponentFactory implements FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TimePickerDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent create(TimePickerDialogFragment arg0) {
      // A null fragment is refused with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new TimePickerDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects TimePickerDialogFragment with the standard dialog members.
   */
  public static final class TimePickerDialogFragmentSubcomponentImpl implements FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent {
    private final TimePickerDialogFragmentSubcomponentImpl timePickerDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TimePickerDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, TimePickerDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(TimePickerDialogFragment fragment) {
      injectTimePickerDialogFragment(fragment);
    }

    /**
     * Matches the date picker sequence step for step, so a new dialog member must be added to
     * every one of these methods.
     */
    private TimePickerDialogFragment injectTimePickerDialogFragment(TimePickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for alert dialogs, one per fragment, all on the same root component.
   */
  public static final class AlertDialogFragmentSubcomponentFactory implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AlertDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent create(AlertDialogFragment arg0) {
      // A null fragment throws NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AlertDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }
}
