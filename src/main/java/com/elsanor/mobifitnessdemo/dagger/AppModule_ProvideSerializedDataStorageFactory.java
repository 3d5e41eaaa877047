/*
 * Supplies SerializedDataStorage by passing a DatabaseHelper from its provider to
 * AppModule.provideSerializedDataStorage. It has the same shape as the ArgsStorage factory: one
 * dependency fetched on every get and no cached result. The static methods let callers build the
 * factory or call the module directly, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSerializedDataStorageFactory implements Factory<SerializedDataStorage> {
  private final AppModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public AppModule_ProvideSerializedDataStorageFactory(AppModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public SerializedDataStorage get() {
    // Each call fetches a fresh DatabaseHelper from the provider before calling the module.
    return provideSerializedDataStorage(module, databaseHelperProvider.get());
  }

  public static AppModule_ProvideSerializedDataStorageFactory create(AppModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new AppModule_ProvideSerializedDataStorageFactory(module, databaseHelperProvider);
  }

  public static SerializedDataStorage provideSerializedDataStorage(AppModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerializedDataStorage(databaseHelper));
  }
}
