/*
 * Makes an AccountTinyPinnablePresenter from an AccountLogic and an ArgsStorage by forwarding them
 * to PresenterModule.provideAccountTinyPinnablePresenter. get reads both providers and delegates
 * to the static method of the same name, which adds a null check on the module's result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountTinyPinnablePresenter from PresenterModule.provideAccountTinyPinnablePresenter,
 * taking accountLogic and argsStorage from their providers on every get() call.
 */
public final class PresenterModule_ProvideAccountTinyPinnablePresenterFactory implements Factory<AccountTinyPinnablePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProvideAccountTinyPinnablePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public AccountTinyPinnablePresenter get() {
    // The account logic provider is called first, then the args storage provider, because Java
    // evaluates arguments left to right.
    return provideAccountTinyPinnablePresenter(module, accountLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProvideAccountTinyPinnablePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProvideAccountTinyPinnablePresenterFactory(module, accountLogicProvider, argsStorageProvider);
  }

  /**
   * Callable directly with concrete dependencies; the null check applies on this route as well.
   */
  public static AccountTinyPinnablePresenter provideAccountTinyPinnablePresenter(
      PresenterModule instance, AccountLogic accountLogic, ArgsStorage argsStorage) {
    // Throws NullPointerException when the module returns null, so get's result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountTinyPinnablePresenter(accountLogic, argsStorage));
  }
}
