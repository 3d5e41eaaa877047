/*
 * Dagger's factory for AppModule.nomenclatureDataSource. The component builds it once through
 * create. Each get() then reads both providers and passes their values to the static
 * nomenclatureDataSource. No value is kept between calls, so repeated get() calls make repeated
 * module calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NomenclatureDataSource from AppModule.nomenclatureDataSource, taking serverApi and
 * shopPrefs from their providers on every get() call.
 */
public final class AppModule_NomenclatureDataSourceFactory implements Factory<NomenclatureDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ShopPrefs> shopPrefsProvider;

  public AppModule_NomenclatureDataSourceFactory(
      AppModule module, Provider<ServerApi> serverApiProvider,
      Provider<ShopPrefs> shopPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.shopPrefsProvider = shopPrefsProvider;
  }

  @Override
  public NomenclatureDataSource get() {
    // serverApi is fetched before shopPrefs, so if both providers create objects, they are created
    // in that order.
    return nomenclatureDataSource(module, serverApiProvider.get(), shopPrefsProvider.get());
  }

  public static AppModule_NomenclatureDataSourceFactory create(
      AppModule module, Provider<ServerApi> serverApiProvider,
      Provider<ShopPrefs> shopPrefsProvider) {
    return new AppModule_NomenclatureDataSourceFactory(module, serverApiProvider, shopPrefsProvider);
  }

  public static NomenclatureDataSource nomenclatureDataSource(
      AppModule instance, ServerApi serverApi, ShopPrefs shopPrefs) {
    // A null result from AppModule.nomenclatureDataSource fails here with NullPointerException
    // instead of being handed to the code that needs the data source.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureDataSource(serverApi, shopPrefs));
  }
}
