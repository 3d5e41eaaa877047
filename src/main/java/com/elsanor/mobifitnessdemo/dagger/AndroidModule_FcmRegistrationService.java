package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PushMessagingRegistrationService's injector factory; the private
 * constructor stops instances.
 */
public abstract class AndroidModule_FcmRegistrationService {
  private AndroidModule_FcmRegistrationService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushMessagingRegistrationServiceSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PushMessagingRegistrationService.
   */
  public interface PushMessagingRegistrationServiceSubcomponent extends AndroidInjector<PushMessagingRegistrationService> {
    interface Factory extends AndroidInjector.Factory<PushMessagingRegistrationService> {}
  }
}
