/*
 * Builds SalonStaffCommentDataSource from a ServerApi: get() resolves the ServerApi from its
 * provider and passes it to AppModule.salonStaffCommentDataSource, which must not return null. No
 * Context is involved.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonStaffCommentDataSource from AppModule.salonStaffCommentDataSource, taking serverApi
 * from its provider on every get() call.
 */
public final class AppModule_SalonStaffCommentDataSourceFactory implements Factory<SalonStaffCommentDataSource> {
  private final AppModule module;

  /**
   * Kept as a Provider so the ServerApi is first requested inside get(), not when the factory is
   * constructed.
   */
  private final Provider<ServerApi> serverApiProvider;

  public AppModule_SalonStaffCommentDataSourceFactory(
      AppModule module, Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public SalonStaffCommentDataSource get() {
    return salonStaffCommentDataSource(module, serverApiProvider.get());
  }

  public static AppModule_SalonStaffCommentDataSourceFactory create(
      AppModule module, Provider<ServerApi> serverApiProvider) {
    return new AppModule_SalonStaffCommentDataSourceFactory(module, serverApiProvider);
  }

  public static SalonStaffCommentDataSource salonStaffCommentDataSource(
      AppModule instance, ServerApi serverApi) {
    // The module method name has no provide prefix; the bound type SalonStaffCommentDataSource is
    // what injection matches, not the name.
    return Preconditions.checkNotNullFromProvides(instance.salonStaffCommentDataSource(serverApi));
  }
}
