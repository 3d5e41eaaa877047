/*
 * Creates a TrainerDetailsPresenter by taking club trainer logic, personal training logic,
 * franchise preferences and account logic from providers and passing them to a PresenterModule
 * method. Unlike most presenters here, account logic comes last in the argument list, and the
 * constructor, create(), get() and the static trainerDetailsPresenter all keep that same order.
 * get() is where the providers are resolved; the static method makes the module call and rejects
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainerDetailsPresenter from PresenterModule.trainerDetailsPresenter, taking
 * trainerLogic, personalTrainingLogic, franchisePrefs and accountLogic from their providers on
 * every get() call.
 */
public final class PresenterModule_TrainerDetailsPresenterFactory implements Factory<TrainerDetailsPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the ClubTrainerLogic that the module method receives as its trainerLogic argument.
   */
  private final Provider<ClubTrainerLogic> trainerLogicProvider;

  private final Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerDetailsPresenterFactory(
      PresenterModule module, Provider<ClubTrainerLogic> trainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.trainerLogicProvider = trainerLogicProvider;
    this.personalTrainingLogicProvider = personalTrainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerDetailsPresenter get() {
    // Dependencies are fetched per call in the order the module method expects (trainer, personal
    // training, franchise prefs, account); the types differ, so a mismatch would be a compile
    // error rather than a silent swap.
    return trainerDetailsPresenter(module, trainerLogicProvider.get(), personalTrainingLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerDetailsPresenterFactory create(
      PresenterModule module, Provider<ClubTrainerLogic> trainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerDetailsPresenterFactory(module, trainerLogicProvider, personalTrainingLogicProvider, franchisePrefsProvider, accountLogicProvider);
  }

  public static TrainerDetailsPresenter trainerDetailsPresenter(
      PresenterModule instance, ClubTrainerLogic trainerLogic,
      PersonalTrainingLogic personalTrainingLogic, FranchisePrefs franchisePrefs,
      AccountLogic accountLogic) {
    // NullPointerException is thrown here if the module returns null, so callers of get() never
    // see a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.trainerDetailsPresenter(trainerLogic, personalTrainingLogic, franchisePrefs, accountLogic));
  }
}
