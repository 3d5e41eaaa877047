/*
 * Builds and keeps one javax.inject.Provider for each activity and fragment subcomponent factory
 * type, so callers can ask for a factory by type and get one tied to this component. The provider
 * fields start out null. The private initialize method fills every one of them with an anonymous
 * provider, so it must run before any provider field is read. Each provider's get() does no work
 * until it is called, then builds a brand-new factory object around appComponent, which is this
 * component's own reference. Every subcomponent made through such a factory can therefore reach
 * the same root component and share its bindings. Nothing caches a factory, so each get() call
 * returns a new object.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import javax.inject.Provider;

/**
 * Root component behind AppComponent; it is final, so no subclass can replace the provider wiring,
 * and every provider field below lives on this single instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<
          FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_AccountDepositDetailsFragment
              .AccountDepositDetailsFragmentSubcomponent.Factory>
      accountDepositDetailsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_AccountDepositReplenishmentFragment
              .AccountDepositReplenishmentFragmentSubcomponent.Factory>
      accountDepositReplenishmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory>
      accountTinyPinnableFragmentSubcomponentFactoryProvider;

  /**
   * Holds the AlertDialogFragmentSubcomponent factory provider; the module holder keeps its V4
   * suffix in the type while the subcomponent name drops it, so search by the nested name when
   * looking for uses.
   */
  private Provider<
          FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory>
      alertDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>
      authFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>
      barcodeFragmentSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>
      baseShareActivitySubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_CallForPreEntryDialogFragmentV4
              .CallForPreEntryDialogFragmentSubcomponent.Factory>
      callForPreEntryDialogFragmentSubcomponentFactoryProvider;

  /**
   * The field name says ClubDetailsBottomSheet but the module holder is
   * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment; go by the type, not the field name,
   * when tracing which module declares this subcomponent.
   */
  private Provider<
          FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
              .ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory>
      clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>
      clubDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>
      clubListFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>
      clubLoadInfoFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory>
      clubReserveFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>
      clubsMapFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory>
      confirmSmsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_CountrySelectionBottomSheetDialogFragment
              .CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory>
      countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory>
      datePickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>
      debtPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory>
      dummyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>
      feedbackFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory>
      freezeDialogFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory>
      groupScheduleFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory>
      instructorCommentsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory>
      instructorDetailsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory>
      instructorListFragmentSubcomponentFactoryProvider;

  /**
   * Set to this during instance initialization, before any constructor body can run, and final
   * afterwards. The anonymous providers read this field when get() is called, so every factory
   * they build receives this same component. Example: the about provider's get() returns new
   * AboutFragmentSubcomponentFactory(appComponent), and appComponent is this object.
   */
  private final DaggerAppComponent appComponent = this;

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
}
