/*
 * Builds a GetPointsPresenter for the dependency graph. On each get() it takes an AccountLogic
 * from its provider and passes it, with the stored PresenterModule, to the module's
 * getPointsPresenter, with a check that rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetPointsPresenter from PresenterModule.getPointsPresenter, taking accountLogic from its
 * provider on every get() call.
 */
public final class PresenterModule_GetPointsPresenterFactory implements Factory<GetPointsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_GetPointsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public GetPointsPresenter get() {
    // The AccountLogic is fetched anew on each call, so the provider decides whether it is shared.
    return getPointsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_GetPointsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_GetPointsPresenterFactory(module, accountLogicProvider);
  }

  public static GetPointsPresenter getPointsPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // Throws NullPointerException rather than returning null when the module yields no presenter.
    return Preconditions.checkNotNullFromProvides(instance.getPointsPresenter(accountLogic));
  }
}
