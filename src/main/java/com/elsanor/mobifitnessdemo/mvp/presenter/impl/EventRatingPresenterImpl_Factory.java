/*
 * Builds EventRatingPresenterImpl objects for Dagger from four providers: account logic, event
 * rating logic, franchise preferences and a pinnable info sender. The factory holds only the
 * providers. Each get call asks every provider for one value and passes the four results to
 * newInstance, which runs the presenter constructor. Nothing is cached here, so two get calls
 * construct two separate presenters.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRatingPresenterImpl_Factory implements Factory<EventRatingPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public EventRatingPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public EventRatingPresenterImpl get() {
    // Providers are read in the constructor's parameter order: account, rating logic, franchise
    // prefs, then sender. Whether each provider returns a shared or a fresh object is decided by
    // the binding behind it, not by this factory.
    return newInstance(accountLogicProvider.get(), eventRatingLogicProvider.get(), franchisePrefsProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static EventRatingPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // create only wraps the constructor and stores the same four providers without calling any of
    // them.
    return new EventRatingPresenterImpl_Factory(accountLogicProvider, eventRatingLogicProvider, franchisePrefsProvider, pinnableInfoSenderProvider);
  }

  /**
   * newInstance bypasses the providers, so code that already holds the four objects can build the
   * presenter directly.
   */
  public static EventRatingPresenterImpl newInstance(AccountLogic accountLogic,
      EventRatingLogic eventRatingLogic, FranchisePrefs franchisePrefs,
      PinnableInfoSender pinnableInfoSender) {
    return new EventRatingPresenterImpl(accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender);
  }
}
