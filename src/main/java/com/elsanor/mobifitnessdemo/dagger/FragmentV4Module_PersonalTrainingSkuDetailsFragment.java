package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalTrainingSkuDetailsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_PersonalTrainingSkuDetailsFragment {
  private FragmentV4Module_PersonalTrainingSkuDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTrainingSkuDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalTrainingSkuDetailsFragment.
   */
  public interface PersonalTrainingSkuDetailsFragmentSubcomponent extends AndroidInjector<PersonalTrainingSkuDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalTrainingSkuDetailsFragment> {}
  }
}
