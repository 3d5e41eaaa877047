/*
 * Builds a FormPresenter for the dependency graph. get() takes account, country and form logic
 * from the stored providers and passes them, with the stored PresenterModule, to the static
 * formPresenter method, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FormPresenter from PresenterModule.formPresenter, taking accountLogic, countryLogic and
 * formLogic from their providers on every get() call.
 */
public final class PresenterModule_FormPresenterFactory implements Factory<FormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  /**
   * Nothing is resolved during construction; the three providers are only read inside get().
   */
  public PresenterModule_FormPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenter get() {
    // Providers are queried left to right, accountLogic, countryLogic, then formLogic, once per
    // call.
    return formPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get());
  }

  public static PresenterModule_FormPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider) {
    // Same result as the constructor with these arguments.
    return new PresenterModule_FormPresenterFactory(module, accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  public static FormPresenter formPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      FormLogic formLogic) {
    // A null result from the module's formPresenter becomes a NullPointerException, so the
    // returned FormPresenter is never null.
    return Preconditions.checkNotNullFromProvides(instance.formPresenter(accountLogic, countryLogic, formLogic));
  }
}
