/*
 * Builds a GroupSchedulePresenter on demand for the Dagger graph. The constructor or create stores
 * the module and four providers. Each get() resolves those providers and hands the results to the
 * static groupSchedulePresenter, which calls the module and rejects a null result. The fields are
 * final and nothing is cached, so the number of presenters depends on the module method and on
 * whatever wraps this factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GroupSchedulePresenter from PresenterModule.groupSchedulePresenter, taking
 * scheduleLogic, accountLogic, customerProperties and franchisePrefs from their providers on every
 * get() call.
 */
public final class PresenterModule_GroupSchedulePresenterFactory implements Factory<GroupSchedulePresenter> {
  /**
   * Module instance whose groupSchedulePresenter method does the actual construction; only the
   * reference is held, so state inside the module is visible to every get().
   */
  private final PresenterModule module;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_GroupSchedulePresenterFactory(
      PresenterModule module, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Providers are queried left to right, as Java evaluates arguments: schedule logic, account
   * logic, customer properties, then franchise prefs. Each get() queries all four again.
   */
  @Override
  public GroupSchedulePresenter get() {
    return groupSchedulePresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_GroupSchedulePresenterFactory create(
      PresenterModule module, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_GroupSchedulePresenterFactory(module, scheduleLogicProvider, accountLogicProvider, customerPropertiesProvider, franchisePrefsProvider);
  }

  /**
   * Usable without a factory instance; a null return from the module method makes Preconditions
   * throw NullPointerException instead of passing null to callers.
   */
  public static GroupSchedulePresenter groupSchedulePresenter(
      PresenterModule instance, ScheduleLogic scheduleLogic, AccountLogic accountLogic,
      CustomerProperties customerProperties, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.groupSchedulePresenter(scheduleLogic, accountLogic, customerProperties, franchisePrefs));
  }
}
