package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AlarmReceiver's injector factory; the private constructor stops
 * instances.
 */
public abstract class AndroidModule_AlarmReceiver {
  private AndroidModule_AlarmReceiver() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmReceiverSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AlarmReceiver.
   */
  public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {
    interface Factory extends AndroidInjector.Factory<AlarmReceiver> {}
  }
}
