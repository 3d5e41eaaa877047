/*
 * Turns PresenterModule.achievementPulsePresenter into a Provider of that presenter from one
 * AccountLogic dependency; apart from the module method it calls, it matches the calculator
 * presenter factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AchievementPulsePresenter from PresenterModule.achievementPulsePresenter, taking
 * accountLogic from its provider on every get() call.
 */
public final class PresenterModule_AchievementPulsePresenterFactory implements Factory<AchievementPulsePresenter> {
  private final PresenterModule module;

  /**
   * Not read at construction; its get() runs once per call of this factory's get().
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AchievementPulsePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementPulsePresenter get() {
    return achievementPulsePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AchievementPulsePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AchievementPulsePresenterFactory(module, accountLogicProvider);
  }

  public static AchievementPulsePresenter achievementPulsePresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // checkNotNullFromProvides returns a non-null presenter unchanged and throws
    // NullPointerException on null, so no null reaches the code that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.achievementPulsePresenter(accountLogic));
  }
}
