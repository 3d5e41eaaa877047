/*
 * Builds SpellingResHelper from two inputs, a Context and FranchisePrefs, each taken from its own
 * provider on every get() and passed together to AppModule.provideSpellingHelper. The result is
 * null-checked and not cached, so every get() yields whatever the module builds from the current
 * inputs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SpellingResHelper from AppModule.provideSpellingHelper, taking context and
 * franchisePrefs from their providers on every get() call.
 */
public final class AppModule_ProvideSpellingHelperFactory implements Factory<SpellingResHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Asked on every get(), so each SpellingResHelper is built from the FranchisePrefs the provider
   * returns at that moment rather than one captured at construction.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public AppModule_ProvideSpellingHelperFactory(
      AppModule module, Provider<Context> contextProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SpellingResHelper get() {
    // Java evaluates arguments left to right, so the Context is fetched before FranchisePrefs; if
    // the context provider throws, franchisePrefsProvider.get() is never called.
    return provideSpellingHelper(module, contextProvider.get(), franchisePrefsProvider.get());
  }

  public static AppModule_ProvideSpellingHelperFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new AppModule_ProvideSpellingHelperFactory(module, contextProvider, franchisePrefsProvider);
  }

  public static SpellingResHelper provideSpellingHelper(
      AppModule instance, Context context, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpellingHelper(context, franchisePrefs));
  }
}
