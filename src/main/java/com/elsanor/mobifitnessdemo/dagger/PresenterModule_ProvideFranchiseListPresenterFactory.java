/*
 * Connects PresenterModule's FranchiseListPresenter method to Dagger's Factory contract, so the
 * component can request the presenter through get(). The constructor and create() only store
 * references. get() resolves both dependencies and hands them, with the stored module, to the
 * static helper. That helper calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchiseListPresenter from PresenterModule.provideFranchiseListPresenter, taking
 * accountLogic and franchiseSelectionLogic from their providers on every get() call.
 */
public final class PresenterModule_ProvideFranchiseListPresenterFactory implements Factory<FranchiseListPresenter> {
  /**
   * Kept as an instance because provideFranchiseListPresenter is an instance method of the module,
   * and every get() call goes through it.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public PresenterModule_ProvideFranchiseListPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseListPresenter get() {
    // Java evaluates arguments left to right, so accountLogic is fetched before
    // franchiseSelectionLogic. If either provider throws, the module method is never reached. The
    // factory keeps no result, so each call runs the module method again.
    return provideFranchiseListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseListPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseListPresenter provideFranchiseListPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither get() nor this helper ever hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
