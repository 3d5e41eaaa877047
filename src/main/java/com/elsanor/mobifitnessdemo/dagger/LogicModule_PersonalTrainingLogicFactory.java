/*
 * Turns LogicModule.personalTrainingLogic into a Provider of PersonalTrainingLogic that depends on
 * five other values: the API client, club and account logic, franchise preferences and the
 * database helper. get() resolves them in parameter order and passes them to the static helper,
 * which invokes the module method and turns a null result into a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingLogic from LogicModule.personalTrainingLogic, taking serverApi,
 * clubLogic, franchisePrefs, accountLogic and databaseHelper from their providers on every get()
 * call.
 */
public final class LogicModule_PersonalTrainingLogicFactory implements Factory<PersonalTrainingLogic> {
  /**
   * The module instance whose personalTrainingLogic method builds each result; it is fixed at
   * construction while the dependencies are fetched anew per call.
   */
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public LogicModule_PersonalTrainingLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public PersonalTrainingLogic get() {
    // Five provider lookups happen on every call, one per argument, in the order serverApi,
    // clubLogic, franchisePrefs, accountLogic, databaseHelper; if any provider throws, later ones
    // are not called and nothing is built.
    return personalTrainingLogic(module, serverApiProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same six arguments in the same order.
   */
  public static LogicModule_PersonalTrainingLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_PersonalTrainingLogicFactory(module, serverApiProvider, clubLogicProvider, franchisePrefsProvider, accountLogicProvider, databaseHelperProvider);
  }

  public static PersonalTrainingLogic personalTrainingLogic(
      LogicModule instance, ServerApi serverApi, ClubLogic clubLogic,
      FranchisePrefs franchisePrefs, AccountLogic accountLogic, DatabaseHelper databaseHelper) {
    // Lets a caller holding all five dependencies build the logic directly; the module's result
    // passes through unchanged unless it is null, which raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingLogic(serverApi, clubLogic, franchisePrefs, accountLogic, databaseHelper));
  }
}
