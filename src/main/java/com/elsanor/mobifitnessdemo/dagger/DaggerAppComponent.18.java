/*
 * Supplies the app's support-library fragments with their dependencies through one factory and
 * subcomponent pair per fragment type. A factory receives the fragment, rejects null, and builds a
 * subcomponent that keeps only a reference to the enclosing DaggerAppComponent. Calling inject
 * then passes the fragment to a private method that sets its fields directly from that component's
 * providers and accessor methods. Every pair performs the same five base-class injections: the
 * dispatching injector, customer properties, spelling helper, franchise prefs and account prefs.
 * It then sets a presenter taken from a provider specific to that fragment, and a few pairs add
 * fields of their own. The subcomponents hold no dependency state, so whether fragments share an
 * object is decided only by the component's providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * The single component instance that every factory and subcomponent below reaches back into for
 * its providers. The nested classes are static, so each receives this instance as a constructor
 * argument instead of through an implicit outer reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Refers to this object, so appComponent.x names the same provider here as inside the nested
   * classes, which hold a field of the same name.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Creates the subcomponent for a PersonalInfoPreviewFragment. It is bound to exactly one
   * DaggerAppComponent for its whole life.
   */
  public static final class PersonalInfoPreviewFragmentSubcomponentFactory implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Private, so only code inside DaggerAppComponent can build a factory, and it always passes
     * its own instance.
     */
    private PersonalInfoPreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent create(PersonalInfoPreviewFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException for a null fragment. A missing
      // fragment therefore fails here, before any subcomponent exists, rather than later inside
      // inject.
      Preconditions.checkNotNull(instance);
      // The fragment is handed over but not kept. The caller supplies a fragment again to inject,
      // and that is the object whose fields are set.
      return new PersonalInfoPreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * A stateless injector for PersonalInfoPreviewFragment. Every dependency is read from the parent
   * component at injection time, not captured at construction.
   */
  public static final class PersonalInfoPreviewFragmentSubcomponentImpl implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private PersonalInfoPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PersonalInfoPreviewFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PersonalInfoPreviewFragment instance) {
      // The helper returns the fragment for chaining; that value is dropped here because callers
      // only need its fields set.
      injectPersonalInfoPreviewFragment(instance);
    }

    private PersonalInfoPreviewFragment injectPersonalInfoPreviewFragment(
        PersonalInfoPreviewFragment instance) {
      // Injection runs from the most general base class toward the fragment itself. The
      // DaggerFragment injector is set first, so the fragment can later inject its own child
      // fragments through the component's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Customer properties come from a component accessor method rather than a provider field.
      // Each call goes through that method.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The provider values are cast to the parameter types the DesignFragment injector methods
      // accept. Every DesignFragment subclass in this component receives these four values in this
      // order.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is the only DesignFragment-level value that differs between fragment types;
      // here it comes from personalInfoPreviewPresenterProvider. Each inject call asks the
      // provider again, so whether a re-created fragment reuses a presenter depends on how that
      // provider is scoped.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.personalInfoPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DebtPreviewFragment subcomponents; like the others, it rejects a null fragment
   * before building anything.
   */
  public static final class DebtPreviewFragmentSubcomponentFactory implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DebtPreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent create(DebtPreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DebtPreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for DebtPreviewFragment, built with the same structure as the personal info pair
   * and differing only in which presenter provider it reads.
   */
  public static final class DebtPreviewFragmentSubcomponentImpl implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent {
    private final DebtPreviewFragmentSubcomponentImpl debtPreviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DebtPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DebtPreviewFragment instance) {
      // The instance argument is not stored, so this subcomponent never holds a fragment and
      // cannot keep one alive.
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DebtPreviewFragment instance) {
      injectDebtPreviewFragment(instance);
    }

    /**
     * Runs the shared base-class injections, then sets the debt preview presenter; the fragment
     * has no fields of its own beyond these.
     */
    private DebtPreviewFragment injectDebtPreviewFragment(DebtPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Reads debtPreviewPresenterProvider; pointing this at another provider would give the
      // fragment a presenter of a different type, still accepted through the Presenter cast.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.debtPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ClubLoadInfoFragment subcomponents. The null check in create is the only
   * validation performed on the fragment.
   */
  public static final class ClubLoadInfoFragmentSubcomponentFactory implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ClubLoadInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent create(ClubLoadInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubLoadInfoFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for ClubLoadInfoFragment; it holds only the parent component reference, so one
   * instance could inject several fragments in sequence.
   */
  public static final class ClubLoadInfoFragmentSubcomponentImpl implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent {
    private final ClubLoadInfoFragmentSubcomponentImpl clubLoadInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ClubLoadInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubLoadInfoFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ClubLoadInfoFragment instance) {
      injectClubLoadInfoFragment(instance);
    }

    /**
     * Same base injection sequence, finished with the club load info presenter.
     */
    private ClubLoadInfoFragment injectClubLoadInfoFragment(ClubLoadInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter source specific to this fragment; all five preceding values are identical in
      // kind to those given to every other fragment here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.clubLoadInfoPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StartButtonsFragment subcomponents.
   */
  public static final class StartButtonsFragmentSubcomponentFactory implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StartButtonsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent create(StartButtonsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StartButtonsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for StartButtonsFragment, with no fields of its own beyond the component link.
   */
  public static final class StartButtonsFragmentSubcomponentImpl implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent {
    private final StartButtonsFragmentSubcomponentImpl startButtonsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private StartButtonsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StartButtonsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StartButtonsFragment instance) {
      injectStartButtonsFragment(instance);
    }

    /**
     * Applies the five base injections, then the start buttons presenter, returning the same
     * fragment it received.
     */
    private StartButtonsFragment injectStartButtonsFragment(StartButtonsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter comes from startButtonsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.startButtonsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NotificationSettingsFragment subcomponents.
   */
  public static final class NotificationSettingsFragmentSubcomponentFactory implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSettingsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for NotificationSettingsFragment, which receives the standard base fields plus its
   * own presenter.
   */
  public static final class NotificationSettingsFragmentSubcomponentImpl implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final NotificationSettingsFragmentSubcomponentImpl notificationSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NotificationSettingsFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationSettingsFragment instance) {
      injectNotificationSettingsFragment(instance);
    }

    /**
     * Sets the base-class fields first and the presenter last, matching the order used for every
     * fragment in this component.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Presenter comes from notificationSettingsPresenterProvider, a different provider from the
      // one the notification list uses.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.notificationSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NotificationListFragment subcomponents.
   */
  public static final class NotificationListFragmentSubcomponentFactory implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent create(NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for NotificationListFragment.
   */
  public static final class NotificationListFragmentSubcomponentImpl implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent {
    private final NotificationListFragmentSubcomponentImpl notificationListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NotificationListFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationListFragment instance) {
      injectNotificationListFragment(instance);
    }

    /**
     * Standard base injections followed by the list's presenter; nothing fragment-specific is set
     * beyond that.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is drawn from notificationsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.notificationsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FeedbackFragment subcomponents.
   */
  public static final class FeedbackFragmentSubcomponentFactory implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeedbackFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for FeedbackFragment. Unlike most pairs here, it also sets a field that
   * FeedbackFragment declares itself.
   */
  public static final class FeedbackFragmentSubcomponentImpl implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent {
    private final FeedbackFragmentSubcomponentImpl feedbackFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedbackFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedbackFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FeedbackFragment instance) {
      injectFeedbackFragment(instance);
    }

    /**
     * Runs the shared chain, sets the form presenter, and then sets ClubPrefs. Fields of the
     * fragment's own class are set after all inherited ones.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from formPresenterProvider, not a provider named after feedback.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.formPresenterProvider.get());
      // ClubPrefs is the only extra dependency FeedbackFragment declares. It is set after the
      // presenter, so a presenter injected earlier in this method cannot have read it through the
      // fragment.
      FeedbackFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RegistrationFragment subcomponents.
   */
  public static final class RegistrationFragmentSubcomponentFactory implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RegistrationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for RegistrationFragment, which needs one extra dependency beyond the shared set.
   */
  public static final class RegistrationFragmentSubcomponentImpl implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent {
    private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RegistrationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        RegistrationFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RegistrationFragment instance) {
      injectRegistrationFragment(instance);
    }

    /**
     * Shared chain first, then the registration form presenter, then the fragment's own service
     * manager field.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from registrationFormPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.registrationFormPresenterProvider.get());
      // The service manager is obtained through the component's serviceManager() accessor rather
      // than a provider field. Any sharing of that object across fragments depends on that
      // accessor.
      RegistrationFragment_MembersInjector.injectServiceManager(instance, appComponent.serviceManager());
      return instance;
    }
  }

  /**
   * Factory for AccountTinyPinnableFragment subcomponents.
   */
  public static final class AccountTinyPinnableFragmentSubcomponentFactory implements FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountTinyPinnableFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent create(AccountTinyPinnableFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountTinyPinnableFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * An injector for AccountTinyPinnableFragment. Like the other pairs, it carries no fragment and
   * no cached values.
   */
  public static final class AccountTinyPinnableFragmentSubcomponentImpl implements FragmentV4Module_AccountTinyPinnableFragment.AccountTinyPinnableFragmentSubcomponent {
    private final AccountTinyPinnableFragmentSubcomponentImpl accountTinyPinnableFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccountTinyPinnableFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountTinyPinnableFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AccountTinyPinnableFragment instance) {
      injectAccountTinyPinnableFragment(instance);
    }

    /**
     * Applies the standard base injections, then the pinnable account presenter; the fragment
     * declares no extra fields of its own.
     */
    private AccountTinyPinnableFragment injectAccountTinyPinnableFragment(
        AccountTinyPinnableFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideAccountTinyPinnablePresenterProvider, whose name follows
      // the provide-method pattern rather than a presenter class name, unlike the other presenter
      // providers here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideAccountTinyPinnablePresenterProvider.get());
      return instance;
    }
  }
}
