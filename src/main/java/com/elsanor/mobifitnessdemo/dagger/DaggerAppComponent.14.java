/*
 * Injects dependencies into a set of fragments through Dagger Android subcomponents. For each
 * fragment type, a Factory takes the fragment, rejects null, and builds a SubcomponentImpl tied to
 * the enclosing DaggerAppComponent. Calling inject on that Impl then writes six members into the
 * fragment: the dispatching Android injector, customer properties, a spelling helper, franchise
 * and account preferences, and a presenter. Every value is read from the shared app component, and
 * only the presenter provider differs from screen to screen. The nested classes keep no state of
 * their own beyond that back-reference, so a factory must hold the component before create is
 * used.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component for the fragment graph. Each nested factory and subcomponent keeps a reference
 * back to one instance of this class and reads its shared providers and accessors from it, so
 * every fragment injected through it draws from the same set of providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds the subcomponent for a PersonalTrainingSlotsFragment, handing it appComponent so the
   * new subcomponent reads from the same shared providers as every other screen.
   */
  public static final class PersonalTrainingSlotsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    @Override
    public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent create(PersonalTrainingSlotsFragment instance) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built for a
      // missing instance.
      Preconditions.checkNotNull(instance);
      return new PersonalTrainingSlotsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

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
   */
  public static final class ScheduleItemFragmentSubcomponentImpl implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent {
    private final ScheduleItemFragmentSubcomponentImpl scheduleItemFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;
  }

}
