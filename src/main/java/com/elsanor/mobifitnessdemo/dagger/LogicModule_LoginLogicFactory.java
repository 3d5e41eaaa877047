/*
 * Adapts LogicModule.loginLogic to the Factory interface. The module and providers for ServerApi,
 * AccountLogic and ClubLogic are stored at construction. get() resolves them and passes them to
 * the static loginLogic method, which makes the module call and null-checks its result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginLogic from LogicModule.loginLogic, taking serverApi, accountLogic and clubLogic
 * from their providers on every get() call.
 */
public final class LogicModule_LoginLogicFactory implements Factory<LoginLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public LogicModule_LoginLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public LoginLogic get() {
    // Providers are resolved left to right, ServerApi first; AccountLogic and ClubLogic come from
    // their own providers, so any work those providers do to build them runs inside this call.
    return loginLogic(module, serverApiProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  /**
   * Only forwards to the public constructor.
   */
  public static LogicModule_LoginLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_LoginLogicFactory(module, serverApiProvider, accountLogicProvider, clubLogicProvider);
  }

  public static LoginLogic loginLogic(
      LogicModule instance, ServerApi serverApi, AccountLogic accountLogic, ClubLogic clubLogic) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.loginLogic(serverApi, accountLogic, clubLogic));
  }
}
