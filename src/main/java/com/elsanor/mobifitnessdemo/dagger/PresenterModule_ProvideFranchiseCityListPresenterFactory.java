/*
 * Constructs a FranchiseCityListPresenter from an AccountLogic and a FranchiseSelectionLogic
 * through PresenterModule.provideFranchiseCityListPresenter. The providers and module are fixed
 * when the factory is made. get asks both providers and delegates to the static method, which
 * calls the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchiseCityListPresenter from PresenterModule.provideFranchiseCityListPresenter,
 * taking accountLogic and franchiseSelectionLogic from their providers on every get() call.
 */
public final class PresenterModule_ProvideFranchiseCityListPresenterFactory implements Factory<FranchiseCityListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Supplies the second argument of the module call and is asked for a value on every get.
   */
  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public PresenterModule_ProvideFranchiseCityListPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCityListPresenter get() {
    // Left-to-right evaluation calls the account provider first. If it throws,
    // franchiseSelectionLogicProvider is never asked.
    return provideFranchiseCityListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseCityListPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseCityListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  /**
   * Direct entry for callers holding both dependencies; the null check still applies.
   */
  public static FranchiseCityListPresenter provideFranchiseCityListPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCityListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
