/*
 * On each injectMembers call, takes one value from each of four providers and writes it into the
 * rating dialog. Inherited fields go through the static setters of DaggerDialogFragment's and
 * DesignDialogFragment's injectors, so those fields are assigned only where their class is
 * handled. appPrefs is set by this class's own public static setter, which stays callable from
 * other injectors.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a RateDialogFragment: the inherited ones first, in class-hierarchy
 * order, then appPrefs.
 */
public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  /**
   * Source of the DispatchingAndroidInjector that DaggerDialogFragment holds for its child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public RateDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * The component's entry point; it only wraps the constructor.
   */
  public static MembersInjector<RateDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    return new RateDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Works because RateDialogFragment is passed as a DesignDialogFragment; these calls depend on
    // that superclass.
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    // Set last, after the inherited fields; every provider is queried anew per call.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(RateDialogFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
