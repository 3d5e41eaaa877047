/*
 * Supplies a TrainerFilterPresenter built by a PresenterModule method from a
 * ClubTrainerFilterLogic and an AccountLogic, both resolved from providers on each get() call. The
 * static trainerFilterPresenter does the module call and the null check, and create() mirrors the
 * constructor.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainerFilterPresenter from PresenterModule.trainerFilterPresenter, taking filterLogic
 * and accountLogic from their providers on every get() call.
 */
public final class PresenterModule_TrainerFilterPresenterFactory implements Factory<TrainerFilterPresenter> {
  private final PresenterModule module;

  private final Provider<ClubTrainerFilterLogic> filterLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerFilterPresenterFactory(
      PresenterModule module, Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.filterLogicProvider = filterLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerFilterPresenter get() {
    // Filter logic is resolved before account logic on every call; if the filter provider throws,
    // the account provider and the module are not called.
    return trainerFilterPresenter(module, filterLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerFilterPresenterFactory create(
      PresenterModule module, Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerFilterPresenterFactory(module, filterLogicProvider, accountLogicProvider);
  }

  public static TrainerFilterPresenter trainerFilterPresenter(
      PresenterModule instance, ClubTrainerFilterLogic filterLogic, AccountLogic accountLogic) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.trainerFilterPresenter(filterLogic, accountLogic));
  }
}
