/*
 * Supplies notification-settings presenters by delegating to the module with four resolved
 * dependencies. The constructor or create keeps the module and providers. get() resolves account
 * logic, app prefs, customer properties and notification logic in that order. It passes them to
 * the static notificationSettingsPresenter helper, which calls the module and throws if it returns
 * null. No field changes after construction.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationSettingsPresenter from PresenterModule.notificationSettingsPresenter, taking
 * accountLogic, appPrefs, customerProperties and notificationLogic from their providers on every
 * get() call.
 */
public final class PresenterModule_NotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter> {
  /**
   * Module whose notificationSettingsPresenter method is invoked by the static helper.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  /**
   * No argument is checked; a null provider surfaces as NullPointerException at its first use in
   * get().
   */
  public PresenterModule_NotificationSettingsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  /**
   * Every call queries all four providers anew; an exception thrown by one stops the later ones
   * from being queried.
   */
  @Override
  public NotificationSettingsPresenter get() {
    return notificationSettingsPresenter(module, accountLogicProvider.get(), appPrefsProvider.get(), customerPropertiesProvider.get(), notificationLogicProvider.get());
  }

  /**
   * Returns a fresh factory; equivalent to calling the constructor with the same arguments.
   */
  public static PresenterModule_NotificationSettingsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationSettingsPresenterFactory(module, accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  /**
   * A non-null result is enforced by Preconditions, which throws NullPointerException on a null
   * presenter.
   */
  public static NotificationSettingsPresenter notificationSettingsPresenter(
      PresenterModule instance, AccountLogic accountLogic, AppPrefs appPrefs,
      CustomerProperties customerProperties, NotificationLogic notificationLogic) {
    return Preconditions.checkNotNullFromProvides(instance.notificationSettingsPresenter(accountLogic, appPrefs, customerProperties, notificationLogic));
  }
}
