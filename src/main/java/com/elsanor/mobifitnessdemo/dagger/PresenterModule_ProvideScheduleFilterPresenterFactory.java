/*
 * Connects PresenterModule's ScheduleFilterPresenter method to Dagger's Factory contract. The
 * constructor and create() only store references. get() resolves accountLogic, then
 * scheduleFilterLogic, and passes them to the static helper, which calls the module and rejects
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleFilterPresenter from PresenterModule.provideScheduleFilterPresenter, taking
 * accountLogic and scheduleFilterLogic from their providers on every get() call.
 */
public final class PresenterModule_ProvideScheduleFilterPresenterFactory implements Factory<ScheduleFilterPresenter> {
  /**
   * Kept because provideScheduleFilterPresenter is an instance method of the module.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_ProvideScheduleFilterPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterPresenter get() {
    // accountLogic is resolved before scheduleFilterLogic. An exception from either stops the call
    // before the module runs. Nothing is reused, so each call invokes the module method again.
    return provideScheduleFilterPresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ProvideScheduleFilterPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ProvideScheduleFilterPresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterPresenter provideScheduleFilterPresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleFilterLogic scheduleFilterLogic) {
    // checkNotNullFromProvides raises a NullPointerException if the module hands back null.
    // Callers of get() therefore never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleFilterPresenter(accountLogic, scheduleFilterLogic));
  }
}
