/*
 * Supplies ProfileServiceFreezingsPresenter instances by gathering five dependencies from
 * Providers and passing them to a PresenterModule method. Construction, via the constructor or the
 * static create, only records the module and providers. The work happens in get, which reads each
 * provider and calls the static profileServiceFreezingsPresenter. That method invokes the module
 * and fails fast with NullPointerException when the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileServiceFreezingsPresenter from PresenterModule.profileServiceFreezingsPresenter,
 * taking accountLogic, purchaseLogic, argsStorage, resultStorage and pinnableInfoSender from their
 * providers on every get() call.
 */
public final class PresenterModule_ProfileServiceFreezingsPresenterFactory implements Factory<ProfileServiceFreezingsPresenter> {
  /**
   * Receives the final call in profileServiceFreezingsPresenter; the same instance is used for
   * every get.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Does nothing beyond assignment, so creating the factory calls no provider and builds no
   * presenter.
   */
  public PresenterModule_ProfileServiceFreezingsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileServiceFreezingsPresenter get() {
    // Left-to-right argument evaluation fixes the query order: accountLogic, purchaseLogic,
    // argsStorage, resultStorage, pinnableInfoSender. An exception from one leaves the later
    // providers untouched.
    return profileServiceFreezingsPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static PresenterModule_ProfileServiceFreezingsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileServiceFreezingsPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileServiceFreezingsPresenter profileServiceFreezingsPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // A non-null module result passes through unchanged, so the presenter returned is exactly the
    // one the module built.
    return Preconditions.checkNotNullFromProvides(instance.profileServiceFreezingsPresenter(accountLogic, purchaseLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
