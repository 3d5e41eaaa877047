/*
 * Produces a WelcomePresenter on each get() by taking accountLogic from its provider and passing
 * it to the module's welcomePresenter method, with a null result rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WelcomePresenter from PresenterModule.welcomePresenter, taking accountLogic from its
 * provider on every get() call.
 */
public final class PresenterModule_WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_WelcomePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Nothing is cached: each call fetches accountLogic anew and asks the module again.
    return welcomePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_WelcomePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_WelcomePresenterFactory(module, accountLogicProvider);
  }

  public static WelcomePresenter welcomePresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.welcomePresenter(accountLogic));
  }
}
