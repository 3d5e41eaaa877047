/*
 * Produces a ProfileNewEditPresenter on each get(). Five providers are read, and their values join
 * the stored PresenterModule in a call to the static profileNewEditPresenter helper. That helper
 * forwards to the module method and turns a null result into an exception. References are final
 * and set once; no presenter is cached, so every call repeats the work.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileNewEditPresenter from PresenterModule.profileNewEditPresenter, taking
 * accountLogic, clubLogic, franchisePrefs, argsStorage and pinnableInfoSender from their providers
 * on every get() call.
 */
public final class PresenterModule_ProfileNewEditPresenterFactory implements Factory<ProfileNewEditPresenter> {
  /**
   * Instance whose profileNewEditPresenter method builds the presenter; it is dereferenced only
   * inside the static helper.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ProfileNewEditPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // No null checks on assignment; a null provider throws only when get() reaches it.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewEditPresenter get() {
    // Providers are queried left to right: account, club, franchise prefs, args storage, pinnable
    // info sender. A failure in one skips the rest and the module call.
    return profileNewEditPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileNewEditPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Same result as the constructor, with the same argument order.
    return new PresenterModule_ProfileNewEditPresenterFactory(module, accountLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileNewEditPresenter profileNewEditPresenter(
      PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic,
      FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.profileNewEditPresenter(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender));
  }
}
