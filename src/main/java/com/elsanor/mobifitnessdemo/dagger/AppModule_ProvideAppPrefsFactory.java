/*
 * Adapts AppModule.provideAppPrefs to Dagger's Factory interface: get() asks the stored provider
 * for a Context and passes it, with the stored module, to the static provideAppPrefs. Both
 * references are fixed at construction.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppPrefs from AppModule.provideAppPrefs, taking context from its provider on every get()
 * call.
 */
public final class AppModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    // The provider is called before the module method, so if obtaining the Context throws,
    // provideAppPrefs is never reached and the exception propagates to the caller of get().
    return provideAppPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPrefsFactory(module, contextProvider);
  }

  public static AppPrefs provideAppPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
  }
}
