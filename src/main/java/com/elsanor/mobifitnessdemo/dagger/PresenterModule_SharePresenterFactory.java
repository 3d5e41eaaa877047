/*
 * Creates a SharePresenter on each get() by fetching an AccountLogic from its provider and passing
 * it to PresenterModule.sharePresenter, rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharePresenter from PresenterModule.sharePresenter, taking accountLogic from its
 * provider on every get() call.
 */
public final class PresenterModule_SharePresenterFactory implements Factory<SharePresenter> {
  /**
   * Receiver of the sharePresenter call on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_SharePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public SharePresenter get() {
    // The account logic is fetched anew on each call, so repeated calls reuse one object only if
    // the provider returns the same one.
    return sharePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_SharePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_SharePresenterFactory(module, accountLogicProvider);
  }

  public static SharePresenter sharePresenter(PresenterModule instance, AccountLogic accountLogic) {
    // Throws NullPointerException if the module returns null; otherwise passes the presenter
    // through.
    return Preconditions.checkNotNullFromProvides(instance.sharePresenter(accountLogic));
  }
}
