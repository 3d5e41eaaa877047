/*
 * Builds a ClubReservePresenter from eight dependencies by passing them to
 * PresenterModule.provideClubReservePresenter. The constructor or create records the module and
 * eight Providers. get then pulls one value from each, in declaration order, and forwards them to
 * the static provideClubReservePresenter. That static method makes the module call and throws when
 * the module returns null, so callers of get receive either a presenter or an exception.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClubReservePresenter from PresenterModule.provideClubReservePresenter, taking
 * accountLogic, scheduleLogic, trainingLogic, clubLogic, franchisePrefs, argsStorage, resultStorage
 * and pinnableInfoSender from their providers on every get() call.
 */
public final class PresenterModule_ProvideClubReservePresenterFactory implements Factory<ClubReservePresenter> {
  /**
   * Shared across every get call; the presenter itself comes from this module's
   * provideClubReservePresenter.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * Supplies the PersonalTrainingLogic argument, which is third in the module call, under the name
   * trainingLogic.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Assigns nine references with no validation, so a null provider is only noticed when get calls
   * it.
   */
  public PresenterModule_ProvideClubReservePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ClubReservePresenter get() {
    // The eight providers are queried left to right: accountLogic, scheduleLogic, trainingLogic,
    // clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender. If any one
    // throws, the later ones and the module are not reached.
    return provideClubReservePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static route to the constructor, taking the same nine arguments in the same order.
   */
  public static PresenterModule_ProvideClubReservePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvideClubReservePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the presenter without providers,
   * keeping the same null check.
   */
  public static ClubReservePresenter provideClubReservePresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleLogic scheduleLogic,
      PersonalTrainingLogic trainingLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Returns the module's presenter as is when non-null and throws NullPointerException when it
    // is null.
    return Preconditions.checkNotNullFromProvides(instance.provideClubReservePresenter(accountLogic, scheduleLogic, trainingLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
