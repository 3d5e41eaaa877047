/*
 * Supplies PinnableInfoController by passing an ArgsStorage from its provider to
 * AppModule.providePinnableController. It sits one link above the ArgsStorage factory, so building
 * a controller also asks for an ArgsStorage. Each get repeats both steps, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePinnableControllerFactory implements Factory<PinnableInfoController> {
  private final AppModule module;

  private final Provider<ArgsStorage> argsStorageProvider;

  public AppModule_ProvidePinnableControllerFactory(AppModule module,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public PinnableInfoController get() {
    // The storage is fetched before the module call, so a failure in the ArgsStorage binding
    // surfaces here.
    return providePinnableController(module, argsStorageProvider.get());
  }

  public static AppModule_ProvidePinnableControllerFactory create(AppModule module,
      Provider<ArgsStorage> argsStorageProvider) {
    return new AppModule_ProvidePinnableControllerFactory(module, argsStorageProvider);
  }

  public static PinnableInfoController providePinnableController(AppModule instance,
      ArgsStorage argsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnableController(argsStorage));
  }
}
