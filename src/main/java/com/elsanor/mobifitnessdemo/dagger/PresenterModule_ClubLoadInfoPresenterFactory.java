/*
 * Builds a ClubLoadInfoPresenter on demand for the dependency graph. get() pulls a ClubLogic and
 * an AccountLogic from the stored providers and hands them, with the stored PresenterModule, to
 * the static clubLoadInfoPresenter method. That method calls the module and rejects a null result.
 * The providers are read on each get(), never at construction.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubLoadInfoPresenter from PresenterModule.clubLoadInfoPresenter, taking clubLogic and
 * accountLogic from their providers on every get() call.
 */
public final class PresenterModule_ClubLoadInfoPresenterFactory implements Factory<ClubLoadInfoPresenter> {
  private final PresenterModule module;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ClubLoadInfoPresenterFactory(
      PresenterModule module, Provider<ClubLogic> clubLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubLoadInfoPresenter get() {
    // Java evaluates arguments left to right, so clubLogicProvider is queried before
    // accountLogicProvider on each call.
    return clubLoadInfoPresenter(module, clubLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ClubLoadInfoPresenterFactory create(
      PresenterModule module, Provider<ClubLogic> clubLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubLoadInfoPresenterFactory(module, clubLogicProvider, accountLogicProvider);
  }

  public static ClubLoadInfoPresenter clubLoadInfoPresenter(
      PresenterModule instance, ClubLogic clubLogic, AccountLogic accountLogic) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.clubLoadInfoPresenter(clubLogic, accountLogic));
  }
}
