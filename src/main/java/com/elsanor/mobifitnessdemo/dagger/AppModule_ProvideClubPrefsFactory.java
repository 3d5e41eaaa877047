/*
 * Produces ClubPrefs by routing a Context from the injected provider into
 * AppModule.provideClubPrefs, with a null check on the result. The factory holds no ClubPrefs of
 * its own, so any caching happens outside it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubPrefs from AppModule.provideClubPrefs, taking context from its provider on every
 * get() call.
 */
public final class AppModule_ProvideClubPrefsFactory implements Factory<ClubPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideClubPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubPrefs get() {
    return provideClubPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideClubPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideClubPrefsFactory(module, contextProvider);
  }

  /**
   * Static so the module call can be made with any AppModule and Context without a factory
   * instance; get() is this call with the stored module and a freshly fetched context.
   */
  public static ClubPrefs provideClubPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubPrefs(context));
  }
}
