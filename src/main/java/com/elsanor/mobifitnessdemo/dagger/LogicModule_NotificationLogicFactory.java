/*
 * Turns LogicModule.notificationLogic into a Provider of NotificationLogic by passing a
 * NotificationLogicImpl, obtained at get() time, to the module method and null-checking the
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationLogic from LogicModule.notificationLogic, taking impl from its provider on
 * every get() call.
 */
public final class LogicModule_NotificationLogicFactory implements Factory<NotificationLogic> {
  private final LogicModule module;

  private final Provider<NotificationLogicImpl> implProvider;

  public LogicModule_NotificationLogicFactory(
      LogicModule module, Provider<NotificationLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationLogic get() {
    // The factory keeps nothing between calls, so each call returns whatever the module method
    // returns for a newly obtained impl; any reuse of one instance has to come from the module or
    // from the provider.
    return notificationLogic(module, implProvider.get());
  }

  public static LogicModule_NotificationLogicFactory create(
      LogicModule module, Provider<NotificationLogicImpl> implProvider) {
    return new LogicModule_NotificationLogicFactory(module, implProvider);
  }

  public static NotificationLogic notificationLogic(
      LogicModule instance, NotificationLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.notificationLogic(impl));
  }
}
