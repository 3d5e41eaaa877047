/*
 * Builds a ClubPresenter for the dependency graph from five inputs: franchise and customer
 * preferences plus club, salon-recording and account logic. Each get() asks every stored provider
 * for a value, in parameter order. It passes those values, with the stored PresenterModule, to the
 * static clubPresenter method, which delegates to the module and refuses a null result. The
 * factory holds no state beyond these final references.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubPresenter from PresenterModule.clubPresenter, taking franchisePrefs,
 * customerProperties, clubLogic, salonRecordingLogic and accountLogic from their providers on every
 * get() call.
 */
public final class PresenterModule_ClubPresenterFactory implements Factory<ClubPresenter> {
  /**
   * The module's clubPresenter method does the actual construction; the module is kept as a
   * reference and is not called until get().
   */
  private final PresenterModule module;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ClubPresenterFactory(
      PresenterModule module, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubPresenter get() {
    // Each provider is queried once per call, left to right from franchisePrefsProvider to
    // accountLogicProvider. Whether the values are shared or fresh depends on those providers, not
    // on this factory.
    return clubPresenter(module, franchisePrefsProvider.get(), customerPropertiesProvider.get(), clubLogicProvider.get(), salonRecordingLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks on the module or the providers.
   */
  public static PresenterModule_ClubPresenterFactory create(
      PresenterModule module, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubPresenterFactory(module, franchisePrefsProvider, customerPropertiesProvider, clubLogicProvider, salonRecordingLogicProvider, accountLogicProvider);
  }

  public static ClubPresenter clubPresenter(
      PresenterModule instance, FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties, ClubLogic clubLogic,
      SalonRecordingLogic salonRecordingLogic, AccountLogic accountLogic) {
    // A null from the module method ends in a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.clubPresenter(franchisePrefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic));
  }
}
