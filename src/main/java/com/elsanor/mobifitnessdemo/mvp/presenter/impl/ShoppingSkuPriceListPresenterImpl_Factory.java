/*
 * Gives Dagger a Factory for ShoppingSkuPriceListPresenterImpl. The constructor or create captures
 * six providers without resolving them: account, shopping and country logic, the argument and
 * result storages, and the pinnable info sender. Resolution waits for get, which takes one value
 * from each provider in field order and passes them to newInstance to construct the presenter.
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

public final class ShoppingSkuPriceListPresenterImpl_Factory implements Factory<ShoppingSkuPriceListPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores the providers as given, so a provider whose get fails surfaces that failure only when
   * this factory's get is called.
   */
  public ShoppingSkuPriceListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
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
   * Returns a new presenter per call, since newInstance always uses new, and nothing from an
   * earlier call is kept.
   */
  @Override
  public ShoppingSkuPriceListPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider
        .get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider
        .get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ShoppingSkuPriceListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuPriceListPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies. The six arguments pass straight
   * through in the presenter constructor's order, which get relies on as well.
   */
  public static ShoppingSkuPriceListPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuPriceListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
