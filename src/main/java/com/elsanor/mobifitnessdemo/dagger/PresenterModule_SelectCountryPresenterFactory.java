/*
 * Creates a SelectCountryPresenter on each get() by resolving an AccountLogic and a CountryLogic
 * from providers. It passes them, in that order, to PresenterModule.selectCountryPresenter, with a
 * null check on the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectCountryPresenter from PresenterModule.selectCountryPresenter, taking accountLogic
 * and countryLogic from their providers on every get() call.
 */
public final class PresenterModule_SelectCountryPresenterFactory implements Factory<SelectCountryPresenter> {
  /**
   * Module instance on which selectCountryPresenter is called; kept for all get() calls.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * Stores the three references only; the two providers are first called in get().
   */
  public PresenterModule_SelectCountryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // The account logic is resolved before the country logic, following the module method's
    // parameter order.
    return selectCountryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_SelectCountryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider) {
    return new PresenterModule_SelectCountryPresenterFactory(module, accountLogicProvider, countryLogicProvider);
  }

  public static SelectCountryPresenter selectCountryPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic) {
    // A null presenter from the module becomes a NullPointerException here; a non-null one is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.selectCountryPresenter(accountLogic, countryLogic));
  }
}
