/*
 * Builds a PersonalTrainingSummaryPresenter on demand. get() pulls one value from each of seven
 * providers and passes them, with the stored PresenterModule, to the static
 * personalTrainingSummaryPresenter helper. That helper calls the module method and rejects a null
 * return. The factory holds only final references set once in the constructor, so it keeps no
 * result between calls and every get() repeats the whole chain. create() and the constructor are
 * interchangeable ways to build it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingSummaryPresenter from PresenterModule.personalTrainingSummaryPresenter,
 * taking accountLogic, trainingLogic, clubLogic, customerProperties, franchisePrefs, argsStorage
 * and resultStorage from their providers on every get() call.
 */
public final class PresenterModule_PersonalTrainingSummaryPresenterFactory implements Factory<PersonalTrainingSummaryPresenter> {
  /**
   * Module instance whose personalTrainingSummaryPresenter method does the construction; a null
   * here surfaces only as a NullPointerException inside the static helper when get() runs.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  public PresenterModule_PersonalTrainingSummaryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider) {
    // Stores each argument as given without checking for null; a null provider fails with a
    // NullPointerException at its get() call inside get(), not here.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
  }

  @Override
  public PersonalTrainingSummaryPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: account,
    // training, club, customer properties, franchise prefs, args storage, result storage. If one
    // throws, the later ones are not called and no presenter is built.
    return personalTrainingSummaryPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get());
  }

  public static PresenterModule_PersonalTrainingSummaryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider) {
    // Equivalent to calling the constructor directly; the argument order matches it one for one.
    return new PresenterModule_PersonalTrainingSummaryPresenterFactory(module, accountLogicProvider, trainingLogicProvider, clubLogicProvider, customerPropertiesProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider);
  }

  public static PersonalTrainingSummaryPresenter personalTrainingSummaryPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic,
      ClubLogic clubLogic, CustomerProperties customerProperties, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, ResultStorage resultStorage) {
    // Throws NullPointerException if the module method returns null, so callers of this helper
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSummaryPresenter(accountLogic, trainingLogic, clubLogic, customerProperties, franchisePrefs, argsStorage, resultStorage));
  }
}
