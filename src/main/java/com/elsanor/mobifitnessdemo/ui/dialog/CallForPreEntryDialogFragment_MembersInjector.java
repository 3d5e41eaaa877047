/*
 * Holds four providers and, in injectMembers, writes one value from each into the dialog. It does
 * not assign the inherited fields itself; it calls the static setters of the ancestors' injectors.
 * DaggerDialogFragment's setter takes the android injector, and DesignDialogFragment's setters
 * take franchisePrefs and spellingHelper. Only appPrefs goes through this class's own setter,
 * which is public static so another injector can reuse it.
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
 * Sets the injected fields of a CallForPreEntryDialogFragment: the inherited ones first, in
 * class-hierarchy order, then appPrefs.
 */
public final class CallForPreEntryDialogFragment_MembersInjector implements MembersInjector<CallForPreEntryDialogFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerDialogFragment keeps for injecting its
   * child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public CallForPreEntryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * Static factory the component calls; equivalent to the constructor.
   */
  public static MembersInjector<CallForPreEntryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    return new CallForPreEntryDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(CallForPreEntryDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The instance is passed where a DesignDialogFragment is expected, so these two lines hold
    // only while CallForPreEntryDialogFragment extends it.
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    // Own field last; each provider is asked afresh on every call.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(CallForPreEntryDialogFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
