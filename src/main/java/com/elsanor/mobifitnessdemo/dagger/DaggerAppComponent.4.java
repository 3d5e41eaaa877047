/*
 * Builds the lookup table that matches each screen, dialog, broadcast receiver and background
 * service class to the provider of the injector factory that serves it. Each private field holds a
 * Provider for one nested subcomponent Factory type.
 * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf collects those providers into a single map
 * keyed by the concrete Class each factory serves. Building the map only reads the fields and
 * never calls get() on them, so no factory is created until a lookup asks for one. The map stores
 * whatever reference each field holds when the method runs, so the fields must be set before it is
 * called.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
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
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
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
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Concrete AppComponent whose only state is the provider fields below. All of them are private, so
 * the map method is the one place in this class where they are read together. Being final, the
 * class cannot be extended to add or swap entries by overriding.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the factory for AboutFragment's subcomponent; the map files it under
   * AboutFragment.class. Keeping a Provider rather than a factory means the factory is made only
   * when get() runs, and building the map does not call get() for any of the 130 entries.
   */
  private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  /**
   * Every field's type follows the same shape: a module-prefixed holder, then the subcomponent
   * named for the target class, then its Factory. The map key is the target class itself, here
   * AccountDepositDetailsFragment.class, not the holder type.
   */
  private Provider<FragmentV4Module_AccountDepositDetailsFragment
              .AccountDepositDetailsFragmentSubcomponent
              .Factory>
      accountDepositDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Filed under AccountDepositReplenishmentFragment.class. The order of fields here and the order
   * of entries in the map differ, and nothing depends on them matching, because lookups go by key
   * and not by position.
   */
  private Provider<FragmentV4Module_AccountDepositReplenishmentFragment
              .AccountDepositReplenishmentFragmentSubcomponent
              .Factory>
      accountDepositReplenishmentFragmentSubcomponentFactoryProvider;

  /**
   * Filed under AccountTinyPinnableFragment.class. Its factory comes from the same
   * FragmentV4Module holder family as the other fragment fields, while activities and receivers
   * come from the holders with other prefixes.
   */
  private Provider<FragmentV4Module_AccountTinyPinnableFragment
              .AccountTinyPinnableFragmentSubcomponent
              .Factory>
      accountTinyPinnableFragmentSubcomponentFactoryProvider;

  /**
   * Unlike BaseShareActivity, whose holder carries the ActivityModule prefix,
   * AchievementsActivity's factory comes from a DesignModule holder. It is filed under
   * AchievementsActivity.class among the activity entries that close the map.
   */
  private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory>
      achievementsActivitySubcomponentFactoryProvider;

  /**
   * Filed under AchievementsCalculatorFragment.class. It is the first of the four achievements
   * fragment entries that sit together in the map after the franchise entries.
   */
  private Provider<FragmentV4Module_AchievementsCalculatorFragment
              .AchievementsCalculatorFragmentSubcomponent
              .Factory>
      achievementsCalculatorFragmentSubcomponentFactoryProvider;

  /**
   * Filed under AchievementsHelpFragment.class. It must be a different object type from the
   * calculator and pulse factories, since each subcomponent Factory is nested in its own holder.
   */
  private Provider<FragmentV4Module_AchievementsHelpFragment
              .AchievementsHelpFragmentSubcomponent
              .Factory>
      achievementsHelpFragmentSubcomponentFactoryProvider;

  /**
   * Filed under AchievementsPulseFragment.class. The map places it between the calculator and help
   * entries, though that position has no effect on lookup.
   */
  private Provider<FragmentV4Module_AchievementsPulseFragment
              .AchievementsPulseFragmentSubcomponent
              .Factory>
      achievementsPulseFragmentSubcomponentFactoryProvider;

  /**
   * Filed under AchievementsWeightChartFragment.class, the last of the achievements fragment
   * entries in the map.
   */
  private Provider<FragmentV4Module_AchievementsWeightChartFragment
              .AchievementsWeightChartFragmentSubcomponent
              .Factory>
      achievementsWeightChartFragmentSubcomponentFactoryProvider;

  /**
   * AlarmReceiver's factory comes from an AndroidModule holder. Because the map's key type is
   * Class<?>, receivers, job services, activities and fragments all share one table rather than
   * one table per kind.
   */
  private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory>
      alarmReceiverSubcomponentFactoryProvider;

  /**
   * The holder is named AlertDialogFragmentV4, while the subcomponent and the map key use
   * AlertDialogFragment. If either name changes, the key must still be the class that is actually
   * injected, or lookups for that dialog find nothing.
   */
  private Provider<FragmentV4Module_AlertDialogFragmentV4
              .AlertDialogFragmentSubcomponent
              .Factory>
      alertDialogFragmentSubcomponentFactoryProvider;

  /**
   * Filed under AuthFragment.class. The map lists it next to ConfirmSmsFragment, whose provider is
   * stored in the field just below ConfirmSms's neighbours here.
   */
  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>
      authFragmentSubcomponentFactoryProvider;

  /**
   * Filed under BarcodeFragment.class. Like every entry, it answers only for that exact class, so
   * a subclass of BarcodeFragment would need its own key to be found.
   */
  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>
      barcodeFragmentSubcomponentFactoryProvider;

  /**
   * The ActivityModule holder supplies BaseShareActivity's factory. Its entry is the first one put
   * into the map.
   */
  private Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>
      baseShareActivitySubcomponentFactoryProvider;

  /**
   * This follows the same V4 holder naming as the alert and date picker dialogs. The holder says
   * CallForPreEntryDialogFragmentV4, but the key is CallForPreEntryDialogFragment.class.
   */
  private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4
              .CallForPreEntryDialogFragmentSubcomponent
              .Factory>
      callForPreEntryDialogFragmentSubcomponentFactoryProvider;

  /**
   * The holder is named ClubsMapInfoBottomSheetDialogFragment, but its subcomponent and the map
   * key are ClubDetailsBottomSheetDialogFragment. The key, not the holder name, decides which
   * class this factory serves.
   */
  private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
              .ClubDetailsBottomSheetDialogFragmentSubcomponent
              .Factory>
      clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * Filed under ClubDetailsFragment.class. It is a separate key from
   * ClubDetailsBottomSheetDialogFragment.class, so the two entries never overwrite each other.
   */
  private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>
      clubDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The DesignModule holder supplies ClubListActivity's factory. Keys are exact classes, so this
   * activity and ClubListFragment in the next field get separate entries despite the shared
   * prefix.
   */
  private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory>
      clubListActivitySubcomponentFactoryProvider;

  /**
   * Filed under ClubListFragment.class. In the map it sits directly before ClubsMapFragment, the
   * other view of the club list.
   */
  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>
      clubListFragmentSubcomponentFactoryProvider;

  /**
   * Filed under ClubLoadInfoFragment.class, which the map lists among the start-screen pieces such
   * as StartButtonsFragment and DebtPreviewFragment.
   */
  private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>
      clubLoadInfoFragmentSubcomponentFactoryProvider;

  /**
   * Filed under ClubReserveFragment.class. It is the entry placed just before the payment form
   * fragments in the map.
   */
  private Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory>
      clubReserveFragmentSubcomponentFactoryProvider;

  /**
   * Filed under ClubsMapFragment.class. The bottom sheet entry for club details follows it in the
   * map, but the two use different keys.
   */
  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>
      clubsMapFragmentSubcomponentFactoryProvider;

  /**
   * Filed under ConfirmSmsFragment.class. Its factory is fetched only when a lookup for that class
   * calls get() on this provider.
   */
  private Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory>
      confirmSmsFragmentSubcomponentFactoryProvider;

  /**
   * Filed under CountrySelectionBottomSheetDialogFragment.class. The holder name and the key agree
   * here, unlike the club details bottom sheet above.
   */
  private Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment
              .CountrySelectionBottomSheetDialogFragmentSubcomponent
              .Factory>
      countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * The holder carries the V4 suffix, but the key is DatePickerDialogFragment.class. The map puts
   * it beside TimePickerDialogFragment among the dialog entries near the top.
   */
  private Provider<FragmentV4Module_DatePickerDialogFragmentV4
              .DatePickerDialogFragmentSubcomponent
              .Factory>
      datePickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * Filed under DebtPreviewFragment.class. This is the last provider field listed before the map
   * method that reads all of them.
   */
  private Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>
      debtPreviewFragmentSubcomponentFactoryProvider;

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
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(130)
        .put(BaseShareActivity.class, (Provider) baseShareActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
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
}
