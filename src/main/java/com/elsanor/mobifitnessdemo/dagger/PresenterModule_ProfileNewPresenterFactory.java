/*
 * Supplies a ProfileNewPresenter built from ten dependencies. get() reads one value from each
 * provider, and the static profileNewPresenter helper passes them with the stored PresenterModule
 * to the module method, throwing if it returns null. Control runs from get() through the providers
 * in parameter order, then the helper, then the module. All state is the final references set by
 * the constructor or create(); no presenter is kept, so each get() rebuilds through the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileNewPresenter from PresenterModule.profileNewPresenter, taking accountLogic,
 * purchaseLogic, debtLogic, depositLogic, countryLogic, clubLogic, franchisePrefs,
 * customerProperties, argsStorage and pinnableInfoSender from their providers on every get() call.
 */
public final class PresenterModule_ProfileNewPresenterFactory implements Factory<ProfileNewPresenter> {
  /**
   * Module instance that does the construction; a null one fails only inside the static helper.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Provider of PurchaseLogic, asked second in get(), right after the account logic.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Read after franchisePrefsProvider in get(), matching the module method's parameter list.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Last dependency in both the constructor and the module call.
   */
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ProfileNewPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Stores the eleven references as given and checks none of them, so a null provider shows up
    // as a NullPointerException at the first get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewPresenter get() {
    // Evaluated left to right: account, purchase, debt, deposit, country, club, franchise prefs,
    // customer properties, args storage, pinnable info sender. An exception in any provider stops
    // the call before the later providers and the module method run.
    return profileNewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), debtLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileNewPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Identical to calling the constructor; the parameter order is the same.
    return new PresenterModule_ProfileNewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, debtLogicProvider, depositLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileNewPresenter profileNewPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      DebtLogic debtLogic, DepositLogic depositLogic, CountryLogic countryLogic,
      ClubLogic clubLogic, FranchisePrefs franchisePrefs, CustomerProperties customerProperties,
      ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException when the module method returns null, so a ProfileNewPresenter
    // obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.profileNewPresenter(accountLogic, purchaseLogic, debtLogic, depositLogic, countryLogic, clubLogic, franchisePrefs, customerProperties, argsStorage, pinnableInfoSender));
  }
}
