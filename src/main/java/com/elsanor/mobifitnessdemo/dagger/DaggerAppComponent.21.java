/*
 * Wires the profile and account-deposit fragments to their dependencies through one app-wide
 * component and a factory/subcomponent pair per fragment type. The Android injection machinery
 * looks up a factory, calls create with the fragment, and then calls inject on the returned
 * subcomponent. inject hands the fragment to a private method that fills its fields through static
 * member-injector helpers, always in the same order: the Android injector first, then four fields
 * shared by all these screens, then a presenter chosen for that screen. Every object comes from
 * the outer component, either through its providers or through its helper methods, so all
 * subcomponents share that component's state.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component for the whole graph. Its providers and helper methods are read directly by every
 * nested subcomponent. Each factory and subcomponent holds a reference back to this instance, so
 * any scoping done by those providers is shared across all fragments injected here.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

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
  }
}
