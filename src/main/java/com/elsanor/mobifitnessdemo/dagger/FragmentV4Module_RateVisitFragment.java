/*
 * Declares the subcomponent that injects VisitRatingFragment, along with its Factory. The abstract
 * method binds that Factory as a generic AndroidInjector factory, which is how fragment injection
 * finds it. The private constructor stops the class from being created.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RateVisitFragment {
  private FragmentV4Module_RateVisitFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitRatingFragmentSubcomponent.Factory builder);

  public interface VisitRatingFragmentSubcomponent extends AndroidInjector<VisitRatingFragment> {
    interface Factory extends AndroidInjector.Factory<VisitRatingFragment> {}
  }
}
