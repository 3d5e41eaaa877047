/*
 * Produces PlatformTokenProvider instances from a Provider of Context: get() reads the context on
 * every call and hands it to newInstance, while create only wraps the provider, so this factory
 * builds no token provider until get() is called.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PlatformTokenProvider from context each time get() is called.
 */
public final class PlatformTokenProvider_Factory implements Factory<PlatformTokenProvider> {
  private final Provider<Context> contextProvider;

  public PlatformTokenProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformTokenProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PlatformTokenProvider_Factory create(Provider<Context> contextProvider) {
    return new PlatformTokenProvider_Factory(contextProvider);
  }

  public static PlatformTokenProvider newInstance(Context context) {
    return new PlatformTokenProvider(context);
  }
}
