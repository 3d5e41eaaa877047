/*
 * Turns LogicModule.scheduleFilterLogic into a Provider of ScheduleFilterLogic that depends on two
 * other logic objects and the database helper. The factory keeps no instance itself and calls the
 * module method again on every get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleFilterLogic from LogicModule.scheduleFilterLogic, taking workoutLogic,
 * trainerLogic and ormDatabase from their providers on every get() call.
 */
public final class LogicModule_ScheduleFilterLogicFactory implements Factory<ScheduleFilterLogic> {
  private final LogicModule module;

  private final Provider<WorkoutLogic> workoutLogicProvider;

  private final Provider<TrainerLogic> trainerLogicProvider;

  /**
   * A provider of the same DatabaseHelper type that other factories here call databaseHelper or
   * db; only the name differs.
   */
  private final Provider<DatabaseHelper> ormDatabaseProvider;

  public LogicModule_ScheduleFilterLogicFactory(
      LogicModule module, Provider<WorkoutLogic> workoutLogicProvider,
      Provider<TrainerLogic> trainerLogicProvider, Provider<DatabaseHelper> ormDatabaseProvider) {
    this.module = module;
    this.workoutLogicProvider = workoutLogicProvider;
    this.trainerLogicProvider = trainerLogicProvider;
    this.ormDatabaseProvider = ormDatabaseProvider;
  }

  @Override
  public ScheduleFilterLogic get() {
    // workoutLogic and trainerLogic are resolved before the database helper, following the module
    // method's parameter order.
    return scheduleFilterLogic(module, workoutLogicProvider.get(), trainerLogicProvider.get(), ormDatabaseProvider.get());
  }

  public static LogicModule_ScheduleFilterLogicFactory create(
      LogicModule module, Provider<WorkoutLogic> workoutLogicProvider,
      Provider<TrainerLogic> trainerLogicProvider, Provider<DatabaseHelper> ormDatabaseProvider) {
    return new LogicModule_ScheduleFilterLogicFactory(module, workoutLogicProvider, trainerLogicProvider, ormDatabaseProvider);
  }

  /**
   * Callers that already hold a WorkoutLogic, TrainerLogic and DatabaseHelper can use this to
   * build the filter logic directly; it throws NullPointerException if the module returns null.
   */
  public static ScheduleFilterLogic scheduleFilterLogic(
      LogicModule instance, WorkoutLogic workoutLogic, TrainerLogic trainerLogic,
      DatabaseHelper ormDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterLogic(workoutLogic, trainerLogic, ormDatabase));
  }
}
