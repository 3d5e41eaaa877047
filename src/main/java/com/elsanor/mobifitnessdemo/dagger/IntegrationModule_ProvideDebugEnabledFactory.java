package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Factory;

/**
 * Supplies Boolean straight from IntegrationModule.provideDebugEnabled with no other dependencies.
 * Every get() call asks the module again.
 */
public final class IntegrationModule_ProvideDebugEnabledFactory implements Factory<Boolean> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideDebugEnabledFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDebugEnabled(module);
  }

  public static IntegrationModule_ProvideDebugEnabledFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideDebugEnabledFactory(module);
  }

  public static boolean provideDebugEnabled(IntegrationModule instance) {
    return instance.provideDebugEnabled();
  }
}
