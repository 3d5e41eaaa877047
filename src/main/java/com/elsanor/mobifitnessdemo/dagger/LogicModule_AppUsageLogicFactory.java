/*
 * Exposes LogicModule's appUsageLogic provision through the Factory interface; the constructor or
 * create stores the module, and get() delegates to the static appUsageLogic method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppUsageLogic straight from LogicModule.appUsageLogic with no other dependencies. Every
 * get() call asks the module again.
 */
public final class LogicModule_AppUsageLogicFactory implements Factory<AppUsageLogic> {
  private final LogicModule module;

  public LogicModule_AppUsageLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public AppUsageLogic get() {
    return appUsageLogic(module);
  }

  public static LogicModule_AppUsageLogicFactory create(LogicModule module) {
    return new LogicModule_AppUsageLogicFactory(module);
  }

  public static AppUsageLogic appUsageLogic(LogicModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // AppUsageLogic.
    return Preconditions.checkNotNullFromProvides(instance.appUsageLogic());
  }
}
