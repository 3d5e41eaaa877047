package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NotificationSettingsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_NotificationSettingsFragment {
  private FragmentV4Module_NotificationSettingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NotificationSettingsFragment.
   */
  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {}
  }
}
