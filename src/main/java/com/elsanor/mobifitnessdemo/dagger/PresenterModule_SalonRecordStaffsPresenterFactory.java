/*
 * Connects PresenterModule's SalonRecordStaffsPresenter method to Dagger's Factory contract, using
 * account and salon-recording logic. Construction only stores references. Each get() resolves both
 * providers in order and calls the static helper, which invokes the module and refuses null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonRecordStaffsPresenter from PresenterModule.salonRecordStaffsPresenter, taking
 * accountLogic and salonRecordingLogic from their providers on every get() call.
 */
public final class PresenterModule_SalonRecordStaffsPresenterFactory implements Factory<SalonRecordStaffsPresenter> {
  /**
   * Required because salonRecordStaffsPresenter is called on this module instance.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffsPresenter get() {
    // accountLogic is resolved first, then salonRecordingLogic. A failure in either stops the call
    // before the module runs. The module is invoked afresh on every call.
    return salonRecordStaffsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordStaffsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordStaffsPresenter salonRecordStaffsPresenter(
      PresenterModule instance, AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    // A null return from the module becomes a NullPointerException here, so callers always receive
    // a presenter.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffsPresenter(accountLogic, salonRecordingLogic));
  }
}
