/*
 * Dagger members injection for the workout filter screen. The providers are captured once, and
 * injectMembers resolves each of them per call. It writes the results from the base class outward:
 * the android injector, then DesignFragment's preferences and helper, then the presenter, and
 * clubPrefs last. The fragment must not read these before injection; clubPrefs is a lateinit var,
 * so getClubId would throw if it fell back to clubPrefs.id before this runs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an InstructorsFilterFragment, with a TrainerFilterPresenter as its
 * presenter and ClubPrefs as its own field.
 */
public final class InstructorsFilterFragment_MembersInjector implements MembersInjector<InstructorsFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Resolved as a TrainerFilterPresenter but handed to DesignMvpFragment's presenter injector.
   */
  private final Provider<TrainerFilterPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public InstructorsFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<TrainerFilterPresenter> presenterProvider,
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
   * Only forwards to the constructor; each call makes a new injector around the same providers.
   */
  public static MembersInjector<InstructorsFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<TrainerFilterPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new InstructorsFilterFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider);
  }

  @Override
  public void injectMembers(InstructorsFilterFragment instance) {
    // A provider that fails midway leaves the later fields unset. For example, a throwing
    // spellingResHelperProvider leaves the presenter and clubPrefs empty, while the android
    // injector and customerProperties are already written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * The direct field write compiles because a Kotlin lateinit var exposes its backing field with
   * the property's public visibility.
   */
  public static void injectClubPrefs(InstructorsFilterFragment instance,
      ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
