/*
 * Hands out a PointsPresenter on each get() by taking one AccountLogic from its provider. That
 * value goes, with the stored PresenterModule, into the static pointsPresenter helper, which calls
 * the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PointsPresenter from PresenterModule.pointsPresenter, taking accountLogic from its
 * provider on every get() call.
 */
public final class PresenterModule_PointsPresenterFactory implements Factory<PointsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsPresenter get() {
    // No caching: each call asks the provider again and calls the module method again.
    return pointsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsPresenterFactory(module, accountLogicProvider);
  }

  public static PointsPresenter pointsPresenter(PresenterModule instance, AccountLogic accountLogic) {
    // A module returning null triggers a NullPointerException instead of a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.pointsPresenter(accountLogic));
  }
}
