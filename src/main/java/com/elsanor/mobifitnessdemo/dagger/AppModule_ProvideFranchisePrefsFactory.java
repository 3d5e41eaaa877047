/*
 * Supplies FranchisePrefs to Dagger: the Context comes from the injected provider at each get()
 * and AppModule.provideFranchisePrefs builds the object, which must not be null. The factory keeps
 * no result between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchisePrefs from AppModule.provideFranchisePrefs, taking context from its provider on
 * every get() call.
 */
public final class AppModule_ProvideFranchisePrefsFactory implements Factory<FranchisePrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFranchisePrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FranchisePrefs get() {
    return provideFranchisePrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideFranchisePrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    // Equivalent to the constructor; neither calls the module or the provider, so creating the
    // factory builds no FranchisePrefs.
    return new AppModule_ProvideFranchisePrefsFactory(module, contextProvider);
  }

  public static FranchisePrefs provideFranchisePrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFranchisePrefs(context));
  }
}
