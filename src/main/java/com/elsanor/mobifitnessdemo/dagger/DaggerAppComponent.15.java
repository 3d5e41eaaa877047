/*
 * Fills the fields of eight schedule and rating fragments with values taken from providers held by
 * the enclosing component. Each fragment type has a factory whose create rejects a null fragment
 * and returns a new implementation bound to the same component instance. Calling inject on that
 * implementation runs a private method that takes one value from each needed provider and writes
 * it into the fragment through the matching members-injector helpers. All eight fragments get the
 * dispatching injector, customer properties, spelling helper, franchise prefs and account prefs.
 * They differ in which presenter provider is used, and only the item and four filter fragments
 * also receive club prefs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Generated component. The nested subcomponent implementations and factories for the schedule,
 * group, my-schedule and visit-rating fragments inject their dependencies from the enclosing
 * component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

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
   * Ties one ScheduleItemFragment injection to the component's providers. Dependencies are read
   * when inject runs, not when this object is constructed.
   */
  public static final class ScheduleItemFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent {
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
}
