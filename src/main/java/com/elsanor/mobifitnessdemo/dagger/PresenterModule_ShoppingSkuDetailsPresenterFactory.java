/*
 * Creates a ShoppingSkuDetailsPresenter by feeding a PresenterModule method six dependencies
 * obtained from providers: account, shopping and country logic, argument and result storage, and a
 * pinnable info sender. Construction through the constructor or create() only records the module
 * and provider references. Each get() resolves all six providers afresh and delegates to the
 * static shoppingSkuDetailsPresenter. That static method performs the module call plus the
 * non-null check, and needs no factory instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShoppingSkuDetailsPresenter from PresenterModule.shoppingSkuDetailsPresenter, taking
 * accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage and pinnableInfoSender from
 * their providers on every get() call.
 */
public final class PresenterModule_ShoppingSkuDetailsPresenterFactory implements Factory<ShoppingSkuDetailsPresenter> {
  /**
   * Target of every presenter request; whether repeated get() calls return distinct presenters
   * depends on how this module's method behaves, not on this factory.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores the references as given; order of parameters must line up with create() and with the
   * argument order used in get().
   */
  public PresenterModule_ShoppingSkuDetailsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingSkuDetailsPresenter get() {
    // A fresh set of dependency instances is requested per call (evaluated left to right), so
    // scoping is whatever each provider itself applies; if one provider fails, the later ones are
    // not called.
    return shoppingSkuDetailsPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Convenience constructor wrapper with identical parameters; it adds no checks of its own.
   */
  public static PresenterModule_ShoppingSkuDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ShoppingSkuDetailsPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ShoppingSkuDetailsPresenter shoppingSkuDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ShoppingLogic shoppingLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException when the module returns null instead of letting a null presenter
    // escape to the caller.
    return Preconditions.checkNotNullFromProvides(instance.shoppingSkuDetailsPresenter(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
