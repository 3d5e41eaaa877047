/*
 * Produces a WeightChartPresenter on each get() by handing the current accountLogic from its
 * provider to the module's weightChartPresenter method and rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WeightChartPresenter from PresenterModule.weightChartPresenter, taking accountLogic from
 * its provider on every get() call.
 */
public final class PresenterModule_WeightChartPresenterFactory implements Factory<WeightChartPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_WeightChartPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WeightChartPresenter get() {
    // The provider is asked again on every call, so this factory caches no AccountLogic.
    return weightChartPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_WeightChartPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_WeightChartPresenterFactory(module, accountLogicProvider);
  }

  public static WeightChartPresenter weightChartPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // A null from the module becomes a NullPointerException here rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.weightChartPresenter(accountLogic));
  }
}
