/*
 * Injects dependencies into a set of payment, club-reserve and salon-record fragments through
 * dagger.android subcomponents. For each fragment type, a factory rejects a null fragment and
 * builds a subcomponent that holds the outer DaggerAppComponent. That subcomponent's inject method
 * then fills the fragment's fields from the app component's providers and accessors. Calls must
 * come in order: create first, then inject on the returned subcomponent. Every injection follows
 * one sequence: the dispatching injector, then four shared design-fragment values, then a
 * presenter chosen per fragment type. PaymentFormFragment also receives a payment manager, set
 * last.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Every nested factory and subcomponent keeps a reference to one instance of this class and pulls
 * each dependency from it, so all fragments injected through them share whatever that instance
 * provides.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Factory used when a PaymentSelectionBottomSheetDialogFragment needs injection; create returns
   * a PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl bound to this same app component.
   */
  public static final class PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * The private constructor means only the enclosing DaggerAppComponent can build this factory,
     * so the factory is always tied to the component instance that created it.
     */
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * dagger.android's dispatching injector looks up a factory by the fragment's class, calls
     * create, and then calls inject on the result; only that second call touches the fragment.
     */
    @Override
    public FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent create(
        PaymentSelectionBottomSheetDialogFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists, so
      // inject never receives a null target.
      Preconditions.checkNotNull(arg0);
      return new PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Factory for PaymentFormSelectingDepositFragment; like its siblings, it passes its app
   * component into each new subcomponent, and does nothing else.
   */
  public static final class PaymentFormSelectingDepositFragmentSubcomponentFactory implements FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingDepositFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent create(
        PaymentFormSelectingDepositFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentFormSelectingDepositFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Holds no dependency state of its own, so every value handed to the fragment is read from
   * appComponent at the moment inject runs.
   */
  public static final class PaymentFormSelectingDepositFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormSelectingDepositFragment.PaymentFormSelectingDepositFragmentSubcomponent {
    private final PaymentFormSelectingDepositFragmentSubcomponentImpl paymentFormSelectingDepositFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingDepositFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFormSelectingDepositFragment arg0Param) {
      this.appComponent = appComponent;


    }

    /**
     * Delegates to the private method and discards the returned fragment, because injection
     * changes the passed instance in place.
     */
    @Override
    public void inject(PaymentFormSelectingDepositFragment arg0) {
      injectPaymentFormSelectingDepositFragment(arg0);
    }

    /**
     * Fields are set superclass first: the DaggerFragment injector, then DesignFragment's four
     * fields, then DesignMvpFragment's presenter. Each static injector takes its own declaring
     * class as the parameter type, so these calls compile only because the fragment is a subtype
     * of all three classes.
     */
    private PaymentFormSelectingDepositFragment injectPaymentFormSelectingDepositFragment(
        PaymentFormSelectingDepositFragment instance) {
      // The dispatching injector lets this fragment inject its own child fragments later, through
      // the same app component's factories.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // customerProperties() is read through an accessor method, while the next three values come
      // from provider fields; the fragment gets whatever these return at injection time.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // get() runs once per injection, so whether two fragments share one helper instance depends
      // on how the provider is bound.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // This is the only line that differs from the other fragments' sequences: the presenter
      // comes from providePaymentFormSelectingDepositPresenterProvider, so swapping this screen's
      // presenter means changing that provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.providePaymentFormSelectingDepositPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PaymentFormSelectingVariantFragment; it follows the same null check and
   * construction pattern as the deposit factory above.
   */
  public static final class PaymentFormSelectingVariantFragmentSubcomponentFactory implements FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingVariantFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent create(
        PaymentFormSelectingVariantFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentFormSelectingVariantFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for PaymentFormSelectingVariantFragment; like the deposit one, it reads
   * everything from appComponent rather than caching values.
   */
  public static final class PaymentFormSelectingVariantFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormSelectingVariantFragment.PaymentFormSelectingVariantFragmentSubcomponent {
    private final PaymentFormSelectingVariantFragmentSubcomponentImpl paymentFormSelectingVariantFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentFormSelectingVariantFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFormSelectingVariantFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(PaymentFormSelectingVariantFragment arg0) {
      injectPaymentFormSelectingVariantFragment(arg0);
    }

    /**
     * Repeats the shared five-step sequence used by every fragment in this class. A change to what
     * DesignFragment or DaggerFragment receives must therefore be mirrored in each injection
     * method here.
     */
    private PaymentFormSelectingVariantFragment injectPaymentFormSelectingVariantFragment(
        PaymentFormSelectingVariantFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from providePaymentFormSelectingVariantPresenterProvider, distinct
      // from the deposit screen's provider, even though the fragments otherwise receive identical
      // values.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.providePaymentFormSelectingVariantPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PaymentFormFragment; its subcomponent injects one field more than any other
   * fragment in this class.
   */
  public static final class PaymentFormFragmentSubcomponentFactory implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PaymentFormFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent create(
        PaymentFormFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentFormFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for PaymentFormFragment, bound to the app component passed in by its factory.
   */
  public static final class PaymentFormFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent {
    private final PaymentFormFragmentSubcomponentImpl paymentFormFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PaymentFormFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PaymentFormFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(PaymentFormFragment arg0) {
      injectPaymentFormFragment(arg0);
    }

    /**
     * Runs the shared sequence, then adds a subclass-specific field, so the order still goes from
     * superclass to subclass.
     */
    private PaymentFormFragment injectPaymentFormFragment(PaymentFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from providePaymentFormPresenterProvider and is set before the payment
      // manager, following the same superclass-first order.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.providePaymentFormPresenterProvider.get());
      // Only PaymentFormFragment gets a PaymentManager. It is injected last because the field
      // belongs to PaymentFormFragment_MembersInjector, the injector for the most derived class.
      // Unlike the presenter, it is read through an accessor method.
      PaymentFormFragment_MembersInjector.injectPaymentManager(instance, appComponent.paymentManager());
      return instance;
    }
  }

  /**
   * Factory for ClubReserveFragment; a null fragment stops here before any subcomponent is
   * constructed.
   */
  public static final class ClubReserveFragmentSubcomponentFactory implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubReserveFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent create(
        ClubReserveFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubReserveFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for ClubReserveFragment; its only tie to shared state is the appComponent field.
   */
  public static final class ClubReserveFragmentSubcomponentImpl implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent {
    private final ClubReserveFragmentSubcomponentImpl clubReserveFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ClubReserveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubReserveFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(ClubReserveFragment arg0) {
      injectClubReserveFragment(arg0);
    }

    /**
     * Same order as the payment fragments: the injector, customer properties, spelling helper,
     * franchise prefs, account prefs, and then the presenter.
     */
    private ClubReserveFragment injectClubReserveFragment(ClubReserveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // Club reservation uses provideClubReservePresenterProvider; no further fields are set after
      // it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.provideClubReservePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonRecordServiceDetailsFragment, the first of four salon fragments wired the
   * same way below.
   */
  public static final class SalonRecordServiceDetailsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonRecordServiceDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent create(
        SalonRecordServiceDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonRecordServiceDetailsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonRecordServiceDetailsFragment; it keeps the app component reference for
   * use when inject runs.
   */
  public static final class SalonRecordServiceDetailsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent {
    private final SalonRecordServiceDetailsFragmentSubcomponentImpl salonRecordServiceDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonRecordServiceDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonRecordServiceDetailsFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonRecordServiceDetailsFragment arg0) {
      injectSalonRecordServiceDetailsFragment(arg0);
    }

    /**
     * The shared steps match the payment fragments exactly; only the presenter source varies
     * across the salon screens.
     */
    private SalonRecordServiceDetailsFragment injectSalonRecordServiceDetailsFragment(
        SalonRecordServiceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The salon presenters are read from fields without the provide prefix, here
      // salonRecordServiceDetailsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonRecordServiceDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonRecordServicesFragment, created only by the enclosing component through the
   * private constructor.
   */
  public static final class SalonRecordServicesFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonRecordServicesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent create(
        SalonRecordServicesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonRecordServicesFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonRecordServicesFragment; inject must be called on it after create for the
   * fragment to get any fields.
   */
  public static final class SalonRecordServicesFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent {
    private final SalonRecordServicesFragmentSubcomponentImpl salonRecordServicesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonRecordServicesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonRecordServicesFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonRecordServicesFragment arg0) {
      injectSalonRecordServicesFragment(arg0);
    }

    /**
     * Fills the fragment in the same order as every other method here, so a dependency a subclass
     * reads already holds its value when the presenter is set.
     */
    private SalonRecordServicesFragment injectSalonRecordServicesFragment(
        SalonRecordServicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The services list screen gets its presenter from salonRecordServicesPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonRecordServicesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonRecordTimeSlotsFragment.
   */
  public static final class SalonRecordTimeSlotsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonRecordTimeSlotsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent create(
        SalonRecordTimeSlotsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonRecordTimeSlotsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonRecordTimeSlotsFragment; like the others, it holds only the app
   * component.
   */
  public static final class SalonRecordTimeSlotsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent {
    private final SalonRecordTimeSlotsFragmentSubcomponentImpl salonRecordTimeSlotsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonRecordTimeSlotsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonRecordTimeSlotsFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonRecordTimeSlotsFragment arg0) {
      injectSalonRecordTimeSlotsFragment(arg0);
    }

    /**
     * Shared sequence first, presenter last; no fragment-specific fields besides the presenter.
     */
    private SalonRecordTimeSlotsFragment injectSalonRecordTimeSlotsFragment(
        SalonRecordTimeSlotsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The presenter provider here is named salonRecordSlotsPresenterProvider, not after the
      // fragment, so search by this name when tracing the time-slot presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonRecordSlotsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SalonStaffCommentsFragment, the last fragment wired in this class.
   */
  public static final class SalonStaffCommentsFragmentSubcomponentFactory implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SalonStaffCommentsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent create(
        SalonStaffCommentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalonStaffCommentsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for SalonStaffCommentsFragment, built only through its factory's create.
   */
  public static final class SalonStaffCommentsFragmentSubcomponentImpl implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent {
    private final SalonStaffCommentsFragmentSubcomponentImpl salonStaffCommentsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SalonStaffCommentsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SalonStaffCommentsFragment arg0Param) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(SalonStaffCommentsFragment arg0) {
      injectSalonStaffCommentsFragment(arg0);
    }

    /**
     * Runs the same five shared injections before choosing this screen's presenter.
     */
    private SalonStaffCommentsFragment injectSalonStaffCommentsFragment(
        SalonStaffCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, appComponent.provideAccountPrefsProvider.get());
      // The staff comments fragment receives its presenter from
      // salonReviewsAboutStaffPresenterProvider, so that provider, not one named after the
      // fragment, decides which presenter this screen gets.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.salonReviewsAboutStaffPresenterProvider.get());
      return instance;
    }
  }
}
