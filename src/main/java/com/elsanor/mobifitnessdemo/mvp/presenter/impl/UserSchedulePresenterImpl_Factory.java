/*
 * Supplies UserSchedulePresenterImpl objects to Dagger as a Factory, built from account and
 * schedule logic, franchise preferences and customer properties. The constructor or create stores
 * the four providers. They are resolved only inside get, once each and in field order, before
 * newInstance constructs the presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSchedulePresenterImpl_Factory implements Factory<UserSchedulePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  public UserSchedulePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  /**
   * No result is cached, so every call resolves the providers again and yields a new presenter.
   */
  @Override
  public UserSchedulePresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static UserSchedulePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new UserSchedulePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, franchisePrefsProvider, customerPropertiesProvider);
  }

  /**
   * Single call site of the presenter constructor. The four arguments keep its order, with
   * customer properties last, and get reuses this path.
   */
  public static UserSchedulePresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties) {
    return new UserSchedulePresenterImpl(accountLogic, scheduleLogic, franchisePrefs, customerProperties);
  }
}
