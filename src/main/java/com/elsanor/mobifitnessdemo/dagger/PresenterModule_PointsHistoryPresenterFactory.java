/*
 * Yields a PointsHistoryPresenter per get() call. The AccountLogic provider is read once, and that
 * value plus the stored PresenterModule go through the static pointsHistoryPresenter helper into
 * the module method, whose result is checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PointsHistoryPresenter from PresenterModule.pointsHistoryPresenter, taking accountLogic
 * from its provider on every get() call.
 */
public final class PresenterModule_PointsHistoryPresenterFactory implements Factory<PointsHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsHistoryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHistoryPresenter get() {
    // Every call queries accountLogicProvider anew and rebuilds through the module; nothing is
    // remembered between calls.
    return pointsHistoryPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsHistoryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsHistoryPresenterFactory(module, accountLogicProvider);
  }

  public static PointsHistoryPresenter pointsHistoryPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.pointsHistoryPresenter(accountLogic));
  }
}
