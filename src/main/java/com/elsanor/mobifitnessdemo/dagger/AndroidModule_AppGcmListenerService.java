package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PushMessagingService's injector factory; the private constructor stops
 * instances.
 */
public abstract class AndroidModule_AppGcmListenerService {
  private AndroidModule_AppGcmListenerService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushMessagingServiceSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PushMessagingService.
   */
  public interface PushMessagingServiceSubcomponent extends AndroidInjector<PushMessagingService> {
    interface Factory extends AndroidInjector.Factory<PushMessagingService> {}
  }
}
