/*
 * Adapts LogicModule.launchPreparingLogic to the Factory interface. Ten providers are stored
 * alongside the module: ServerApi, five logic objects (AccountLogic, ClubLogic, CountryLogic,
 * FranchiseLogic, EventRatingLogic), two preference holders (AppPrefs, AccountPrefs), ArgsStorage
 * and DatabaseHelper. None is resolved at construction. get() resolves all ten in argument order
 * and passes them to the static launchPreparingLogic method, which calls the module and rejects a
 * null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LaunchPreparingLogic from LogicModule.launchPreparingLogic, taking serverApi,
 * accountLogic, clubLogic, countryLogic, franchiseLogic, eventRatingLogic, appPrefs, accountPrefs,
 * argsStorage and db from their providers on every get() call.
 */
public final class LogicModule_LaunchPreparingLogicFactory implements Factory<LaunchPreparingLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Each of the five logic providers is asked once per get(), so whatever they do to produce their
   * objects happens within that single call.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<DatabaseHelper> dbProvider;

  /**
   * Stores the module and all ten providers without calling any of them; the parameter order here
   * matches the order in which get() resolves them.
   */
  public LogicModule_LaunchPreparingLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LaunchPreparingLogic get() {
    // Resolution order is serverApi, accountLogic, clubLogic, countryLogic, franchiseLogic,
    // eventRatingLogic, appPrefs, accountPrefs, argsStorage, then db. An exception from any
    // provider aborts the remaining ones and the module call, so objects already produced by
    // earlier providers are not passed anywhere by this call.
    return launchPreparingLogic(module, serverApiProvider.get(), accountLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchiseLogicProvider.get(), eventRatingLogicProvider.get(), appPrefsProvider.get(), accountPrefsProvider.get(), argsStorageProvider.get(), dbProvider.get());
  }

  /**
   * Forwards straight to the public constructor with the same eleven arguments.
   */
  public static LogicModule_LaunchPreparingLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_LaunchPreparingLogicFactory(module, serverApiProvider, accountLogicProvider, clubLogicProvider, countryLogicProvider, franchiseLogicProvider, eventRatingLogicProvider, appPrefsProvider, accountPrefsProvider, argsStorageProvider, dbProvider);
  }

  /**
   * Lets a caller that already holds all ten dependencies build LaunchPreparingLogic without a
   * factory instance or any Provider.
   */
  public static LaunchPreparingLogic launchPreparingLogic(
      LogicModule instance, ServerApi serverApi, AccountLogic accountLogic, ClubLogic clubLogic,
      CountryLogic countryLogic, FranchiseLogic franchiseLogic, EventRatingLogic eventRatingLogic,
      AppPrefs appPrefs, AccountPrefs accountPrefs, ArgsStorage argsStorage, DatabaseHelper db) {
    // A null from the module throws NullPointerException here instead of reaching the code that
    // injects LaunchPreparingLogic.
    return Preconditions.checkNotNullFromProvides(instance.launchPreparingLogic(serverApi, accountLogic, clubLogic, countryLogic, franchiseLogic, eventRatingLogic, appPrefs, accountPrefs, argsStorage, db));
  }
}
