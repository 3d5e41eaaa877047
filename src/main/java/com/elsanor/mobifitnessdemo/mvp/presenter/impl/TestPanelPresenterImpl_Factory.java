/*
 * Supplies TestPanelPresenterImpl objects to Dagger as a Factory. Besides account logic, the
 * presenter receives server, club and franchise preference objects and a push notification
 * manager, each through its own provider. The providers are only stored at construction. get
 * resolves all five in field order and passes them to newInstance, which invokes the presenter
 * constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPanelPresenterImpl_Factory implements Factory<TestPanelPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * Keeps the providers without calling them, so building the factory does not yet obtain any
   * preferences object or the notification manager.
   */
  public TestPanelPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  /**
   * Each call resolves the five providers anew and returns a new presenter. Whether the preference
   * objects are shared between presenters depends on the providers alone.
   */
  @Override
  public TestPanelPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), serverPrefsProvider.get(), clubPrefsProvider
        .get(), franchisePrefsProvider.get(), pushNotificationManagerProvider.get());
  }

  public static TestPanelPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new TestPanelPresenterImpl_Factory(accountLogicProvider, serverPrefsProvider, clubPrefsProvider, franchisePrefsProvider, pushNotificationManagerProvider);
  }

  /**
   * Passes the five dependencies through in the presenter constructor's order, and get uses this
   * method too.
   */
  public static TestPanelPresenterImpl newInstance(AccountLogic accountLogic,
      ServerPrefs serverPrefs, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs,
      PushNotificationManager pushNotificationManager) {
    return new TestPanelPresenterImpl(accountLogic, serverPrefs, clubPrefs, franchisePrefs, pushNotificationManager);
  }
}
