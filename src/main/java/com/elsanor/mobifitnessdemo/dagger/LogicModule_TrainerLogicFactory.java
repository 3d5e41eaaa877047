/*
 * Turns LogicModule.trainerLogic into a Provider of TrainerLogic, passing the API client and club
 * preferences fetched on each get() to the module method and null-checking the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainerLogic from LogicModule.trainerLogic, taking serverApi and clubPrefs from their
 * providers on every get() call.
 */
public final class LogicModule_TrainerLogicFactory implements Factory<TrainerLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Only records its arguments; nothing is validated until get() dereferences them.
   */
  public LogicModule_TrainerLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public TrainerLogic get() {
    return trainerLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_TrainerLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_TrainerLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  /**
   * With both dependencies already in hand, callers can invoke this directly; it calls the same
   * module method as get() and throws NullPointerException on a null return.
   */
  public static TrainerLogic trainerLogic(
      LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.trainerLogic(serverApi, clubPrefs));
  }
}
