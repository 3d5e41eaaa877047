/*
 * Adapts LogicModule.franchiseLogic to the Factory interface: get() resolves a FranchiseLogicImpl
 * from its provider and hands it to the module, whose result is returned as FranchiseLogic.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchiseLogic from LogicModule.franchiseLogic, taking impl from its provider on every
 * get() call.
 */
public final class LogicModule_FranchiseLogicFactory implements Factory<FranchiseLogic> {
  private final LogicModule module;

  private final Provider<FranchiseLogicImpl> implProvider;

  public LogicModule_FranchiseLogicFactory(
      LogicModule module, Provider<FranchiseLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FranchiseLogic get() {
    // The concrete implementation comes from implProvider, not from the module, so how that object
    // is built depends on that provider.
    return franchiseLogic(module, implProvider.get());
  }

  public static LogicModule_FranchiseLogicFactory create(
      LogicModule module, Provider<FranchiseLogicImpl> implProvider) {
    return new LogicModule_FranchiseLogicFactory(module, implProvider);
  }

  public static FranchiseLogic franchiseLogic(LogicModule instance, FranchiseLogicImpl impl) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.franchiseLogic(impl));
  }
}
