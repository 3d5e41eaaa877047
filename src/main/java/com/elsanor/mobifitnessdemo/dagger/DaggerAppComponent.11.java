/*
 * Supplies the dependencies for a set of fragment screens through Dagger's Android support. Each
 * fragment type gets a static nested Factory, which rejects a null fragment and builds a matching
 * Subcomponent. That subcomponent's inject method fills the fragment's fields from providers and
 * accessors on the enclosing DaggerAppComponent. Every factory and subcomponent holds the same
 * outer component, so all injections draw on one shared set of provider fields. Callers must call
 * create first and then inject, and injection sets fields in a fixed order: the DaggerFragment
 * injector, then the DesignFragment fields, then, where present, the DesignMvpFragment presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component that owns the provider fields every nested subcomponent reads, such as
 * provideSpellingHelperProvider and provideFranchisePrefsProvider. It also exposes
 * customerProperties() and dispatchingAndroidInjectorOfObject(). The nested types never hold
 * providers of their own; each one reaches back through its appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory for the TestPanelFragment subcomponent, following the same create pattern as the other
   * factories below.
   */
  public static final class TestPanelFragmentSubcomponentFactory
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * The constructor is private, so only DaggerAppComponent can build this factory, which keeps
     * the factory tied to one component instance.
     */
    private TestPanelFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent create(TestPanelFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException for a null fragment, so a missing
      // instance fails when the subcomponent is created rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new TestPanelFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsWeightChartFragment with the common DesignFragment fields plus a
   * weight-chart presenter.
   */
  public static final class AchievementsWeightChartFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent {
    private final AchievementsWeightChartFragmentSubcomponentImpl achievementsWeightChartFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    /**
     * The fragment passed in is not stored: only the outer component is kept, so inject works on
     * whatever fragment it is later given.
     */
    private AchievementsWeightChartFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsWeightChartFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsWeightChartFragment f) {
      // The helper's return value is dropped because injection works by setting fields on f
      // itself.
      injectAchievementsWeightChartFragment(f);
    }

    /**
     * Sets fields in a fixed order. The Android injector comes first, then customer properties,
     * spelling helper, franchise prefs and account prefs, and the presenter comes last. If a field
     * is added to the fragment, it needs its own line here, or it stays unset after inject.
     */
    private AchievementsWeightChartFragment injectAchievementsWeightChartFragment(AchievementsWeightChartFragment instance) {
      // The android injector comes from a method call on the outer component rather than a
      // provider field, unlike the preference and helper values below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The cast narrows the provider's result to the type the member injector takes. A provider
      // bound to some other type would throw ClassCastException here, at injection time, not at
      // build time.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from weightChartPresenterProvider and is passed as the general
      // Presenter type. Each fragment type reads a different presenter provider, so swapping a
      // provider name here changes which presenter the screen receives.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.weightChartPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the weight-chart subcomponent, and rejects a null fragment before construction.
   */
  public static final class AchievementsWeightChartFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsWeightChartFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent create(AchievementsWeightChartFragment instance) {
      Preconditions.checkNotNull(instance);
      // Every subcomponent this factory returns shares the factory's appComponent, so they all
      // read the same provider fields.
      return new AchievementsWeightChartFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsHelpFragment with only the Android injector and the four DesignFragment
   * fields. No DesignMvpFragment presenter is set here, unlike the neighbouring achievement
   * screens.
   */
  public static final class AchievementsHelpFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent {
    private final AchievementsHelpFragmentSubcomponentImpl achievementsHelpFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private AchievementsHelpFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsHelpFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsHelpFragment f) {
      injectAchievementsHelpFragment(f);
    }

    /**
     * The field order matches the other fragment helpers, minus the final presenter step.
     */
    private AchievementsHelpFragment injectAchievementsHelpFragment(AchievementsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds the help-screen subcomponent after the null check.
   */
  public static final class AchievementsHelpFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsHelpFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent create(AchievementsHelpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchievementsHelpFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsPulseFragment. It has the same shape as the weight-chart subcomponent
   * but takes its presenter from a different provider.
   */
  public static final class AchievementsPulseFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent {
    private final AchievementsPulseFragmentSubcomponentImpl achievementsPulseFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private AchievementsPulseFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsPulseFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsPulseFragment f) {
      injectAchievementsPulseFragment(f);
    }

    /**
     * Runs the same five base injections as the other fragments, then injects the pulse presenter.
     */
    private AchievementsPulseFragment injectAchievementsPulseFragment(AchievementsPulseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is taken from achievementPulsePresenterProvider, cast to Presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.achievementPulsePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the pulse subcomponent. A null fragment throws before any subcomponent exists.
   */
  public static final class AchievementsPulseFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsPulseFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent create(AchievementsPulseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchievementsPulseFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects an AchievementsCalculatorFragment with the base fields and a calculator presenter.
   */
  public static final class AchievementsCalculatorFragmentSubcomponentImpl
      implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent {
    private final AchievementsCalculatorFragmentSubcomponentImpl achievementsCalculatorFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private AchievementsCalculatorFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AchievementsCalculatorFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AchievementsCalculatorFragment f) {
      injectAchievementsCalculatorFragment(f);
    }

    /**
     * The steps before the presenter match every other DesignFragment injection in this file.
     */
    private AchievementsCalculatorFragment injectAchievementsCalculatorFragment(AchievementsCalculatorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from achievementCalculatorPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.achievementCalculatorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the calculator subcomponent for a non-null fragment.
   */
  public static final class AchievementsCalculatorFragmentSubcomponentFactory
      implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AchievementsCalculatorFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent create(AchievementsCalculatorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchievementsCalculatorFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a FranchiseListFragment, the first of three franchise screens, each with its own
   * presenter provider.
   */
  public static final class FranchiseListFragmentSubcomponentImpl
      implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent {
    private final FranchiseListFragmentSubcomponentImpl franchiseListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private FranchiseListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FranchiseListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FranchiseListFragment f) {
      injectFranchiseListFragment(f);
    }

    /**
     * The franchise prefs injected here come from the same provider that backs every other screen
     * in this file.
     */
    private FranchiseListFragment injectFranchiseListFragment(FranchiseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // provideFranchiseListPresenterProvider supplies this screen's presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideFranchiseListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the franchise list subcomponent after the null check.
   */
  public static final class FranchiseListFragmentSubcomponentFactory
      implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FranchiseListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent create(FranchiseListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FranchiseListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a FranchiseCityListFragment through the FragmentV4Module_CityListFragment subcomponent
   * interface.
   */
  public static final class FranchiseCityListFragmentSubcomponentImpl
      implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent {
    private final FranchiseCityListFragmentSubcomponentImpl franchiseCityListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private FranchiseCityListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FranchiseCityListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FranchiseCityListFragment f) {
      injectFranchiseCityListFragment(f);
    }

    /**
     * The base fields come first and the city list presenter comes last, the same order used for
     * the other MVP fragments.
     */
    private FranchiseCityListFragment injectFranchiseCityListFragment(FranchiseCityListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideFranchiseCityListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideFranchiseCityListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the city list subcomponent for a non-null FranchiseCityListFragment.
   */
  public static final class FranchiseCityListFragmentSubcomponentFactory
      implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FranchiseCityListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent create(FranchiseCityListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FranchiseCityListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a FranchiseCountryListFragment through the FragmentV4Module_CountryListFragment
   * subcomponent interface.
   */
  public static final class FranchiseCountryListFragmentSubcomponentImpl
      implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent {
    private final FranchiseCountryListFragmentSubcomponentImpl franchiseCountryListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private FranchiseCountryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FranchiseCountryListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FranchiseCountryListFragment f) {
      injectFranchiseCountryListFragment(f);
    }

    /**
     * The steps match the city list injection except for the presenter source.
     */
    private FranchiseCountryListFragment injectFranchiseCountryListFragment(FranchiseCountryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideFranchiseCountryListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideFranchiseCountryListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the country list subcomponent after rejecting null.
   */
  public static final class FranchiseCountryListFragmentSubcomponentFactory
      implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FranchiseCountryListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent create(FranchiseCountryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FranchiseCountryListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a PaymentFragment with only the base fields; like the help screen, it gets no
   * presenter from this component.
   */
  public static final class PaymentFragmentSubcomponentImpl
      implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent {
    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private PaymentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentFragment f) {
      injectPaymentFragment(f);
    }

    /**
     * Five injections: the Android injector, customer properties, spelling helper, franchise prefs
     * and account prefs.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds the payment subcomponent. The null check runs before construction.
   */
  public static final class PaymentFragmentSubcomponentFactory
      implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects a PaymentSelectionBottomSheetDialogFragment through
   * DesignBottomSheetDialogFragment_MembersInjector rather than the fragment injectors. It
   * receives three values only: no customer properties, account prefs or presenter.
   */
  public static final class PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent {
    private final PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl paymentSelectionBottomSheetDialogFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentSelectionBottomSheetDialogFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentSelectionBottomSheetDialogFragment f) {
      injectPaymentSelectionBottomSheetDialogFragment(f);
    }

    /**
     * The order here differs from the fragment helpers: franchise prefs are injected before the
     * spelling helper. Each line sets a separate field, so reordering them changes nothing.
     */
    private PaymentSelectionBottomSheetDialogFragment injectPaymentSelectionBottomSheetDialogFragment(PaymentSelectionBottomSheetDialogFragment instance) {
      // The same dispatching injector that the fragments receive as their android injector is set
      // here as the child fragment injector. Any child fragments of this dialog are therefore
      // injected through the same outer component.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The franchise prefs come from the shared provider used by every fragment above.
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      // The spelling helper comes from the same provideSpellingHelperProvider as the fragments'
      // SpellingResHelper, injected here under the field name spellingHelper.
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }
}
