/*
 * Provides DatabaseHelper from AppModule.provideOrmDatabase: get() resolves a Context from the
 * provider and hands it to the module, failing on null. The factory keeps no reference to the
 * helper it returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DatabaseHelper from AppModule.provideOrmDatabase, taking context from its provider on
 * every get() call.
 */
public final class AppModule_ProvideOrmDatabaseFactory implements Factory<DatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOrmDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideOrmDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideOrmDatabaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideOrmDatabaseFactory(module, contextProvider);
  }

  /**
   * The bound type is DatabaseHelper even though the module method is named provideOrmDatabase;
   * injection points request DatabaseHelper, and the method name plays no part in matching.
   */
  public static DatabaseHelper provideOrmDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrmDatabase(context));
  }
}
