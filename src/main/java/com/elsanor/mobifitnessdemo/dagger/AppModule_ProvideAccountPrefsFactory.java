/*
 * Builds AccountPrefs for Dagger by fetching a Context from the injected provider and handing it
 * to AppModule.provideAccountPrefs, then rejecting a null result. Nothing is cached here, so each
 * get() runs the module method again and returns whatever it builds.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountPrefs from AppModule.provideAccountPrefs, taking context from its provider on
 * every get() call.
 */
public final class AppModule_ProvideAccountPrefsFactory implements Factory<AccountPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPrefs get() {
    return provideAccountPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountPrefsFactory(module, contextProvider);
  }

  public static AccountPrefs provideAccountPrefs(AppModule instance, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here, so the failure surfaces at the provider instead of as a null field in the injected
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPrefs(context));
  }
}
