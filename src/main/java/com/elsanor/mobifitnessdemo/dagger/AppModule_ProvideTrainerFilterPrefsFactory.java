/*
 * Supplies TrainerFilterPrefs by passing a Context, fetched from the provider at each get(), to
 * AppModule.provideTrainerFilterPrefs and rejecting a null result. Construction only stores the
 * module and the provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainerFilterPrefs from AppModule.provideTrainerFilterPrefs, taking context from its
 * provider on every get() call.
 */
public final class AppModule_ProvideTrainerFilterPrefsFactory implements Factory<TrainerFilterPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrainerFilterPrefsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainerFilterPrefs get() {
    return provideTrainerFilterPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideTrainerFilterPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideTrainerFilterPrefsFactory(module, contextProvider);
  }

  public static TrainerFilterPrefs provideTrainerFilterPrefs(AppModule instance, Context context) {
    // Every call runs the module method again; if AppModule returns a new object each time, two
    // injections receive two distinct TrainerFilterPrefs unless a scope is applied outside this
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainerFilterPrefs(context));
  }
}
