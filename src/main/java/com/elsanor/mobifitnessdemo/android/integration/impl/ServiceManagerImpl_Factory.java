/*
 * get() reads the context provider once per call and hands the context to newInstance, which
 * callers holding a Context can also use directly; create just wraps the provider.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ServiceManagerImpl from context each time get() is called.
 */
public final class ServiceManagerImpl_Factory implements Factory<ServiceManagerImpl> {
  private final Provider<Context> contextProvider;

  public ServiceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ServiceManagerImpl_Factory(contextProvider);
  }

  public static ServiceManagerImpl newInstance(Context context) {
    return new ServiceManagerImpl(context);
  }
}
