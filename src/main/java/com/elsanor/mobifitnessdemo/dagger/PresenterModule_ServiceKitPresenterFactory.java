/*
 * Produces a ServiceKitPresenter from seven dependencies: account, purchase and club logic,
 * franchise preferences, argument and result storage, and a PinnableInfoSender. All are resolved
 * from providers each time get() is called. They are passed, in that order, to
 * PresenterModule.serviceKitPresenter through the static serviceKitPresenter method, which turns a
 * null result into an exception. Aside from the module and the seven provider references, the
 * factory holds nothing.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceKitPresenter from PresenterModule.serviceKitPresenter, taking accountLogic,
 * purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage and pinnableInfoSender from
 * their providers on every get() call.
 */
public final class PresenterModule_ServiceKitPresenterFactory implements Factory<ServiceKitPresenter> {
  /**
   * Module whose serviceKitPresenter method constructs the presenter; reused by every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * Source of the PinnableInfoSender, the last argument passed to the module method.
   */
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only saves the module and the seven providers; none is called, so building the factory
   * resolves no dependency.
   */
  public PresenterModule_ServiceKitPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ServiceKitPresenter get() {
    // The seven providers run left to right, account logic through the pinnable info sender. For
    // example, if clubLogicProvider (the third) throws, franchisePrefs, argsStorage, resultStorage
    // and pinnableInfoSender are never fetched and no presenter is made.
    return serviceKitPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor; keep its parameter order in step with the
   * constructor's.
   */
  public static PresenterModule_ServiceKitPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ServiceKitPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ServiceKitPresenter serviceKitPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Returns the module's presenter unchanged unless it is null, in which case
    // checkNotNullFromProvides throws NullPointerException. Callers holding all seven dependencies
    // can use this directly without providers.
    return Preconditions.checkNotNullFromProvides(instance.serviceKitPresenter(accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
