/*
 * Fills the six injectable fields of ClubDetailsBottomSheetDialogFragment from providers stored at
 * construction. injectMembers first calls DesignBottomSheetDialogFragment_MembersInjector for the
 * child fragment injector, the franchise preferences and the spelling helper. It then calls
 * DesignMvpBottomSheetDialogFragment_MembersInjector to set the presenter with a ClubPresenter,
 * and finally sets the map and location managers itself. Its two own static setters are public, in
 * the same way that the superclass injectors expose theirs for reuse.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClubDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<ClubDetailsBottomSheetDialogFragment> {
  /**
   * This is handed to DesignBottomSheetDialogFragment_MembersInjector as the fragment's child
   * fragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  /**
   * This is a concrete ClubPresenter, which the MVP base injector stores in the fragment's
   * presenter field.
   */
  private final Provider<ClubPresenter> presenterProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public ClubDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider,
      Provider<ClubPresenter> presenterProvider, Provider<MapManager> mapManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.presenterProvider = presenterProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ClubDetailsBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider,
      Provider<ClubPresenter> presenterProvider, Provider<MapManager> mapManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    // The argument order must match the constructor's. Here the presenter comes before the map and
    // location providers.
    return new ClubDetailsBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, franchisePrefsProvider, spellingHelperProvider, presenterProvider, mapManagerProvider, locationManagerProvider);
  }

  /**
   * Base dialog fields come first, then the presenter, then this fragment's own managers. Each
   * provider is read once per call, and null results are not rejected.
   */
  @Override
  public void injectMembers(ClubDetailsBottomSheetDialogFragment instance) {
    DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes directly to a field that must stay visible to this package. Like all the setters here,
   * it replaces any earlier value.
   */
  public static void injectMapManager(ClubDetailsBottomSheetDialogFragment instance,
      MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  /**
   * This is the last setter called in injectMembers, and it follows the same direct field write as
   * injectMapManager.
   */
  public static void injectLocationManager(ClubDetailsBottomSheetDialogFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
