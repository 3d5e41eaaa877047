/*
 * Builds a ClubsPresenter for the dependency graph from account and club logic, server
 * preferences, a PinnableInfoSender and a MapManager. get() resolves all five providers, in that
 * order, and forwards the values with the stored PresenterModule to the static clubsPresenter
 * method. That method calls the module's clubsPresenter and passes its result through a not-null
 * check before returning it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubsPresenter from PresenterModule.clubsPresenter, taking accountLogic, clubLogic,
 * serverPrefs, pinnableInfoSender and mapManager from their providers on every get() call.
 */
public final class PresenterModule_ClubsPresenterFactory implements Factory<ClubsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Stores the module and providers as given. Nothing is resolved here, so a provider that fails
   * only fails later, inside get().
   */
  public PresenterModule_ClubsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public ClubsPresenter get() {
    // Provider values are fetched at call time, so every get() sees whatever each provider returns
    // at that moment. For example, it receives a new MapManager if that provider creates one per
    // call.
    return clubsPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), serverPrefsProvider.get(), pinnableInfoSenderProvider.get(), mapManagerProvider.get());
  }

  public static PresenterModule_ClubsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    return new PresenterModule_ClubsPresenterFactory(module, accountLogicProvider, clubLogicProvider, serverPrefsProvider, pinnableInfoSenderProvider, mapManagerProvider);
  }

  public static ClubsPresenter clubsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic,
      ServerPrefs serverPrefs, PinnableInfoSender pinnableInfoSender, MapManager mapManager) {
    // Can be called directly with ready-made arguments, skipping the providers. The null check
    // still applies and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.clubsPresenter(accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager));
  }
}
