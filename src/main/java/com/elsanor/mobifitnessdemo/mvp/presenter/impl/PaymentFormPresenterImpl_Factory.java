/*
 * Builds PaymentFormPresenterImpl objects for Dagger from five providers: account logic, payment
 * logic, args storage, result storage and a pinnable info sender. The factory keeps only the
 * providers. get asks each provider for one value and hands all five to newInstance, which calls
 * the presenter constructor. Nothing is cached, so repeated get calls yield distinct presenters.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormPresenterImpl_Factory implements Factory<PaymentFormPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Storing the providers does not invoke them, so the dependencies are created or fetched only
   * when get is called.
   */
  public PaymentFormPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormPresenterImpl get() {
    // Arguments follow the constructor's order: account, payment logic, args storage, result
    // storage, sender. Adding a presenter dependency requires a new field, constructor parameter
    // and argument here.
    return newInstance(accountLogicProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PaymentFormPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // create mirrors the constructor one-for-one and adds no logic of its own.
    return new PaymentFormPresenterImpl_Factory(accountLogicProvider, paymentLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * newInstance lets callers that already hold the five objects construct the presenter without
   * going through providers.
   */
  public static PaymentFormPresenterImpl newInstance(AccountLogic accountLogic,
      PaymentLogic paymentLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormPresenterImpl(accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
