/*
 * Wraps AppModule.provideComponentProvider as a Dagger Factory; with no inputs, the module
 * reference is its only state and each get() forwards straight to the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ComponentProvider straight from AppModule.provideComponentProvider with no other
 * dependencies. Every get() call asks the module again.
 */
public final class AppModule_ProvideComponentProviderFactory implements Factory<ComponentProvider> {
  private final AppModule module;

  public AppModule_ProvideComponentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ComponentProvider get() {
    return provideComponentProvider(module);
  }

  public static AppModule_ProvideComponentProviderFactory create(AppModule module) {
    return new AppModule_ProvideComponentProviderFactory(module);
  }

  public static ComponentProvider provideComponentProvider(AppModule instance) {
    // The module method takes no arguments, so nothing has to be resolved first; a null it returns
    // becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentProvider());
  }
}
