/*
 * Builds a GroupScheduleMainPresenter for the dependency graph from account, club and
 * schedule-filter logic. Each get() resolves the three providers in that order and hands the
 * values, with the stored PresenterModule, to the static groupScheduleMainPresenter method. That
 * method lets the module construct the presenter and turns a null result into a
 * NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GroupScheduleMainPresenter from PresenterModule.groupScheduleMainPresenter, taking
 * accountLogic, clubLogic and scheduleFilterLogic from their providers on every get() call.
 */
public final class PresenterModule_GroupScheduleMainPresenterFactory implements Factory<GroupScheduleMainPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  /**
   * Keeps the references as given; no provider is called during construction.
   */
  public PresenterModule_GroupScheduleMainPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public GroupScheduleMainPresenter get() {
    // Provider values are read at call time, once per provider, left to right.
    return groupScheduleMainPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  /**
   * Produces the same factory as the constructor given the same arguments.
   */
  public static PresenterModule_GroupScheduleMainPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_GroupScheduleMainPresenterFactory(module, accountLogicProvider, clubLogicProvider, scheduleFilterLogicProvider);
  }

  public static GroupScheduleMainPresenter groupScheduleMainPresenter(
      PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // Usable without a factory instance when the arguments are already at hand; the not-null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.groupScheduleMainPresenter(accountLogic, clubLogic, scheduleFilterLogic));
  }
}
