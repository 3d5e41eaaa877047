/*
 * Turns PresenterModule.aboutPresenter into a Provider of AboutPresenter, built from an
 * AccountLogic fetched on each get() and null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AboutPresenter from PresenterModule.aboutPresenter, taking accountLogic from its
 * provider on every get() call.
 */
public final class PresenterModule_AboutPresenterFactory implements Factory<AboutPresenter> {
  private final PresenterModule module;

  /**
   * Resolved lazily, so the presenter factory can exist before account logic is available.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AboutPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AboutPresenter get() {
    // Calls the module again each time, so the factory itself does not keep one presenter across
    // requests.
    return aboutPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AboutPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AboutPresenterFactory(module, accountLogicProvider);
  }

  public static AboutPresenter aboutPresenter(PresenterModule instance, AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.aboutPresenter(accountLogic));
  }
}
