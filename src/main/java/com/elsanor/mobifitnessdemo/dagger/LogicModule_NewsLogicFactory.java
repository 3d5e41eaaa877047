/*
 * Adapts LogicModule.newsLogic to the Factory interface. Construction stores the module and
 * providers for ServerApi, ClubPrefs and DatabaseHelper. get() resolves them in that order and
 * passes them to the static newsLogic method, which calls the module and throws on a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewsLogic from LogicModule.newsLogic, taking serverApi, clubPrefs and databaseHelper
 * from their providers on every get() call.
 */
public final class LogicModule_NewsLogicFactory implements Factory<NewsLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Keeps references only; no provider is asked for a value until get().
   */
  public LogicModule_NewsLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public NewsLogic get() {
    // Each provider is called exactly once per invocation; if one throws, the providers after it
    // and the module are skipped.
    return newsLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_NewsLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_NewsLogicFactory(module, serverApiProvider, clubPrefsProvider, databaseHelperProvider);
  }

  public static NewsLogic newsLogic(
      LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs,
      DatabaseHelper databaseHelper) {
    // Can be called directly when the three dependencies are already at hand; a null from the
    // module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.newsLogic(serverApi, clubPrefs, databaseHelper));
  }
}
