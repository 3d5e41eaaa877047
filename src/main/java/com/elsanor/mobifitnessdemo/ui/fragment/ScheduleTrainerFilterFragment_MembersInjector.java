/*
 * Dagger member injector for ScheduleTrainerFilterFragment. The constructor, or create, keeps
 * seven providers. On each call, injectMembers pulls one value from each provider and passes it to
 * the base classes' static injectors before it sets clubPrefs itself. Nothing is cached between
 * calls, so each injection asks every provider again, and the provider's scope decides whether a
 * new object is returned.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ScheduleTrainerFilterFragment: the inherited ones first, in
 * class-hierarchy order, then clubPrefs.
 */
public final class ScheduleTrainerFilterFragment_MembersInjector implements MembersInjector<ScheduleTrainerFilterFragment> {
  /**
   * One provider per injected field, kept in the same order that injectMembers uses them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ScheduleFilterByTrainerPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Only stores the providers; none of their get methods runs until injectMembers is called.
   */
  public ScheduleTrainerFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleFilterByTrainerPresenter> presenterProvider,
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
   * Static factory taking the providers in the constructor's order and returning a new injector on
   * each call.
   */
  public static MembersInjector<ScheduleTrainerFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleFilterByTrainerPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new ScheduleTrainerFilterFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider);
  }

  @Override
  public void injectMembers(ScheduleTrainerFilterFragment instance) {
    // The Android injector is set first, through the dagger-android DaggerFragment injector, which
    // requires the fragment to be a DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four fields belong to the design base fragment, so its static injectors set them.
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The presenter is set by the MVP base fragment's injector, with the value typed here as
    // ScheduleFilterByTrainerPresenter.
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // clubPrefs is the one field this injector sets on its own, so it comes last, through the
    // static helper below.
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Writes the field directly, so clubPrefs must not be private to the fragment; being static,
   * this helper can also be called without an injector instance.
   */
  public static void injectClubPrefs(ScheduleTrainerFilterFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
