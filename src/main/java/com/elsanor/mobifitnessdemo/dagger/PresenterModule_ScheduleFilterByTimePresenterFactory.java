/*
 * Yields a ScheduleFilterByTimePresenter per get() call. It pulls an AccountLogic and a
 * ScheduleFilterLogic from providers at that moment and lets
 * PresenterModule.scheduleFilterByTimePresenter build the object. A null result from the module is
 * turned into an exception instead of being returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleFilterByTimePresenter from PresenterModule.scheduleFilterByTimePresenter, taking
 * accountLogic and scheduleFilterLogic from their providers on every get() call.
 */
public final class PresenterModule_ScheduleFilterByTimePresenterFactory implements Factory<ScheduleFilterByTimePresenter> {
  /**
   * Shared by every get() call; the module method receives it as the instance to call.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  /**
   * No dependency is resolved here, only remembered, so the factory can be built before its
   * dependencies exist.
   */
  public PresenterModule_ScheduleFilterByTimePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByTimePresenter get() {
    // Resolution happens left to right: accountLogicProvider.get() runs before
    // scheduleFilterLogicProvider.get().
    return scheduleFilterByTimePresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByTimePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ScheduleFilterByTimePresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByTimePresenter scheduleFilterByTimePresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleFilterLogic scheduleFilterLogic) {
    // Throws NullPointerException when the module method returns null; callers of this static
    // method get the same guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByTimePresenter(accountLogic, scheduleFilterLogic));
  }
}
