/*
 * Assembles AccountLogic from nine dependencies. get() resolves each provider in turn and passes
 * the results, with the LogicModule, to the static accountLogic helper, which calls
 * LogicModule.accountLogic and rejects a null result. The constructor and create() only store the
 * providers, so no dependency is built until get() runs. The static helper can also be called
 * directly with ready instances.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountLogic from LogicModule.accountLogic, taking serverApi, franchiseLogic,
 * franchisePrefs, appPrefs, clubLogic, eventRatingLogic, accountPrefs, customerProperties and
 * databaseHelper from their providers on every get() call.
 */
public final class LogicModule_AccountLogicFactory implements Factory<AccountLogic> {
  /**
   * Receives every resolved dependency on each get() and builds the AccountLogic.
   */
  private final LogicModule module;

  /**
   * One provider per parameter of LogicModule.accountLogic, in the same order; each is asked once
   * per get().
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Providers are stored unresolved. Their order matches the module method's parameter list, and
   * since each has a distinct type, a swapped argument fails to compile.
   */
  public LogicModule_AccountLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public AccountLogic get() {
    // Dependencies are resolved left to right, so serverApi is built first and databaseHelper
    // last. If one provider throws, later ones are not called and no AccountLogic is made.
    // Unscoped providers may yield fresh objects on each call.
    return accountLogic(module, serverApiProvider.get(), franchiseLogicProvider.get(), franchisePrefsProvider.get(), appPrefsProvider.get(), clubLogicProvider.get(), eventRatingLogicProvider.get(), accountPrefsProvider.get(), customerPropertiesProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Same as the constructor; lets callers wire the factory without calling new.
   */
  public static LogicModule_AccountLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_AccountLogicFactory(module, serverApiProvider, franchiseLogicProvider, franchisePrefsProvider, appPrefsProvider, clubLogicProvider, eventRatingLogicProvider, accountPrefsProvider, customerPropertiesProvider, databaseHelperProvider);
  }

  /**
   * Calls the module method with all nine values. checkNotNullFromProvides throws
   * NullPointerException if it returns null, so a null AccountLogic never reaches an injection
   * point.
   */
  public static AccountLogic accountLogic(
      LogicModule instance, ServerApi serverApi, FranchiseLogic franchiseLogic,
      FranchisePrefs franchisePrefs, AppPrefs appPrefs, ClubLogic clubLogic,
      EventRatingLogic eventRatingLogic, AccountPrefs accountPrefs,
      CustomerProperties customerProperties, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.accountLogic(serverApi, franchiseLogic, franchisePrefs, appPrefs, clubLogic, eventRatingLogic, accountPrefs, customerProperties, databaseHelper));
  }
}
