/*
 * Connects PresenterModule's SalonRecordStaffDetailsPresenter method to Dagger's Factory contract.
 * It needs only account and salon-recording logic. The constructor and create() store references.
 * Each get() resolves both providers and calls the static helper, which invokes the module and
 * rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonRecordStaffDetailsPresenter from PresenterModule.salonRecordStaffDetailsPresenter,
 * taking accountLogic and salonRecordingLogic from their providers on every get() call.
 */
public final class PresenterModule_SalonRecordStaffDetailsPresenterFactory implements Factory<SalonRecordStaffDetailsPresenter> {
  /**
   * Held because salonRecordStaffDetailsPresenter is an instance method of the module.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffDetailsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffDetailsPresenter get() {
    // accountLogic is fetched before salonRecordingLogic. If either provider throws, the module is
    // not called. No presenter is reused, so each call runs the module method.
    return salonRecordStaffDetailsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordStaffDetailsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * Usable with already-resolved dependencies. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static SalonRecordStaffDetailsPresenter salonRecordStaffDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffDetailsPresenter(accountLogic, salonRecordingLogic));
  }
}
