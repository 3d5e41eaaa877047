/*
 * Turns LogicModule.workoutLogic into a Provider of WorkoutLogic whose only dependency is the
 * database helper, resolved on each get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkoutLogic from LogicModule.workoutLogic, taking db from its provider on every get()
 * call.
 */
public final class LogicModule_WorkoutLogicFactory implements Factory<WorkoutLogic> {
  private final LogicModule module;

  private final Provider<DatabaseHelper> dbProvider;

  public LogicModule_WorkoutLogicFactory(LogicModule module, Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutLogic get() {
    // No result is kept between calls, so two get() calls invoke the module method twice.
    return workoutLogic(module, dbProvider.get());
  }

  public static LogicModule_WorkoutLogicFactory create(
      LogicModule module, Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_WorkoutLogicFactory(module, dbProvider);
  }

  public static WorkoutLogic workoutLogic(LogicModule instance, DatabaseHelper db) {
    // Throws NullPointerException when the module method returns null, so a null never leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.workoutLogic(db));
  }
}
