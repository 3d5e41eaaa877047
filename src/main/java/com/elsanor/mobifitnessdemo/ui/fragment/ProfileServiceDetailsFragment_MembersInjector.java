/*
 * Fills the dependency fields of a ProfileServiceDetailsFragment from seven providers held since
 * construction. injectMembers walks the class hierarchy from the base down, handing each
 * provider's value to the matching superclass injector, and finishes with the fragment's own
 * appPrefs. Work is done per call: every injectMembers call fetches all seven values anew, and a
 * provider that throws stops the sequence with the earlier fields already assigned.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileServiceDetailsFragment_MembersInjector implements MembersInjector<ProfileServiceDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ServiceKitPresenter> presenterProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  /**
   * The constructor keeps the providers as they are and calls none of them, so building this
   * injector triggers no dependency creation.
   */
  public ProfileServiceDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider, Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. The parameter order here must match the
   * constructor's order.
   */
  public static MembersInjector<ProfileServiceDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider, Provider<AppPrefs> appPrefsProvider) {
    return new ProfileServiceDetailsFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        appPrefsProvider);
  }

  /**
   * The order is significant for readers of the fields: the base DaggerFragment injector runs
   * first, then the four shared design fields, then the presenter. Only after these does the
   * subclass-specific AppPrefs arrive.
   */
  @Override
  public void injectMembers(ProfileServiceDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The presenter provider is typed to ServiceKitPresenter, and this value goes into the
    // presenter field declared by the MVP base layer.
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // AppPrefs is the only dependency this fragment adds beyond the shared base set, and it is
    // injected last.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Static entry point that writes one field and touches no provider. It can therefore set
   * appPrefs with any given value, null included; no validation is done here.
   */
  public static void injectAppPrefs(ProfileServiceDetailsFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
