/*
 * Turns LogicModule.videoLogic into a Provider of VideoLogic from the API client and club
 * preferences, with the same shape as the trainer factory but a different module method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VideoLogic from LogicModule.videoLogic, taking serverApi and clubPrefs from their
 * providers on every get() call.
 */
public final class LogicModule_VideoLogicFactory implements Factory<VideoLogic> {
  /**
   * The module instance supplied at construction; its videoLogic method does the actual building
   * on every call.
   */
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Queried after serverApiProvider on each get(), matching the module method's parameter order.
   */
  private final Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_VideoLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public VideoLogic get() {
    return videoLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_VideoLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_VideoLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  public static VideoLogic videoLogic(
      LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs) {
    // checkNotNullFromProvides passes a non-null VideoLogic through unchanged and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.videoLogic(serverApi, clubPrefs));
  }
}
