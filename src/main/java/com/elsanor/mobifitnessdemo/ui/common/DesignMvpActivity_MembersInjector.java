/*
 * Fills the ten injectable fields of a generic DesignMvpActivity, whose presenter type P is tied
 * to its view type V. injectMembers reads each stored provider once and reuses the static setters
 * of the superclass injectors: DaggerAppCompatActivity_MembersInjector, then
 * BaseActivity_MembersInjector for the six shared preference and helper fields, then
 * DesignActivity_MembersInjector for the component provider and the pinnable info controller. Only
 * the presenter is written by this class. Because it reuses those setters, a change to a field in
 * DesignActivity or BaseActivity affects this injector too.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DesignMvpActivity_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpActivity<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<PinnableInfoController> pinnableInfoControllerProvider;

  /**
   * Because it is typed as P, the presenter bound for a given activity must match that activity's
   * presenter type parameter. This matters because injectPresenter does not check the type again.
   */
  private final Provider<P> presenterProvider;

  public DesignMvpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.componentProvider = componentProvider;
    this.pinnableInfoControllerProvider = pinnableInfoControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A generic static factory, so V and P are inferred from the presenter provider that is passed
   * in. The argument order must match the constructor's.
   */
  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpActivity<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<P> presenterProvider) {
    return new DesignMvpActivity_MembersInjector<>(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, componentProvider, pinnableInfoControllerProvider, presenterProvider);
  }

  /**
   * The inherited fields are set before the presenter, following the class hierarchy. Every
   * provider, including the presenter provider, is asked for one value per call, so a presenter
   * binding that is not scoped would give each injected activity its own presenter.
   */
  @Override
  public void injectMembers(DesignMvpActivity<V, P> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignActivity_MembersInjector.injectComponentProvider(instance, componentProvider.get());
    DesignActivity_MembersInjector.injectPinnableInfoController(instance, pinnableInfoControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It takes raw DesignMvpActivity and Presenter so that injectors of subclasses with concrete
   * type arguments can call it without matching the generic signature. The suppression hides the
   * raw and unchecked warnings from that assignment, and no type check happens at runtime.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectPresenter(DesignMvpActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
