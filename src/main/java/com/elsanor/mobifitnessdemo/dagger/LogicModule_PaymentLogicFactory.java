/*
 * Turns LogicModule.paymentLogic into a Provider of PaymentLogic; get() pulls a ServerApi,
 * DepositLogic and CountryLogic from their providers and hands them to the static paymentLogic
 * helper, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentLogic from LogicModule.paymentLogic, taking serverApi, depositLogic and
 * countryLogic from their providers on every get() call.
 */
public final class LogicModule_PaymentLogicFactory implements Factory<PaymentLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * never triggers creation of its dependencies.
   */
  public LogicModule_PaymentLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public PaymentLogic get() {
    // Java evaluates arguments left to right, so serverApi is requested before depositLogic and
    // countryLogic; reordering the calls changes the order in which providers with side effects
    // run.
    return paymentLogic(module, serverApiProvider.get(), depositLogicProvider.get(), countryLogicProvider.get());
  }

  public static LogicModule_PaymentLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    return new LogicModule_PaymentLogicFactory(module, serverApiProvider, depositLogicProvider, countryLogicProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build a PaymentLogic directly, without
   * a factory or providers.
   */
  public static PaymentLogic paymentLogic(
      LogicModule instance, ServerApi serverApi, DepositLogic depositLogic,
      CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.paymentLogic(serverApi, depositLogic, countryLogic));
  }
}
