/*
 * Turns PresenterModule.becomeMemberPresenter into a Provider of BecomeMemberPresenter built from
 * account, form, club and country logic plus franchise preferences. get() fetches the five values
 * in parameter order and passes them with the module to the static helper, which invokes the
 * module method and null-checks its result. No presenter is kept between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BecomeMemberPresenter from PresenterModule.becomeMemberPresenter, taking accountLogic,
 * formLogic, clubLogic, countryLogic and franchisePrefs from their providers on every get() call.
 */
public final class PresenterModule_BecomeMemberPresenterFactory implements Factory<BecomeMemberPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Only assigns fields; none of the five providers is called until get(), so building this
   * factory has no effect on the objects it depends on.
   */
  public PresenterModule_BecomeMemberPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public BecomeMemberPresenter get() {
    // If any provider throws, the remaining lookups and the module call are skipped and the
    // exception propagates to the caller of get().
    return becomeMemberPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get());
  }

  /**
   * Forwards its arguments to the constructor unchanged.
   */
  public static PresenterModule_BecomeMemberPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_BecomeMemberPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider, countryLogicProvider, franchisePrefsProvider);
  }

  /**
   * Allows building the presenter directly from dependencies already resolved; a null from the
   * module method raises NullPointerException here rather than being returned.
   */
  public static BecomeMemberPresenter becomeMemberPresenter(
      PresenterModule instance, AccountLogic accountLogic, FormLogic formLogic,
      ClubLogic clubLogic, CountryLogic countryLogic, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.becomeMemberPresenter(accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs));
  }
}
