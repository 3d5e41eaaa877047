/*
 * Produces PersonalTrainingSkusPresenter objects. The module and three providers are stored at
 * construction, and get() resolves account logic, country logic and training logic in that order.
 * The static personalTrainingSkusPresenter helper then calls the module and rejects a null result.
 * No presenter or resolved dependency is kept between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingSkusPresenter from PresenterModule.personalTrainingSkusPresenter, taking
 * accountLogic, countryLogic and trainingLogic from their providers on every get() call.
 */
public final class PresenterModule_PersonalTrainingSkusPresenterFactory implements Factory<PersonalTrainingSkusPresenter> {
  /**
   * Module whose personalTrainingSkusPresenter method builds the presenter.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * References are stored as passed, with no null check.
   */
  public PresenterModule_PersonalTrainingSkusPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  /**
   * Dependencies come fresh from the providers on every call; whether they are shared instances
   * depends on the providers.
   */
  @Override
  public PersonalTrainingSkusPresenter get() {
    return personalTrainingSkusPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  /**
   * Same effect as the constructor; no provider is resolved until get().
   */
  public static PresenterModule_PersonalTrainingSkusPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkusPresenterFactory(module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a returned presenter is never null.
   */
  public static PersonalTrainingSkusPresenter personalTrainingSkusPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      PersonalTrainingLogic trainingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkusPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
