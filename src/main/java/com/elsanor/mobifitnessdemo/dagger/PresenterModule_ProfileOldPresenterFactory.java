/*
 * Yields a ProfileOldPresenter on each get() call by reading five providers. Their values go, with
 * the stored PresenterModule, to the static profileOldPresenter helper, which calls the module
 * method and throws on a null result. The factory holds only the final references given at
 * construction and keeps no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileOldPresenter from PresenterModule.profileOldPresenter, taking accountLogic,
 * countryLogic, clubPrefs, franchisePrefs and argsStorage from their providers on every get() call.
 */
public final class PresenterModule_ProfileOldPresenterFactory implements Factory<ProfileOldPresenter> {
  /**
   * Module whose profileOldPresenter method builds the presenter; a null module fails only when
   * the helper dereferences it.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProfileOldPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider) {
    // Assigned without checks; a null provider surfaces as a NullPointerException during get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ProfileOldPresenter get() {
    // Providers are read left to right: account, country, club prefs, franchise prefs, args
    // storage. If one throws, the rest and the module call are skipped.
    return profileOldPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProfileOldPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider) {
    // Static route to the same constructor, with the same argument order.
    return new PresenterModule_ProfileOldPresenterFactory(module, accountLogicProvider, countryLogicProvider, clubPrefsProvider, franchisePrefsProvider, argsStorageProvider);
  }

  public static ProfileOldPresenter profileOldPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      ClubPrefs clubPrefs, FranchisePrefs franchisePrefs, ArgsStorage argsStorage) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.profileOldPresenter(accountLogic, countryLogic, clubPrefs, franchisePrefs, argsStorage));
  }
}
