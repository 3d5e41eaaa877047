/*
 * Assembles a ProfileServiceFreezingFormPresenter from six dependencies that arrive through
 * Providers and are combined by a PresenterModule method. Fields are set once by the constructor
 * or by create and never change. Each get call reads every provider afresh and forwards the values
 * to the static profileServiceFreezingFormPresenter. That static method makes the single module
 * call and guarantees a non-null return, so construction details stay in the module and this class
 * only wires inputs to it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileServiceFreezingFormPresenter from
 * PresenterModule.profileServiceFreezingFormPresenter, taking accountLogic, purchaseLogic,
 * clubLogic, argsStorage, resultStorage and pinnableInfoSender from their providers on every get()
 * call.
 */
public final class PresenterModule_ProfileServiceFreezingFormPresenterFactory implements Factory<ProfileServiceFreezingFormPresenter> {
  /**
   * Fixed for the factory's lifetime, so every presenter built here comes from the same module
   * instance.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * All seven arguments are stored as references. Because the fields are final, swapping a
   * provider means building a new factory.
   */
  public PresenterModule_ProfileServiceFreezingFormPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileServiceFreezingFormPresenter get() {
    // The six provider calls run left to right, in the same order as the module method's
    // parameters. A provider that returns a new object per call gives each presenter its own copy.
    return profileServiceFreezingFormPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingFormPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileServiceFreezingFormPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Usable without providers when the caller already owns the dependencies.
   */
  public static ProfileServiceFreezingFormPresenter profileServiceFreezingFormPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ClubLogic clubLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // back to get's caller.
    return Preconditions.checkNotNullFromProvides(instance.profileServiceFreezingFormPresenter(accountLogic, purchaseLogic, clubLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
