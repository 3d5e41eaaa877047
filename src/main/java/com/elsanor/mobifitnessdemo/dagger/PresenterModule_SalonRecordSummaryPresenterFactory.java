/*
 * Builds a SalonRecordSummaryPresenter on demand by resolving five dependencies from their
 * providers and passing them, with the stored PresenterModule, to the module's
 * salonRecordSummaryPresenter method. The constructor and create() only store references and
 * resolve nothing. Each get() therefore sees whatever the providers return at that moment, which
 * may be shared or fresh objects depending on how those providers are set up. The static
 * salonRecordSummaryPresenter method is the one construction path: get() uses it, and so can any
 * caller that already holds the dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonRecordSummaryPresenter from PresenterModule.salonRecordSummaryPresenter, taking
 * accountLogic, countryLogic, salonRecordingLogic, argsStorage and resultStorage from their
 * providers on every get() call.
 */
public final class PresenterModule_SalonRecordSummaryPresenterFactory implements Factory<SalonRecordSummaryPresenter> {
  /**
   * Module whose provides method does the real construction; the same instance serves every get()
   * call on this factory.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * Only stores the six references and calls no provider, so the dependencies need not exist yet
   * when the factory is built.
   */
  public PresenterModule_SalonRecordSummaryPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
  }

  @Override
  public SalonRecordSummaryPresenter get() {
    // Java evaluates these arguments left to right, so accountLogic is resolved first and
    // resultStorage last. If any provider throws, the later providers are skipped and the module
    // method is never called.
    return salonRecordSummaryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static PresenterModule_SalonRecordSummaryPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider) {
    return new PresenterModule_SalonRecordSummaryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider, argsStorageProvider, resultStorageProvider);
  }

  public static SalonRecordSummaryPresenter salonRecordSummaryPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage) {
    // checkNotNullFromProvides returns the module's result unchanged, but throws
    // NullPointerException if that result is null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSummaryPresenter(accountLogic, countryLogic, salonRecordingLogic, argsStorage, resultStorage));
  }
}
