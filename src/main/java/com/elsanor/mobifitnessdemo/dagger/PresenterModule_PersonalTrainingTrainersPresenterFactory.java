/*
 * Produces a PersonalTrainingInstructorsPresenter for each get() call by reading the account and
 * training providers. Their values go, with the stored PresenterModule, to the static
 * personalTrainingTrainersPresenter helper. The helper calls the module method and refuses a null
 * result; the factory keeps no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingInstructorsPresenter from
 * PresenterModule.personalTrainingTrainersPresenter, taking accountLogic and trainingLogic from
 * their providers on every get() call.
 */
public final class PresenterModule_PersonalTrainingTrainersPresenterFactory implements Factory<PersonalTrainingInstructorsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingTrainersPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorsPresenter get() {
    // accountLogicProvider is read before trainingLogicProvider because Java evaluates arguments
    // left to right.
    return personalTrainingTrainersPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainersPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    // Same as the public constructor, offered as a static entry point.
    return new PresenterModule_PersonalTrainingTrainersPresenterFactory(module, accountLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingInstructorsPresenter personalTrainingTrainersPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainersPresenter(accountLogic, trainingLogic));
  }
}
