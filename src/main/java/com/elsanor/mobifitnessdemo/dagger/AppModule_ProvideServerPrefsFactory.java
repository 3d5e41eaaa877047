/*
 * Supplies ServerPrefs built by AppModule.provideServerPrefs from a Context taken from the
 * provider at each get(); a null result fails immediately. The factory keeps only the module and
 * the provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServerPrefs from AppModule.provideServerPrefs, taking context from its provider on every
 * get() call.
 */
public final class AppModule_ProvideServerPrefsFactory implements Factory<ServerPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideServerPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerPrefs get() {
    // An exception from the context provider propagates unchanged out of get(), and
    // provideServerPrefs is not called in that case.
    return provideServerPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideServerPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideServerPrefsFactory(module, contextProvider);
  }

  public static ServerPrefs provideServerPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerPrefs(context));
  }
}
