/*
 * Builds a UserSchedulePresenter each time get() is called. It pulls the four collaborators from
 * their providers and hands them to the module's userSchedulePresenter method. The static create
 * and userSchedulePresenter members let callers either hold a reusable factory or build the
 * presenter directly from instances they already have. A null from the module method is turned
 * into a failure at once instead of being passed on.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserSchedulePresenter from PresenterModule.userSchedulePresenter, taking accountLogic,
 * scheduleLogic, franchisePrefs and customerProperties from their providers on every get() call.
 */
public final class PresenterModule_UserSchedulePresenterFactory implements Factory<UserSchedulePresenter> {
  /**
   * Module instance whose userSchedulePresenter method does the real construction; this class only
   * collects its arguments.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  public PresenterModule_UserSchedulePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public UserSchedulePresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // accountLogic, scheduleLogic, franchisePrefs, customerProperties; each get() queries them
    // again rather than reusing earlier values.
    return userSchedulePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static PresenterModule_UserSchedulePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new PresenterModule_UserSchedulePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, franchisePrefsProvider, customerPropertiesProvider);
  }

  public static UserSchedulePresenter userSchedulePresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleLogic scheduleLogic,
      FranchisePrefs franchisePrefs, CustomerProperties customerProperties) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.userSchedulePresenter(accountLogic, scheduleLogic, franchisePrefs, customerProperties));
  }
}
