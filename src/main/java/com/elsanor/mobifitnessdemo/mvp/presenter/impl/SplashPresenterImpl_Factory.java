/*
 * Supplies SplashPresenterImpl objects to Dagger as a Factory. It keeps four providers, for
 * account, launch-preparing, app-usage and franchise-selection logic, and resolves none of them
 * until get is called. get then asks each provider once, in field order, and hands the four
 * results to newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LaunchPreparingLogic> launchPreparingLogicProvider;

  private final Provider<AppUsageLogic> appUsageLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public SplashPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<LaunchPreparingLogic> launchPreparingLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.launchPreparingLogicProvider = launchPreparingLogicProvider;
    this.appUsageLogicProvider = appUsageLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  /**
   * Every call resolves the providers again and builds a separate SplashPresenterImpl; the factory
   * itself caches nothing.
   */
  @Override
  public SplashPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), launchPreparingLogicProvider.get(), appUsageLogicProvider
        .get(), franchiseSelectionLogicProvider.get());
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static SplashPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<LaunchPreparingLogic> launchPreparingLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new SplashPresenterImpl_Factory(accountLogicProvider, launchPreparingLogicProvider, appUsageLogicProvider, franchiseSelectionLogicProvider);
  }

  /**
   * Unlike the shopping factories, there is no storage or sender here. The four arguments go to
   * the presenter constructor in exactly this order, which get also follows.
   */
  public static SplashPresenterImpl newInstance(AccountLogic accountLogic,
      LaunchPreparingLogic launchPreparingLogic, AppUsageLogic appUsageLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    return new SplashPresenterImpl(accountLogic, launchPreparingLogic, appUsageLogic, franchiseSelectionLogic);
  }
}
