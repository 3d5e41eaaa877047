/*
 * Supplies ShoppingSkuDetailsPresenterImpl objects to Dagger through its Factory interface. The
 * constructor and create only keep six providers: account, shopping and country logic, argument
 * and result storage, and the pinnable info sender. None of them is asked for a value until get
 * runs. get then resolves all six in field order and passes them to newInstance, the one place
 * that calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingSkuDetailsPresenterImpl_Factory implements Factory<ShoppingSkuDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ShoppingSkuDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Providers are resolved afresh on every call, so each presenter gets whatever its providers
   * return at that moment, and each call builds a new presenter.
   */
  @Override
  public ShoppingSkuDetailsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider
        .get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider
        .get());
  }

  /**
   * Same as calling the constructor, and the parameter order here is the order in which get later
   * resolves the providers.
   */
  public static ShoppingSkuDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuDetailsPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Builds a presenter from ready dependencies, without providers. Argument order must follow the
   * presenter constructor, so a change there has to be mirrored here and in get.
   */
  public static ShoppingSkuDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuDetailsPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
