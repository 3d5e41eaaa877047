/*
 * Adapts LogicModule.clubTrainerFilterLogic to the Factory interface. Construction only stores the
 * module and the providers for TrainerFilterPrefs and DatabaseHelper. get() resolves both and
 * passes them, with the module, to the static clubTrainerFilterLogic method, which makes the
 * module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubTrainerFilterLogic from LogicModule.clubTrainerFilterLogic, taking
 * trainerFilterPrefs and db from their providers on every get() call.
 */
public final class LogicModule_ClubTrainerFilterLogicFactory implements Factory<ClubTrainerFilterLogic> {
  private final LogicModule module;

  private final Provider<TrainerFilterPrefs> trainerFilterPrefsProvider;

  private final Provider<DatabaseHelper> dbProvider;

  public LogicModule_ClubTrainerFilterLogicFactory(
      LogicModule module, Provider<TrainerFilterPrefs> trainerFilterPrefsProvider,
      Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.trainerFilterPrefsProvider = trainerFilterPrefsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ClubTrainerFilterLogic get() {
    // trainerFilterPrefsProvider is resolved before dbProvider because Java evaluates arguments
    // left to right; if either throws, the module method is not reached.
    return clubTrainerFilterLogic(module, trainerFilterPrefsProvider.get(), dbProvider.get());
  }

  public static LogicModule_ClubTrainerFilterLogicFactory create(
      LogicModule module, Provider<TrainerFilterPrefs> trainerFilterPrefsProvider,
      Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_ClubTrainerFilterLogicFactory(module, trainerFilterPrefsProvider, dbProvider);
  }

  public static ClubTrainerFilterLogic clubTrainerFilterLogic(
      LogicModule instance, TrainerFilterPrefs trainerFilterPrefs, DatabaseHelper db) {
    // The static form lets a caller that already holds the two dependencies build the logic
    // without a factory instance; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerFilterLogic(trainerFilterPrefs, db));
  }
}
