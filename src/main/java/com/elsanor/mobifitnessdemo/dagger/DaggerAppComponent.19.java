/*
 * Wires dependencies into the app's fragments through a factory and an injector class per fragment
 * type, all drawing on the enclosing component's shared providers. A caller asks a factory to
 * create a subcomponent for a fragment; the factory rejects null and then builds an injector that
 * keeps only a reference back to the component. Calling inject on that injector runs a fixed
 * sequence of static members-injector calls that set the Android injector, customer properties,
 * spelling helper, franchise preferences and account preferences on the fragment. Fragments on the
 * MVP base also get a presenter from a provider chosen for their type. No per-fragment state is
 * kept; every value is read from the component at inject time.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the shared providers and accessor methods that every nested injector reads. The nested
 * classes receive this instance through their constructors instead of reaching it statically, so
 * each component instance feeds only the injectors it built.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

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
}
