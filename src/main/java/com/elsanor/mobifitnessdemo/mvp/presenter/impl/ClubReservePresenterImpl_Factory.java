/*
 * Builds ClubReservePresenterImpl instances for Dagger from eight providers covering account,
 * schedule, personal training and club logic, franchise preferences, argument and result storage,
 * and the pinnable sender. The constructor or create() stores the providers. Each get() takes one
 * value from each provider in turn and passes them to newInstance(), which calls the presenter
 * constructor. Every get() therefore yields a separate presenter, and newInstance() allows
 * building one without providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubReservePresenterImpl_Factory implements Factory<ClubReservePresenterImpl> {
  /**
   * Declaration order here is alphabetical by field name, not the parameter order; note that
   * trainingLogicProvider supplies a PersonalTrainingLogic.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ArgsStorage> argsStorageProvider;
  private final Provider<ClubLogic> clubLogicProvider;
  private final Provider<FranchisePrefs> franchisePrefsProvider;
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;
  private final Provider<ResultStorage> resultStorageProvider;
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ClubReservePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Parameter order is account, schedule, personal training, club, franchise prefs, args
    // storage, result storage, pinnable sender, and it must stay in step across the constructor,
    // create(), get() and newInstance().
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
  public ClubReservePresenterImpl get() {
    // Each provider is asked once per call, in parameter order; if any provider throws, no
    // presenter is created and the exception propagates to the caller.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static ClubReservePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Behaves exactly like the constructor with the same eight providers in the same order.
    return new ClubReservePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ClubReservePresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, PersonalTrainingLogic trainingLogic, ClubLogic clubLogic,
      FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // Passes its arguments unchanged to the presenter constructor without consulting any provider,
    // so provider scoping does not affect presenters built here.
    return new ClubReservePresenterImpl(accountLogic, scheduleLogic, trainingLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender);
  }
}
