/*
 * Fills the injectable fields of a DesignActivity from nine providers that are stored when the
 * injector is built and read only when injectMembers runs. Each call to injectMembers draws one
 * value from every provider and writes it through a static setter, in hierarchy order: first the
 * android injector that DaggerAppCompatActivity_MembersInjector handles, then the six BaseActivity
 * fields through BaseActivity_MembersInjector, and last the two DesignActivity fields through this
 * class's own static methods. Those two static methods are public so that injectors for
 * subclasses, such as DesignMvpActivity_MembersInjector, can set the same fields without writing
 * them again.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DesignActivity_MembersInjector implements MembersInjector<DesignActivity> {
  /**
   * Its value goes into the activity through DaggerAppCompatActivity_MembersInjector, not through
   * a setter declared in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<PinnableInfoController> pinnableInfoControllerProvider;

  /**
   * The providers are only stored here and none is called, so building this injector creates no
   * dependency objects. Values are made on demand in injectMembers.
   */
  public DesignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.componentProvider = componentProvider;
    this.pinnableInfoControllerProvider = pinnableInfoControllerProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument. Callers must pass the
   * providers in this exact order, because several have the same Provider shape and a swap would
   * only be caught where the types differ.
   */
  public static MembersInjector<DesignActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider) {
    return new DesignActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, componentProvider, pinnableInfoControllerProvider);
  }

  /**
   * Fields are filled from the topmost superclass down to DesignActivity. Each provider's get()
   * runs once per call, so whether two activities share an object depends on how that provider is
   * bound. A null returned by a provider is stored as it is, because there are no checks here.
   */
  @Override
  public void injectMembers(DesignActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectComponentProvider(instance, componentProvider.get());
    injectPinnableInfoController(instance, pinnableInfoControllerProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package. Making it private
   * would break both this injector and the subclass injectors that call this method.
   */
  public static void injectComponentProvider(DesignActivity instance,
      ComponentProvider componentProvider) {
    instance.componentProvider = componentProvider;
  }

  /**
   * This is used the same way as injectComponentProvider: by this class and by subclass injectors.
   * It overwrites any value already in the field.
   */
  public static void injectPinnableInfoController(DesignActivity instance,
      PinnableInfoController pinnableInfoController) {
    instance.pinnableInfoController = pinnableInfoController;
  }
}
