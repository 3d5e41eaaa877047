/*
 * Fills the injectable fields of each instructor, club and dialog fragment from dependencies held
 * by one outer component. Every fragment type has a Factory and an Impl: the factory rejects a
 * null fragment and builds an Impl that keeps only a reference to the outer component. Calling
 * inject on that Impl runs a private method that passes the fragment through a fixed series of
 * static setters. Those setters read shared provider fields and accessor methods on the outer
 * component, so every fragment draws from the same pool. A fragment must go through create and
 * then inject before it uses any of these fields.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root implementation of AppComponent. Its provider fields and accessors
 * (dispatchingAndroidInjectorOfObject, customerProperties, mapManager, locationManager and the
 * presenter providers) are the one shared source that every nested subcomponent below reads when
 * it injects a fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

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
   */
  public static final class ClubListFragmentSubcomponentImpl
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent {
    private final ClubListFragmentSubcomponentImpl clubListFragmentSubcomponentImpl = this;
    /**
     * Reference to the outer component, matching the appComponent field that every other Impl
     * reads its dependencies through.
     */
    private final DaggerAppComponent appComponent;
  }
}
