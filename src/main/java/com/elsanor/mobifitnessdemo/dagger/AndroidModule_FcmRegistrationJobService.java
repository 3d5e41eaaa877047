package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PushMessagingRegistrationJobService's injector factory; the private
 * constructor stops instances.
 */
public abstract class AndroidModule_FcmRegistrationJobService {
  private AndroidModule_FcmRegistrationJobService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushMessagingRegistrationJobServiceSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PushMessagingRegistrationJobService.
   */
  public interface PushMessagingRegistrationJobServiceSubcomponent extends AndroidInjector<PushMessagingRegistrationJobService> {
    interface Factory extends AndroidInjector.Factory<PushMessagingRegistrationJobService> {}
  }
}
