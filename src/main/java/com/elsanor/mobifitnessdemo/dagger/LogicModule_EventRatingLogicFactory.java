/*
 * Adapts LogicModule.eventRatingLogic to the Factory interface. The module and three providers,
 * for ServerApi, FranchisePrefs and DatabaseHelper, are kept from construction. get() resolves
 * them in that order and hands them to the static eventRatingLogic method, which calls the module
 * and throws on a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EventRatingLogic from LogicModule.eventRatingLogic, taking serverApi, franchisePrefs and
 * databaseHelper from their providers on every get() call.
 */
public final class LogicModule_EventRatingLogicFactory implements Factory<EventRatingLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Stores references only; none of the providers is invoked until get().
   */
  public LogicModule_EventRatingLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public EventRatingLogic get() {
    // Each provider is called exactly once per invocation, left to right; an exception in any of
    // them propagates and the module method is skipped.
    return eventRatingLogic(module, serverApiProvider.get(), franchisePrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_EventRatingLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_EventRatingLogicFactory(module, serverApiProvider, franchisePrefsProvider, databaseHelperProvider);
  }

  public static EventRatingLogic eventRatingLogic(
      LogicModule instance, ServerApi serverApi, FranchisePrefs franchisePrefs,
      DatabaseHelper databaseHelper) {
    // A null from the module surfaces as a NullPointerException at this point rather than later in
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.eventRatingLogic(serverApi, franchisePrefs, databaseHelper));
  }
}
