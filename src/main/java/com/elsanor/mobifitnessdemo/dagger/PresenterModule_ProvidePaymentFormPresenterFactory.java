/*
 * Connects PresenterModule's PaymentFormPresenter method to Dagger's Factory contract. The
 * constructor and create() only store the module and five providers. get() resolves every
 * dependency in declaration order and routes them through the static helper, which calls the
 * module and refuses a null presenter. The factory holds no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentFormPresenter from PresenterModule.providePaymentFormPresenter, taking
 * accountLogic, paymentLogic, argsStorage, resultStorage and pinnableInfoSender from their
 * providers on every get() call.
 */
public final class PresenterModule_ProvidePaymentFormPresenterFactory implements Factory<PaymentFormPresenter> {
  /**
   * Needed because providePaymentFormPresenter is an instance method. A null module is not
   * detected here and would only fail when get() runs.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only assigns fields. No provider is queried yet, so a missing binding or a failing provider
   * shows up on the first get(), not at construction.
   */
  public PresenterModule_ProvidePaymentFormPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormPresenter get() {
    // The providers are called in this fixed order: account, payment, args storage, result
    // storage, pinnable sender. An exception from any of them stops the chain before the module is
    // invoked. The argument order must match the module method's parameter order exactly.
    return providePaymentFormPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, for callers that want a factory
   * without using new directly.
   */
  public static PresenterModule_ProvidePaymentFormPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvidePaymentFormPresenterFactory(module, accountLogicProvider, paymentLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static PaymentFormPresenter providePaymentFormPresenter(
      PresenterModule instance, AccountLogic accountLogic, PaymentLogic paymentLogic,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Lets code that already holds all five dependencies build the presenter without a factory. A
    // null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFormPresenter(accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
