/*
 * Builds an EventRatingPresenter for the dependency graph from account and event-rating logic,
 * franchise preferences and a PinnableInfoSender. Each get() reads the four providers in that
 * order and forwards the values, with the stored PresenterModule, to the static
 * eventRatingPresenter method. That method asks the module for the presenter and rejects a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EventRatingPresenter from PresenterModule.eventRatingPresenter, taking accountLogic,
 * eventRatingLogic, franchisePrefs and pinnableInfoSender from their providers on every get() call.
 */
public final class PresenterModule_EventRatingPresenterFactory implements Factory<EventRatingPresenter> {
  /**
   * Supplies eventRatingPresenter; the same instance serves each get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only stores references; the providers are not consulted until get() runs.
   */
  public PresenterModule_EventRatingPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public EventRatingPresenter get() {
    // Values are taken fresh from the providers on every call, so two get() calls may receive
    // different logic instances if a provider is unscoped.
    return eventRatingPresenter(module, accountLogicProvider.get(), eventRatingLogicProvider.get(), franchisePrefsProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static PresenterModule_EventRatingPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_EventRatingPresenterFactory(module, accountLogicProvider, eventRatingLogicProvider, franchisePrefsProvider, pinnableInfoSenderProvider);
  }

  public static EventRatingPresenter eventRatingPresenter(
      PresenterModule instance, AccountLogic accountLogic, EventRatingLogic eventRatingLogic,
      FranchisePrefs franchisePrefs, PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException when the module returns null; otherwise the module's presenter
    // is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.eventRatingPresenter(accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender));
  }
}
