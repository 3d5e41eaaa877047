/*
 * Adapts LogicModule.clubTrainerLogic to the Factory interface. The module and the ServerApi and
 * ClubTrainerFilterLogic providers are stored at construction. get() resolves them and delegates
 * to the static clubTrainerLogic method, which calls the module and null-checks the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubTrainerLogic from LogicModule.clubTrainerLogic, taking serverApi and
 * trainerFilterLogic from their providers on every get() call.
 */
public final class LogicModule_ClubTrainerLogicFactory implements Factory<ClubTrainerLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider;

  public LogicModule_ClubTrainerLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.trainerFilterLogicProvider = trainerFilterLogicProvider;
  }

  @Override
  public ClubTrainerLogic get() {
    // Resolving trainerFilterLogicProvider runs that provider's own get(), so whatever it does to
    // obtain a ClubTrainerFilterLogic happens inside this call, after serverApiProvider has been
    // resolved.
    return clubTrainerLogic(module, serverApiProvider.get(), trainerFilterLogicProvider.get());
  }

  /**
   * Does nothing beyond calling the public constructor with the same arguments.
   */
  public static LogicModule_ClubTrainerLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    return new LogicModule_ClubTrainerLogicFactory(module, serverApiProvider, trainerFilterLogicProvider);
  }

  public static ClubTrainerLogic clubTrainerLogic(
      LogicModule instance, ServerApi serverApi, ClubTrainerFilterLogic trainerFilterLogic) {
    // Throws NullPointerException when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerLogic(serverApi, trainerFilterLogic));
  }
}
