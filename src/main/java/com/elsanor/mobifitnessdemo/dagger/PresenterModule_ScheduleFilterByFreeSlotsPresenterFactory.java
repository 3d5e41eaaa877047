/*
 * Creates a ScheduleFilterByFreeSlotsPresenter each time get() is called. It fetches an
 * AccountLogic and then a ScheduleFilterLogic from their providers and hands both to the module's
 * scheduleFilterByFreeSlotsPresenter method. The factory itself holds only these three references
 * and keeps no other state.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleFilterByFreeSlotsPresenter from
 * PresenterModule.scheduleFilterByFreeSlotsPresenter, taking accountLogic and scheduleFilterLogic
 * from their providers on every get() call.
 */
public final class PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory implements Factory<ScheduleFilterByFreeSlotsPresenter> {
  /**
   * Module whose scheduleFilterByFreeSlotsPresenter method builds the presenter.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  /**
   * Stores references only; both providers are first queried inside get().
   */
  public PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByFreeSlotsPresenter get() {
    // The two providers are asked in argument order, account logic first and filter logic second,
    // and a failure in the first stops the second.
    return scheduleFilterByFreeSlotsPresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByFreeSlotsPresenter scheduleFilterByFreeSlotsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleFilterLogic scheduleFilterLogic) {
    // Guards against the module returning null by throwing NullPointerException; otherwise the
    // module's result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByFreeSlotsPresenter(accountLogic, scheduleFilterLogic));
  }
}
