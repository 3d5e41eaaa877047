/*
 * Derives a Context from the application object: get() pulls the MobiFitnessApplication from its
 * provider and passes it to AppModule.provideContext, failing on a null result. The application is
 * fetched per call rather than captured when the factory is built.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Context from AppModule.provideContext, taking app from its provider on every get() call.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MobiFitnessApplication> appProvider;

  public AppModule_ProvideContextFactory(
      AppModule module, Provider<MobiFitnessApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<MobiFitnessApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, MobiFitnessApplication app) {
    // Which Context comes back, the application itself or another one, is decided inside
    // AppModule.provideContext; this method only checks that the result is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
