/*
 * Produces a FitnessManiaBottomButtonsPresenter by feeding an AccountLogic and a ClubLogic to a
 * PresenterModule method. get fetches both from providers held since construction and delegates to
 * the static provideFitnessManiaBottomButtonsPresenter, where the module's result is checked for
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FitnessManiaBottomButtonsPresenter from
 * PresenterModule.provideFitnessManiaBottomButtonsPresenter, taking accountLogic and clubLogic from
 * their providers on every get() call.
 */
public final class PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory implements Factory<FitnessManiaBottomButtonsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FitnessManiaBottomButtonsPresenter get() {
    // accountLogic is resolved before clubLogic. The providers are consulted on each call, so this
    // class reuses no dependency between presenters.
    return provideFitnessManiaBottomButtonsPresenter(module, accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(module, accountLogicProvider, clubLogicProvider);
  }

  /**
   * Takes the dependencies directly, so it can build the presenter without any providers.
   */
  public static FitnessManiaBottomButtonsPresenter provideFitnessManiaBottomButtonsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaBottomButtonsPresenter(accountLogic, clubLogic));
  }
}
