/*
 * Builds a VisitHistoryCalendarPresenter for the dependency graph from account logic, purchase
 * logic and an ArgsStorage. get() reads the three providers in that order and forwards the values,
 * with the stored PresenterModule, to the static getVisitHistoryCalendarPresenter method. That
 * method calls the module method of the same name and rejects a null result. The factory's type
 * parameter is the presenter type, not the module method's name.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VisitHistoryCalendarPresenter from PresenterModule.getVisitHistoryCalendarPresenter,
 * taking accountLogic, purchaseLogic and argsStorage from their providers on every get() call.
 */
public final class PresenterModule_GetVisitHistoryCalendarPresenterFactory implements Factory<VisitHistoryCalendarPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Stores the module and providers without resolving or checking them.
   */
  public PresenterModule_GetVisitHistoryCalendarPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public VisitHistoryCalendarPresenter get() {
    // Three provider calls per get(), accountLogic first; an exception from one stops the later
    // ones.
    return getVisitHistoryCalendarPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_GetVisitHistoryCalendarPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_GetVisitHistoryCalendarPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  public static VisitHistoryCalendarPresenter getVisitHistoryCalendarPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage) {
    // Throws NullPointerException on a null result from the module, so the returned presenter is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.getVisitHistoryCalendarPresenter(accountLogic, purchaseLogic, argsStorage));
  }
}
