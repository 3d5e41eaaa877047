/*
 * Turns LogicModule.nomenclatureLogic into a Provider of ShoppingLogic; get() and the static
 * nomenclatureLogic helper both end in the same null-checked module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShoppingLogic from LogicModule.nomenclatureLogic, taking nomenclatureDataSource from its
 * provider on every get() call.
 */
public final class LogicModule_NomenclatureLogicFactory implements Factory<ShoppingLogic> {
  private final LogicModule module;

  /**
   * Stored as a provider, so the data source is resolved only when get() runs, not when the
   * factory is built.
   */
  private final Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  public LogicModule_NomenclatureLogicFactory(
      LogicModule module, Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    this.module = module;
    this.nomenclatureDataSourceProvider = nomenclatureDataSourceProvider;
  }

  @Override
  public ShoppingLogic get() {
    return nomenclatureLogic(module, nomenclatureDataSourceProvider.get());
  }

  public static LogicModule_NomenclatureLogicFactory create(
      LogicModule module, Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    return new LogicModule_NomenclatureLogicFactory(module, nomenclatureDataSourceProvider);
  }

  public static ShoppingLogic nomenclatureLogic(
      LogicModule instance, NomenclatureDataSource nomenclatureDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller receives a null ShoppingLogic.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureLogic(nomenclatureDataSource));
  }
}
