/*
 * Builds a SharingComponentPresenter on demand by pulling an AccountLogic and a FranchisePrefs
 * from two injected providers and handing them to a PresenterModule method. get() resolves the
 * dependencies, then routes through the static sharingComponentPresenter, which makes the module
 * call and checks the result for null. create() and the constructor only store references.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharingComponentPresenter from PresenterModule.sharingComponentPresenter, taking
 * accountLogic and franchisePrefs from their providers on every get() call.
 */
public final class PresenterModule_SharingComponentPresenterFactory implements Factory<SharingComponentPresenter> {
  /**
   * Module whose sharingComponentPresenter method does the actual construction; only the reference
   * is held, so any state the module keeps is shared across calls.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_SharingComponentPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SharingComponentPresenter get() {
    // Nothing is cached: each call asks both providers again, left to right, so if
    // accountLogicProvider throws, franchisePrefsProvider and the module are never reached.
    return sharingComponentPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_SharingComponentPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_SharingComponentPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  public static SharingComponentPresenter sharingComponentPresenter(
      PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    // A null return from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.sharingComponentPresenter(accountLogic, franchisePrefs));
  }
}
