/*
 * Creates PersonalTrainingSkuDetailsPresenter objects by resolving three providers in get(). The
 * values go, in the order account logic, country logic, training logic, to the static helper,
 * which calls the module and throws if the module returns null. Construction stores references
 * only, and nothing is cached.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalTrainingSkuDetailsPresenter from
 * PresenterModule.personalTrainingSkuDetailsPresenter, taking accountLogic, countryLogic and
 * trainingLogic from their providers on every get() call.
 */
public final class PresenterModule_PersonalTrainingSkuDetailsPresenterFactory implements Factory<PersonalTrainingSkuDetailsPresenter> {
  /**
   * Module supplying personalTrainingSkuDetailsPresenter; shared by all get() calls.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * No argument is validated; a null provider fails only when get() uses it.
   */
  public PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  /**
   * Each call resolves the three providers again; an exception from one aborts the call before the
   * module runs.
   */
  @Override
  public PersonalTrainingSkuDetailsPresenter get() {
    return personalTrainingSkuDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  /**
   * Builds a new factory around the given references, exactly as the constructor does.
   */
  public static PresenterModule_PersonalTrainingSkuDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  /**
   * Preconditions turns a null return from the module into a NullPointerException.
   */
  public static PersonalTrainingSkuDetailsPresenter personalTrainingSkuDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      PersonalTrainingLogic trainingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkuDetailsPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
