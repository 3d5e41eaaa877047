/*
 * Builds an AuthPresenter through the module's loginPresenter method. The constructor and create
 * only store the module and five providers. get() resolves those providers in argument order and
 * hands the values to the static loginPresenter helper, which invokes the module and throws on a
 * null result. Nothing is cached in the factory, so repeated get() calls reach the module each
 * time.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthPresenter from PresenterModule.loginPresenter, taking accountLogic, franchisePrefs,
 * loginLogic, clubLogic and countryLogic from their providers on every get() call.
 */
public final class PresenterModule_LoginPresenterFactory implements Factory<AuthPresenter> {
  /**
   * Module whose loginPresenter method returns the AuthPresenter handed out by get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * References are stored as given and not checked; a null one fails with NullPointerException
   * only when get() dereferences it.
   */
  public PresenterModule_LoginPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  /**
   * Resolution order is account logic, franchise prefs, login logic, club logic, then country
   * logic; an exception from any provider stops get() before the module is called.
   */
  @Override
  public AuthPresenter get() {
    return loginPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), loginLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_LoginPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    return new PresenterModule_LoginPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, loginLogicProvider, clubLogicProvider, countryLogicProvider);
  }

  /**
   * Preconditions throws NullPointerException in place of a null AuthPresenter.
   */
  public static AuthPresenter loginPresenter(
      PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs,
      LoginLogic loginLogic, ClubLogic clubLogic, CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.loginPresenter(accountLogic, franchisePrefs, loginLogic, clubLogic, countryLogic));
  }
}
