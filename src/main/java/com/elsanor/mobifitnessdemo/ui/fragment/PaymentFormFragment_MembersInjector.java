/*
 * Fills the dependency fields of a PaymentFormFragment from seven providers that are stored at
 * construction. injectMembers takes one value from each provider and passes it to the static
 * setters of the superclass injectors, base layer first, then sets the fragment's own
 * paymentManager through injectPaymentManager. Fields are written one after another, so if a
 * provider throws partway, the fields already written stay set and the later ones are left
 * untouched.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFormFragment_MembersInjector implements MembersInjector<PaymentFormFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<PaymentFormPresenter> presenterProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs. Each injection calls get() again, and whether that yields a shared or a fresh object
   * depends on how the provider was bound, not on this class.
   */
  public PaymentFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PaymentFormPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  /**
   * Static factory that only forwards its seven arguments to the constructor in the same order.
   */
  public static MembersInjector<PaymentFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PaymentFormPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new PaymentFormFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        paymentManagerProvider);
  }

  @Override
  public void injectMembers(PaymentFormFragment instance) {
    // The superclass layers are filled first: the android injector for the DaggerFragment layer,
    // then the four design values, then the MVP presenter. This way every inherited field is set
    // before the subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // paymentManager is the only field this injector writes itself rather than through a
    // superclass injector, and it is written last.
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  /**
   * Public and static, so a caller can set the field with a value of its own choosing instead of
   * one from the provider. The field is assigned directly, so it must be visible from this
   * package.
   */
  public static void injectPaymentManager(PaymentFormFragment instance,
      PaymentManager paymentManager) {
    // Stores the value exactly as given, null included; nothing here checks it.
    instance.paymentManager = paymentManager;
  }
}
