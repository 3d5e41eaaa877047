/*
 * Turns LogicModule.salonRecordingLogic into a Provider of SalonRecordingLogic, combining club
 * logic, club preferences and the API client obtained at get() time.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonRecordingLogic from LogicModule.salonRecordingLogic, taking clubLogic, clubPrefs
 * and serverApi from their providers on every get() call.
 */
public final class LogicModule_SalonRecordingLogicFactory implements Factory<SalonRecordingLogic> {
  private final LogicModule module;

  /**
   * This and the two providers below are queried once each per get() call, never at construction.
   */
  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_SalonRecordingLogicFactory(
      LogicModule module, Provider<ClubLogic> clubLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public SalonRecordingLogic get() {
    // The providers run in parameter order: clubLogic first, then clubPrefs, then serverApi; if
    // one throws, the later ones are skipped and the exception reaches the caller of get().
    return salonRecordingLogic(module, clubLogicProvider.get(), clubPrefsProvider.get(), serverApiProvider.get());
  }

  public static LogicModule_SalonRecordingLogicFactory create(
      LogicModule module, Provider<ClubLogic> clubLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<ServerApi> serverApiProvider) {
    return new LogicModule_SalonRecordingLogicFactory(module, clubLogicProvider, clubPrefsProvider, serverApiProvider);
  }

  public static SalonRecordingLogic salonRecordingLogic(
      LogicModule instance, ClubLogic clubLogic, ClubPrefs clubPrefs, ServerApi serverApi) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // code that receives SalonRecordingLogic.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordingLogic(clubLogic, clubPrefs, serverApi));
  }
}
