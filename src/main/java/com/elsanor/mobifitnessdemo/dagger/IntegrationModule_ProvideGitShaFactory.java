package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies String straight from IntegrationModule.provideGitSha with no other dependencies. Every
 * get() call asks the module again.
 */
public final class IntegrationModule_ProvideGitShaFactory implements Factory<String> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideGitShaFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGitSha(module);
  }

  public static IntegrationModule_ProvideGitShaFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideGitShaFactory(module);
  }

  public static String provideGitSha(IntegrationModule instance) {
    // A null result from the module fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideGitSha());
  }
}
