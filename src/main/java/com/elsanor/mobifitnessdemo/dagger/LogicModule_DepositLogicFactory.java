/*
 * Adapts LogicModule.depositLogic to the Factory interface. Construction stores the module and the
 * ServerApi and SerializedDataStorage providers. get() resolves both and passes them to the static
 * depositLogic method, which performs the module call and the null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DepositLogic from LogicModule.depositLogic, taking serverApi and serializedDataStorage
 * from their providers on every get() call.
 */
public final class LogicModule_DepositLogicFactory implements Factory<DepositLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<SerializedDataStorage> serializedDataStorageProvider;

  public LogicModule_DepositLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<SerializedDataStorage> serializedDataStorageProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.serializedDataStorageProvider = serializedDataStorageProvider;
  }

  @Override
  public DepositLogic get() {
    // serverApiProvider is resolved before serializedDataStorageProvider, in argument order; if
    // either throws, the module is not called.
    return depositLogic(module, serverApiProvider.get(), serializedDataStorageProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static LogicModule_DepositLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<SerializedDataStorage> serializedDataStorageProvider) {
    return new LogicModule_DepositLogicFactory(module, serverApiProvider, serializedDataStorageProvider);
  }

  public static DepositLogic depositLogic(
      LogicModule instance, ServerApi serverApi, SerializedDataStorage serializedDataStorage) {
    // Usable without a factory instance when the caller already has both dependencies; throws
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.depositLogic(serverApi, serializedDataStorage));
  }
}
