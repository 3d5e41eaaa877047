/*
 * Builds PaymentFormSelectingVariantPresenterImpl objects for Dagger from providers of account
 * logic, payment logic, args storage, result storage and a pinnable info sender. The factory holds
 * only those providers. Each get call resolves all five and passes them to newInstance, which runs
 * the presenter constructor, so every get call builds a fresh presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormSelectingVariantPresenterImpl_Factory implements Factory<PaymentFormSelectingVariantPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The five providers are stored as given. Nothing is resolved here, so building the factory has
   * no effect on the dependencies themselves.
   */
  public PaymentFormSelectingVariantPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingVariantPresenterImpl get() {
    // Values are fetched in constructor order: account, payment logic, args storage, result
    // storage, sender. A change in the presenter's parameters must be repeated here, in create and
    // in newInstance.
    return newInstance(accountLogicProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PaymentFormSelectingVariantPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // create simply forwards the five providers to the constructor.
    return new PaymentFormSelectingVariantPresenterImpl_Factory(accountLogicProvider, paymentLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * newInstance is the single place that calls the presenter constructor, used by get and callable
   * directly with ready objects.
   */
  public static PaymentFormSelectingVariantPresenterImpl newInstance(AccountLogic accountLogic,
      PaymentLogic paymentLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormSelectingVariantPresenterImpl(accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
