/*
 * Creates a PointsHelpPresenter on each get() by reading one AccountLogic from its provider. That
 * value goes, with the stored PresenterModule, through the static pointsHelpPresenter helper to
 * the module method, which must not return null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PointsHelpPresenter from PresenterModule.pointsHelpPresenter, taking accountLogic from
 * its provider on every get() call.
 */
public final class PresenterModule_PointsHelpPresenterFactory implements Factory<PointsHelpPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsHelpPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    // Stored without null checks; a null module or provider fails only when get() runs.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHelpPresenter get() {
    // No result is kept, so repeated calls reach the module method again each time.
    return pointsHelpPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsHelpPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsHelpPresenterFactory(module, accountLogicProvider);
  }

  public static PointsHelpPresenter pointsHelpPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.pointsHelpPresenter(accountLogic));
  }
}
