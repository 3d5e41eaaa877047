/*
 * The constructor and create only hold the five providers. get resolves each provider at call time
 * and hands the values to newInstance. newInstance is the one place that calls the
 * FranchiseLogicImpl constructor, in its argument order. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new FranchiseLogicImpl from serverApi, clubPrefs, franchisePrefs,
 * spellingResHelper and crashReportingService each time get() is called.
 */
public final class FranchiseLogicImpl_Factory implements Factory<FranchiseLogicImpl> {
  /**
   * Providers are kept unresolved, so no dependency is built when the factory itself is built.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public FranchiseLogicImpl_Factory(
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  /**
   * Builds a new FranchiseLogicImpl on each call. Whether the dependencies are shared between
   * calls depends only on what each Provider returns.
   */
  @Override
  public FranchiseLogicImpl get() {
    // Argument order follows newInstance's parameters: server api, club prefs, franchise prefs,
    // spelling helper, crash reporting.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), crashReportingServiceProvider.get());
  }

  /**
   * Static form of the constructor; it does no more than wrap the providers.
   */
  public static FranchiseLogicImpl_Factory create(
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new FranchiseLogicImpl_Factory(serverApiProvider, clubPrefsProvider, franchisePrefsProvider, spellingResHelperProvider, crashReportingServiceProvider);
  }

  /**
   * Builds the logic object from ready values, without going through any Provider.
   */
  public static FranchiseLogicImpl newInstance(
      ServerApi serverApi, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs,
      SpellingResHelper spellingResHelper, CrashReportingService crashReportingService) {
    return new FranchiseLogicImpl(serverApi, clubPrefs, franchisePrefs, spellingResHelper, crashReportingService);
  }
}
