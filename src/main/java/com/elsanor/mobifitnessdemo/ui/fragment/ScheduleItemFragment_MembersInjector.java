/*
 * Fills the dependency fields of a ScheduleItemFragment from seven providers kept since
 * construction. injectMembers resolves each provider once per call and assigns the values from the
 * base class downward: first the android injector, then the design values, then the presenter
 * through the MVP base injector. It ends with the fragment's own clubPrefs via injectClubPrefs. If
 * any get() throws, injection stops there and earlier assignments remain in place.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleItemFragment_MembersInjector implements MembersInjector<ScheduleItemFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ScheduleItemPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Keeps references to the providers and nothing else. No dependency is created until
   * injectMembers asks for it.
   */
  public ScheduleItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleItemPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order unchanged.
   */
  public static MembersInjector<ScheduleItemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleItemPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new ScheduleItemFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider);
  }

  /**
   * The values are fetched fresh from the providers on each call. Whether two fragments share a
   * value depends on the provider's binding, which this class does not decide.
   */
  @Override
  public void injectMembers(ScheduleItemFragment instance) {
    // The DaggerFragment base field is filled before any design or presenter field, so the base
    // layer is never left empty once a later field has been set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The ScheduleItemPresenter obtained here is assigned to the presenter field inherited from
    // the MVP base fragment.
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // clubPrefs is the last and only subclass-specific field set by this injector.
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Assigns clubPrefs from the argument exactly as given, including null. Because it is static and
   * public, it can be used without any provider at all.
   */
  public static void injectClubPrefs(ScheduleItemFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
