/*
 * Connects PresenterModule's registrationFormPresenter method to Dagger's Factory contract. Unlike
 * most presenter factories, this one draws on FranchisePrefs, a preferences type, alongside two
 * logic types. Construction records the module and three providers. Each get() resolves them in
 * order and routes them through the static helper, which calls the module and rejects a null
 * presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegistrationFormPresenter from PresenterModule.registrationFormPresenter, taking
 * accountLogic, loginLogic and franchisePrefs from their providers on every get() call.
 */
public final class PresenterModule_RegistrationFormPresenterFactory implements Factory<RegistrationFormPresenter> {
  /**
   * Needed because registrationFormPresenter is called on this module instance on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Only assigns fields. None of the providers are touched until get().
   */
  public PresenterModule_RegistrationFormPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public RegistrationFormPresenter get() {
    // Order of resolution is accountLogic, loginLogic, then franchisePrefs. A failure in an
    // earlier provider prevents later ones and the module call from running.
    return registrationFormPresenter(module, accountLogicProvider.get(), loginLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_RegistrationFormPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_RegistrationFormPresenterFactory(module, accountLogicProvider, loginLogicProvider, franchisePrefsProvider);
  }

  /**
   * Named after the module method rather than with a provide prefix, since it mirrors that
   * method's name. A null result from the module becomes a NullPointerException.
   */
  public static RegistrationFormPresenter registrationFormPresenter(
      PresenterModule instance, AccountLogic accountLogic, LoginLogic loginLogic,
      FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.registrationFormPresenter(accountLogic, loginLogic, franchisePrefs));
  }
}
