/*
 * Copies one value from each of six providers into a ClubsMapFragment's fields. Five go through
 * the parent types' static injectors and mapManager through this class's own. Unlike the club
 * details injector, no presenter is injected. The providers are held from construction and read
 * only when injectMembers is handed an instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ClubsMapFragment: the inherited ones first, in class-hierarchy
 * order, then mapManager.
 */
public final class ClubsMapFragment_MembersInjector implements MembersInjector<ClubsMapFragment> {
  /**
   * Each provider's get runs once per injected fragment; sharing a value across fragments depends
   * on the provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * No null checks are made here; a null provider surfaces as NullPointerException only inside
   * injectMembers.
   */
  public ClubsMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<MapManager> mapManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Builds a fresh injector on each call, taking the same arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<ClubsMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubsMapFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(ClubsMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * Public and static so that subclass injectors can reuse it; mapManager must be visible to this
   * package for the direct write.
   */
  public static void injectMapManager(ClubsMapFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
