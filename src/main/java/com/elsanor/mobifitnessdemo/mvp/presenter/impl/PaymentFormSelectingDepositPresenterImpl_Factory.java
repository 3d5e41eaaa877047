/*
 * Builds PaymentFormSelectingDepositPresenterImpl objects for Dagger from six providers: account
 * logic, payment logic, country logic, args storage, result storage and a pinnable info sender.
 * The factory stores these providers and calls none of them until get. Each get call draws one
 * value from every provider and forwards the six values to newInstance, which invokes the
 * presenter constructor. No result is kept, so each get returns a newly built presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormSelectingDepositPresenterImpl_Factory implements Factory<PaymentFormSelectingDepositPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The constructor only assigns fields. Provider order here must match both the create method and
   * the order used in get.
   */
  public PaymentFormSelectingDepositPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingDepositPresenterImpl get() {
    // Six provider calls are made per get, in the order account, payment, country, args storage,
    // result storage, sender. Each provider's own binding decides whether the object it returns is
    // shared or new.
    return newInstance(accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PaymentFormSelectingDepositPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // create is a static shortcut over the constructor, passing the six providers through
    // unchanged.
    return new PaymentFormSelectingDepositPresenterImpl_Factory(accountLogicProvider, paymentLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * newInstance accepts already-resolved objects and calls the presenter constructor with them in
   * the same order.
   */
  public static PaymentFormSelectingDepositPresenterImpl newInstance(AccountLogic accountLogic,
      PaymentLogic paymentLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormSelectingDepositPresenterImpl(accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
