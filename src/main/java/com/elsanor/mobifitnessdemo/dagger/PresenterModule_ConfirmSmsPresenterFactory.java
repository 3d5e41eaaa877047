/*
 * Builds a ConfirmSmsPresenter for the dependency graph. get() takes an AccountLogic and a
 * LoginLogic from its providers and passes them, with the stored PresenterModule, to the static
 * confirmSmsPresenter method, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmSmsPresenter from PresenterModule.confirmSmsPresenter, taking accountLogic and
 * loginLogic from their providers on every get() call.
 */
public final class PresenterModule_ConfirmSmsPresenterFactory implements Factory<ConfirmSmsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_ConfirmSmsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ConfirmSmsPresenter get() {
    // accountLogicProvider is read before loginLogicProvider, following Java's left-to-right
    // argument evaluation.
    return confirmSmsPresenter(module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_ConfirmSmsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider) {
    // Gives the same result as the constructor with the same arguments.
    return new PresenterModule_ConfirmSmsPresenterFactory(module, accountLogicProvider, loginLogicProvider);
  }

  public static ConfirmSmsPresenter confirmSmsPresenter(
      PresenterModule instance, AccountLogic accountLogic, LoginLogic loginLogic) {
    // A null return from the module method raises NullPointerException here, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.confirmSmsPresenter(accountLogic, loginLogic));
  }
}
