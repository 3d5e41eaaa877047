/*
 * Connects the account logic and notification logic providers to the module's
 * notificationsPresenter. get() resolves both, in that order, on each call, and the static helper
 * delegates to the module and rejects a null presenter. Fields are final and nothing is cached.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationsPresenter from PresenterModule.notificationsPresenter, taking accountLogic
 * and notificationLogic from their providers on every get() call.
 */
public final class PresenterModule_NotificationsPresenterFactory implements Factory<NotificationsPresenter> {
  /**
   * Module that builds each NotificationsPresenter; the factory never replaces it.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  /**
   * Stores the three references unchecked.
   */
  public PresenterModule_NotificationsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  /**
   * Both providers are queried again on every call, so any reuse of dependencies is up to the
   * providers.
   */
  @Override
  public NotificationsPresenter get() {
    return notificationsPresenter(module, accountLogicProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationsPresenterFactory(module, accountLogicProvider, notificationLogicProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a presenter.
   */
  public static NotificationsPresenter notificationsPresenter(
      PresenterModule instance, AccountLogic accountLogic, NotificationLogic notificationLogic) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(accountLogic, notificationLogic));
  }
}
