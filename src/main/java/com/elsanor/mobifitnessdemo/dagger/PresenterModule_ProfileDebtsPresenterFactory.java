/*
 * Supplies a ProfileDebtsPresenter by collecting one value from each of eight providers. Those
 * values go, together with the stored PresenterModule, to the static profileDebtsPresenter helper,
 * which invokes the module method and rejects a null return. Control runs from get() to the
 * providers in parameter order, then to the helper, then to the module. The factory stores only
 * final references set by its constructor or create(), caches nothing, and repeats the full chain
 * on every get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileDebtsPresenter from PresenterModule.profileDebtsPresenter, taking accountLogic,
 * debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage and
 * pinnableInfoSender from their providers on every get() call.
 */
public final class PresenterModule_ProfileDebtsPresenterFactory implements Factory<ProfileDebtsPresenter> {
  /**
   * Module instance that performs construction. It is not called until get() or the static helper
   * runs, so a null module surfaces there as a NullPointerException.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * Provider for the pinnable sender, the last argument passed to the module method.
   */
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ProfileDebtsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Assignments only; none of the nine references is checked, so a null provider is detected
    // only when get() calls it.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileDebtsPresenter get() {
    // Evaluated left to right: account, debt, country, club, franchise prefs, args storage, result
    // storage, pinnable info sender. An exception from any provider aborts the call before the
    // module method runs and leaves the later providers unqueried.
    return profileDebtsPresenter(module, accountLogicProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileDebtsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Static counterpart of the constructor with identical parameter order.
    return new PresenterModule_ProfileDebtsPresenterFactory(module, accountLogicProvider, debtLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileDebtsPresenter profileDebtsPresenter(
      PresenterModule instance, AccountLogic accountLogic, DebtLogic debtLogic,
      CountryLogic countryLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException if the module method returns null, so neither get() nor direct
    // callers ever receive null.
    return Preconditions.checkNotNullFromProvides(instance.profileDebtsPresenter(accountLogic, debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
