/*
 * Fills the dependency fields of a RegistrationFragment from seven providers captured in the
 * constructor. Each injectMembers call asks every provider for a value once and assigns it. The
 * superclass fields are set first through the DaggerFragment, DesignFragment and DesignMvpFragment
 * injectors, and the fragment's own serviceManager is set last through injectServiceManager. No
 * field is checked or guarded, and an exception from any get() leaves the fragment partly
 * injected.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<RegistrationFormPresenter> presenterProvider;

  /**
   * Source of the ServiceManager that injectServiceManager writes into the fragment. It is read
   * once per injection.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Stores the seven providers without resolving them. Resolution is deferred to injectMembers, so
   * each fragment instance gets whatever the providers return at that moment.
   */
  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Static factory that simply forwards to the constructor with the same seven providers in the
   * same order.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new RegistrationFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        serviceManagerProvider);
  }

  /**
   * Assignment runs from the most basic layer to the most specific one. The android injector comes
   * first, then the design preferences and spelling helper, then the registration presenter, and
   * finally the serviceManager field.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The value comes from a RegistrationFormPresenter provider but is set through the shared MVP
    // base injector.
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  /**
   * Public static setter for the single field this fragment declares for injection. Calling it
   * directly bypasses the provider entirely. Because the field is assigned directly, it must be
   * reachable from this package.
   */
  public static void injectServiceManager(RegistrationFragment instance,
      ServiceManager serviceManager) {
    // Plain assignment with no null or type check beyond the declared ServiceManager parameter.
    instance.serviceManager = serviceManager;
  }
}
