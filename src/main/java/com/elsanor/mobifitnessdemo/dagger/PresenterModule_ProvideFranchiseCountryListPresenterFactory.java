/*
 * Builds a FranchiseCountryListPresenter by passing an AccountLogic and a FranchiseSelectionLogic
 * to PresenterModule.provideFranchiseCountryListPresenter. The module and both Providers are
 * stored once. Every get reads the providers again and calls the static
 * provideFranchiseCountryListPresenter, which invokes the module and throws if it returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchiseCountryListPresenter from PresenterModule.provideFranchiseCountryListPresenter,
 * taking accountLogic and franchiseSelectionLogic from their providers on every get() call.
 */
public final class PresenterModule_ProvideFranchiseCountryListPresenterFactory implements Factory<FranchiseCountryListPresenter> {
  /**
   * One module instance serves all get calls made on this factory.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  /**
   * Only assigns fields; no provider is called until get.
   */
  public PresenterModule_ProvideFranchiseCountryListPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCountryListPresenter get() {
    // accountLogicProvider is called before franchiseSelectionLogicProvider. If the first throws,
    // neither the second provider nor the module runs.
    return provideFranchiseCountryListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseCountryListPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseCountryListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, with the same non-null guarantee.
   */
  public static FranchiseCountryListPresenter provideFranchiseCountryListPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // A null from the module becomes a NullPointerException; a non-null presenter is returned
    // untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCountryListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
