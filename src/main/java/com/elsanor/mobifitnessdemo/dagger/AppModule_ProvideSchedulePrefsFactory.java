/*
 * Turns AppModule.provideSchedulePrefs into a Dagger Factory: each get() obtains a Context from
 * the provider and lets the module build SchedulePrefs, which is checked for null. No result is
 * stored between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SchedulePrefs from AppModule.provideSchedulePrefs, taking context from its provider on
 * every get() call.
 */
public final class AppModule_ProvideSchedulePrefsFactory implements Factory<SchedulePrefs> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so the Context used is whatever the provider returns at that call,
   * not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSchedulePrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulePrefs get() {
    return provideSchedulePrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideSchedulePrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSchedulePrefsFactory(module, contextProvider);
  }

  public static SchedulePrefs provideSchedulePrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulePrefs(context));
  }
}
