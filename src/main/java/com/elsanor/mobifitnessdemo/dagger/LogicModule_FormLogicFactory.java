/*
 * Adapts LogicModule.formLogic to the Factory interface. Five providers are stored at construction
 * alongside the module: ServerApi, ClubPrefs and AccountPrefs, plus AccountLogic and ClubLogic,
 * which are themselves logic objects. get() resolves all five and passes them to the static
 * formLogic method, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FormLogic from LogicModule.formLogic, taking serverApi, clubPrefs, accountPrefs,
 * accountLogic and clubLogic from their providers on every get() call.
 */
public final class LogicModule_FormLogicFactory implements Factory<FormLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * AccountLogic and ClubLogic are resolved through their own providers, so any work those
   * providers do to build them runs inside each get() here.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public LogicModule_FormLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FormLogic get() {
    // Resolution follows argument order: ServerApi, ClubPrefs, AccountPrefs, AccountLogic, then
    // ClubLogic; the first provider to throw stops the rest and the module call.
    return formLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), accountPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  /**
   * Only forwards to the public constructor.
   */
  public static LogicModule_FormLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_FormLogicFactory(module, serverApiProvider, clubPrefsProvider, accountPrefsProvider, accountLogicProvider, clubLogicProvider);
  }

  public static FormLogic formLogic(
      LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs, AccountPrefs accountPrefs,
      AccountLogic accountLogic, ClubLogic clubLogic) {
    // Throws NullPointerException if the module returns null for FormLogic.
    return Preconditions.checkNotNullFromProvides(instance.formLogic(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic));
  }
}
