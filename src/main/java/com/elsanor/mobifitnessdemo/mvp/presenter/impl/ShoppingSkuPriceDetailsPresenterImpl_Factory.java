/*
 * Creates ShoppingSkuPriceDetailsPresenterImpl instances for Dagger through the Factory interface.
 * It uses the same six kinds of dependency as the other shopping presenters: account, shopping and
 * country logic, argument storage, result storage and a pinnable info sender. Building the factory
 * only stores the providers. Each get call pulls one value from every provider, in declaration
 * order, and forwards them to newInstance, which calls the presenter constructor.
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

/**
 * Final, and holding only final provider references, so one instance can be called repeatedly;
 * every get returns a distinct presenter.
 */
public final class ShoppingSkuPriceDetailsPresenterImpl_Factory implements Factory<ShoppingSkuPriceDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ShoppingSkuPriceDetailsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Nothing is cached here: two calls resolve the providers twice and build two presenters. Those
   * presenters share dependencies only if the providers themselves return the same objects.
   */
  @Override
  public ShoppingSkuPriceDetailsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider
        .get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider
        .get());
  }

  public static ShoppingSkuPriceDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuPriceDetailsPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * The single call site of the presenter constructor. It keeps that constructor's argument order,
   * account logic first and pinnable info sender last, so get and direct callers agree.
   */
  public static ShoppingSkuPriceDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuPriceDetailsPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
