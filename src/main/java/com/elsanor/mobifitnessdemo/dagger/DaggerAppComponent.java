/*
 * Keeps one javax.inject.Provider for each object the application component can supply, so that a
 * dependency is obtained by calling get() on its field instead of being built where it is used.
 * The fields come in bands, in this order: factories for per-screen, per-activity and per-receiver
 * subcomponents, then presenter providers, then providers for domain logic and data sources, and
 * finally two platform service providers. All fields are private, so other code reaches these
 * objects only through members of this class, including the AppComponent methods it implements.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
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
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;

import javax.inject.Provider;

// Provider fields for the subcomponent factories, presenters, logic objects
// and platform services that the component wires together.
public final class DaggerAppComponent implements AppComponent {
    /**
     * None of these fields has an initializer, so each one is null until the class assigns it, and
     * calling get() on an unassigned field throws a NullPointerException. Each subcomponent field
     * holds a Provider of a nested Factory type, not a subcomponent. A subcomponent for a screen
     * exists only once a caller takes the Factory from get() and uses it, so declaring these
     * fields builds nothing for any fragment.
     */
    private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory> accountDepositDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory> accountDepositReplenishmentFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory> accountTinyPinnableFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory> achievementsCalculatorFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory> achievementsHelpFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory> achievementsPulseFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory> achievementsWeightChartFragmentSubcomponentFactoryProvider;
    /**
     * Dialog fragments, such as the alert, date picker, options, freeze and pre-entry call
     * dialogs, get factories in exactly the same way as full-screen fragments. Apart from the
     * name, nothing in the field types tells a dialog from a screen.
     */
    private Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory> alertDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory> barcodeFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory> callForPreEntryDialogFragmentSubcomponentFactoryProvider;
    /**
     * The field name and the nested subcomponent name both say club details, but the outer type is
     * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment. To trace where this factory comes
     * from, search for the outer type, because the field name will not match it.
     */
    private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory> clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory> clubDetailsFragmentSubcomponentFactoryProvider;
    /**
     * In this block, activity factories such as DesignModule_ClubListActivity are mixed with
     * fragment factories because the block is sorted by field name, from about through photoPager.
     * Declaration order therefore says nothing about which screen contains which; only the prefix
     * before the underscore tells activities from fragments.
     */
    private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory> clubListActivitySubcomponentFactoryProvider;
    private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory> clubListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory> clubLoadInfoFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory> clubReserveFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory> clubsMapFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory> confirmSmsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory> countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory> datePickerDialogFragmentSubcomponentFactoryProvider;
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
    private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;
    private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;
    /**
     * ActivityModule_BaseShareActivity is the only factory taken from ActivityModule. The other
     * activity factories come from DesignModule, so look there first when a design activity's
     * dependencies change.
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
    private Provider<AuthPresenter> loginPresenterProvider;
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
    private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;
    private Provider<PersonalTrainingInstructorDetailsPresenter> personalTrainingTrainerDetailsPresenterProvider;
    private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;
    /**
     * The field name is singular (slot), but it returns PersonalTrainingSlotsPresenter. This is
     * the only slots presenter provider in the component.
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
    private Provider<LoginLogic> loginLogicProvider;
    private Provider<LaunchPreparingLogic> launchPreparingLogicProvider;
    private Provider<NewsLogic> newsLogicProvider;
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
    private Provider<FranchiseLogicImpl> franchiseLogicImplProvider;
    private Provider<FranchiseLogic> franchiseLogicProvider;
    /**
     * NotificationLogicImpl and NotificationLogic are paired in the same way as the franchise pair
     * above. Because generics are invariant, each type keeps its own Provider field.
     */
    private Provider<NotificationLogicImpl> notificationLogicImplProvider;
    private Provider<NotificationLogic> notificationLogicProvider;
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
    private Provider<ShoppingLogic> nomenclatureLogicProvider;
    private Provider<AppUsageLogic> appUsageLogicProvider;
    /**
     * CountryLogic is the last field declared. Like the other logic providers, it stays null until
     * assigned, and reading it through get() gives whatever CountryLogic instance its provider
     * builds.
     */
    private Provider<CountryLogic> countryLogicProvider;
}
