/*
 * Produces a TrainerListPresenter from a PresenterModule method given a ClubTrainerLogic and an
 * AccountLogic, each taken from its provider whenever get() runs. The static trainerListPresenter
 * calls the module and throws if the result is null, and create() is a static equivalent of the
 * constructor.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainerListPresenter from PresenterModule.trainerListPresenter, taking clubTrainerLogic
 * and accountLogic from their providers on every get() call.
 */
public final class PresenterModule_TrainerListPresenterFactory implements Factory<TrainerListPresenter> {
  private final PresenterModule module;

  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerListPresenterFactory(
      PresenterModule module, Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerListPresenter get() {
    // Nothing is cached: both providers are queried again on every call, club trainer logic first,
    // then account logic.
    return trainerListPresenter(module, clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerListPresenterFactory create(
      PresenterModule module, Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerListPresenterFactory(module, clubTrainerLogicProvider, accountLogicProvider);
  }

  public static TrainerListPresenter trainerListPresenter(
      PresenterModule instance, ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.trainerListPresenter(clubTrainerLogic, accountLogic));
  }
}
