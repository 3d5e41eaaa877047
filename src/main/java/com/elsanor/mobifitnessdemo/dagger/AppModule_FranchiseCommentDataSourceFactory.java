/*
 * Dagger's factory for one AppModule binding. The component calls create once with the module and
 * a ServerApi provider. Each get() then asks that provider and calls the static
 * franchiseCommentDataSource. Nothing is cached here, so a new data source is made per call unless
 * the caller wraps this factory in a scope.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchiseCommentDataSource from AppModule.franchiseCommentDataSource, taking serverApi
 * from its provider on every get() call.
 */
public final class AppModule_FranchiseCommentDataSourceFactory implements Factory<FranchiseCommentDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  public AppModule_FranchiseCommentDataSourceFactory(
      AppModule module, Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public FranchiseCommentDataSource get() {
    // The work is delegated to the static method, which the component can also call directly with
    // an already-built ServerApi.
    return franchiseCommentDataSource(module, serverApiProvider.get());
  }

  public static AppModule_FranchiseCommentDataSourceFactory create(
      AppModule module, Provider<ServerApi> serverApiProvider) {
    return new AppModule_FranchiseCommentDataSourceFactory(module, serverApiProvider);
  }

  public static FranchiseCommentDataSource franchiseCommentDataSource(
      AppModule instance, ServerApi serverApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.franchiseCommentDataSource(serverApi));
  }
}
