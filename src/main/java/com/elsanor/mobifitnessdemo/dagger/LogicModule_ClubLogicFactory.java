/*
 * Adapts LogicModule.clubLogic to the Factory interface. The constructor and create only store the
 * module and the two providers, and nothing is resolved until get(). get() then pulls a ServerApi
 * and a ClubPrefs and hands them, with the module, to the static clubLogic method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubLogic from LogicModule.clubLogic, taking serverApi and clubPrefs from their
 * providers on every get() call.
 */
public final class LogicModule_ClubLogicFactory implements Factory<ClubLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_ClubLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public ClubLogic get() {
    // Arguments are evaluated left to right, so serverApiProvider.get() runs before
    // clubPrefsProvider.get(); an exception from either means the module is never called.
    return clubLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_ClubLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_ClubLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  public static ClubLogic clubLogic(LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.clubLogic(serverApi, clubPrefs));
  }
}
