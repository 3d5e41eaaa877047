/*
 * Connects PresenterModule's SalonRecordHistoryPresenter method to Dagger's Factory contract. It
 * combines account, country and salon-recording logic. The constructor and create() store
 * references only. Each get() resolves the three providers in order and calls the static helper,
 * which invokes the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonRecordHistoryPresenter from PresenterModule.salonRecordHistoryPresenter, taking
 * accountLogic, countryLogic and salonRecordingLogic from their providers on every get() call.
 */
public final class PresenterModule_SalonRecordHistoryPresenterFactory implements Factory<SalonRecordHistoryPresenter> {
  /**
   * Held so salonRecordHistoryPresenter, an instance method, can be called on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * Assignment only. A null or failing provider is noticed at get(), not here.
   */
  public PresenterModule_SalonRecordHistoryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordHistoryPresenter get() {
    // Providers are queried as account, country, then salon recording, matching the module
    // method's parameter order. If one throws, the rest and the module are skipped. Each call
    // builds a fresh presenter through the module, since the factory stores no result.
    return salonRecordHistoryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordHistoryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordHistoryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordHistoryPresenter salonRecordHistoryPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    // Usable directly by code that already has the three dependencies. checkNotNullFromProvides
    // turns a null module return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordHistoryPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
