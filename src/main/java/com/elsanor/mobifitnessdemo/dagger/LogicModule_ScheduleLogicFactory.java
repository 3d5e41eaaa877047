/*
 * Turns LogicModule.scheduleLogic into a Provider of ScheduleLogic, with the most dependencies of
 * the LogicModule factories here: seven values covering the API client, notification, club and
 * schedule-filter logic, two preference stores and the database helper. get() resolves all seven
 * in parameter order and passes them with the module to the static scheduleLogic helper, which
 * rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleLogic from LogicModule.scheduleLogic, taking serverApi, notificationLogic,
 * clubLogic, scheduleFilterLogic, schedulePrefs, franchisePrefs and databaseHelper from their
 * providers on every get() call.
 */
public final class LogicModule_ScheduleLogicFactory implements Factory<ScheduleLogic> {
  /**
   * Fixed for the factory's lifetime; only the seven dependency providers are consulted per call.
   */
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  private final Provider<SchedulePrefs> schedulePrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Assigns each provider to its field and calls none of them, so the factory can be built before
   * any of its dependencies are available.
   */
  public LogicModule_ScheduleLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<NotificationLogic> notificationLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider,
      Provider<SchedulePrefs> schedulePrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
    this.schedulePrefsProvider = schedulePrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ScheduleLogic get() {
    // Seven provider lookups run per call in the order shown; an exception from any of them aborts
    // the call before the module method is reached, so no partly built ScheduleLogic results.
    return scheduleLogic(module, serverApiProvider.get(), notificationLogicProvider.get(), clubLogicProvider.get(), scheduleFilterLogicProvider.get(), schedulePrefsProvider.get(), franchisePrefsProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Takes the same eight arguments in the same order as the constructor and forwards them
   * unchanged.
   */
  public static LogicModule_ScheduleLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<NotificationLogic> notificationLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider,
      Provider<SchedulePrefs> schedulePrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_ScheduleLogicFactory(module, serverApiProvider, notificationLogicProvider, clubLogicProvider, scheduleFilterLogicProvider, schedulePrefsProvider, franchisePrefsProvider, databaseHelperProvider);
  }

  /**
   * Lets a caller holding all seven dependencies build ScheduleLogic without providers; a null
   * from the module method raises NullPointerException here.
   */
  public static ScheduleLogic scheduleLogic(
      LogicModule instance, ServerApi serverApi, NotificationLogic notificationLogic,
      ClubLogic clubLogic, ScheduleFilterLogic scheduleFilterLogic, SchedulePrefs schedulePrefs,
      FranchisePrefs franchisePrefs, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleLogic(serverApi, notificationLogic, clubLogic, scheduleFilterLogic, schedulePrefs, franchisePrefs, databaseHelper));
  }
}
