/*
 * Turns PresenterModule.accountDepositReplenishmentPresenter into a Provider of that presenter,
 * combining account, deposit and country logic, the argument and result storages and a
 * PinnableInfoSender. get() resolves the six dependencies in parameter order and hands them with
 * the module to the static helper, which calls the module method and throws NullPointerException
 * if it returns null. The factory holds only the module and providers, so each get() asks the
 * module for a presenter again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountDepositReplenishmentPresenter from
 * PresenterModule.accountDepositReplenishmentPresenter, taking accountLogic, depositLogic,
 * countryLogic, argsStorage, resultStorage and pinnableInfoSender from their providers on every
 * get() call.
 */
public final class PresenterModule_AccountDepositReplenishmentPresenterFactory implements Factory<AccountDepositReplenishmentPresenter> {
  /**
   * The module whose method builds the presenter; it is fixed at construction.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores the module and all six providers without calling any of them, so dependencies are first
   * requested on get().
   */
  public PresenterModule_AccountDepositReplenishmentPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenter get() {
    // Dependencies are requested in the order accountLogic, depositLogic, countryLogic,
    // argsStorage, resultStorage, pinnableInfoSender; an exception from one skips the rest and the
    // module method.
    return accountDepositReplenishmentPresenter(module, accountLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Forwards its seven arguments unchanged and in the same order to the constructor.
   */
  public static PresenterModule_AccountDepositReplenishmentPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_AccountDepositReplenishmentPresenterFactory(module, accountLogicProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Callers that already hold every dependency can build the presenter through this without
   * providers, getting the same null check as get().
   */
  public static AccountDepositReplenishmentPresenter accountDepositReplenishmentPresenter(
      PresenterModule instance, AccountLogic accountLogic, DepositLogic depositLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.accountDepositReplenishmentPresenter(accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
