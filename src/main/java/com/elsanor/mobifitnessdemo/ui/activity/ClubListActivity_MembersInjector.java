/*
 * Fills ClubListActivity's injected members for Dagger. It keeps one Provider per dependency, and
 * injectMembers resolves each one. Each value goes to the injector helper of the class that
 * declares that member: DaggerAppCompatActivity, BaseActivity, DesignActivity, DesignMvpActivity,
 * and finally the activity's own locationManager. Every injectMembers call runs get() on all
 * eleven providers, so scoping is left to the providers.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ClubListActivity_MembersInjector implements MembersInjector<ClubListActivity> {
  /**
   * One provider per injected member. The providers are kept unresolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<PinnableInfoController> pinnableInfoControllerProvider;

  private final Provider<ClubsPresenter> presenterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The parameter order here and in create() must stay in step, because every provider is matched
   * to its field by position.
   */
  public ClubListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<ClubsPresenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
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
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static entry point that returns the general MembersInjector type, so callers are not tied to
   * this class.
   */
  public static MembersInjector<ClubListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<ClubsPresenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ClubListActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, componentProvider, pinnableInfoControllerProvider, presenterProvider, locationManagerProvider);
  }

  /**
   * Injection runs from the top superclass down, and the activity's own field is set last. By the
   * time locationManager is assigned, every inherited member is already filled.
   */
  @Override
  public void injectMembers(ClubListActivity instance) {
    // The Android injector goes to the DaggerAppCompatActivity level.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The six BaseActivity members are preferences, customer properties and the spelling helper,
    // each from its own provider.
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    // The component provider and pinnable info controller belong to the DesignActivity level.
    DesignActivity_MembersInjector.injectComponentProvider(instance, componentProvider.get());
    DesignActivity_MembersInjector.injectPinnableInfoController(instance, pinnableInfoControllerProvider.get());
    // The presenter goes through the DesignMvpActivity helper, and this injector supplies it as a
    // ClubsPresenter.
    DesignMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Static, so any other code that holds a LocationManager can set this one member without the
   * full injector.
   */
  public static void injectLocationManager(ClubListActivity instance,
      LocationManager locationManager) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this package.
    instance.locationManager = locationManager;
  }
}
