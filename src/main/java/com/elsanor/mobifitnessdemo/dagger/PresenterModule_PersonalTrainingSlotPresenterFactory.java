/*
 * Builds PersonalTrainingSlotsPresenter objects through the module's personalTrainingSlotPresenter
 * method. get() resolves account logic, training logic and franchise prefs in that order. The
 * static helper then delegates to the module and throws on a null result. Fields are final and
 * nothing is cached.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingSlotsPresenter from PresenterModule.personalTrainingSlotPresenter,
 * taking accountLogic, trainingLogic and franchisePrefs from their providers on every get() call.
 */
public final class PresenterModule_PersonalTrainingSlotPresenterFactory implements Factory<PersonalTrainingSlotsPresenter> {
  /**
   * Module instance that creates every PersonalTrainingSlotsPresenter returned here.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Stores the four references without validating them.
   */
  public PresenterModule_PersonalTrainingSlotPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Each call queries the three providers again, so the factory holds no dependency between calls.
   */
  @Override
  public PersonalTrainingSlotsPresenter get() {
    return personalTrainingSlotPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), franchisePrefsProvider.get());
  }

  /**
   * Returns a new factory each call, equivalent to the constructor.
   */
  public static PresenterModule_PersonalTrainingSlotPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_PersonalTrainingSlotPresenterFactory(module, accountLogicProvider, trainingLogicProvider, franchisePrefsProvider);
  }

  /**
   * A null from the module becomes a NullPointerException via Preconditions, so this method never
   * returns null.
   */
  public static PersonalTrainingSlotsPresenter personalTrainingSlotPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic,
      FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSlotPresenter(accountLogic, trainingLogic, franchisePrefs));
  }
}
