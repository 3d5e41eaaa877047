/*
 * Supplies ResultStorage by calling AppModule.provideResultStorage, which needs no other binding.
 * There is no caching here, and checkNotNullFromProvides throws if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResultStorageFactory implements Factory<ResultStorage> {
  private final AppModule module;

  public AppModule_ProvideResultStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResultStorage get() {
    return provideResultStorage(module);
  }

  public static AppModule_ProvideResultStorageFactory create(AppModule module) {
    return new AppModule_ProvideResultStorageFactory(module);
  }

  public static ResultStorage provideResultStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultStorage());
  }
}
