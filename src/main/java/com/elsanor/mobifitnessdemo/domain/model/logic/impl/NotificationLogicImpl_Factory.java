/*
 * The constructor and create store eight providers, from the Android Context through AccountLogic
 * to crash reporting. get resolves all of them at call time and passes the values to newInstance.
 * newInstance calls the NotificationLogicImpl constructor with the same eight arguments, in the
 * same order. The factory keeps no built object, so every get yields a new instance.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new NotificationLogicImpl from context, serverApi, clubPrefs,
 * appPrefs, franchisePrefs, spellingResHelper, accountLogic and crashReportingService each time
 * get() is called.
 */
public final class NotificationLogicImpl_Factory implements Factory<NotificationLogicImpl> {
  /**
   * Every dependency stays a Provider until get runs, so building the factory resolves nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  /**
   * AccountLogic arrives as another logic interface, so this logic depends on the account logic's
   * binding being present in the graph.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public NotificationLogicImpl_Factory(
      Provider<Context> contextProvider, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  /**
   * Each call resolves all eight providers again. Whether two instances share a Context or prefs
   * object depends only on those providers.
   */
  @Override
  public NotificationLogicImpl get() {
    // The order must match newInstance: context, server api, club prefs, app prefs, franchise
    // prefs, spelling helper, account logic, crash reporting.
    return newInstance(contextProvider.get(), serverApiProvider.get(), clubPrefsProvider.get(), appPrefsProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), accountLogicProvider.get(), crashReportingServiceProvider.get());
  }

  /**
   * Static form of the constructor; it only wraps the given providers.
   */
  public static NotificationLogicImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new NotificationLogicImpl_Factory(contextProvider, serverApiProvider, clubPrefsProvider, appPrefsProvider, franchisePrefsProvider, spellingResHelperProvider, accountLogicProvider, crashReportingServiceProvider);
  }

  /**
   * The single call site of the NotificationLogicImpl constructor, usable with already-built
   * values.
   */
  public static NotificationLogicImpl newInstance(
      Context context, ServerApi serverApi, ClubPrefs clubPrefs, AppPrefs appPrefs,
      FranchisePrefs franchisePrefs, SpellingResHelper spellingResHelper,
      AccountLogic accountLogic, CrashReportingService crashReportingService) {
    return new NotificationLogicImpl(context, serverApi, clubPrefs, appPrefs, franchisePrefs, spellingResHelper, accountLogic, crashReportingService);
  }
}
