/*
 * Creates a ProfileRelativeSettingsPresenter by collecting five collaborators, among them a
 * ServerApi and a DepositLogic, and passing them to a PresenterModule method. The constructor and
 * create store the module plus one Provider each. get fetches all five values and delegates to the
 * static profileRelativeSettingsPresenter, where the module's result is checked for null. This
 * class caches nothing between get calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileRelativeSettingsPresenter from PresenterModule.profileRelativeSettingsPresenter,
 * taking accountLogic, serverApi, depositLogic, countryLogic and argsStorage from their providers
 * on every get() call.
 */
public final class PresenterModule_ProfileRelativeSettingsPresenterFactory implements Factory<ProfileRelativeSettingsPresenter> {
  /**
   * Target of the delegation in profileRelativeSettingsPresenter. It is held by reference, so
   * every presenter this factory builds comes from this same module instance.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Performs plain field assignment. Null providers are accepted here and surface as
   * NullPointerException only when get dereferences them.
   */
  public PresenterModule_ProfileRelativeSettingsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ServerApi> serverApiProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ProfileRelativeSettingsPresenter get() {
    // Providers are called in the order accountLogic, serverApi, depositLogic, countryLogic,
    // argsStorage, matching the module method's parameter list. The first one to throw aborts the
    // rest.
    return profileRelativeSettingsPresenter(module, accountLogicProvider.get(), serverApiProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProfileRelativeSettingsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ServerApi> serverApiProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProfileRelativeSettingsPresenterFactory(module, accountLogicProvider, serverApiProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider);
  }

  public static ProfileRelativeSettingsPresenter profileRelativeSettingsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ServerApi serverApi,
      DepositLogic depositLogic, CountryLogic countryLogic, ArgsStorage argsStorage) {
    // NullPointerException is raised here if the module returns null, rather than later where the
    // presenter is used.
    return Preconditions.checkNotNullFromProvides(instance.profileRelativeSettingsPresenter(accountLogic, serverApi, depositLogic, countryLogic, argsStorage));
  }
}
