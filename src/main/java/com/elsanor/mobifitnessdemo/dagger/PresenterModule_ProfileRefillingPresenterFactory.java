/*
 * Produces a ProfileRefillingPresenter by fetching an AccountLogic and a FranchisePrefs from their
 * providers and passing both to the stored PresenterModule. get delegates to the static
 * profileRefillingPresenter, which invokes the module and turns a null result into a
 * NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileRefillingPresenter from PresenterModule.profileRefillingPresenter, taking
 * accountLogic and franchisePrefs from their providers on every get() call.
 */
public final class PresenterModule_ProfileRefillingPresenterFactory implements Factory<ProfileRefillingPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileRefillingPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ProfileRefillingPresenter get() {
    // accountLogic is fetched before franchisePrefs because Java evaluates arguments left to
    // right. A provider failure stops the build before the module is called.
    return profileRefillingPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileRefillingPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_ProfileRefillingPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  public static ProfileRefillingPresenter profileRefillingPresenter(
      PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    // The static form can be called directly with ready-made dependencies and still gets the
    // non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.profileRefillingPresenter(accountLogic, franchisePrefs));
  }
}
