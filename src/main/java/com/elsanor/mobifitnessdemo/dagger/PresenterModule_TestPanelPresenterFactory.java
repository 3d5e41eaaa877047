/*
 * Produces a TestPanelPresenter from a PresenterModule method fed with account logic, server, club
 * and franchise preferences, and a push notification manager, all drawn from providers. The
 * constructor and create() only capture the module and providers. get() resolves the five
 * dependencies and hands them to the static testPanelPresenter, which performs the module call and
 * refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TestPanelPresenter from PresenterModule.testPanelPresenter, taking accountLogic,
 * serverPrefs, clubPrefs, franchisePrefs and pushNotificationManager from their providers on every
 * get() call.
 */
public final class PresenterModule_TestPanelPresenterFactory implements Factory<TestPanelPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Provider of the push notification manager; like the others it is queried only inside get(),
   * not at construction.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * Plain assignment of the module and five providers with no null checks, so faults surface on
   * the first get() rather than here.
   */
  public PresenterModule_TestPanelPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public TestPanelPresenter get() {
    // Resolves all five providers in argument order on each call; a provider that throws stops
    // evaluation, so later providers and the module are skipped.
    return testPanelPresenter(module, accountLogicProvider.get(), serverPrefsProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), pushNotificationManagerProvider.get());
  }

  public static PresenterModule_TestPanelPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new PresenterModule_TestPanelPresenterFactory(module, accountLogicProvider, serverPrefsProvider, clubPrefsProvider, franchisePrefsProvider, pushNotificationManagerProvider);
  }

  public static TestPanelPresenter testPanelPresenter(
      PresenterModule instance, AccountLogic accountLogic, ServerPrefs serverPrefs,
      ClubPrefs clubPrefs, FranchisePrefs franchisePrefs,
      PushNotificationManager pushNotificationManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // either returns a presenter or fails loudly.
    return Preconditions.checkNotNullFromProvides(instance.testPanelPresenter(accountLogic, serverPrefs, clubPrefs, franchisePrefs, pushNotificationManager));
  }
}
