/*
 * Copies one value from each of eight providers into a ClubDetailsFragment's fields. The inherited
 * fields go through the parent types' static injectors, and mapManager and locationManager go
 * through this class's own. The constructor or create only stores the providers. Nothing is
 * fetched until injectMembers receives a fragment instance, and each instance triggers one fresh
 * round of get calls.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ClubDetailsFragment: the inherited ones first, in class-hierarchy
 * order, then mapManager, locationManager.
 */
public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {
  /**
   * Each provider's get runs once per injected fragment; whether two fragments share a value
   * depends on how the provider is bound, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPresenter> presenterProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The providers are stored without null checks, so a null one fails with NullPointerException
   * only when injectMembers calls get on it, not here.
   */
  public ClubDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPresenter> presenterProvider, Provider<MapManager> mapManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing; it takes the providers in the
   * constructor's order.
   */
  public static MembersInjector<ClubDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPresenter> presenterProvider, Provider<MapManager> mapManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ClubDetailsFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, mapManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(ClubDetailsFragment instance) {
    // The parent types' public static injectors are reused, so this class never writes an
    // inherited field itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Public and static so that an injector for a subclass of ClubDetailsFragment can set this
   * field, the same way this class reuses its parents' injectors; the field must be visible from
   * this package for the direct write.
   */
  public static void injectMapManager(ClubDetailsFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  /**
   * Same pattern as injectMapManager: a plain field write, reusable by subclass injectors, with no
   * null check on the value.
   */
  public static void injectLocationManager(
      ClubDetailsFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
