/*
 * Supplies a ScheduleFilterByTrainerPresenter by resolving an AccountLogic and a
 * ScheduleFilterLogic on each get(). These go, with the stored module, to
 * PresenterModule.scheduleFilterByTrainerPresenter. The static method of the same name is the only
 * place the module is called, so its null check applies to every presenter this factory returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleFilterByTrainerPresenter from PresenterModule.scheduleFilterByTrainerPresenter,
 * taking accountLogic and scheduleFilterLogic from their providers on every get() call.
 */
public final class PresenterModule_ScheduleFilterByTrainerPresenterFactory implements Factory<ScheduleFilterByTrainerPresenter> {
  /**
   * Module instance held for the factory's lifetime and passed as the receiver of the provides
   * call.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  /**
   * Keeps the three arguments unchanged; providers are invoked later, once per get().
   */
  public PresenterModule_ScheduleFilterByTrainerPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByTrainerPresenter get() {
    // Because both dependencies are fetched on every call, two get() calls return the same
    // dependency objects only if the providers themselves return the same ones.
    return scheduleFilterByTrainerPresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByTrainerPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ScheduleFilterByTrainerPresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByTrainerPresenter scheduleFilterByTrainerPresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleFilterLogic scheduleFilterLogic) {
    // Passes through a non-null result and throws NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByTrainerPresenter(accountLogic, scheduleFilterLogic));
  }
}
