/*
 * Creates a SplashPresenter by resolving account, launch-preparing, app-usage and
 * franchise-selection logic from providers and passing them to a PresenterModule method. The
 * factory itself holds only the module and the four providers. get() does the lookups and
 * delegates to the static splashPresenter, which makes the module call and enforces a non-null
 * result. create() is a static equivalent of the constructor.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SplashPresenter from PresenterModule.splashPresenter, taking accountLogic,
 * launchPreparingLogic, appUsageLogic and franchiseSelectionLogic from their providers on every
 * get() call.
 */
public final class PresenterModule_SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Module that performs the actual SplashPresenter construction from the four resolved
   * dependencies.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LaunchPreparingLogic> launchPreparingLogicProvider;

  private final Provider<AppUsageLogic> appUsageLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  /**
   * Stores the module and providers without checking them; a null here fails only when get()
   * dereferences it.
   */
  public PresenterModule_SplashPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<LaunchPreparingLogic> launchPreparingLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.launchPreparingLogicProvider = launchPreparingLogicProvider;
    this.appUsageLogicProvider = appUsageLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every call resolves all four providers again, left to right, and builds through the module;
    // an exception from an earlier provider means the later ones and the module are never invoked.
    return splashPresenter(module, accountLogicProvider.get(), launchPreparingLogicProvider.get(), appUsageLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_SplashPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<LaunchPreparingLogic> launchPreparingLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_SplashPresenterFactory(module, accountLogicProvider, launchPreparingLogicProvider, appUsageLogicProvider, franchiseSelectionLogicProvider);
  }

  public static SplashPresenter splashPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      LaunchPreparingLogic launchPreparingLogic, AppUsageLogic appUsageLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands back a null SplashPresenter.
    return Preconditions.checkNotNullFromProvides(instance.splashPresenter(accountLogic, launchPreparingLogic, appUsageLogic, franchiseSelectionLogic));
  }
}
