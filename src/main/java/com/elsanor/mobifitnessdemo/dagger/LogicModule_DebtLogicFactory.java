/*
 * Adapts LogicModule.debtLogic to the Factory interface: the module and a ServerApi provider are
 * stored, and get() resolves the ServerApi and delegates to the static debtLogic method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DebtLogic from LogicModule.debtLogic, taking serverApi from its provider on every get()
 * call.
 */
public final class LogicModule_DebtLogicFactory implements Factory<DebtLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_DebtLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DebtLogic get() {
    // serverApiProvider.get() is called once per invocation, so each DebtLogic is built with
    // whatever ServerApi that provider returns at that moment.
    return debtLogic(module, serverApiProvider.get());
  }

  public static LogicModule_DebtLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider) {
    return new LogicModule_DebtLogicFactory(module, serverApiProvider);
  }

  public static DebtLogic debtLogic(LogicModule instance, ServerApi serverApi) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.debtLogic(serverApi));
  }
}
