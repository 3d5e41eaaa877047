/*
 * Provides a ScheduleNearestPresenter by resolving account logic, schedule logic, customer
 * properties, club preferences and franchise preferences each time get() runs. These five values
 * go, in that order, to PresenterModule.scheduleNearestPresenter via the static method below. That
 * method rejects a null result. Creating the factory only records the module and the providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleNearestPresenter from PresenterModule.scheduleNearestPresenter, taking
 * accountLogic, scheduleLogic, customerProperties, clubPrefs and franchisePrefs from their
 * providers on every get() call.
 */
public final class PresenterModule_ScheduleNearestPresenterFactory implements Factory<ScheduleNearestPresenter> {
  /**
   * Module used as the receiver of scheduleNearestPresenter on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Keeps the six references only; no provider is asked here, so the factory can exist before any
   * of its dependencies.
   */
  public PresenterModule_ScheduleNearestPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ScheduleNearestPresenter get() {
    // One get() calls the five providers in written order, accountLogicProvider first and
    // franchisePrefsProvider last. A provider that throws stops the rest, and no presenter is
    // built.
    return scheduleNearestPresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  /**
   * Static way to build the factory, with the same parameters in the same order as the
   * constructor.
   */
  public static PresenterModule_ScheduleNearestPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_ScheduleNearestPresenterFactory(module, accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static ScheduleNearestPresenter scheduleNearestPresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleLogic scheduleLogic,
      CustomerProperties customerProperties, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs) {
    // Throws NullPointerException when the module's scheduleNearestPresenter returns null;
    // otherwise returns that presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.scheduleNearestPresenter(accountLogic, scheduleLogic, customerProperties, clubPrefs, franchisePrefs));
  }
}
