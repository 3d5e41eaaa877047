package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalTrainingSlotsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_PersonalTrainingSlotsFragment {
  private FragmentV4Module_PersonalTrainingSlotsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTrainingSlotsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalTrainingSlotsFragment.
   */
  public interface PersonalTrainingSlotsFragmentSubcomponent extends AndroidInjector<PersonalTrainingSlotsFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalTrainingSlotsFragment> {}
  }
}
