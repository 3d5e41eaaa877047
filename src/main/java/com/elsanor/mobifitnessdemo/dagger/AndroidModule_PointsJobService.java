package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.job.PointsJobService;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PointsJobService's injector factory; the private constructor stops
 * instances.
 */
public abstract class AndroidModule_PointsJobService {
  private AndroidModule_PointsJobService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointsJobServiceSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PointsJobService.
   */
  public interface PointsJobServiceSubcomponent extends AndroidInjector<PointsJobService> {
    interface Factory extends AndroidInjector.Factory<PointsJobService> {}
  }
}
