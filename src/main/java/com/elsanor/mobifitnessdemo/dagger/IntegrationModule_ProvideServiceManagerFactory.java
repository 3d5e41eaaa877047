/*
 * Supplies ServiceManager by resolving ServiceManagerImpl from its provider and passing it to
 * IntegrationModule.provideServiceManager, which returns it as the interface. The result is
 * null-checked.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceManager from IntegrationModule.provideServiceManager, taking manager from its
 * provider on every get() call.
 */
public final class IntegrationModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  private final IntegrationModule module;

  /**
   * Kept unresolved, so creating this factory builds no ServiceManagerImpl.
   */
  private final Provider<ServiceManagerImpl> managerProvider;

  public IntegrationModule_ProvideServiceManagerFactory(
      IntegrationModule module, Provider<ServiceManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ServiceManager get() {
    // One provider lookup per call, with no caching in this factory.
    return provideServiceManager(module, managerProvider.get());
  }

  public static IntegrationModule_ProvideServiceManagerFactory create(
      IntegrationModule module, Provider<ServiceManagerImpl> managerProvider) {
    return new IntegrationModule_ProvideServiceManagerFactory(module, managerProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static ServiceManager provideServiceManager(
      IntegrationModule instance, ServiceManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceManager(manager));
  }
}
