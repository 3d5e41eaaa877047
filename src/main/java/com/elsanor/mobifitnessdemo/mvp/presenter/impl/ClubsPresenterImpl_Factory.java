/*
 * Dagger factory for ClubsPresenterImpl that combines account and club logic, server preferences,
 * the pinnable sender and a MapManager. The constructor or create() stores five providers. get()
 * reads each provider once and forwards the values to newInstance(), which constructs a new
 * presenter, so no two get() calls share a presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubsPresenterImpl_Factory implements Factory<ClubsPresenterImpl> {
  /**
   * Fields are ordered alphabetically, whereas the parameter order used everywhere else is
   * account, club, server prefs, pinnable sender, map manager.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ClubLogic> clubLogicProvider;
  private final Provider<MapManager> mapManagerProvider;
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;
  private final Provider<ServerPrefs> serverPrefsProvider;

  public ClubsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public ClubsPresenterImpl get() {
    // Each call takes a fresh value from every provider, in parameter order, before constructing
    // the presenter; an exception from any provider stops construction.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), serverPrefsProvider.get(), pinnableInfoSenderProvider.get(), mapManagerProvider.get());
  }

  public static ClubsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubsPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, serverPrefsProvider, pinnableInfoSenderProvider, mapManagerProvider);
  }

  public static ClubsPresenterImpl newInstance(AccountLogic accountLogic, ClubLogic clubLogic,
      ServerPrefs serverPrefs, PinnableInfoSender pinnableInfoSender, MapManager mapManager) {
    // Builds the presenter directly from supplied values, bypassing the providers and any scoping
    // they apply.
    return new ClubsPresenterImpl(accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager);
  }
}
