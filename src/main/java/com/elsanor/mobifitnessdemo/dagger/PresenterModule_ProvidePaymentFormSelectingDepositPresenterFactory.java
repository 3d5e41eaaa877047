/*
 * Connects PresenterModule's PaymentFormSelectingDepositPresenter method to Dagger's Factory
 * contract. This factory differs from the plain payment-form one by also needing countryLogic.
 * Construction just records the module and six providers. Each get() pulls all six values in order
 * and passes them through the static helper, which calls the module and rejects a null result.
 * Nothing is kept between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentFormSelectingDepositPresenter from
 * PresenterModule.providePaymentFormSelectingDepositPresenter, taking accountLogic, paymentLogic,
 * countryLogic, argsStorage, resultStorage and pinnableInfoSender from their providers on every
 * get() call.
 */
public final class PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory implements Factory<PaymentFormSelectingDepositPresenter> {
  /**
   * Held because providePaymentFormSelectingDepositPresenter runs on a module instance. The field
   * is final, so the module cannot change after construction.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores references without calling any provider or checking for null. Problems with a
   * dependency therefore appear only when get() is first called.
   */
  public PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingDepositPresenter get() {
    // Resolution order follows the argument list: account, payment, country, args storage, result
    // storage, then pinnable sender. If, say, the country provider throws, the storage providers
    // and the module are never called. countryLogic sits third here, matching its position in the
    // module method's parameters.
    return providePaymentFormSelectingDepositPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static alternative to the constructor that produces an identical factory from the same six
   * providers.
   */
  public static PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory(module, accountLogicProvider, paymentLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static PaymentFormSelectingDepositPresenter providePaymentFormSelectingDepositPresenter(
      PresenterModule instance, AccountLogic accountLogic, PaymentLogic paymentLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // Builds the presenter from ready dependencies, bypassing the providers.
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // caller always receives a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFormSelectingDepositPresenter(accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
