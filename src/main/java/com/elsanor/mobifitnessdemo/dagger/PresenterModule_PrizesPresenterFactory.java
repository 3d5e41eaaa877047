/*
 * Builds a PrizesPresenter on each get() by reading the account, form and club logic providers
 * once each. The static prizesPresenter helper then passes those values to the stored
 * PresenterModule and rejects a null result. The factory keeps only the final references given to
 * its constructor and holds no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PrizesPresenter from PresenterModule.prizesPresenter, taking accountLogic, formLogic and
 * clubLogic from their providers on every get() call.
 */
public final class PresenterModule_PrizesPresenterFactory implements Factory<PrizesPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_PrizesPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public PrizesPresenter get() {
    // Providers are read left to right in the order of the module method's parameters: account,
    // form, club.
    return prizesPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_PrizesPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_PrizesPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider);
  }

  public static PrizesPresenter prizesPresenter(
      PresenterModule instance, AccountLogic accountLogic, FormLogic formLogic,
      ClubLogic clubLogic) {
    // Throws NullPointerException if the module method returns null; it can also be called
    // directly with instances already in hand.
    return Preconditions.checkNotNullFromProvides(instance.prizesPresenter(accountLogic, formLogic, clubLogic));
  }
}
