/*
 * Builds a PersonalTrainingInstructorDetailsPresenter whenever get() is called. The three
 * providers are read, and their values go with the stored PresenterModule to the static
 * personalTrainingTrainerDetailsPresenter helper, which forwards to the module method and rejects
 * null. Nothing is cached, so each get() repeats the chain.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingInstructorDetailsPresenter from
 * PresenterModule.personalTrainingTrainerDetailsPresenter, taking accountLogic, trainingLogic and
 * clubTrainerLogic from their providers on every get() call.
 */
public final class PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory implements Factory<PersonalTrainingInstructorDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  public PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider) {
    // Keeps the references unchecked; a null provider or module only fails once get() runs.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorDetailsPresenter get() {
    // Providers are queried left to right: account, then training, then club trainer logic. An
    // exception from one stops the call before the module method runs.
    return personalTrainingTrainerDetailsPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), clubTrainerLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider) {
    return new PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(module, accountLogicProvider, trainingLogicProvider, clubTrainerLogicProvider);
  }

  public static PersonalTrainingInstructorDetailsPresenter personalTrainingTrainerDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic,
      ClubTrainerLogic clubTrainerLogic) {
    // Throws NullPointerException if the module method returns null, so this static path can be
    // used with instances already in hand outside get() and still never yields null.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainerDetailsPresenter(accountLogic, trainingLogic, clubTrainerLogic));
  }
}
