/*
 * Connects PresenterModule's SalonRecordSlotsPresenter method to Dagger's Factory contract. It
 * needs account logic, franchise preferences and salon-recording logic. Construction records the
 * module and providers. get() resolves them in order and routes them through the static helper,
 * which calls the module and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonRecordSlotsPresenter from PresenterModule.salonRecordSlotsPresenter, taking
 * accountLogic, franchisePrefs and salonRecordingLogic from their providers on every get() call.
 */
public final class PresenterModule_SalonRecordSlotsPresenterFactory implements Factory<SalonRecordSlotsPresenter> {
  /**
   * Kept because salonRecordSlotsPresenter runs on this module instance during each get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * Stores references without querying providers. A bad provider fails on the first get().
   */
  public PresenterModule_SalonRecordSlotsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordSlotsPresenter get() {
    // franchisePrefs is resolved second and salonRecordingLogic third, matching the module
    // method's parameter order. Swapping them would not compile, since the types differ. An
    // exception from an earlier provider skips the later ones and the module.
    return salonRecordSlotsPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordSlotsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Static equivalent of the constructor.
    return new PresenterModule_SalonRecordSlotsPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordSlotsPresenter salonRecordSlotsPresenter(
      PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs,
      SalonRecordingLogic salonRecordingLogic) {
    // A null presenter from the module is converted into a NullPointerException, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSlotsPresenter(accountLogic, franchisePrefs, salonRecordingLogic));
  }
}
