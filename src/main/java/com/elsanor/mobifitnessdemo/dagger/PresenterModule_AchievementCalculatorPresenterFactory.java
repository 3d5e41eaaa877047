/*
 * Turns PresenterModule.achievementCalculatorPresenter into a Provider of that presenter, built
 * from an AccountLogic fetched at get() time and null-checked before return.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AchievementCalculatorPresenter from PresenterModule.achievementCalculatorPresenter,
 * taking accountLogic from its provider on every get() call.
 */
public final class PresenterModule_AchievementCalculatorPresenterFactory implements Factory<AchievementCalculatorPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Records the module and provider only; a null passed here shows up as a NullPointerException on
   * the first get().
   */
  public PresenterModule_AchievementCalculatorPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementCalculatorPresenter get() {
    return achievementCalculatorPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AchievementCalculatorPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AchievementCalculatorPresenterFactory(module, accountLogicProvider);
  }

  /**
   * Shares its null check with get(): a null from the module method becomes a NullPointerException
   * instead of a null presenter.
   */
  public static AchievementCalculatorPresenter achievementCalculatorPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.achievementCalculatorPresenter(accountLogic));
  }
}
