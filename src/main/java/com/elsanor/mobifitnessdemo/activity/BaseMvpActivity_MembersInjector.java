/*
 * Dagger members injector that fills a BaseMvpActivity's injected fields from eight providers. The
 * constructor, or create, stores the providers. Each injectMembers call asks every provider for a
 * value. The android injector and the BaseActivity preferences and spelling helper are written
 * through the superclass injectors, and the activity's own httpErrorHandlerAdapter field is
 * written through injectHttpErrorHandlerAdapter.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The suppressions cover the raw and unchecked generic use around the type parameter P.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMvpActivity_MembersInjector<P extends Presenter> implements MembersInjector<BaseMvpActivity<P>> {
  // Providers are kept rather than their values, so each injection fetches the values at the
  // moment it runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  // Each argument is stored in the field of the same name; none is checked for null here.
  public BaseMvpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
  }

  // Static factory that only forwards to the constructor, fixing P for the caller.
  public static <P extends Presenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, httpErrorHandlerAdapterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    // Superclass fields are written first: the DaggerAppCompatActivity field, then the
    // BaseActivity ones, and this class's own field last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    // This spellingResHelper is the one BaseMvpActivity later passes to ErrorUtils.
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    // Must be set before onResume runs, since onResume subscribes to this adapter without a null
    // check.
    injectHttpErrorHandlerAdapter(instance, httpErrorHandlerAdapterProvider.get());
  }

  // Public and static, so it can set the field on any BaseMvpActivity without an injector
  // instance.
  public static <P extends Presenter> void injectHttpErrorHandlerAdapter(
      BaseMvpActivity<P> instance, HttpErrorHandlerAdapter httpErrorHandlerAdapter) {
    instance.httpErrorHandlerAdapter = httpErrorHandlerAdapter;
  }
}
