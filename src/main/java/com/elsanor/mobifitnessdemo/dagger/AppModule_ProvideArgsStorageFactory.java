/*
 * Supplies ArgsStorage to the Dagger graph by calling AppModule.provideArgsStorage with a
 * DatabaseHelper taken from its provider. get does this on every call and keeps no cached
 * instance. The static create and provideArgsStorage methods let callers build the factory or call
 * the module directly. checkNotNullFromProvides throws if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideArgsStorageFactory implements Factory<ArgsStorage> {
  private final AppModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public AppModule_ProvideArgsStorageFactory(
      AppModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ArgsStorage get() {
    // The DatabaseHelper provider is asked each time, so the scoping of that binding decides
    // whether helpers are shared.
    return provideArgsStorage(module, databaseHelperProvider.get());
  }

  public static AppModule_ProvideArgsStorageFactory create(
      AppModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new AppModule_ProvideArgsStorageFactory(module, databaseHelperProvider);
  }

  public static ArgsStorage provideArgsStorage(AppModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideArgsStorage(databaseHelper));
  }
}
