/*
 * Dagger factory that builds a new WorkoutLogicImpl from a DatabaseHelper supplied by a provider,
 * either through get() or directly via newInstance().
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutLogicImpl_Factory implements Factory<WorkoutLogicImpl> {
  private final Provider<DatabaseHelper> dbProvider;

  public WorkoutLogicImpl_Factory(Provider<DatabaseHelper> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutLogicImpl get() {
    // Asks dbProvider for a DatabaseHelper on every call, so whether instances share one helper
    // depends on that provider.
    return newInstance(dbProvider.get());
  }

  public static WorkoutLogicImpl_Factory create(Provider<DatabaseHelper> dbProvider) {
    return new WorkoutLogicImpl_Factory(dbProvider);
  }

  public static WorkoutLogicImpl newInstance(DatabaseHelper db) {
    return new WorkoutLogicImpl(db);
  }
}
