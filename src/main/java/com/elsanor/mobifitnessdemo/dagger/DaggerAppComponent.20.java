/*
 * Wires dependencies into a set of profile, visit-history and points-help fragments along the
 * Dagger Android injection path. For each fragment type, a Factory takes a non-null fragment and
 * builds a subcomponent for it. That subcomponent's inject method then fills the fragment's fields
 * in the same sequence: dispatching Android injector, customer properties, spelling helper,
 * franchise preferences, account preferences, and last a presenter chosen per fragment type. Every
 * factory and subcomponent reads from the one enclosing DaggerAppComponent, so the common
 * dependencies of all these fragments come from the same component. A caller must get a
 * subcomponent from its factory before calling inject on it.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the methods and provider fields that the nested subcomponents read through their
 * appComponent reference. Apart from that reference, the nested factories and subcomponents shown
 * here keep no state of their own.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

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
}
