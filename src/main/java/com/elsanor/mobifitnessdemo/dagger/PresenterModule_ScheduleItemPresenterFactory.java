/*
 * Builds a ScheduleItemPresenter from eight dependencies: schedule, account, personal-training,
 * notification and country logic, franchise preferences, customer properties and argument storage.
 * All are fetched from providers on each get(). They are handed, in that fixed order, to
 * PresenterModule.scheduleItemPresenter through the static scheduleItemPresenter method, which
 * also refuses a null result. The factory keeps no state beyond the module and the eight provider
 * references set in the constructor.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScheduleItemPresenter from PresenterModule.scheduleItemPresenter, taking scheduleLogic,
 * accountLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties
 * and argsStorage from their providers on every get() call.
 */
public final class PresenterModule_ScheduleItemPresenterFactory implements Factory<ScheduleItemPresenter> {
  /**
   * Module that owns the scheduleItemPresenter method; every get() on this factory calls it.
   */
  private final PresenterModule module;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Supplies a PersonalTrainingLogic; it becomes the trainingLogic argument, third in the module
   * call.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Stores the module and all eight providers without calling any of them, so none of the eight
   * dependencies is built by creating the factory.
   */
  public PresenterModule_ScheduleItemPresenterFactory(
      PresenterModule module, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ScheduleItemPresenter get() {
    // Arguments are evaluated left to right, so one get() resolves scheduleLogic, accountLogic,
    // trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties and
    // finally argsStorage. An exception from, say, notificationLogicProvider (the fourth) leaves
    // the last four providers uncalled and the module method unreached.
    return scheduleItemPresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), trainingLogicProvider.get(), notificationLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor; its nine parameters keep the constructor's order.
   */
  public static PresenterModule_ScheduleItemPresenterFactory create(
      PresenterModule module, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ScheduleItemPresenterFactory(module, scheduleLogicProvider, accountLogicProvider, trainingLogicProvider, notificationLogicProvider, countryLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider);
  }

  public static ScheduleItemPresenter scheduleItemPresenter(
      PresenterModule instance, ScheduleLogic scheduleLogic, AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic, NotificationLogic notificationLogic,
      CountryLogic countryLogic, FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties, ArgsStorage argsStorage) {
    // checkNotNullFromProvides passes a non-null presenter straight back and throws
    // NullPointerException when the module returns null. This method can also be called directly
    // with ready dependencies, bypassing the providers entirely.
    return Preconditions.checkNotNullFromProvides(instance.scheduleItemPresenter(scheduleLogic, accountLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties, argsStorage));
  }
}
