package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the TimeChangeReceiver's injector factory; the private constructor stops
 * instances.
 */
public abstract class AndroidModule_TimeChangeReceiver {
  private AndroidModule_TimeChangeReceiver() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeChangeReceiverSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the TimeChangeReceiver.
   */
  public interface TimeChangeReceiverSubcomponent extends AndroidInjector<TimeChangeReceiver> {
    interface Factory extends AndroidInjector.Factory<TimeChangeReceiver> {}
  }
}
