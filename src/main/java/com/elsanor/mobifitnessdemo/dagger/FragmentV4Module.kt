/*
 * Registers each listed fragment and dialog with dagger-android's injection map: every abstract
 * method, through @ContributesAndroidInjector, makes Dagger generate a subcomponent plus a binding
 * of that subcomponent's factory keyed by the method's return type. When a fragment is injected at
 * runtime, the dispatcher finds the factory by the fragment's class, builds a fresh subcomponent
 * around that instance and fills its @Inject members from the parent component. None of these
 * methods is ever called; Dagger reads only their return types and names at build time.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method makes Dagger generate a subcomponent that injects that support-library fragment or
 * dialog; a fragment not listed here cannot be injected by AndroidSupportInjection.
 */
@Module
abstract class FragmentV4Module {
    /**
     * AboutFragment is the key; the method name only names the generated module and subcomponent,
     * so renaming the method leaves injection unchanged while renaming the class changes the key.
     */
    @ContributesAndroidInjector
    abstract fun aboutFragment(): AboutFragment

    /**
     * No scope annotation is given, so the generated subcomponent is unscoped and each injection
     * of AccountDepositDetailsFragment builds a new one; nothing carries over from one fragment
     * instance to the next through it.
     */
    @ContributesAndroidInjector
    abstract fun accountDepositDetailsFragment(): AccountDepositDetailsFragment

    @ContributesAndroidInjector
    abstract fun accountDepositReplenishmentFragment(): AccountDepositReplenishmentFragment

    /**
     * These methods must stay abstract and take no parameters; giving one a parameter makes Dagger
     * reject the module at build time.
     */
    @ContributesAndroidInjector
    abstract fun accountTinyPinnableFragment(): AccountTinyPinnableFragment

    @ContributesAndroidInjector
    abstract fun achievementsCalculatorFragment(): AchievementsCalculatorFragment

    @ContributesAndroidInjector
    abstract fun achievementsHelpFragment(): AchievementsHelpFragment

    @ContributesAndroidInjector
    abstract fun achievementsPulseFragment(): AchievementsPulseFragment

    /**
     * Lookup uses the exact runtime class, so a subclass of AchievementsWeightChartFragment would
     * not match this entry and would need its own.
     */
    @ContributesAndroidInjector
    abstract fun achievementsWeightChartFragment(): AchievementsWeightChartFragment

    /**
     * The key is AlertDialogFragment; the V4 in the method name appears only in generated class
     * names and has no effect on binding.
     */
    @ContributesAndroidInjector
    abstract fun alertDialogFragmentV4(): AlertDialogFragment

    /**
     * If this entry were removed the build would still pass, but injecting AuthFragment would
     * throw IllegalArgumentException at runtime because the dispatcher would find no factory for
     * its class.
     */
    @ContributesAndroidInjector
    abstract fun authFragment(): AuthFragment

    @ContributesAndroidInjector
    abstract fun barcodeFragment(): BarcodeFragment

    /**
     * A DialogFragment is injected through the same fragment map as any other fragment, so
     * CallForPreEntryDialogFragment needs nothing beyond this entry.
     */
    @ContributesAndroidInjector
    abstract fun callForPreEntryDialogFragmentV4(): CallForPreEntryDialogFragment

    /**
     * Named cityListFragment but binds FranchiseCityListFragment; only the return type decides
     * which class is injected.
     */
    @ContributesAndroidInjector
    abstract fun cityListFragment(): FranchiseCityListFragment

    @ContributesAndroidInjector
    abstract fun clubDetailsFragment(): ClubDetailsFragment

    @ContributesAndroidInjector
    abstract fun clubListFragment(): ClubListFragment

    @ContributesAndroidInjector
    abstract fun clubLoadInfoFragment(): ClubLoadInfoFragment

    @ContributesAndroidInjector
    abstract fun clubReserveFragment(): ClubReserveFragment

    @ContributesAndroidInjector
    abstract fun clubsMapFragment(): ClubsMapFragment

    /**
     * Binds ClubDetailsBottomSheetDialogFragment despite the clubsMapInfo method name; the return
     * type is the key.
     */
    @ContributesAndroidInjector
    abstract fun clubsMapInfoBottomSheetDialogFragment(): ClubDetailsBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun confirmSmsFragment(): ConfirmSmsFragment

    /**
     * Binds FranchiseCountryListFragment; the shorter method name does not change the key.
     */
    @ContributesAndroidInjector
    abstract fun countryListFragment(): FranchiseCountryListFragment

    /**
     * CountrySelectionBottomSheetDialogFragment and FranchiseCountryListFragment are separate keys
     * with separate subcomponents and share nothing through them.
     */
    @ContributesAndroidInjector
    abstract fun countrySelectionBottomSheetDialogFragment(): CountrySelectionBottomSheetDialogFragment

    /**
     * Binds DatePickerDialogFragment; the key is the class itself, so two classes with the same
     * simple name in different packages would still be distinct entries.
     */
    @ContributesAndroidInjector
    abstract fun datePickerDialogFragmentV4(): DatePickerDialogFragment

    @ContributesAndroidInjector
    abstract fun debtPreviewFragment(): DebtPreviewFragment

    /**
     * Each class may appear only once across the modules of one component; a second method
     * returning DummyFragment would be a duplicate map key and fail the build.
     */
    @ContributesAndroidInjector
    abstract fun dummyFragment(): DummyFragment

    @ContributesAndroidInjector
    abstract fun feedbackFragment(): FeedbackFragment

    @ContributesAndroidInjector
    abstract fun fitnessManiaAccountPreviewFragment(): FitnessManiaAccountPreviewFragment

    @ContributesAndroidInjector
    abstract fun fitnessManiaBottomButtonsFragment(): FitnessManiaBottomButtonsFragment

    @ContributesAndroidInjector
    abstract fun fitnessManiaCenterButtonsFragment(): FitnessManiaCenterButtonsFragment

    @ContributesAndroidInjector
    abstract fun franchiseListFragment(): FranchiseListFragment

    /**
     * FreezeDialogFragment is a different key from ProfileOldFreezeFragment below; each is
     * injected independently.
     */
    @ContributesAndroidInjector
    abstract fun freezeDialogFragmentV4(): FreezeDialogFragment

    @ContributesAndroidInjector
    abstract fun groupScheduleFragment(): GroupScheduleFragment

    @ContributesAndroidInjector
    abstract fun instructorCommentsFragment(): InstructorCommentsFragment

    @ContributesAndroidInjector
    abstract fun instructorDetailsFragment(): InstructorDetailsFragment

    @ContributesAndroidInjector
    abstract fun instructorListFragment(): InstructorListFragment

    @ContributesAndroidInjector
    abstract fun instructorsFilterFragment(): InstructorsFilterFragment

    @ContributesAndroidInjector
    abstract fun membershipFragment(): MembershipFragment

    @ContributesAndroidInjector
    abstract fun myScheduleFragment(): MyScheduleFragment

    /**
     * Binds NavigationFragment itself; an instance of any subclass is looked up by its own class
     * and is not covered by this entry.
     */
    @ContributesAndroidInjector
    abstract fun navigationFragment(): NavigationFragment

    @ContributesAndroidInjector
    abstract fun newsDetailsFragment(): NewsDetailsFragment

    /**
     * Binds NewsListFragment; the Component in the method name is not part of the key.
     */
    @ContributesAndroidInjector
    abstract fun newsListComponentFragment(): NewsListFragment

    @ContributesAndroidInjector
    abstract fun newsPreviewListFragment(): NewsPreviewListFragment

    @ContributesAndroidInjector
    abstract fun newsPreviewSliderFragment(): NewsPreviewSliderFragment

    @ContributesAndroidInjector
    abstract fun notificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector
    abstract fun notificationSettingsFragment(): NotificationSettingsFragment

    /**
     * Binds OptionsDialogFragment; as with the other V4-named methods, the suffix shows up only in
     * the generated class names.
     */
    @ContributesAndroidInjector
    abstract fun optionsDialogFragmentV4(): OptionsDialogFragment

    /**
     * The payment screens each get their own subcomponent; any state they share has to come from
     * parent-component bindings, since these subcomponents are not linked to each other.
     */
    @ContributesAndroidInjector
    abstract fun paymentFormFragment(): PaymentFormFragment

    @ContributesAndroidInjector
    abstract fun paymentFormSelectingDepositFragment(): PaymentFormSelectingDepositFragment

    @ContributesAndroidInjector
    abstract fun paymentFormSelectingVariantFragment(): PaymentFormSelectingVariantFragment

    /**
     * PaymentFragment is matched by its exact class; a subclass shown in its place would need its
     * own entry.
     */
    @ContributesAndroidInjector
    abstract fun paymentFragment(): PaymentFragment

    @ContributesAndroidInjector
    abstract fun paymentSelectionBottomSheetDialogFragment(): PaymentSelectionBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun personalInfoPreviewFragment(): PersonalInfoPreviewFragment

    /**
     * Each personal-training screen is a separate key; a new screen in that flow is not covered by
     * any of these and needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun personalTrainingInstructorDetailsFragment(): PersonalTrainingInstructorDetailsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingInstructorsFragment(): PersonalTrainingInstructorsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSkuDetailsFragment(): PersonalTrainingSkuDetailsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSkusFragment(): PersonalTrainingSkusFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSlotsFragment(): PersonalTrainingSlotsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSummaryFragment(): PersonalTrainingSummaryFragment

    @ContributesAndroidInjector
    abstract fun photoPagerFragment(): PhotoPagerFragment

    /**
     * The points screens are bound one by one; listing PointsFragment does not extend to
     * PointsGettingFragment, PointsHelpFragment or PointsHistoryFragment.
     */
    @ContributesAndroidInjector
    abstract fun pointsFragment(): PointsFragment

    @ContributesAndroidInjector
    abstract fun pointsGettingFragment(): PointsGettingFragment

    @ContributesAndroidInjector
    abstract fun pointsHelpFragment(): PointsHelpFragment

    @ContributesAndroidInjector
    abstract fun pointsHistoryFragment(): PointsHistoryFragment

    @ContributesAndroidInjector
    abstract fun prizeListFragment(): PrizeListFragment

    /**
     * The profile screens are separate keys; a new profile screen needs its own line here.
     */
    @ContributesAndroidInjector
    abstract fun profileFieldsRefillingFragment(): ProfileFieldsRefillingFragment

    @ContributesAndroidInjector
    abstract fun profileGuestVisitHistoryFragment(): ProfileGuestVisitHistoryFragment

    @ContributesAndroidInjector
    abstract fun profileNewDebtFragment(): ProfileNewDebtFragment

    @ContributesAndroidInjector
    abstract fun profileNewEditFragment(): ProfileNewEditFragment

    @ContributesAndroidInjector
    abstract fun profileNewFragment(): ProfileNewFragment

    @ContributesAndroidInjector
    abstract fun profileOldEditFragment(): ProfileOldEditFragment

    @ContributesAndroidInjector
    abstract fun profileOldFragment(): ProfileOldFragment

    @ContributesAndroidInjector
    abstract fun profileOldFreezeFragment(): ProfileOldFreezeFragment

    @ContributesAndroidInjector
    abstract fun profileOldProlongateFragment(): ProfileOldProlongateFragment

    @ContributesAndroidInjector
    abstract fun profileRelativeSettingsFragment(): ProfileRelativeSettingsFragment

    @ContributesAndroidInjector
    abstract fun profileServiceDetailsFragment(): ProfileServiceDetailsFragment

    @ContributesAndroidInjector
    abstract fun profileServiceFreezingFormFragment(): ProfileServiceFreezingFormFragment

    @ContributesAndroidInjector
    abstract fun profileServiceFreezingsFragment(): ProfileServiceFreezingsFragment

    @ContributesAndroidInjector
    abstract fun profileVisitHistoryFragment(): ProfileVisitHistoryFragment

    /**
     * Binds ProgressDialogFragment; the V4 suffix changes only the generated class name.
     */
    @ContributesAndroidInjector
    abstract fun progressDialogFragmentV4(): ProgressDialogFragment

    /**
     * RateDialogFragment and VisitRatingFragment are unrelated keys; binding one does not bind the
     * other.
     */
    @ContributesAndroidInjector
    abstract fun rateDialogFragmentV4(): RateDialogFragment

    /**
     * Named rateVisitFragment but binds VisitRatingFragment; the return type is the key.
     */
    @ContributesAndroidInjector
    abstract fun rateVisitFragment(): VisitRatingFragment

    @ContributesAndroidInjector
    abstract fun registrationFragment(): RegistrationFragment

    /**
     * Binds RootAccessAlertDialog; the key is that class regardless of the V4 in the method name.
     */
    @ContributesAndroidInjector
    abstract fun rootAccessAlertDialogV4(): RootAccessAlertDialog

    /**
     * Each salon screen builds its own subcomponent on injection, so no object created for one
     * salon screen is handed to another through these bindings.
     */
    @ContributesAndroidInjector
    abstract fun salonRecordHistoryFragment(): SalonRecordHistoryFragment

    @ContributesAndroidInjector
    abstract fun salonRecordServiceDetailsFragment(): SalonRecordServiceDetailsFragment

    @ContributesAndroidInjector
    abstract fun salonRecordServicesFragment(): SalonRecordServicesFragment

    @ContributesAndroidInjector
    abstract fun salonRecordStaffDetailsFragment(): SalonRecordStaffDetailsFragment

    @ContributesAndroidInjector
    abstract fun salonRecordStaffsFragment(): SalonRecordStaffsFragment

    @ContributesAndroidInjector
    abstract fun salonRecordSummaryFragment(): SalonRecordSummaryFragment

    @ContributesAndroidInjector
    abstract fun salonRecordTimeSlotsFragment(): SalonRecordTimeSlotsFragment

    @ContributesAndroidInjector
    abstract fun salonStaffCommentsFragment(): SalonStaffCommentsFragment

    /**
     * Each schedule filter screen has its own entry and its own subcomponent, so filter state
     * cannot pass between them through these bindings.
     */
    @ContributesAndroidInjector
    abstract fun scheduleFreeSlotsFilterFragment(): ScheduleFreeSlotsFilterFragment

    @ContributesAndroidInjector
    abstract fun scheduleItemFragment(): ScheduleItemFragment

    @ContributesAndroidInjector
    abstract fun scheduleNearestFragment(): ScheduleNearestFragment

    @ContributesAndroidInjector
    abstract fun scheduleTimeFilterFragment(): ScheduleTimeFilterFragment

    @ContributesAndroidInjector
    abstract fun scheduleTrainerFilterFragment(): ScheduleTrainerFilterFragment

    @ContributesAndroidInjector
    abstract fun scheduleWorkoutFilterFragment(): ScheduleWorkoutFilterFragment

    @ContributesAndroidInjector
    abstract fun sharingComponentFragment(): SharingComponentFragment

    @ContributesAndroidInjector
    abstract fun shoppingListFragment(): ShoppingListFragment

    @ContributesAndroidInjector
    abstract fun shoppingSkuDetailsFragment(): ShoppingSkuDetailsFragment

    @ContributesAndroidInjector
    abstract fun shoppingSkuPriceDetailsFragment(): ShoppingSkuPriceDetailsFragment

    @ContributesAndroidInjector
    abstract fun shoppingSkuPriceListFragment(): ShoppingSkuPriceListFragment

    /**
     * SingleChoiceBottomSheetDialogFragment and SingleChoiceDialogFragment below are separate
     * keys; covering one does not cover the other.
     */
    @ContributesAndroidInjector
    abstract fun singleChoiceBottomSheetDialogFragment(): SingleChoiceBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun singleChoiceDialogFragmentV4(): SingleChoiceDialogFragment

    @ContributesAndroidInjector
    abstract fun startButtonsFragment(): StartButtonsFragment

    @ContributesAndroidInjector
    abstract fun testPanelFragment(): TestPanelFragment

    /**
     * Binds TimePickerDialogFragment; the V4 suffix affects only generated names.
     */
    @ContributesAndroidInjector
    abstract fun timePickerDialogFragmentV4(): TimePickerDialogFragment

    @ContributesAndroidInjector
    abstract fun videoDetailsFragment(): VideoDetailsFragment

    /**
     * Binds VideoListFragment; the Component in the method name, as with
     * newsListComponentFragment, is not part of the key.
     */
    @ContributesAndroidInjector
    abstract fun videoListComponentFragment(): VideoListFragment

    @ContributesAndroidInjector
    abstract fun visitsHistoryCalendarFragment(): VisitsHistoryCalendarFragment

    @ContributesAndroidInjector
    abstract fun webViewFragment(): WebViewFragment

    /**
     * The order of entries has no effect on binding; a new fragment needs only another abstract
     * method here returning its class.
     */
    @ContributesAndroidInjector
    abstract fun welcomeFragment(): WelcomeFragment
}
