/*
 * Creates CustomerProperties by passing a provider-supplied Context to
 * AppModule.provideCustomerProperties and null-checking the result. Construction stores only
 * references, so neither the Context nor the properties object exists until get() runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CustomerProperties from AppModule.provideCustomerProperties, taking context from its
 * provider on every get() call.
 */
public final class AppModule_ProvideCustomerPropertiesFactory implements Factory<CustomerProperties> {
  private final AppModule module;

  /**
   * Kept as a Provider rather than a Context so no Context is required until get(), and each get()
   * uses whatever the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCustomerPropertiesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerProperties get() {
    return provideCustomerProperties(module, contextProvider.get());
  }

  public static AppModule_ProvideCustomerPropertiesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCustomerPropertiesFactory(module, contextProvider);
  }

  public static CustomerProperties provideCustomerProperties(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerProperties(context));
  }
}
