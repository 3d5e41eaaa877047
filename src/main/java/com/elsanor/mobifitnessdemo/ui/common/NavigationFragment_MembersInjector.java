/*
 * Keeps one Provider per dependency and, on each injectMembers call, asks every provider for a
 * value and writes it into the fragment. DaggerFragment's androidInjector is written first,
 * through DaggerFragment's own setter. The three preference fields follow, through the public
 * static setters below, which other injectors can also call. Whether a call gets a fresh or a
 * shared instance depends on how the component scopes each provider.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a NavigationFragment: the dagger-android injector, then the
 * franchise, club and app preferences.
 */
public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment uses to inject its child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public NavigationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * Factory the component calls; the same as using the constructor.
   */
  public static MembersInjector<NavigationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new NavigationFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, clubPrefsProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // Superclass field first, following class-hierarchy order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get() runs on every injection, not once in the constructor.
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectFranchisePrefs(NavigationFragment instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectClubPrefs(NavigationFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static void injectAppPrefs(NavigationFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
