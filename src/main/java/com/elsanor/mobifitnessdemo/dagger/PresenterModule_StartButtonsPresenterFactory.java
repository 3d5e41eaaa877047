/*
 * Builds a StartButtonsPresenter from a single AccountLogic obtained from a provider on each get()
 * call. The static startButtonsPresenter does the module call and throws if the module returns
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StartButtonsPresenter from PresenterModule.startButtonsPresenter, taking accountLogic
 * from its provider on every get() call.
 */
public final class PresenterModule_StartButtonsPresenterFactory implements Factory<StartButtonsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_StartButtonsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public StartButtonsPresenter get() {
    // No caching: every call resolves the provider afresh and asks the module for a presenter.
    return startButtonsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_StartButtonsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_StartButtonsPresenterFactory(module, accountLogicProvider);
  }

  public static StartButtonsPresenter startButtonsPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.startButtonsPresenter(accountLogic));
  }
}
