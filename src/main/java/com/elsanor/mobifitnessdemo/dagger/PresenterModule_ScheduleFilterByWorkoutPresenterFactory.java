/*
 * Assembles a ScheduleFilterByWorkoutPresenter from a WorkoutLogic, an AccountLogic and a
 * ScheduleFilterLogic fetched from providers at get() time. The module's
 * scheduleFilterByWorkoutPresenter method takes them in that order and builds the presenter.
 * Construction through the constructor or create() only records the module and the three
 * providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleFilterByWorkoutPresenter from PresenterModule.scheduleFilterByWorkoutPresenter,
 * taking workoutLogic, accountLogic and scheduleFilterLogic from their providers on every get()
 * call.
 */
public final class PresenterModule_ScheduleFilterByWorkoutPresenterFactory implements Factory<ScheduleFilterByWorkoutPresenter> {
  /**
   * Receiver of the scheduleFilterByWorkoutPresenter call; unchanged after construction.
   */
  private final PresenterModule module;

  private final Provider<WorkoutLogic> workoutLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  /**
   * The provider order here, workout, account, then filter, is the order get() resolves them and
   * the order the module method's parameters follow.
   */
  public PresenterModule_ScheduleFilterByWorkoutPresenterFactory(
      PresenterModule module, Provider<WorkoutLogic> workoutLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.workoutLogicProvider = workoutLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByWorkoutPresenter get() {
    // The three providers are called left to right. If workoutLogicProvider throws,
    // accountLogicProvider and scheduleFilterLogicProvider are never asked.
    return scheduleFilterByWorkoutPresenter(module, workoutLogicProvider.get(), accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByWorkoutPresenterFactory create(
      PresenterModule module, Provider<WorkoutLogic> workoutLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ScheduleFilterByWorkoutPresenterFactory(module, workoutLogicProvider, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByWorkoutPresenter scheduleFilterByWorkoutPresenter(
      PresenterModule instance, WorkoutLogic workoutLogic, AccountLogic accountLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // Checks the module's result for null and throws NullPointerException if so; direct callers
    // with their own three dependencies get the same check.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByWorkoutPresenter(workoutLogic, accountLogic, scheduleFilterLogic));
  }
}
