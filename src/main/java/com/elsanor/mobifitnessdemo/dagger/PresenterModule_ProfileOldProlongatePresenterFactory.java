/*
 * Builds a ProfileOldProlongatePresenter on request by passing seven dependencies to a
 * PresenterModule method. The module and one Provider per dependency are stored at construction.
 * get pulls a value from each provider and hands them to the static profileOldProlongatePresenter,
 * which calls the module and rejects a null result. No presenter is kept here, so any sharing of
 * instances across get calls is decided by the module method or by whatever wraps this factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileOldProlongatePresenter from PresenterModule.profileOldProlongatePresenter, taking
 * accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage and
 * pinnableInfoSender from their providers on every get() call.
 */
public final class PresenterModule_ProfileOldProlongatePresenterFactory implements Factory<ProfileOldProlongatePresenter> {
  /**
   * Object whose profileOldProlongatePresenter method does the construction. It is not checked
   * here, so a null module only fails when get first runs.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores the module and providers as given, with no copying or validation; create reaches this
   * same constructor.
   */
  public PresenterModule_ProfileOldProlongatePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileOldProlongatePresenter get() {
    // Arguments are evaluated left to right, so providers are queried from accountLogic through
    // pinnableInfoSender. If one throws, the rest and the module method are skipped.
    return profileOldProlongatePresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileOldProlongatePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileOldProlongatePresenterFactory(module, accountLogicProvider, countryLogicProvider, formLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Lets a caller that already holds the dependencies skip the providers. get routes through here,
   * so both paths share the null check.
   */
  public static ProfileOldProlongatePresenter profileOldProlongatePresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      FormLogic formLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Returns the module's value unchanged when non-null and throws NullPointerException when it
    // is null, so get never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.profileOldProlongatePresenter(accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
